/*
 * Robolectric tests for the book detail screen, the reader, favourites and the library, all
 * reached from the home screen and backed by the stub server that AppTest provides. detail() taps
 * the top home book and builds the detail screen from the intent that the tap recorded. store()
 * and stored() read and write the "download_list" and "favorite_list" preference strings directly,
 * so a test can seed a list and then check the exact text the app leaves behind. AsyncTasks run
 * inline, so a download completes inside the click or the setup that starts it. Each action is
 * followed by settle() before anything is asserted. cutServer adds a second local server that
 * breaks off its replies partway.
 */
package com.dalvirel.ebook;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dalvirel.ebook.activities.ActivityDetail;
import com.dalvirel.ebook.activities.BookReadActivity;
import com.dalvirel.ebook.activities.MainActivity;
import com.dalvirel.ebook.utils.AppPrefs;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.fragments.DownloadFragment;
import app.fragments.FavoriteFragment;
import server.EbookServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class BookJobsTest extends AppTest {
    /**
     * Book 3, the most viewed, which detail() opens, and book 1; a list holding ids 1 and 3 shows
     * LIGHT before CLOCK.
     */
    static final String CLOCK = "The Clockmaker of Vell", LIGHT = "The Lighthouse Keeper's Daughter";
    /**
     * Set by detail() or startMain(); listed(), pick() and tab() read it, so one of those must run
     * first.
     */
    MainActivity main;

    @Before
    public void runTasksInPlace() {
        // Running AsyncTask work on the calling thread makes each download finish before
        // performClick or setup returns, so the tests never wait on a background thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Taps the most viewed book (3) on the home screen and opens the detail screen its tap starts. */
    ActivityDetail detail() {
        main = startMain();
        // findViewById returns the first lytBook in the recycler's tree, which is the top row, the
        // most viewed book.
        main.findViewById(R.id.recyclerView_books).findViewById(R.id.lytBook).performClick();
        settle();
        // The started activity is only recorded, not launched, so it is built from that intent to
        // receive the extras the tap put into it.
        ActivityDetail detail = Robolectric.buildActivity(ActivityDetail.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settle();
        return detail;
    }

    /**
     * Returns the raw stored string, or null when the key is absent; tests compare it exactly,
     * including a literal "null" prefix.
     */
    static String stored(String key) {
        return AppPrefs.getInstance(RuntimeEnvironment.getApplication()).preferences.getString(key, null);
    }

    static void store(String key, String value) {
        // commit() writes synchronously so the app reads the new value at once; putString with
        // null removes the key, which later tests use to reset a list.
        AppPrefs.getInstance(RuntimeEnvironment.getApplication()).editor.putString(key, value).commit();
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String bookText(int id) throws Exception {
        // Path relative to the working directory; the expected text of the book with that id.
        return new String(Files.readAllBytes(Paths.get("stubs/server/files/book" + id + ".txt")), "UTF-8");
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void stopServer() {
        // Nulling the field after stopping it leaves later downloads aimed at a closed port, which
        // is how the failure paths are reached.
        server.stop();
        server = null;
    }

    /** Starts a server that sends part of a book of unknown length, then cuts the connection. */
    static HttpServer cutServer() throws IOException {
        // Port 0 lets the system choose a free port; cutUrl reads it back from getAddress().
        HttpServer cut = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        cut.createContext("/", exchange -> {
            // A length of 0 sends a chunked body of unknown length, so the client cannot tell from
            // the headers that the body is short.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(new byte[3000]);
            exchange.getResponseBody().flush();
            // Throwing from the handler ends the exchange before the body is finished, so the
            // client gets 3000 zero bytes and then a read error instead of a normal end.
            throw new IOException("cut");
        });
        cut.start();
        return cut;
    }

    static String cutUrl(HttpServer cut) {
        // Any path reaches the same handler; the /files/ path just matches the shape of real book
        // URLs.
        return "http://127.0.0.1:" + cut.getAddress().getPort() + "/files/cut.txt";
    }

    /** Titles the current screen's book list shows, or none while its empty view is up. */
    List<String> listed() {
        List<String> titles = new ArrayList<>();
        // An empty view that is showing means no titles, even if stale rows are still attached to
        // the list.
        if (main.findViewById(R.id.emptyList).getVisibility() == View.VISIBLE) return titles;
        ViewGroup list = main.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.book_title)).getText().toString());
        }
        return titles;
    }

    void pick(int drawerItem) {
        // Clicks the item directly without opening the drawer first.
        main.findViewById(drawerItem).performClick();
        settle();
    }

    void tab(int id) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(id);
        settle();
    }

    void search(androidx.appcompat.widget.SearchView view, String query) {
        // Changing the query text drives the fragment's filtering; settle lets the list redraw
        // before it is read.
        view.query.setText(query);
        settle();
    }

    @Test
    public void J9_detailShowsBookAndTitleWhenCollapsed() {
        ActivityDetail detail = detail();
        assertEquals(CLOCK, text(detail, R.id.book_title));
        assertEquals("Elena Marsh", text(detail, R.id.author_name));
        assertEquals("2024-05-09", text(detail, R.id.book_date));
        // The views line is the count followed by the localized suffix, for example "512 " plus
        // detail_views.
        assertEquals("512 " + detail.getString(R.string.detail_views), text(detail, R.id.book_views));
        assertEquals("Every clock in Vell runs four minutes slow, until the clockmaker falls ill.", text(detail, R.id.book_description));
        assertNotNull(((ImageView) detail.findViewById(R.id.book_cover)).getDrawable());
        assertEquals(View.GONE, detail.findViewById(R.id.progressBar).getVisibility());
        Toolbar toolbar = detail.findViewById(R.id.toolbar);
        AppBarLayout bar = detail.findViewById(R.id.app_bar);
        // While the app bar is expanded the toolbar title is a single space; collapsing swaps in
        // the book title, and expanding again restores the space.
        assertEquals(" ", toolbar.getTitle().toString());
        bar.setExpanded(false);
        assertEquals(CLOCK, toolbar.getTitle().toString());
        bar.setExpanded(true);
        assertEquals(" ", toolbar.getTitle().toString());
    }

    @Test
    public void J10_downloadListsBookAndAsksBeforeRemoving() throws Exception {
        ActivityDetail detail = detail();
        detail.findViewById(R.id.btn_download).performClick();
        settle();
        // The dismissed progress dialog is still the latest dialog, and its last message is the
        // final percentage.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("100%", shadowOf(progress).getMessage().toString());
        assertFalse(progress.isShowing());
        // The key was unset, so the earlier value is joined in as the text "null"; removing book 3
        // later leaves "null,".
        assertEquals("null,3,", stored("download_list"));
        assertEquals(detail.getString(R.string.book_added_msg), toast());
        assertEquals(bookText(3), new String(Files.readAllBytes(detail.bookFile.toPath()), "UTF-8"));

        // Once book 3 is downloaded, a second tap asks before removing it instead of downloading
        // again.
        detail.findViewById(R.id.btn_download).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(detail.getString(R.string.remove_download_title), shadowOf(ask).getTitle().toString());
        // Cancelling keeps both the list entry and the file.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(ask.isShowing());
        assertEquals("null,3,", stored("download_list"));
        assertTrue(detail.bookFile.exists());
        detail.findViewById(R.id.btn_download).performClick();
        // Confirming drops id 3 from the list and deletes the file.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("null,", stored("download_list"));
        assertFalse(detail.bookFile.exists());
        assertEquals(detail.getString(R.string.book_removed_msg), toast());

        // With the server gone the download fails: the failure toast shows, the list is unchanged
        // and the progress dialog closes.
        stopServer();
        detail.findViewById(R.id.btn_download).performClick();
        settle();
        assertEquals(detail.getString(R.string.book_add_failed_msg), toast());
        assertEquals("null,", stored("download_list"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void cutDownloadsAreNeitherListedNorOpened() throws Exception {
        HttpServer cut = cutServer();
        ActivityDetail detail = detail();
        // Points this screen at the cut server, so the download receives a partial body followed
        // by an error.
        detail.url = cutUrl(cut);
        detail.findViewById(R.id.btn_download).performClick();
        settle();
        assertEquals(detail.getString(R.string.book_add_failed_msg), toast());
        // The key stays unset, unlike a successful download, which writes "null,3,".
        assertNull(stored("download_list"));
        assertFalse(detail.bookFile.exists());

        // Opens the reader directly on the cut URL to check that it also throws away the partial
        // file.
        Intent intent = new Intent(detail, BookReadActivity.class).putExtra("title", CLOCK).putExtra("url", cutUrl(cut));
        BookReadActivity reader = Robolectric.buildActivity(BookReadActivity.class, intent).setup().get();
        settle();
        // Stopped only after setup, so the reader's fetch has already been attempted against it.
        cut.stop(0);
        assertFalse(reader.isDownloaded);
        assertFalse(reader.bookFile.exists());
        assertEquals(View.VISIBLE, reader.findViewById(R.id.loading_view).getVisibility());
        // The reader keeps its loading view up, shows no text and marks nothing downloaded.
        assertEquals("", text(reader, R.id.book_text));
    }

    @Test
    public void J11_readDownloadsThenShowsBook() throws Exception {
        ActivityDetail detail = detail();
        detail.findViewById(R.id.btn_read).performClick();
        // The read button only records the reader intent; the test then builds the reader from it.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(BookReadActivity.class.getName(), intent.getComponent().getClassName());
        BookReadActivity reader = Robolectric.buildActivity(BookReadActivity.class, intent).setup().get();
        settle();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("100%", shadowOf(progress).getMessage().toString());
        assertFalse(progress.isShowing());
        // The reader shows the stub file's full text once the inline download completes.
        assertEquals(bookText(3), text(reader, R.id.book_text));
        assertEquals(View.GONE, reader.findViewById(R.id.loading_view).getVisibility());
        assertEquals(CLOCK, ((Toolbar) reader.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void readerClosesOnFailedDownloadAndRetriesTheMissingFile() throws Exception {
        ActivityDetail detail = detail();
        detail.findViewById(R.id.btn_read).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        // The intent's URL carries this port, so the server must come back on the same one.
        int port = server.port();
        // Stopped before the reader is built, so its first download fails.
        stopServer();
        BookReadActivity reader = Robolectric.buildActivity(BookReadActivity.class, intent).setup().get();
        settle();
        // The reader finishes but keeps its loading view up while it is still open.
        assertTrue(reader.isFinishing());
        assertEquals(View.VISIBLE, reader.findViewById(R.id.loading_view).getVisibility());
        server = EbookServer.start(port);
        // Advancing the main looper by a second runs the delayed retry, which now reaches the
        // restarted server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        settle();
        assertEquals(bookText(3), text(reader, R.id.book_text));
        // Records the latest dialog so the check below can show that no new fetch dialog appears.
        Dialog fetch = ShadowDialog.getLatestDialog();
        // With the file now on disk, a fresh reader shows the text at once and opens no dialog.
        BookReadActivity again = Robolectric.buildActivity(BookReadActivity.class, intent).setup().get();
        assertEquals(bookText(3), text(again, R.id.book_text));
        assertSame(fetch, ShadowDialog.getLatestDialog());
    }

    @Test
    public void downloadMatchesWholeIdsAndSkipsFetchWhenFileIsThere() {
        // ",13," contains the digit 3 inside 13, so a substring match would wrongly treat book 3
        // as downloaded.
        store("download_list", ",13,");
        ActivityDetail detail = detail();
        detail.findViewById(R.id.btn_download).performClick();
        settle();
        // Id 3 is appended as ",3,", which gives ",13,,3,".
        assertEquals(",13,,3,", stored("download_list"));
        // Resets the list while book 3's file stays on disk.
        store("download_list", ",13,");
        Dialog fetch = ShadowDialog.getLatestDialog();
        // The existing file means no fetch starts, so no new dialog appears, yet id 3 is added
        // back and the success toast shows.
        detail.findViewById(R.id.btn_download).performClick();
        assertSame(fetch, ShadowDialog.getLatestDialog());
        assertEquals(",13,,3,", stored("download_list"));
        assertEquals(detail.getString(R.string.book_added_msg), toast());
        // With the key removed, the tap produces "null,3,", the same text as a first download.
        store("download_list", null);
        detail.findViewById(R.id.btn_download).performClick();
        assertEquals("null,3,", stored("download_list"));
        assertEquals(detail.getString(R.string.book_added_msg), toast());
    }

    @Test
    public void J12_favouritesAddListFilterAndRemove() {
        // Seeds book 1 so the favourites screen lists two books.
        store("favorite_list", ",1,");
        ActivityDetail detail = detail();
        // A favourite is appended as "3,", so ",1," becomes ",1,3,". Downloads instead append
        // ",3,".
        detail.findViewById(R.id.btn_favorite).performClick();
        assertEquals(",1,3,", stored("favorite_list"));
        assertEquals(detail.getString(R.string.fav_added_msg), toast());
        pick(R.id.nav_fav);
        assertEquals(Arrays.asList(LIGHT, CLOCK), listed());
        // The search field belongs to the one fragment shown; a mixed-case query still matches
        // CLOCK.
        search(((FavoriteFragment) main.getSupportFragmentManager().added.get(0)).searchView, "cLoCk");
        assertEquals(Arrays.asList(CLOCK), listed());
        // Tapping again removes "3,", which restores ",1,".
        detail.findViewById(R.id.btn_favorite).performClick();
        assertEquals(",1,", stored("favorite_list"));
        assertEquals(detail.getString(R.string.fav_removed_msg), toast());
    }

    @Test
    public void favouritesEmptyListsAndOffline() {
        main = startMain();
        // Both a lone comma and an empty string count as no favourites.
        for (String list : new String[]{",", ""}) {
            store("favorite_list", list);
            pick(R.id.nav_fav);
            assertEquals(View.VISIBLE, main.findViewById(R.id.emptyList).getVisibility());
        }
        store("favorite_list", ",1,");
        // A null active network puts the app offline; the no-internet layout shows and no rows are
        // drawn even though the list is not empty.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        pick(R.id.nav_fav);
        assertEquals(View.VISIBLE, main.findViewById(R.id.nointernetlyt).getVisibility());
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.recyclerView)).getChildCount());
    }

    @Test
    public void J13_libraryListsDownloadsAndFilters() {
        // Seeds books 1 and 3 as downloaded before the library opens.
        store("download_list", ",1,3,");
        main = startMain();
        tab(R.id.tab_library);
        assertEquals(Arrays.asList(LIGHT, CLOCK), listed());
        // An upper-case query matches "Vell" in CLOCK's title but not LIGHT.
        search(((DownloadFragment) main.getSupportFragmentManager().added.get(0)).searchView, "VELL");
        assertEquals(Arrays.asList(CLOCK), listed());
    }

    @Test
    public void libraryEmptyLists() {
        main = startMain();
        // With the server stopped, every case below must still produce the empty view.
        stopServer();
        for (String list : new String[]{null, "", ",", "null"}) {
            store("download_list", list);
            // Switching away and back makes the library tab load again with the newly stored
            // value.
            tab(R.id.tab_home);
            tab(R.id.tab_library);
            // Passing the case as the message names the value that failed; the cases are absent,
            // empty, a lone comma and the text "null".
            assertEquals(list, View.VISIBLE, main.findViewById(R.id.emptyList).getVisibility());
        }
    }
}
