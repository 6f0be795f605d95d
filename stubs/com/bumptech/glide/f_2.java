// Stand-in for three merged bases: ViewBindings' child finder (k), the ads FullScreenContentCallback (r, s) and ViewDragHelper.Callback (C, D, E, K, f, g, q).
package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;

public abstract class f_2 {
    // Searches each child's subtree, not root itself.
    public static View k(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public void r() {
    }

    public void s() {
    }

    public void C(int state) {
    }

    public void D(View child, int left, int top) {
    }

    public void E(View child, float xVelocity, float yVelocity) {
    }

    public boolean K(int pointerId, View child) {
        return false;
    }

    public int f(View child, int left) {
        return 0;
    }

    public int g(View child, int top) {
        return 0;
    }

    public int q() {
        return 0;
    }
}
