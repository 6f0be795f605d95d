/*
 * Displays a book as plain text read from app-private storage. onCreate opens the file right away
 * if fileFor finds it, and otherwise hands the url to DownloadTask. With ads on and the network
 * set to "admob", it starts an interstitial load and posts a DeferredAction three seconds later.
 */
package com.dalvirel.ebook.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalvirel.ebook.R;
import com.dalvirel.ebook.models.AdConfig;
import com.dalvirel.ebook.utils.AppHelper;
import com.dalvirel.ebook.utils.AppPrefs;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import app.ads.DownloadTask;
import app.sheet.DeferredAction;
import app.ui.handlers.ResultCallbackSetter;
import screen.ScreenCallback;

/**
 * The reader: downloads the book's text file when it is not on the device yet, then shows it.
 */
public class BookReadActivity extends AppCompatActivity {
    public static final long INTERSTITIAL_DELAY_MS = 3000;

    public static final class Binding {
        public View loadingView;
        public TextView bookText;
    }

    public Binding binding;
    public File bookFile;
    public AppHelper progressDialog;
    public InputStream inputStream;
    public OutputStream outputStream;
    public boolean isDownloaded;
    /** The reader's interstitial, set once it has loaded. */
    public ScreenCallback screenCallback;

    /** Where a book downloaded from url lives; the detail screen and the reader share it. */
    public static File fileFor(Context context, String url) {
        // Names the file after the url's last path segment, so "a/b/tale.txt" gives
        // filesDir/tale.txt. A url with no '/' uses the whole string, because lastIndexOf returns
        // -1 and substring(0) keeps everything. Two urls ending in the same name share one file.
        return new File(context.getFilesDir(), url.substring(url.lastIndexOf('/') + 1));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_read);
        binding = new Binding();
        binding.loadingView = findViewById(R.id.loading_view);
        binding.bookText = findViewById(R.id.book_text);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressDialog = new AppHelper(this, 3);
        String url = getIntent().getStringExtra("url");
        bookFile = fileFor(this, url);
        if (bookFile.exists()) {
            isDownloaded = true;
            openBook();
        } else {
            new DownloadTask(this, 2).execute(url);
        }
        // Only the first stored settings entry is used.
        AdConfig config = AppPrefs.getInstance(this).readAppSettings().get(0);
        // The ad status matches "on" in any case, such as "ON", but the network name must be
        // exactly "admob".
        if (config.getAdStatus().equalsIgnoreCase("on") && "admob".equals(config.getAdNetwork())) {
            InterstitialAd.load(this, config.getAdmobInter(), new AdRequest(new AdRequest.Builder(17)), new ResultCallbackSetter(this, 0));
            // Posted on the main looper, so the action runs on the UI thread three seconds later
            // whether or not the load has finished by then.
            new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(this, 2), INTERSTITIAL_DELAY_MS);
        }
    }

    /** Shows the downloaded book's text. */
    public void openBook() {
        // The buffer is sized from length() cast to int, so the whole file is read into memory at
        // once. readFully throws EOFException, an IOException, if the file shrinks meanwhile.
        byte[] text = new byte[(int) bookFile.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(bookFile))) {
            in.readFully(text);
        } catch (IOException e) {
            // On a read error the loading view stays visible and no text is set;
            // try-with-resources still closes the stream.
            progressDialog.showToast(this, getString(R.string.something_went_wrong));
            return;
        }
        binding.loadingView.setVisibility(View.GONE);
        // Invalid UTF-8 sequences become replacement characters instead of failing.
        binding.bookText.setText(new String(text, StandardCharsets.UTF_8));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) return super.onOptionsItemSelected(item);
        finish();
        return true;
    }
}
