/*
 * Hides the detail screen's progress bar when an image load starts, ends or delivers its resource.
 * Every action value leads to the same hiding.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.ProgressBar;

import com.dalvirel.ebook.activities.ActivityDetail;

import request.LoadListener;
import source.DataOrigin;
import target.LoadTarget;

public final class ProgressHider implements LoadListener {

    public final ActivityDetail detail;
    public final int action;

    public ProgressHider(ActivityDetail detail, int action) {
        this.action = action;
        this.detail = detail;
    }

    @Override
    public void hideProgressOnStart() {
        // Both branches set the bar to GONE rather than INVISIBLE, so the bar also gives up its
        // layout space.
        switch(action) {
            case 0:
                ((ProgressBar) detail.binding.progressBar).setVisibility(View.GONE);
                break;

            default:
                ((ProgressBar) detail.binding.progressBar).setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void hideProgressOnEnd() {
        switch(action) {
            case 0:
                ((ProgressBar) detail.binding.progressBar).setVisibility(View.GONE);
                break;

            default:
                ((ProgressBar) detail.binding.progressBar).setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onResourceReady(
            Object resource,
            Object model,
            LoadTarget errorCallback,
            DataOrigin target,
            boolean isFirstResource) {

        // No action value does anything here. The bar is hidden for every ready resource, whatever
        // the resource or its origin.
        switch(action) {
            case 0:
                break;

            case 1:
                break;
        }

        hideProgressOnEnd();
    }

}
