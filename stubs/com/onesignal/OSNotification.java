// Stand-in for OneSignal's OSNotification: the additional data sent with a push.
package com.onesignal;

import org.json.JSONObject;

public class OSNotification {
    public final JSONObject additionalData;

    public OSNotification(JSONObject additionalData) {
        this.additionalData = additionalData;
    }

    public JSONObject getAdditionalData() {
        return additionalData;
    }
}
