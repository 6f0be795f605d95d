/*
 * Handles the Retrofit reply to the settings request. A successful reply with a body is serialized
 * to JSON and stored under the key that AppPrefs.readAppSettings parses. That JSON is then read
 * back to choose and start one ad SDK, and finally a TaskThread is started. A failed call shows an
 * error dialog through AppHelper, and an unsuccessful or bodyless reply shows a toast. Because the
 * ad choice is read from the stored JSON, the write has to come before those reads.
 */
package com.dalvirel.ebook.utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.dalvirel.ebook.R;
import com.dalvirel.ebook.activities.MyApplication;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AppSettingsCallback implements Callback {
    public final AppHelper dialogHelper;
    public final Activity activity;
    public AppSettingsCallback(AppHelper dialogHelper, Activity activity) {
        this.dialogHelper = dialogHelper;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Every transport failure, whatever Throwable t is, shows the same package-name and
        // purchase-code message.
        dialogHelper.showDialog(activity, "Error!","Invalid Packagename or Purchase Code");
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Both a success status and a body are needed; otherwise only a toast is shown and no ad
        // SDK or TaskThread is started.
        if (response.body() != null && response.isSuccessful()) {
            // getInstance must run first because it also assigns the static AppPrefs.gson used
            // just below.
            AppPrefs appPrefs = AppPrefs.getInstance(activity);
            List list = (List) response.body();
            Gson gson = AppPrefs.gson;
            // store the received settings as JSON
            String json;
            if (list == null) {
                StringWriter writer = new StringWriter();
                try {
                    gson.toJson(JsonNull.INSTANCE, gson.newJsonWriter(writer));
                } catch (IOException e) {
                    throw new JsonSyntaxException(e);
                }
                json = writer.toString();
            } else {
                StringWriter writer = new StringWriter();
                try {
                    // Serialized with the list's runtime class; the text goes to the same key that
                    // readAppSettings parses.
                    gson.toJson(list, list.getClass(), gson.newJsonWriter(writer));
                } catch (IOException e) {
                    throw new JsonSyntaxException(e);
                }
                json = writer.toString();
            }
            SharedPreferences.Editor editor = appPrefs.editor;
            editor.putString("appSettingsList", json);
            // apply updates the in-memory preferences at once and writes to disk later, so the
            // readAppSettings calls below already see the new JSON.
            editor.apply();

            // Called before the static AdManager.prefs is read below.
            AdManager.getInstance(activity);
            MyApplication application;
            synchronized (MyApplication.class) {
                application = MyApplication.instance;
            }
            // initialise the ad network chosen in the settings
            if (AdManager.prefs.readAppSettings().get(0).getAdStatus().equalsIgnoreCase("on")) {
                switch (AdManager.prefs.readAppSettings().get(0).getAdNetwork()) {
                    case "admob":
                        // The admob and applovin choices also initialise Audience Network, which
                        // the facebook choice does alone.
                        MobileAds.initialize(application, new NoOpCallback());
                        AudienceNetworkAds.initialize(application);
                        break;
                    case "facebook":
                        AudienceNetworkAds.initialize(application);
                        break;
                    case "applovin":
                        AppLovinSdk.getInstance(application).setMediationProvider("max");
                        AppLovinSdk.initializeSdk(application, new AppLovinInitListener());
                        AppLovinSdk.getInstance(application).getSettings()
                                .setTestDeviceAdvertisingIds(Arrays.asList(new String[]{"00000000-0000-0000-0000-000000000000"}));
                        AudienceNetworkAds.initialize(application);
                        break;
                    case "startapp":
                        StartAppSDK.setUserConsent(application, "pas", System.currentTimeMillis(), false);
                        // The StartApp id comes from the same first AdConfig, after another parse
                        // of the stored JSON.
                        StartAppSDK.init(application, AdManager.prefs.readAppSettings().get(0).getStartappAppId(), false);
                        StartAppAd.disableSplash();
                        break;
                    default:
                        break;
                }
            }

            // Runs on every successful reply, whether or not ads were switched on.
            new TaskThread(dialogHelper, activity, 1).start();

        } else {
            Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }
}
