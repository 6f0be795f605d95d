/*
 * Runs one of two background jobs on an AsyncTask, chosen by mode. Mode 0 waits for ad info and
 * builds an ad URL, which the loader's WebView then loads; the other modes download a book from a
 * URL into the target activity's bookFile. The target is stored as Object and cast for each mode,
 * so the mode must match the target's type or a ClassCastException follows. AsyncTask calls
 * onPreExecute, then doInBackground on a worker thread, then onProgressUpdate and onPostExecute on
 * the main thread. downloadFile passes percentages through publishProgress to showProgress, and
 * finishDownload checks the finished file.
 */
package app.ads;

import strings.StringJoiner;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.search.SearchAdRequest;

import com.google.android.gms.internal.ads.re;
import com.google.android.gms.internal.ads.AdInfo;
import com.google.android.gms.internal.ads.yf0;
import com.google.android.gms.internal.ads.SignalsException;
import com.dalvirel.ebook.R;
import com.dalvirel.ebook.activities.ActivityDetail;
import com.dalvirel.ebook.activities.BookReadActivity;
import com.dalvirel.ebook.utils.AppHelper;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import logging.Logger;

import app.measurement.TaskRunnable;

public final class DownloadTask extends AsyncTask<Object, Object, Object> {
    // 0: builds the ad URL for the loader's WebView, 1: book download for ActivityDetail, otherwise: book download for BookReadActivity
    public final int mode;
    /**
     * Holds an AdUrlLoader, an ActivityDetail or a BookReadActivity; this task reads and writes
     * that object's streams, bookFile and progressDialog fields directly.
     */
    public final Object target;

    /**
     * Sets mode 0, so the task builds an ad URL for the given loader.
     */
    public DownloadTask(AdUrlLoader loader) {
        super();
        this.mode = 0;
        this.target = loader;
    }
    /**
     * Modes 2 and above take the reader path in doInBackground, downloadFile and finishDownload,
     * but onPreExecute and onProgressUpdate act only for 1 and 2, so a mode of 3 or more downloads
     * with no progress shown.
     */
    public DownloadTask(AppCompatActivity activity, int mode) {
        super();
        this.mode = mode;
        this.target = activity;
    }

    /**
     * Runs on the worker thread from doInBackground. It connects once only to read the content
     * length, then url.openStream opens a second connection for the data, which is copied in
     * 1024-byte chunks into bookFile. The streams are kept in the activity's fields so that the
     * failure path can close them.
     */
    public final void downloadFile(String... params) {
        long total = 0;
        switch(mode) {
            case 1:
                try {
                    ActivityDetail activity = (ActivityDetail) target;
                    URL url = new URL(params[0]);
                    URLConnection connection = url.openConnection();
                    // The connection must be made within 1000 ms, or an exception sends control to
                    // the catch block.
                    connection.setConnectTimeout(1000);
                    connection.connect();
                    // getContentLength returns -1 when the server sends no length; that turns off
                    // progress below but not the copy.
                    int file_size = connection.getContentLength();
                    activity.inputStream = new BufferedInputStream(url.openStream(), 1024);
                    activity.outputStream = new FileOutputStream(activity.bookFile);
                    byte[] buffer = new byte[1024];
                    int data;
                    while ((data = activity.inputStream.read(buffer)) != -1) {
                        total += data;
                        // total is a long, so total * 100 cannot overflow an int. For example,
                        // 524288 of 1048576 bytes gives 50. The value is sent as a String because
                        // showProgress parses it back. An unknown length (-1) sends no progress.
                        if (file_size > 0) publishProgress(new String[]{"" + (int) ((total * 100) / file_size)});
                        activity.outputStream.write(buffer, 0, data);
                    }
                    activity.outputStream.flush();
                    activity.outputStream.close();
                    activity.inputStream.close();
                } catch (Exception e) {
                    // Any error lands here and reports book_add_failed_msg. The streams are closed and
                    // a partly written file is removed, so finishDownload does not list the book.
                    ActivityDetail activity = (ActivityDetail) target;
                    try {
                        if (activity.outputStream != null) activity.outputStream.close();
                        if (activity.inputStream != null) activity.inputStream.close();
                    } catch (IOException ignored) {
                    }
                    activity.bookFile.delete();
                    activity.progressDialog.getClass();
                    AppHelper.dismissProgress();
                    activity.progressDialog.showToast(activity, activity.getString(R.string.book_add_failed_msg));
                }
                break;
            default:
                try {
                    // Same copy as in mode 1, but the target is the reader activity.
                    BookReadActivity activity = (BookReadActivity) target;
                    URL url = new URL(params[0]);
                    URLConnection connection = url.openConnection();
                    connection.setConnectTimeout(1000);
                    connection.connect();
                    int file_size = connection.getContentLength();
                    activity.inputStream = new BufferedInputStream(url.openStream(), 1024);
                    activity.outputStream = new FileOutputStream(activity.bookFile);
                    byte[] buffer = new byte[1024];
                    int data;
                    while ((data = activity.inputStream.read(buffer)) != -1) {
                        total += data;
                        if (file_size > 0) publishProgress(new String[]{"" + (int) ((total * 100) / file_size)});
                        activity.outputStream.write(buffer, 0, data);
                    }
                    activity.outputStream.flush();
                    activity.outputStream.close();
                    activity.inputStream.close();
                } catch (Exception e) {
                    // On failure the reader activity is marked not downloaded and closed, and a partly
                    // written file is removed, so finishDownload retries instead of opening it.
                    BookReadActivity activity = (BookReadActivity) target;
                    try {
                        if (activity.outputStream != null) activity.outputStream.close();
                        if (activity.inputStream != null) activity.inputStream.close();
                    } catch (IOException ignored) {
                    }
                    activity.bookFile.delete();
                    activity.progressDialog.getClass();
                    AppHelper.dismissProgress();
                    activity.isDownloaded = false;
                    activity.finish();
                }
                break;
        }
    }

