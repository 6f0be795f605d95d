package com.dalvirel.ebook.activities;

import android.app.Application;

import com.dalvirel.ebook.utils.NotificationStore;
import com.onesignal.OneSignal;

/**
 * The process-wide context the ad SDKs start with. An opened push notification leaves its book
 * ids ("book_id", e.g. "12,34") for the home tab to show.
 */
public class MyApplication extends Application {
    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        synchronized (MyApplication.class) {
            instance = this;
        }
        OneSignal.initWithContext(this);
        OneSignal.setNotificationOpenedHandler(result -> {
            String ids = result.getNotification().getAdditionalData().optString("book_id", "");
            if (!ids.isEmpty()) NotificationStore.notification = ids;
        });
    }
}
