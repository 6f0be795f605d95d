/*
 * Combines helpers bound to one Context (connectivity check, one alert dialog, toasts) with static
 * ones shared app-wide: a cached Retrofit ApiService and one download ProgressDialog. The progress
 * dialog is meant to go through showProgress, then setProgress, then dismissProgress. setProgress
 * and dismissProgress do nothing when no dialog exists.
 */
package com.dalvirel.ebook.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's helper: network check, API access, dialogs and the download progress dialog. The
 * server address is the system property ebook.api.url.
 */
public final class AppHelper {
    /**
     * One dialog for the whole app; showProgress replaces the reference without dismissing an
     * earlier dialog.
     */
    public static ProgressDialog progressDialog;
    static ApiService apiService;
    static String baseUrl;

    public final Context context;
    public AlertDialog dialog;

    // kind is 3 at every call: the app's only helper
    public AppHelper(Context context, int kind) {
        this.context = context;
    }

    public final boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network this returns false rather than throwing.
        return info != null && info.isConnected();
    }

    public final void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Cleared so that a second call does nothing.
            dialog = null;
        }
    }

    /**
     * Builds the API service again whenever ebook.api.url changes. Replies are delivered on the
     * main looper.
     */
    public static synchronized ApiService getApiService() {
        String url = System.getProperty("ebook.api.url", "http://127.0.0.1:8080/");
        // Rebuilt only when the property has changed since the last build, so repeated calls
        // return the same instance. synchronized keeps two threads from building at once.
        if (apiService == null || !url.equals(baseUrl)) {
            Handler handler = new Handler(Looper.getMainLooper());
            apiService = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(handler::post)
                    .build()
                    .create(ApiService.class);
            baseUrl = url;
        }
        return apiService;
    }

    public final void showDialog(Activity activity, String title, String message) {
        // The new dialog overwrites the dialog field without dismissing a previous one.
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void showProgress(Activity activity) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setMessage("0%");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * percent should lie in 0..100 to match setMax(100); a null percent throws
     * NullPointerException on unboxing.
     */
    public static void setProgress(String text, Integer percent) {
        if (progressDialog != null) {
            progressDialog.setMessage(text);
            progressDialog.setProgress(percent);
        }
    }

    public static void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    // DownloadTask also calls this from its background thread.
    public final void showToast(Activity activity, String message) {
        // runOnUiThread runs the toast at once when already on the UI thread, and posts it
        // otherwise.
        activity.runOnUiThread(() -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show());
    }
}
