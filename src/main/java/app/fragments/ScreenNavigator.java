/*
 * Serves two jobs. It keeps a set of connection routes with synchronized removal, and it acts as
 * the ad completion callback that opens a screen. When onFinished receives a screen key, it pushes
 * the matching fragment onto the back stack through the activity's shared fragment manager. The
 * keys match those passed by the home-screen click listener.
 */
package app.fragments;

import androidx.fragment.app.BackStackRecord;

import com.dalvirel.ebook.activities.MainActivity;
import com.dalvirel.ebook.utils.AdCompletionCallback;

import kotlin.jvm.internal.Intrinsics;

import network.ConnectionRoute;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ScreenNavigator implements AdCompletionCallback {
    /**
     * Typed as Object. removeRoute casts it to a Set, so that only works when the no-argument
     * constructor made it or a Set was passed in.
     */
    public final Object routes;

    public ScreenNavigator(Object paramHeldServiceIds) {
        routes = paramHeldServiceIds;
    }

    public ScreenNavigator() {
        // A LinkedHashSet ignores duplicate routes and keeps insertion order.
        routes = new LinkedHashSet<ConnectionRoute>();
    }

    public final synchronized void removeRoute(ConnectionRoute paramHeldServiceInfo) {
        // A null route throws here, before the set is touched.
        Intrinsics.checkNotNullParameter(paramHeldServiceInfo, "route");
        ((Set<ConnectionRoute>) routes).remove(paramHeldServiceInfo);
    }

    @Override
    public final void onFinished(String paramString) {

        // A switch on a String throws NullPointerException for a null key. Keys other than the
        // three below do nothing.
        switch (paramString) {
            case "viewAuthor": {
                BackStackRecord fm = new BackStackRecord(MainActivity.fragmentManager);
                fm.l();
                fm.replace(new AuthorFragment());
                fm.addToBackStack();
                fm.commitInternal(false);
                break;
            }
            case "viewPopular": {
                BackStackRecord fm = new BackStackRecord(MainActivity.fragmentManager);
                fm.l();
                fm.replace(new BooksFragment());
                fm.addToBackStack();
                fm.commitInternal(false);
                break;
            }
            case "viewCat": {
                BackStackRecord fm = new BackStackRecord(MainActivity.fragmentManager);
                fm.l();
                fm.replace(new CategoryFragment());
                fm.addToBackStack();
                fm.commitInternal(false);
                break;
            }
        }
    }
}
