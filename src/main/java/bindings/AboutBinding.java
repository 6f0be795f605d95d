package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Binding for fragment_about, its views in lookup order: a root, b call_card, c dev_card,
 * d email_card, e the logo, f rltv, g to m the about, app name, company, contact, e-mail, version
 * and website texts, n version_card, o website_card.
 */
public final class AboutBinding {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;
    public final Object m;
    public final Object n;
    public final Object o;

    public AboutBinding(LinearLayout a, CardView b, CardView c, CardView d, ImageView e, RelativeLayout f, TextView g, TextView h, TextView i, TextView j, TextView k, TextView l, TextView m, CardView n, CardView o) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
