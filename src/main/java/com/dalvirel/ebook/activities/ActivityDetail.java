/*
 * Shows one book's details, all taken from the launching intent's extras, and wires read and
 * download to DetailClickListener and favourite to toggleFavorite. The local file path comes from
 * BookReadActivity.fileFor, so both screens agree on where a download lives. Favourites persist in
 * shared preferences as a comma-delimited id string.
 */
package com.dalvirel.ebook.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.dalvirel.ebook.R;
import com.dalvirel.ebook.utils.AppHelper;
import com.dalvirel.ebook.utils.AppPrefs;
import com.google.android.material.appbar.AppBarLayout;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

import app.ui.handlers.DetailClickListener;
import app.ui.handlers.ProgressHider;
import app.ui.handlers.ToolbarOffsetListener;

/**
 * A book's detail screen: cover, title, author, date, views and description, with read, download
 * and favourite buttons.
 */
public class ActivityDetail extends AppCompatActivity {

    /**
     * A plain holder for the views that listeners reach later; its fields are Object, so callers
     * cast them.
     */
    public static final class Binding {
        public Object progressBar;
        public Object collapsingToolbar;
        public Object toolbar;
    }

    public Binding binding;
    public File bookFile;
    public AppPrefs prefsManager;
    public AppHelper progressDialog;
    public InputStream inputStream;
    public OutputStream outputStream;
    public int bookId;
    public String title;
    public String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        Intent intent = getIntent();
        // Missing extras give 0 for ints and null for strings. A null url makes fileFor throw
        // NullPointerException at url.lastIndexOf.
        bookId = intent.getIntExtra("id", 0);
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
        prefsManager = AppPrefs.getInstance(this);
        progressDialog = new AppHelper(this, 3);
        bookFile = BookReadActivity.fileFor(this, url);

        binding = new Binding();
        binding.progressBar = findViewById(R.id.progressBar);
        binding.collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        Toolbar toolbar = findViewById(R.id.toolbar);
        binding.toolbar = toolbar;
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these two
        // calls must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppBarLayout) findViewById(R.id.app_bar)).addOnOffsetChangedListener(new ToolbarOffsetListener(this, toolbar.getNavigationIcon()));

        ((TextView) findViewById(R.id.book_title)).setText(title);
        ((TextView) findViewById(R.id.author_name)).setText(intent.getStringExtra("author_name"));
        ((TextView) findViewById(R.id.book_date)).setText(intent.getStringExtra("date"));
        ((TextView) findViewById(R.id.book_views)).setText(intent.getIntExtra("views", 0) + " " + getString(R.string.detail_views));
        ((TextView) findViewById(R.id.book_description)).setText(intent.getStringExtra("description"));
        // The cover loads asynchronously, and ProgressHider is given the load's result callbacks.
        Glide.with(this).load(intent.getStringExtra("image")).h().listener(new ProgressHider(this, 0))
                .into((ImageView) findViewById(R.id.book_cover));

        findViewById(R.id.btn_read).setOnClickListener(new DetailClickListener(this, 0));
        findViewById(R.id.btn_download).setOnClickListener(new DetailClickListener(this, 1));
        findViewById(R.id.btn_favorite).setOnClickListener(v -> toggleFavorite());
    }

    /** Adds ",id," to "favorite_list", or takes it out when it is there. */
    public void toggleFavorite() {
        // The list starts as "," and each id sits between commas, as in ",5,12,". That is why
        // checking for ",5," cannot match 15 or 51.
        String list = prefsManager.preferences.getString("favorite_list", ",");
        String entry = "," + bookId + ",";
        boolean remove = list.contains(entry);
        // Removing 5 from ",5,12," replaces ",5," with "," and gives ",12,". Adding 7 to ",12,"
        // appends "7," and gives ",12,7,".
        list = remove ? list.replace(entry, ",") : list + bookId + ",";
        // apply writes to storage asynchronously, so the UI thread does not block.
        prefsManager.editor.putString("favorite_list", list).apply();
        progressDialog.showToast(this, getString(remove ? R.string.fav_removed_msg : R.string.fav_added_msg));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled here, and it simply closes the screen.
        if (item.getItemId() != android.R.id.home) return super.onOptionsItemSelected(item);
        finish();
        return true;
    }
}
