package com.dalvirel.ebook.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.emoji2.text.p_2;

import com.dalvirel.ebook.utils.AppSettingsCallback;

import screen.ScreenCallback;

/**
 * The launcher: asks the server for the app's settings (the package-name and purchase-code check);
 * AppSettingsCallback stores them and moves on, or shows why not.
 */
public class SplashActivity extends Activity {
    public p_2 dialogHelper;
    /** The splash interstitial, set once it has loaded. */
    public ScreenCallback screenCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogHelper = new p_2(this, 3);
        p_2.e().getAppSettings(getPackageName(), "YOUR_API_KEY").enqueue(new AppSettingsCallback(dialogHelper, this));
    }
}
