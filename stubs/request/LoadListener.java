// Stand-in for Glide's RequestListener: load failed (hideProgressOnStart), ended, or resource ready.
package request;

import source.DataOrigin;

import target.LoadTarget;

public interface LoadListener {
    void hideProgressOnStart();

    void hideProgressOnEnd();

    void onResourceReady(Object resource, Object model, LoadTarget target, DataOrigin origin, boolean isFirstResource);
}
