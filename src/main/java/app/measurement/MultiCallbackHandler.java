/*
 * Dispatches callbacks from measurement event logging, bottom-tab selection, side-sheet sizing,
 * swipe-to-dismiss, author and book slider clicks, download search and typeface changes to the
 * delegate the constructor stored. Navigation goes through MainActivity: bottom tabs mostly use
 * showFragment, while the notification and author paths build a fragment transaction on
 * MainActivity.fragmentManager themselves. Book slides pass the selected Book's fields to
 * ActivityDetail as Intent extras.
 */
package app.measurement;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.dalvirel.ebook.R;
import com.dalvirel.ebook.activities.ActivityDetail;
import com.dalvirel.ebook.activities.MainActivity;
import com.dalvirel.ebook.models.Author;
import com.dalvirel.ebook.models.Book;
import com.dalvirel.ebook.utils.AdCompletionCallback;
import com.dalvirel.ebook.utils.SettingsBase;

import java.util.List;
import java.util.WeakHashMap;

import actions.ActionCallback;
import ui.adapters.AuthorCategoryAdapter;
import ui.adapters.AuthorSliderClickListener;
import ui.adapters.SliderAdapter;
import app.dispatch.ActionDispatcher;
import events.LogEventTask;
import fonts.FontApplier;
import app.fragments.BooksFragment;
import app.fragments.CategoryFragment;
import app.fragments.DownloadFragment;
import app.fragments.HomeFragment;
import app.fragments.SettingsFragment;
import privacy.PrivacyBinding;
import provider.ValueProvider;
import ui.ItemCallback;
import viewutil.ViewDirection;
import viewutil.ViewOffsets;
import widget.BoundValue;
import widget.CollapsingLabelHelper;

/**
 * Serves several callback interfaces through one delegate. Each method casts delegate to the type
 * it needs, so calling a method that does not match the delegate given at construction throws
 * ClassCastException. Only onFinished branches on kind.
 */
public final class MultiCallbackHandler implements EventLogger, ItemCallback, FontApplier, ActionCallback, AdCompletionCallback, SearchView.OnQueryTextListener  {

    public final Object delegate;
    /**
     * Set to 3, 11 or 12 by the dedicated constructors or freely by the general one; onFinished
     * treats 7 as an author slide and every other value as a book slide.
     */
    public final int kind;

    public MultiCallbackHandler(SideSheetBehavior delegate) {
        this.kind = 3;
        this.delegate = delegate;
    }

