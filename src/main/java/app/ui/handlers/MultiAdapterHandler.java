/*
 * Serves many unrelated callback interfaces through one object whose single value field is read
 * differently by each method. Depending on the method, value is treated as a category click
 * listener (opening a books list), a BooksFragment (search events), an x_2 or GoogleApiClientImpl
 * (connection state), an rm1 array (combined timing queries) or a WindowManager (display lookup).
 * Each method casts value to the type it needs, so the handler must be built with a value matching
 * the methods that will be called, or a ClassCastException follows. Several interface methods have
 * empty bodies.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.internal.GoogleApiClientImpl;
import com.google.android.gms.common.api.internal.ConnectingState;
import com.google.android.gms.common.api.internal.x_2;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.internal.ads.aa0;
import com.google.android.gms.internal.ads.nu0;
import com.google.android.gms.internal.ads.nx0;
import com.google.android.gms.internal.ads.rm1;
import com.google.android.gms.internal.ads.ue0;
import com.google.android.gms.internal.ads.vo1;
import com.google.android.gms.internal.ads.wy;
import com.google.android.gms.internal.ads.xh1;
import com.google.android.gms.internal.ads.xm1;
import com.google.android.gms.internal.ads.yh1;
import com.google.android.gms.internal.ads.yo1;
import com.dalvirel.ebook.activities.MainActivity;
import com.dalvirel.ebook.models.Category;
import com.dalvirel.ebook.utils.AdCompletionCallback;

import api.ApiClient;
import api.ApiDescriptor;

import app.fragments.BooksFragment;

import holders.ValueHolder;

import listeners.ConnectionListener;

import result.ConnectionOutcome;
import ui.adapters.BookCategoryClickListener;

import java.util.Collection;
import java.util.Collections;
import java.util.WeakHashMap;

public final class MultiAdapterHandler implements
        AdCompletionCallback, SearchView.OnQueryTextListener, ConnectionCallbacks, ConnectionListener, ue0, rm1, vo1, ValueHolder {

    /**
     * Set once by a constructor and never changed. Its runtime type decides which methods can be
     * called without a cast failure.
     */
    public final Object value;

    public MultiAdapterHandler() {
        // The set is backed by a WeakHashMap, so members are held weakly and drop out once nothing
        // else refers to them.
        value = Collections.newSetFromMap(new WeakHashMap<>());
    }

    public MultiAdapterHandler(int kind) {
        // Any kind other than 1 gets a fresh plain Object, while kind 1 takes the shared aa0.x0
        // value.
        if (kind != 1) {
            value = new Object();
            return;
        }
        value = aa0.x0;
    }

    public MultiAdapterHandler(Object value) {
        this.value = value;
    }

    /**
     * Only the second argument is kept; a and c are ignored.
     */
    public MultiAdapterHandler(xh1 a, Object b, long c) {
        this.value = b;
    }

    /**
     * Builds an xm1 directly from the arguments without touching value.
     */
    public xm1 newTrackRenderer(wy group, int indices[], nx0 config) {
        return new xm1(group, indices, config);
    }

    @Override
    public Object getValue() {
        return value;
    }

    /**
     * value is a category's BookCategoryClickListener; its id and title become the BooksFragment
     * arguments.
     */
    @Override
    public void onFinished(String content) {
        // The held category's id and name become the cat_id and title arguments of a new
        // BooksFragment. That fragment then replaces the current one and is pushed on the back
        // stack.
        Bundle bundle = new Bundle();
        final BookCategoryClickListener holder = (BookCategoryClickListener) value;
        bundle.putInt("cat_id", ((Category) holder.item).getId());
        bundle.putString("title", ((Category) holder.item).getName());

        Fragment booksFragment = new BooksFragment();
        booksFragment.setArguments(bundle);

        FragmentManager fm = MainActivity.fragmentManager;
        BackStackRecord ft = new BackStackRecord(fm);
        ft.l();
        ft.replace(booksFragment);
        ft.addToBackStack();
        // replace and addToBackStack are queued on the record before this commit, which applies
        // them together.
        ft.commitInternal(false);
    }

    @Override
    public void onQueryTextChange(String query) {
        // Null queries are ignored. Any other text, including an empty string, is passed to the
        // list adapter's filter.
        if (query == null) return;
        final BooksFragment fragment = (BooksFragment) value;
        fragment.adapter.getFilter().filter(query);
    }

    @Override
    public boolean t() {
        return true;
    }

    @Override
    public void onSearchClosed() {
        final BooksFragment fragment = (BooksFragment) value;
        fragment.searchView.clearFocus();
    }

    @Override
    public boolean c() {
        return ((x_2) value).e();
    }

    @Override
    public void d(Object a) {
        final yh1 listener = (yh1) a;
        listener.e();
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int a) {
    }

    @Override
    public void a() {
    }

    @Override
    public void i() {
        final GoogleApiClientImpl googleApiClient = (GoogleApiClientImpl) value;
        // Every state change happens under the client's lock a. unlock sits in finally, so a
        // failure while building or starting the new state cannot leave the lock held.
        googleApiClient.a.lock();
        try {
            googleApiClient.k = new ConnectingState(googleApiClient, googleApiClient.h,
                    googleApiClient.i, googleApiClient.d,
                    googleApiClient.j, googleApiClient.a,
                    googleApiClient.c);
            googleApiClient.k.r();
            // Wakes waiting threads only after the new state has been installed and started.
            googleApiClient.b.signalAll();
        } finally {
            googleApiClient.a.unlock();
        }
    }

    @Override
    public void r() {
        final GoogleApiClientImpl googleApiClient = (GoogleApiClientImpl) value;
        for (ApiClient api : (Collection<ApiClient>) googleApiClient.f.values()) {
            api.i();
        }
        googleApiClient.m.p = Collections.emptySet();
    }

    @Override
    public void k(ConnectionOutcome api, ApiDescriptor resultCallback, boolean optionalConnection) {
    }

    @Override
    public void f(long j) {
        // Forwards the value to each child in array order.
        for (rm1 t : (rm1[]) value) {
            t.f(j);
        }
    }

    @Override
    public boolean s(long l) {
        long e;
        boolean z;
        boolean n = false;

        // Repeats rounds while any child reports progress. Each round takes the combined earliest
        // value, stops if there is none, and calls s(l) on every child that holds that earliest
        // value or any value at or below l. Example: children at 5, 9 and MIN_VALUE with l = 7
        // give e = 5, so only the first child runs, because 9 is above 7 and MIN_VALUE is skipped.
        // The result tells whether any round advanced.
        do {
            e = zzc();
            if (e == Long.MIN_VALUE) break;
            z = false;
            for (rm1 t : (rm1[]) value) {
                long y = t.zzc();
                // A child reporting MIN_VALUE never qualifies, because e cannot be MIN_VALUE once
                // past the break above.
                if (y == e || y != Long.MIN_VALUE && y <= l) {
                    z |= t.s(l);
                }
            }
            n |= z;
        } while (z);
        return n;
    }

    @Override
    public long zzc() {
        // MIN_VALUE marks a child with nothing pending and is left out of the minimum. Children at
        // 30, MIN_VALUE and 12 give 12, while an empty array, or one where every child reports
        // MIN_VALUE, returns MIN_VALUE.
        long j = Long.MAX_VALUE;
        for (rm1 t : (rm1[]) value) {
            long y = t.zzc();
            if (y != Long.MIN_VALUE) {
                j = Math.min(j, y);
            }
        }
        return j == Long.MAX_VALUE ? Long.MIN_VALUE : j;
    }

    @Override
    public long b() {
        // Applies the same rule as zzc, but to each child's b().
        long j = Long.MAX_VALUE;
        for (rm1 t : (rm1[]) value) {
            long y = t.b();
            if (y != Long.MIN_VALUE) {
                j = Math.min(j, y);
            }
        }
        return j == Long.MAX_VALUE ? Long.MIN_VALUE : j;
    }

    @Override
    public boolean Z() {
        // Returns true as soon as one child returns true; an empty array gives false.
        for (rm1 t : (rm1[]) value) {
            if (t.Z()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void q(nu0 a) {
        // value must be a WindowManager. Its default display is passed to yo1.a together with a.b.
        WindowManager d = (WindowManager) value;
        yo1.a((yo1) a.b, d.getDefaultDisplay());
    }
}
