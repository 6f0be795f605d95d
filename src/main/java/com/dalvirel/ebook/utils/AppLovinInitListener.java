/*
 * AppLovin SDK initialization listener whose completion callback does nothing, for passing where
 * the SDK requires one.
 */
package com.dalvirel.ebook.utils;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        // Do nothing function
    }
}