    /**
     * Called from onPostExecute on the main thread with the result of doInBackground. Success
     * depends only on whether bookFile exists once the download has ended.
     */
    public final void finishDownload(String link) {
        switch(mode) {
            case 1:
                ActivityDetail activity = (ActivityDetail) target;
                if(activity.bookFile.exists()) {
                    // The saved list, which uses a comma separator, is read from preferences (null
                    // when absent), rebuilt with this bookId added and written back. apply saves
                    // asynchronously, but the change is visible in memory at once.
                    String str = yf0.s(activity.prefsManager.preferences.getString("download_list", null), ",");
                    String downloadList = StringJoiner.concat(str, activity.bookId, ",");
                    SharedPreferences.Editor editor = activity.prefsManager.editor;
                    editor.putString("download_list", downloadList);
                    editor.apply();
                    activity.progressDialog.showToast(activity, activity.getString(R.string.book_added_msg));
                    activity.progressDialog.getClass();
                    AppHelper.dismissProgress();
                } else {
                    activity.progressDialog.getClass();
                    AppHelper.dismissProgress();
                    activity.progressDialog.showToast(activity, activity.getString(R.string.book_add_failed_msg));
                }
                break;
            default:
                // Reader mode: on success isDownloaded is set to true before openBook is called.
                BookReadActivity activity1 = (BookReadActivity) target;
                if(activity1.bookFile.exists()) {
                    activity1.isDownloaded = true;
                    activity1.progressDialog.getClass();
                    AppHelper.dismissProgress();
                    activity1.openBook();
                } else {
                    activity1.progressDialog.getClass();
                    AppHelper.dismissProgress();
                    ((AVLoadingIndicatorView) activity1.binding.loadingView).setVisibility(View.VISIBLE);
                    activity1.isDownloaded = false;
                    if (activity1.bookFile.exists()) activity1.bookFile.delete();
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.postDelayed(new TaskRunnable(this, 6, link), 1000);
                }
                break;
        }
    }

    /**
     * Runs on the main thread for each publishProgress call; progress[0] is the percentage string.
     * For example, "50" becomes the label "50%" and the bar value 50, and a non-numeric string
     * would throw NumberFormatException.
     */
    public final void showProgress(String... progress) {
        switch(mode) {
            case 1:
                String text = Integer.parseInt(progress[0]) + "%";
                ActivityDetail activity = (ActivityDetail) target;
                Integer progress1 = Integer.parseInt(progress[0]);
                activity.progressDialog.getClass();
                AppHelper.setProgress(text, progress1);
                break;
            default:
                String text1 = Integer.parseInt(progress[0]) + "%";
                BookReadActivity activity1 = (BookReadActivity) target;
                Integer progress2 = Integer.parseInt(progress[0]);
                activity1.progressDialog.getClass();
                AppHelper.setProgress(text1, progress2);
                break;
        }
    }

