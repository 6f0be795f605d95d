/*
 * Reacts to collapsing-toolbar scroll offsets on the detail screen. It shows the book title once
 * the toolbar is nearly collapsed and blanks it otherwise. The navigation icon is tinted the
 * primary color in both states.
 */
package app.ui.handlers;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

import appbar.OffsetChangedListener;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalvirel.ebook.R;
import com.dalvirel.ebook.activities.ActivityDetail;

import views.ViewSizes;

public final class ToolbarOffsetListener implements OffsetChangedListener {

    public final ActivityDetail detail;
    public final Drawable navIconDrawable;

    public ToolbarOffsetListener(ActivityDetail detail, Drawable navIconDrawable) {
        this.detail = detail;
        this.navIconDrawable = navIconDrawable;
    }

    @Override
    public void onOffsetChanged(int offset) {

        // The title appears when the visible height, height plus offset, drops below twice the
        // toolbar's minimum height. Example: a height of 600 and a minimum of 112 give a limit of
        // 224. An offset of -400 leaves 200, so the title shows, while -300 leaves 300 and the
        // title is blanked.
        if (((CollapsingToolbarLayout) detail.binding.collapsingToolbar).getHeight() + offset < 2 * ViewSizes.getMinimumHeight(((CollapsingToolbarLayout) detail.binding.collapsingToolbar))) {

            // The toolbar's current icon can be null, so it is tinted only when present.
            if (((Toolbar) detail.binding.toolbar).getNavigationIcon() != null) {
                ((Toolbar) detail.binding.toolbar).getNavigationIcon().setColorFilter(detail.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            }
            // mutate gives this drawable its own state, so the tint does not spread to other
            // drawables made from the same resource.
            navIconDrawable.mutate().setColorFilter(detail.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            ((Toolbar) detail.binding.toolbar).setTitle(detail.title);
        }

        else {
            // The expanded branch tints the icons the same way but sets the title to a single
            // space, so no title text shows.
            if (((Toolbar) detail.binding.toolbar).getNavigationIcon() != null) {
                ((Toolbar) detail.binding.toolbar).getNavigationIcon().setColorFilter(detail.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            }
            navIconDrawable.mutate().setColorFilter(detail.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            ((Toolbar) detail.binding.toolbar).setTitle(" ");
        }
    }
}
