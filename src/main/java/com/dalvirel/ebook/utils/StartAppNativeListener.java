/*
 * When a StartApp native ad request succeeds, picks one of the returned ads at random, fills a
 * custom layout with its icon, title, description and call-to-action text, and puts that layout
 * into the container. It reads the ad list from AdManager.startAppNativeAd and stores it in
 * startAppNativeAds; failures are ignored.
 */
package com.dalvirel.ebook.utils;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalvirel.ebook.R;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.Random;

public final class StartAppNativeListener implements AdEventListener {

    public final AdManager adManager;

    public final Activity activity;

    public final FrameLayout layout;

    public StartAppNativeListener(FragmentActivity activity, FrameLayout frameLayout, AdManager adManager) {
        this.adManager = adManager;
        this.activity = activity;
        this.layout = frameLayout;
    }

    @Override
    public final void onFailedToReceiveAd(Ad ad) {
        // Do nothing function
    }

    @Override
    public final void onReceiveAd(Ad ad) {

        AdManager adManager = this.adManager;
        // adManager.startAppNativeAd must already hold the ad object that made this request.
        adManager.startAppNativeAds = adManager.startAppNativeAd.getNativeAds();
        // nextInt needs a positive bound, so an empty ad list throws IllegalArgumentException;
        // with three ads the index is 0, 1 or 2.
        int index = new Random().nextInt(adManager.startAppNativeAds.size());
        // Inflated with no parent, so the root's layout attributes from XML are not applied when
        // it is added to the FrameLayout.
        RelativeLayout relativeLayout = (RelativeLayout) this.activity.getLayoutInflater().inflate(R.layout.ads_native_startapp, null);
        NativeAdDetails nativeAdDetails = (NativeAdDetails) adManager.startAppNativeAds.get(index);

        ImageView imageView = (ImageView) relativeLayout.findViewById(R.id.icon);
        TextView titleView = (TextView) relativeLayout.findViewById(R.id.title);
        TextView descriptionView = (TextView) relativeLayout.findViewById(R.id.description);
        Button button = (Button) relativeLayout.findViewById(R.id.button);
        imageView.setImageBitmap(nativeAdDetails.getImageBitmap());
        titleView.setText(nativeAdDetails.getTitle());
        descriptionView.setText(nativeAdDetails.getDescription());
        button.setText(nativeAdDetails.isApp() ? "Install" : "Open");

        FrameLayout frameLayout = this.layout;
        // Earlier native views are cleared so only the newest ad is shown.
        frameLayout.removeAllViews();
        frameLayout.addView(relativeLayout);
        frameLayout.setVisibility(View.VISIBLE);
    }
}