    /**
     * Mode 0 returns the ad URL string, mode 1 returns null and other modes return the download
     * URL; this value is passed to onPostExecute.
     */
    @Override
    public final Object doInBackground(Object[] _args) {
        switch(mode) {
            case 0:
                Void[] params = (Void[]) _args;
                AdUrlLoader adLoader = (AdUrlLoader) target;
                try {
                    // Waits at most one second for the ad info. On interruption, failure or
                    // timeout the error is logged and adInfo keeps its previous value, so if that
                    // value is null the URL is built without signals.
                    adLoader.adInfo = (AdInfo) adLoader.adInfoFuture.get(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    Logger.error("", e);
                } catch (ExecutionException e2) {
                    Logger.error("", e2);
                } catch (TimeoutException e3) {
                    Logger.error("", e3);
                }
                AdUrlLoader adUrlLoader = (AdUrlLoader) target;
                adUrlLoader.getClass();
                Uri.Builder uriBuilder = new Uri.Builder();
                // Only the encoded query of this Uri is used in the result, so the scheme and path
                // set here do not reach the returned string.
                uriBuilder.scheme("https://").appendEncodedPath((String) re.d.l());
                SearchAdRequest adRequest = adLoader.request;
                uriBuilder.appendQueryParameter("query", (String) adRequest.d);
                uriBuilder.appendQueryParameter("pubId", (String) adRequest.b);
                uriBuilder.appendQueryParameter("mappver", (String) adRequest.f);
                Map extras = (Map) adRequest.c;
                // Each extra becomes its own query parameter, added after query, pubId and mappver
                // in the map's iteration order.
                for (String str : (Set<String>) extras.keySet()) {
                    uriBuilder.appendQueryParameter(str, (String) extras.get(str));
                }
                Uri url = uriBuilder.build();
                AdInfo adValue = adLoader.adInfo;
                if (adValue != null) {
                    try {
                        // The Uri returned by AdInfo.c replaces url. If it throws
                        // SignalsException, the error is logged and the url without signals is
                        // kept.
                        url = AdInfo.c(url, adValue.b.c(adLoader.context));
                    } catch (SignalsException e) {
                        Logger.error("Unable to process ad data", e);
                    }
                }
                String httpUrlPrefix = adUrlLoader.getBaseUrl();
                String encodedQuery = url.getEncodedQuery();
                // The three pieces passed here are the loader's base URL, "#" and the encoded
                // query.
                return yf0.p(httpUrlPrefix, "#", encodedQuery);
            case 1:
                // Download modes expect String URLs. Mode 1 returns null; the reader's mode returns
                // the URL, which its retry fetches again.
                downloadFile((String) _args[0]);
                break;
            default:
                downloadFile((String) _args[0]);
                return _args[0];
        }
        return null;
    }

    /**
     * Main thread. Mode 0 loads the URL into the loader's WebView only when both the view and the
     * result are non-null.
     */
    @Override
    public final void onPostExecute(Object _result) {
        switch(mode) {
            case 0:
                String result = (String) _result;
                AdUrlLoader adLoader = (AdUrlLoader) target;
                if (adLoader.webView != null && result != null) {
                    adLoader.webView.loadUrl(result);
                }
                break;
            case 1:
                finishDownload((String) _result);
                break;
            default:
                finishDownload((String) _result);
                break;
        }
    }

    /**
     * Shows the progress dialog only in modes 1 and 2; mode 0 and any other mode do nothing beyond
     * the superclass call.
     */
    @Override
    public final void onPreExecute() {
        switch(mode) {
            default:
                super.onPreExecute();
                break;
            case 1:
                super.onPreExecute();
                ActivityDetail activity = (ActivityDetail) target;
                activity.progressDialog.getClass();
                AppHelper.showProgress(activity);
                break;
            case 2:
                super.onPreExecute();
                BookReadActivity activity1 = (BookReadActivity) target;
                activity1.progressDialog.getClass();
                AppHelper.showProgress(activity1);
                break;
        }
    }

    /**
     * Passes percentages to showProgress only in modes 1 and 2; the cast to String[] holds because
     * downloadFile publishes String arrays.
     */
    @Override
    public final void onProgressUpdate(Object[] _progress) {
        switch(mode) {
            case 1:
                showProgress((String[]) _progress);
                break;
            case 2:
                showProgress((String[]) _progress);
                break;
            default:
                super.onProgressUpdate((Object[]) _progress);
                break;
        }
    }
}
