package com.dalvirel.ebook.utils;

import android.app.Activity;
import android.content.Intent;

import com.dalvirel.ebook.activities.MainActivity;
import com.dalvirel.ebook.models.AdConfig;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.sheet.DeferredAction;
import app.ui.handlers.ResultCallbackSetter;

/**
 * The splash continuation, started once the settings are stored: loads the splash interstitial
 * when AdMob is on, waits out the splash delay off the main thread, then shows the interstitial if
 * one loaded and opens the main screen.
 */
public final class TaskThread extends Thread {
    public static final long SPLASH_DELAY_MS = 2000;

    public final Activity activity;

    public TaskThread(AppHelper dialogHelper, Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdConfig config = AppPrefs.getInstance(activity).readAppSettings().get(0);
        if (config.getAdStatus().equalsIgnoreCase("on") && "admob".equals(config.getAdNetwork())) {
            activity.runOnUiThread(() -> InterstitialAd.load(activity, config.getAdmobInter(),
                    new AdRequest(new AdRequest.Builder(17)), new ResultCallbackSetter(activity, 1)));
        }
        try {
            Thread.sleep(SPLASH_DELAY_MS);
        } catch (InterruptedException e) {
            return;
        }
        activity.runOnUiThread(() -> {
            // Shows the interstitial only when one loaded; the main screen opens either way.
            new DeferredAction(activity, 3).run();
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        });
    }
}
