package com.dalvirel.ebook.activities;

import android.app.Activity;
import android.os.Bundle;


import com.dalvirel.ebook.utils.AppHelper;
import com.dalvirel.ebook.utils.AppSettingsCallback;

import screen.ScreenCallback;

/**
 * The launcher: asks the server for the app's settings (the package-name and purchase-code check);
 * AppSettingsCallback stores them and moves on, or shows why not.
 */
public class SplashActivity extends Activity {
    public AppHelper dialogHelper;
    /** The splash interstitial, set once it has loaded. */
    public ScreenCallback screenCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogHelper = new AppHelper(this, 3);
        AppHelper.getApiService().getAppSettings(getPackageName(), "YOUR_API_KEY").enqueue(new AppSettingsCallback(dialogHelper, this));
    }
}