    public MultiCallbackHandler(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public MultiCallbackHandler(com.onesignal.u3_2 delegate) {
        this.kind = 11;
        this.delegate = delegate;
    }

    /**
     * A null or empty appId drops the event, logging an error only when the service's app is set.
     * Any other appId is wrapped with the params in a LogEventTask and handed to the service
     * monitor's post.
     */
    @Override
    public void logEvent(String appId, Bundle params) {
        if (TextUtils.isEmpty(appId)) {
            AppMeasurementContext app = ((MeasurementService) delegate).app;
            if (app != null) {
                AppMeasurementContext.checkReady(app.logger);
                (app.logger).error.log("_err", "AppId not known when logging event");
                return;
            }
            return;
        }
        ((MeasurementService) delegate).getMonitor().post(new LogEventTask(this, appId, params));
    }


    /**
     * Each tab id is tested in its own if; an id matching none of the four leaves the current
     * screen as it is.
     */
    public final void onTabSelected(int i) {
        if (i == R.id.tab_home) {
            String notification = SettingsBase.notification;
            // A pending notification that is non-null, non-empty and not the string "false" opens
            // BooksFragment with it as the "notification" argument instead of HomeFragment, then
            // is set to null, so only the next home tap takes this path.
            if (notification != null && !notification.isEmpty() && !SettingsBase.notification.equals("false")) {
                Bundle bundle = new Bundle();
                bundle.putString("notification", SettingsBase.notification);
                BooksFragment fragment = new BooksFragment();
                fragment.setArguments(bundle);
                FragmentManager supportFragmentManager = MainActivity.fragmentManager;
                // getClass makes a null fragmentManager throw NullPointerException before any
                // transaction is built.
                supportFragmentManager.getClass();
                BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                transaction.l();
                transaction.replace(fragment);
                // No addToBackStack here, unlike the author case in onFinished, so this
                // replacement is not recorded on the back stack.
                transaction.commitInternal(false);
                SettingsBase.notification = null;
            } else {
                MainActivity.showFragment((MainActivity) delegate, new HomeFragment());
            }
        }
        if (i == R.id.tab_category) {
            MainActivity.showFragment((MainActivity) delegate, new CategoryFragment());
        }
        if (i == R.id.tab_library) {
            MainActivity.showFragment((MainActivity) delegate, new DownloadFragment());
        }
        if (i == R.id.tab_setting) {
            MainActivity.showFragment((MainActivity) delegate, new SettingsFragment());
        }
    }

    public int getWidth() {
        return ((SideSheetBehavior) delegate).m;
    }

    /**
     * Subtracts l and n from m and clamps at zero: m=300, l=40, n=20 gives 240, while l plus n of
     * 350 gives 0.
     */
    public int computeOffset() {
        return Math.max(0, getWidth() - ((SideSheetBehavior) delegate).l - ((SideSheetBehavior) delegate).n);
    }


    @Override
    public boolean perform(View view) {
        // z decides whether the view may be dismissed; when it refuses, nothing changes and false
        // is returned.
        boolean canDismiss = ((SwipeDismissBehavior) delegate).z(view);
        int i = 0;
        if (canDismiss) {
            WeakHashMap animatorMap = ViewOffsets.animatorMap;
            int direction = ViewDirection.getLayoutDirection(view);


            SwipeDismissBehavior behavior = (SwipeDismissBehavior) delegate;
            // i becomes 1 when e is 0 and the layout direction is 1, or e is 1 and the direction
            // is anything else; then the offset is negated, so a 200-pixel-wide view moves by -200
            // instead of 200.
            if ((behavior.e == 0 && direction == 1) || (behavior.e == 1 && direction != 1)) {
                i = 1;
            }
            int width = view.getWidth();
            if (i != 0) {
                width = -width;
            }
            ViewOffsets.offsetHorizontally(width, view);
            view.setAlpha(0.0f);
            ActionDispatcher dispatchDismissCallback = ((SwipeDismissBehavior) delegate).b;
            if (dispatchDismissCallback != null) {
                dispatchDismissCallback.hideView(view);
            }
            return true;
        }
        return false;
    }



    @Override
    public void onFinished(String s) {

        // The cast chain assumes the delegate is an AuthorSliderClickListener in both branches,
        // its adapter being an AuthorCategoryAdapter for kind 7 and a SliderAdapter otherwise.
        int i = this.kind;
        Object obj = delegate;
        switch(i) {
            case 7:
                Bundle bundle = new Bundle();

                List authors = ((AuthorCategoryAdapter)((AuthorSliderClickListener)obj).adapter).items;
                int position = ((AuthorSliderClickListener)obj).position;
                // position must be a valid index into items, or List.get throws
                // IndexOutOfBoundsException; the author's id and name go in as "author_id" and
                // "author_name".
                bundle.putInt("author_id", ((Author) authors.get(position)).getId());

                bundle.putString("author_name", ((Author) ((AuthorCategoryAdapter)((AuthorSliderClickListener)obj).adapter).items.get(position)).getName());

                Fragment fragment = new BooksFragment();
                fragment.setArguments(bundle);
                FragmentManager supportFragmentManager = MainActivity.fragmentManager;
                supportFragmentManager.getClass();
                BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                transaction.l();
                transaction.replace(fragment);
                transaction.addToBackStack();
                transaction.commitInternal(false);

                break;
            default:
                // The Intent uses the adapter's activity as context, and the Book at position
                // supplies id, title, author_name, date, views, description, image and url.
                Intent intent = new Intent(((SliderAdapter) ((AuthorSliderClickListener)obj).adapter).activity, ActivityDetail.class);
                intent.putExtra("id", ((Book) ((SliderAdapter) ((AuthorSliderClickListener)obj).adapter).items.get(((AuthorSliderClickListener)obj).position)).getBookId());
                intent.putExtra("title", ((Book) ((SliderAdapter) ((AuthorSliderClickListener)obj).adapter).items.get(((AuthorSliderClickListener)obj).position)).getTitle());
                intent.putExtra("author_name", ((Book) ((SliderAdapter) ((AuthorSliderClickListener)obj).adapter).items.get(((AuthorSliderClickListener)obj).position)).getAuthorName());
                intent.putExtra("date", ((Book) ((SliderAdapter) ((AuthorSliderClickListener)obj).adapter).items.get(((AuthorSliderClickListener)obj).position)).getDate());
                intent.putExtra("views", ((Book) ((SliderAdapter) ((AuthorSliderClickListener)obj).adapter).items.get(((AuthorSliderClickListener)obj).position)).getViews());
                intent.putExtra("description", ((Book) ((SliderAdapter) ((AuthorSliderClickListener)obj).adapter).items.get(((AuthorSliderClickListener)obj).position)).getDescription());
                intent.putExtra("image", ((Book) ((SliderAdapter) ((AuthorSliderClickListener)obj).adapter).items.get(((AuthorSliderClickListener)obj).position)).getImage());
                intent.putExtra("url", ((Book) ((SliderAdapter) ((AuthorSliderClickListener)obj).adapter).items.get(((AuthorSliderClickListener)obj).position)).getFileUrl());
                ((SliderAdapter) ((AuthorSliderClickListener)obj).adapter).activity.startActivity(intent);
        }
    }


    /**
     * The delegate is a new BoundValue built from provider and binding, not either argument
     * itself.
     */
    public MultiCallbackHandler(ValueProvider provider, PrivacyBinding binding) {
        this.kind = 12;
        delegate = new BoundValue(provider, binding);
    }


    /**
     * Every text change reruns the adapter's filter with the whole current query, not just the
     * added characters.
     */
    @Override
    public void onQueryTextChange(String valueSearch) {
        ((DownloadFragment)delegate).adapter.getFilter().filter(valueSearch);
    }
    /**
     * Only drops focus from the search view; the adapter filter is not reset here.
     */
    @Override
    public void onSearchClosed() {
        ((DownloadFragment)delegate).searchView.clearFocus();
    }


    /**
     * recalculate(false) runs only when setTypefaceIfChanged reports a change, so applying the
     * same typeface again skips it.
     */
    @Override
    public void apply(Typeface typeface) {
        CollapsingLabelHelper helper = (CollapsingLabelHelper) delegate;
        if (helper.setTypefaceIfChanged(typeface)) {
            helper.recalculate(false);
        }
    }

}
