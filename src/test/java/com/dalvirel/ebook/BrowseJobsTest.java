/*
 * Robolectric tests for browsing: the home screen's slider and lists, search, the view-all links,
 * the author, category and book lists, and HTTP error replies. Tests that need to be offline set
 * the "ebook.api.url" system property to a local port where nothing listens. They then point it
 * back at the stub server before tapping retry. views() and texts() walk only the visible part of
 * a view tree in preorder, so labels come back in screen order and index-aligned with their
 * clickable cards. current() reads the single fragment shown through MainActivity's static
 * fragmentManager. Each tap is followed by settle() before assertions run.
 */
package com.dalvirel.ebook;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.dalvirel.ebook.activities.ActivityDetail;
import com.dalvirel.ebook.activities.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.smarteist.autoimageslider.SliderView;

import org.junit.Test;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.fragments.AuthorFragment;
import app.fragments.BooksFragment;
import app.fragments.CategoryFragment;
import app.fragments.HomeFragment;
import databinding.HomeBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BrowseJobsTest extends AppTest {
    /**
     * All six stub titles in the order the home grid and the books list show them, starting with
     * the most viewed book.
     */
    static final List<String> BY_VIEWS = Arrays.asList("The Clockmaker of Vell", "The Lighthouse Keeper's Daughter",
            "A Short Walk Across the Stars", "The River Road", "Notes on Quiet Gardens", "Bread for Beginners");
    static final List<String> AUTHORS = Arrays.asList("Elena Marsh", "Tomas Reed", "Priya Holloway");
    static final List<String> CATEGORIES = Arrays.asList("Novels", "Science Fiction", "Home and Garden");
    MainActivity a;

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T current() {
        return (T) MainActivity.fragmentManager.added.get(0);
    }

    /**
     * Preorder walk that skips any view not VISIBLE, together with its subtree, so hidden shimmer
     * rows and pages are left out.
     */
    static List<View> views(View v, int id) {
        List<View> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(views(((ViewGroup) v).getChildAt(i), id));
        }
        return out;
    }

    static List<String> texts(View v, int id) {
        List<String> out = new ArrayList<>();
        for (View t : views(v, id)) out.add(((TextView) t).getText().toString());
        return out;
    }

    String title() {
        return ((Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString();
    }

    static void tap(View v) {
        v.performClick();
        settle();
    }

    void drawer(int id) {
        tap(a.findViewById(id));
    }

    /**
     * Binds a free port and closes it on return, so the URL names a port where nothing listens and
     * requests to it fail.
     */
    static String closedUrl() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return "http://127.0.0.1:" + s.getLocalPort() + "/";
        }
    }

    /**
     * Taps the book, then checks the recorded detail intent's title, author and a book URL under
     * the live server's files/.
     */
    void assertDetailOpened(View book, String title, String author) {
        tap(book);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityDetail.class.getName(), i.getComponent().getClassName());
        assertEquals(title, i.getStringExtra("title"));
        assertEquals(author, i.getStringExtra("author_name"));
        assertTrue(i.getStringExtra("url").startsWith(server.url() + "files/"));
    }

    /**
     * Checks the offline state, then points the API at the live server before tapping retry, so
     * the retried requests succeed. loaded asserts the content and the no-internet layout must
     * then be gone.
     */
    void assertNoInternetRetry(View root, Runnable loaded) throws Exception {
        assertEquals(View.VISIBLE, root.findViewById(R.id.nointernetlyt).getVisibility());
        assertEquals(a.getString(R.string.try_again), ((TextView) root.findViewById(R.id.no_internet_message)).getText().toString());
        System.setProperty("ebook.api.url", server.url());
        tap(root.findViewById(R.id.retry_button));
        loaded.run();
        assertEquals(View.GONE, root.findViewById(R.id.nointernetlyt).getVisibility());
    }

    @Test // home offline shows no-internet; retry fills slider, popular, authors, categories; slider and grid taps open detail
    public void J3_homeLoadsRetriesAndOpensBooks() throws Exception {
        // Set before startMain so the first home load fails and the no-internet layout shows.
        System.setProperty("ebook.api.url", closedUrl());
        a = startMain();
        HomeFragment home = current();
        HomeBinding b = home.binding;
        assertEquals("Ebook", title());
        SliderView slider = (SliderView) b.sliderLayout.sliderView;
        // After the retry the slider holds three pages; each page's title, author and image are
        // checked next.
        assertNoInternetRetry(b.root, () -> assertEquals(3, slider.getChildCount()));
        List<String> pages = new ArrayList<>(), authors = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            View page = slider.getChildAt(i);
            pages.add(((TextView) page.findViewById(R.id.book_title)).getText().toString());
            authors.add(((TextView) page.findViewById(R.id.author_name)).getText().toString());
            assertNotNull(((ImageView) page.findViewById(R.id.imageSlider)).getDrawable());
        }
        assertEquals(Arrays.asList("The Clockmaker of Vell", "The Lighthouse Keeper's Daughter", "A Short Walk Across the Stars"), pages);
        assertEquals(Arrays.asList("Elena Marsh", "Elena Marsh", "Tomas Reed"), authors);
        assertEquals(View.GONE, b.sliderEmptyView.getVisibility());
        assertEquals(BY_VIEWS, texts(b.booksRecyclerView, R.id.book_title));
        assertEquals(AUTHORS, texts(b.authorsRecyclerView, R.id.author_name));
        assertEquals(CATEGORIES, texts(b.categoriesRecyclerView, R.id.categoryName));
        for (int id : new int[] {R.id.book_shimmer, R.id.author_shimmer, R.id.category_shimmer, R.id.header_banner_shimmer}) {
            assertEquals(View.GONE, b.root.findViewById(id).getVisibility());
        }
        // Page 2 of the slider opens its own book, not the top one.
        assertDetailOpened(slider.getChildAt(2), "A Short Walk Across the Stars", "Tomas Reed");
        // The first lytBook in the grid is the most viewed book.
        assertDetailOpened(b.booksRecyclerView.findViewById(R.id.lytBook), "The Clockmaker of Vell", "Elena Marsh");
    }

    /**
     * keyboard true sends the search IME action; false clicks the search button. Either way the
     * books fragment that replaces home is returned.
     */
    BooksFragment search(String query, boolean keyboard) {
        HomeBinding b = ((HomeFragment) current()).binding;
        b.searchInput.setText(query);
        if (keyboard) b.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        else b.btnSearch.performClick();
        settle();
        return current();
    }

    @Test // keyboard action and button search the server; an empty query shows the empty list and sends nothing
    public void J4_searchFromKeyboardAndButton() throws Exception {
        a = startMain();
        BooksFragment f = search("clock", true);
        assertEquals("Search: clock", title());
        assertEquals(Arrays.asList("The Clockmaker of Vell"), texts(f.binding.recyclerView, R.id.book_title));
        // Goes back to home so the next search starts from the home search field.
        a.onBackPressed();
        f = search("priya", false);
        assertEquals(Arrays.asList("Notes on Quiet Gardens", "Bread for Beginners"), texts(f.binding.recyclerView, R.id.book_title));
        a.onBackPressed();
        // Even offline, an empty query shows the empty list rather than the no-internet view,
        // because no request is sent.
        System.setProperty("ebook.api.url", closedUrl());
        f = search("", false);
        assertEquals("Search: ", title());
        assertEquals(View.VISIBLE, f.binding.emptyList.getVisibility());
        assertEquals(View.GONE, f.binding.noInternet.getRoot().getVisibility());
        assertEquals(0, f.binding.recyclerView.getChildCount());
    }

    @Test // each view-all link passes the shown interstitial and opens its screen
    public void J5_viewAllLinksAfterInterstitial() {
        // The second argument is the interstitial click count, as the shell tests read back
        // through getInterClicks().
        settings("admob", 0);
        a = startMain();
        int[] links = {R.id.view_all_category, R.id.view_all_author, R.id.view_all_books};
        Class<?>[] screens = {CategoryFragment.class, AuthorFragment.class, BooksFragment.class};
        String[] titles = {"Categories", "Authors", "Books"};
        for (int i = 0; i < 3; i++) {
            Object ad = a.adManager.admobInterstitial;
            assertNotNull(ad);
            tap(((HomeFragment) current()).binding.root.findViewById(links[i]));
            // After each link tap the ad manager holds a different interstitial object, which
            // shows that the old one was used before the screen opened.
            assertNotSame(ad, a.adManager.admobInterstitial);
            assertEquals(screens[i], current().getClass());
            assertEquals(titles[i], title());
            a.onBackPressed();
            settle();
        }
    }

    /**
     * The list screen is opened with the API unreachable, so it starts on the no-internet view.
     * names.indexOf(pick) picks the card at the same position as that label, which relies on
     * views() and texts() returning the same order.
     */
    void listOpensBooks(int item, int nav, String screen, int name, String pick, List<String> names, List<String> books) throws Exception {
        a = startMain();
        // Set after startMain, so home loads normally and only the list screen fails.
        System.setProperty("ebook.api.url", closedUrl());
        drawer(nav);
        View root = a.findViewById(R.id.container);
        assertNoInternetRetry(root, () -> assertEquals(names, texts(root, name)));
        assertEquals(screen, title());
        tap(views(root, item).get(names.indexOf(pick)));
        BooksFragment f = current();
        assertEquals(pick, title());
        assertEquals(books, texts(f.binding.recyclerView, R.id.book_title));
    }

    @Test // authors screen offline shows retry, then lists authors; a tap opens that author's books
    public void J6_authorsRetryAndOpenBooks() throws Exception {
        listOpensBooks(R.id.card_author, R.id.nav_authors, "Authors", R.id.author_name, "Tomas Reed", AUTHORS,
                Arrays.asList("A Short Walk Across the Stars", "The River Road"));
    }

    @Test // categories screen offline shows retry, then lists categories; a tap opens that category's books
    public void J7_categoriesRetryAndOpenBooks() throws Exception {
        listOpensBooks(R.id.cardCategory, R.id.nav_category, "Categories", R.id.categoryName, "Novels", CATEGORIES,
                Arrays.asList("The Lighthouse Keeper's Daughter", "The Clockmaker of Vell", "The River Road"));
    }

    @Test // all books listed; the toolbar search filters as typed; a list tap opens detail after the interstitial step
    public void J8_booksFilterAndOpenDetail() {
        settings("admob", 0);
        a = startMain();
        drawer(R.id.nav_books);
        BooksFragment f = current();
        assertEquals("Books", title());
        List<String> all = texts(f.binding.recyclerView, R.id.book_title);
        assertEquals(6, all.size());
        SearchView sv = (SearchView) ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView();
        // "REED" returns only Tomas Reed's books, so the filter matches author names regardless of
        // case, not only titles.
        sv.query.setText("REED");
        settle();
        assertEquals(Arrays.asList("A Short Walk Across the Stars", "The River Road"), texts(f.binding.recyclerView, R.id.book_title));
        sv.query.setText("RIVER");
        settle();
        assertEquals(Arrays.asList("The River Road"), texts(f.binding.recyclerView, R.id.book_title));
        // Clearing the query brings back the full list in its original order.
        sv.query.setText("");
        settle();
        assertEquals(all, texts(f.binding.recyclerView, R.id.book_title));
        Object ad = a.adManager.admobInterstitial;
        assertDetailOpened(f.binding.recyclerView.findViewById(R.id.lytBook), all.get(0), texts(f.binding.recyclerView, R.id.author_name).get(0));
        // Opening detail from the list swapped the interstitial, as the view-all links do.
        assertNotSame(ad, a.adManager.admobInterstitial);
    }

    @Test // HTTP error replies show the no-internet view on home and on the books list
    public void httpErrorsShowNoInternet() {
        // Requests under missing/ get HTTP error replies, which the app treats the same as having
        // no network.
        System.setProperty("ebook.api.url", server.url() + "missing/");
        a = startMain();
        assertEquals(View.VISIBLE, ((HomeFragment) current()).binding.noInternetLayout.getRoot().getVisibility());
        drawer(R.id.nav_books);
        BooksFragment f = current();
        assertEquals(View.VISIBLE, f.binding.noInternet.getRoot().getVisibility());
        // The loading shimmer is hidden once the error view shows.
        assertEquals(View.GONE, ((View) f.binding.shimmer.root).getVisibility());
    }

    @Test // with no slider books in the server's data, home shows the slider's empty view and still the rest
    public void J3_emptySliderShowsEmptyView() throws Exception {
        // Reaches the server's private data by reflection so the slider array can be emptied just
        // for this test.
        Field field = server.getClass().getDeclaredField("data");
        field.setAccessible(true);
        JsonObject data = (JsonObject) field.get(server);
        JsonArray slider = data.remove("slider").getAsJsonArray();
        data.add("slider", new JsonArray());
        try {
            a = startMain();
            HomeBinding b = ((HomeFragment) current()).binding;
            assertEquals(0, ((SliderView) b.sliderLayout.sliderView).getChildCount());
            assertEquals(View.VISIBLE, b.sliderEmptyView.getVisibility());
            assertEquals(BY_VIEWS, texts(b.booksRecyclerView, R.id.book_title));
        } finally {
            // Restored in finally so the server's data is left as found even when an assertion
            // fails.
            data.add("slider", slider);
        }
    }
}
