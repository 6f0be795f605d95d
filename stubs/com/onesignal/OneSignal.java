// Stand-in for OneSignal's entry point (no network): holds the notification-opened handler; openNotification is how a test or try opens a push.
package com.onesignal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class OneSignal {

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public static OSNotificationOpenedHandler notificationOpenedHandler;

    public static void initWithContext(Context context) {
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        notificationOpenedHandler = handler;
    }

    /**
     * Opens a push notification carrying this additional data (e.g. {"book_id": "5,12"}): the
     * registered handler hears it on the main looper.
     */
    public static void openNotification(JSONObject additionalData) {
        OSNotificationOpenedResult result = new OSNotificationOpenedResult(new OSNotification(additionalData));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (notificationOpenedHandler != null) {
                notificationOpenedHandler.notificationOpened(result);
            }
        });
    }
}
