/*
 * Relays StartApp's display events: a close and a failure to show both report the stored tag to
 * the callback and then request the next interstitial, while display and click are ignored.
 */
package listeners;

import android.app.Activity;

import com.dalvirel.ebook.utils.AdCompletionCallback;
import com.dalvirel.ebook.utils.AdManager;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/**
 * Ends the caller's step when the StartApp interstitial closes or cannot show, then loads the next.
 */
public final class StartAppCloseListener implements AdDisplayListener {
    public final AdManager adManager;
    public final AdCompletionCallback callback;
    public final String tag;
    public final Activity activity;

    public StartAppCloseListener(AdManager adManager, AdCompletionCallback callback, String tag, Activity activity) {
        this.adManager = adManager;
        this.callback = callback;
        this.tag = tag;
        this.activity = activity;
    }

    @Override
    public void adHidden(Ad ad) {
        // The callback runs before the reload is requested, so the caller's step goes ahead
        // without waiting on the next load.
        callback.onFinished(tag);
        adManager.loadInterstitial(activity);
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        // Handled as a close so the caller is not left waiting.
        callback.onFinished(tag);
        adManager.loadInterstitial(activity);
    }

    @Override
    public void adDisplayed(Ad ad) {
        // Do nothing function
    }

    @Override
    public void adClicked(Ad ad) {
        // Do nothing function
    }
}
