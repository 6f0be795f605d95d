package com.dalvirel.ebook.utils;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * onInitializationComplete() does nothing, so passing this instance discards the notification.
 */
public final class NoOpCallback implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
        // Do nothing function
    }
}
