package helpers;

import android.app.Activity;
import android.os.RemoteException;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.dalvirel.ebook.R;
import com.dalvirel.ebook.utils.AdManager;
import com.google.android.gms.internal.ads.ym;

import logging.Logger;
import com.google.android.gms.ads.nativead.OnNativeAdLoadedListener;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Serves two roles, picked by the constructor: the fragment_privacy view binding, and the AdMob
 * native-ad-loaded listener that shows the home screen's native ad in its container.
 */
public final class PrivacyBinding implements OnNativeAdLoadedListener {
    public Object root;
    public ProgressBar progressBar;
    public Object content;

    public Activity activity;
    public FrameLayout container;
    public AdManager adManager;

    public PrivacyBinding(RelativeLayout root, ProgressBar progressBar, WebView content) {
        this.root = root;
        this.progressBar = progressBar;
        this.content = content;
    }

    public PrivacyBinding(FragmentActivity activity, FrameLayout container, AdManager adManager) {
        this.activity = activity;
        this.container = container;
        this.adManager = adManager;
    }

    /**
     * Releases the ad shown before, keeps the new one on AdManager for HomeFragment.D to release,
     * and shows the ad layout in the container, which E hid before loading.
     */
    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        if (adManager.adHelper instanceof ym) {
            try {
                ((ym) adManager.adHelper).a.e0();
            } catch (RemoteException e) {
                Logger.logError("", e);
            }
        }
        adManager.adHelper = ad;
        View adView = activity.getLayoutInflater().inflate(R.layout.ads_native_admob, container, false);
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
    }
}
