/*
 * Packs many unrelated callback roles into one class. A constructor fixes kind and stores a target
 * object, and each method casts target to the type its role needs, so calling a method on an
 * instance built for another role fails at the cast. The roles are: forwarding Audience Network
 * activity lifecycle calls, routing drawer selections to MainActivity screens, delayed menu hover
 * handling, a bounded buffer pool, copying a stream to a file through a pooled array, analytics
 * session timeout and start, and window insets for an AppBarLayout. Some methods switch on kind to
 * choose behaviour; the others ignore it.
 */
package app.dispatch;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.widget.o2_2;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.load.ImageHeaderParser;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.api.AudienceNetworkActivityApi;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.CsiPinger;
import com.google.android.gms.internal.ads.n01;
import com.google.android.gms.internal.measurement.q7_2;
import com.google.android.gms.internal.measurement.q9_2;
import com.google.android.gms.internal.measurement.r7_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.dalvirel.ebook.R;
import com.dalvirel.ebook.activities.ActivityDetail;
import com.dalvirel.ebook.activities.MainActivity;
import com.dalvirel.ebook.models.Book;
import com.dalvirel.ebook.utils.AdCompletionCallback;
import com.bumptech.glide.load.data.AssetPathFetcher;

import ui.adapters.BookAdapter;
import ui.adapters.BookCategoryClickListener;
import adlog.AdLogger;
import adrequest.ExtrasStore;
import adsinternal.AdsManager;
import arraypool.BufferPool;
import builders.ConfigBuilder;
import cache.ModelCache;
import codec.DataEncoder;
import codec.EncodeOptions;
import codec.HeaderParser;
import codec.ImageTypeReader;
import compatutil.ObjectUtils;
import app.fragments.AboutFragment;
import app.fragments.AuthorFragment;
import app.fragments.BooksFragment;
import app.fragments.CategoryFragment;
import app.fragments.FavoriteFragment;
import app.fragments.HomeFragment;
import app.fragments.PrivacyFragment;
import loaders.AssetFetcherFactory;
import loaders.AssetLoader;
import loaders.CacheLoader;
import loaders.Loader;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import app.measurement.AppMeasurementContext;
import measurement.AppMeasurementHolder;
import measurement.MeasurementFlags;
import menu.HoverTask;
import menu.MenuBuilder;
import menu.MenuCallback;
import menu.MenuEntry;
import menu.MenuNode;
import menu.MenuSelectionCallback;
import modelloaders.ConfigLoader;
import navigation.NavigationItemListener;
import pool.PooledBuffer;
import signals.SignalGeneratorImpl;
import viewcompat.ClipBuilderApi31;
import viewcompat.ClipBuilderLegacy;
import viewcompat.InsetsListener;
import viewcompat.ViewFitsHelper;
import viewcompat.ViewHelper;
import viewcompat.WindowInsetsData;
import views.VisibilityCallback;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.WeakHashMap;

/**
 * Nothing checks that a called method matches the role this instance was built for. kind is final,
 * but target is public and mutable, so its type can change after construction.
 */
public class ActionDispatcher
    implements MenuSelectionCallback,
        o2_2,
        MenuItemHoverListener,
        ImageTypeReader,
        LoaderFactory,
        AssetFetcherFactory,
        DataEncoder,
        AudienceNetworkActivityApi,
        n01,
        InsetsListener,
        AdCompletionCallback {
  // Selects which of the shared roles this instance plays; target is interpreted accordingly.
  public final int kind;
  public Object target;

  /**
   * Kind 19 leaves target null. On such an instance, methods that dereference target throw
   * NullPointerException. Methods that never touch target, such as a, b, e and buildFetcher, still
   * work.
   */
  public ActionDispatcher() {
    this.kind = 19;
  }

  /**
   * Both a and b are empty, so these interface callbacks have no effect for any kind.
   */
  @Override
  public void a(final int index) {}

  @Override
  public void b(final int what) {}

  /**
   * Kind 3 keeps the full-screen content callback as target without touching it.
   */
  public ActionDispatcher(final FullScreenContentCallback f) {
    this.kind = 3;
    this.target = f;
  }

  /**
   * Kind 4 chooses the clip builder by API level: the API 31 variant on SDK 31 and above, the
   * legacy one below. Both receive the same clip data and int.
   */
  public ActionDispatcher(final ClipData clipData, final int n) {
    this.kind = 4;
    if (Build.VERSION.SDK_INT >= 31) {
      this.target = new ClipBuilderApi31(clipData, n);
    } else {
      this.target = new ClipBuilderLegacy(clipData, n);
    }
  }

  /**
   * Stores the bundle in the ExtrasStore under the AdMob adapter's class name, replacing any
   * earlier bundle under that name. When the bundle's _emulatorLiveAds boolean is true, the fixed
   * key added by the kind-17 constructor is removed from the store's keys. A missing flag reads as
   * false and leaves the keys unchanged.
   */
  public final void saveAdapterExtras(final Bundle bundle) {
    final ExtrasStore store = (ExtrasStore) this.target;
    // A null target throws NullPointerException here, before anything is written.
    store.getClass();
    final String name = AdMobAdapter.class.getName();
    store.bundle.putBundle(name, bundle);
    // The class comparison is always true, so only the bundle flag decides whether the key is
    // removed.
    if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
      ((ExtrasStore) this.target).keys.remove("B3EEABB8EE11C2BE770B684D95219ECB");
    }
  }

  /**
   * Kind 26 holds a reflective Field. Calling getClass() makes a null field throw
   * NullPointerException at construction rather than at first use.
   */
  public ActionDispatcher(final Field field) {
    this.kind = 26;
    field.getClass();
    this.target = field;
  }

  /**
   * Reads a short at an absolute index without moving the buffer's position, in the buffer's byte
   * order (big-endian from the byte-array constructor). It returns -1 when fewer than two bytes
   * remain from that index. Example: limit 10 and buffer position 0, so readShort(8) reads bytes 8
   * and 9, and readShort(9) gives 10-9=1 and returns -1. A stored 0xFFFF also reads as -1.
   */
  public final short readShort(final int position) {
    int n = ((ByteBuffer) this.target).remaining() - position >= 2 ? 1 : 0;
    short short1;
    if (n != 0) {
      short1 = ((ByteBuffer) this.target).getShort(position);
    } else {
      short1 = -1;
    }
    return short1;
  }

  /**
   * Kind 15 wraps the array without copying, so later writes to the array show through. The limit
   * n hides bytes at index n and beyond from readShort. An n above the array length, or below
   * zero, makes limit throw IllegalArgumentException.
   */
  public ActionDispatcher(final byte[] array, final int n) {
    this.kind = 15;
    this.target = (ByteBuffer) ((Buffer) ByteBuffer.wrap(array).order(ByteOrder.BIG_ENDIAN)).limit(n);
  }

  /**
   * Derives target from kind alone. Kind 12 gets a ModelCache that refers back to this instance,
   * and kind 14 gets a new ConfigBuilder. Kind 17 gets an ExtrasStore seeded with one fixed key.
   * Every other kind gets an empty ArrayDeque, which acquireItem and releaseItem use as the pool.
   */
  public ActionDispatcher(final int kind) {
    this.kind = kind;
    if (kind != 12) {
      if (kind != 14) {
        if (kind != 17) {
          this.target = new ArrayDeque<>();
        } else {
          final ExtrasStore store = new ExtrasStore();
          this.target = store;
          store.keys.add("B3EEABB8EE11C2BE770B684D95219ECB");
        }
      } else {
        this.target = new ConfigBuilder();
      }
    } else {
      this.target = new ModelCache(this, 14);
    }
  }

  /**
   * Accepts any pairing of target and kind without validation. The caller must match them to the
   * methods used later: for example kind 28 with a MainActivity for onFinished, or kind 0 with a
   * MenuHolder for onMenuModeChange.
   */
  public ActionDispatcher(final Object target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Forwards to the AudienceNetworkActivity accessor for dump, so target must be that activity.
   * Each lifecycle override below follows the same pattern with its own accessor, passing its
   * arguments straight through.
   */
  @Override
  public final void dump(
      final String s,
      final FileDescriptor fileDescriptor,
      final PrintWriter printWriter,
      final String[] array) {
    AudienceNetworkActivity.access$1201(
        (AudienceNetworkActivity) this.target, s, fileDescriptor, printWriter, array);
  }

  /**
   * Ignores its argument and only logs success. s below handles the failure case for the same web
   * view setup.
   */
  @Override
  public final void e(final Object o) {
    AdLogger.logInfo("Initialized webview successfully for SDKCore.");
  }

  /**
   * Cancels every pending hover task, then finds the hovered node's index in the builder's items
   * by identity. It schedules a HoverTask, carrying the following entry (or null when the node is
   * last), 200 ms later. If the node is not in the list nothing is scheduled, but earlier tasks
   * stay cancelled.
   */
  @Override
  public final void onItemHoverEnter(final MenuNode menuNode, final MenuCallback menuCallback) {
    final Handler handler = ((MenuBuilder) this.target).handler;
    // A null token removes all callbacks and messages on the handler, not just those of one node.
    handler.removeCallbacksAndMessages(null);
    final int size = ((MenuBuilder) this.target).items.size();
    int i = 0;
    while (true) {
      if (i >= size) {
        i = -1;
        break;
      }
      if (menuNode == ((MenuEntry) ((MenuBuilder) this.target).items.get(i)).menuItem) {
        break;
      }
      i++;
    }
    if (i == -1) {
      return;
    }
    // Example: 3 items with the node at index 2. i becomes 3, which is not below 3, so next is
    // null.
    i++;
    final MenuEntry next;
    if (i < ((MenuBuilder) this.target).items.size()) {
      next = (MenuEntry) ((MenuBuilder) this.target).items.get(i);
    } else {
      next = null;
    }
    final HoverTask hoverTask = new HoverTask(this, next, menuCallback, menuNode, 0);
    // postAtTime expects the uptimeMillis time base. Using menuNode as the token lets
    // onItemHoverExit cancel exactly this task.
    final long uptime = SystemClock.uptimeMillis() + 200L;
    ((MenuBuilder) this.target).handler.postAtTime(hoverTask, menuNode, uptime);
  }

  /**
   * Ignores n and forwards finish to the activity.
   */
  @Override
  public final void finish(final int n) {
    AudienceNetworkActivity.access$601((AudienceNetworkActivity) this.target);
  }

  /**
   * Removes only the tasks posted with this node as token, so tasks for other nodes keep running.
   */
  @Override
  public final void onItemHoverExit(final MenuNode menuNode, final MenuItem menuItem) {
    ((MenuBuilder) this.target).handler.removeCallbacksAndMessages(menuNode);
  }

  /**
   * Takes a buffer from the queue while holding the queue's lock, or allocates a new one when the
   * queue is empty. The lock covers only the poll, so allocation happens outside it.
   */
  public final PooledBuffer acquireItem() {
    PooledBuffer pooledBuffer;
    synchronized ((Queue) this.target) {
      pooledBuffer = (PooledBuffer) ((Queue) this.target).poll();
    }
    return pooledBuffer == null ? new PooledBuffer() : pooledBuffer;
  }

  /**
   * Kind 0 declines the selection and returns false. Any other kind treats target as a
   * NavigationView whose listener must be a MainActivity. Each known menu id becomes a route
   * string for the activity's navigator; these are the same strings onFinished switches on. An
   * unknown id navigates nowhere but still closes the drawer. The method returns false only when
   * there is no listener.
   */
  @Override
  public final boolean onMenuItemSelected(final MenuNode menuNode, final MenuItem item) {
    final int navUiSyncMask = this.kind;
    boolean b = false;
    switch (navUiSyncMask) {
      case 0:
        return false;
      default: {
        final NavigationItemListener listener = ((NavigationView) this.target).j;
        if (listener != null) {
          final MainActivity activity = (MainActivity) listener;
          final int itemId = item.getItemId();
          if (itemId == R.id.nav_home) {
            activity.navigator.navigate(activity, activity.container, "home");
          } else if (itemId == R.id.nav_authors) {
            activity.navigator.navigate(activity, activity.container, "author");
          } else if (itemId == R.id.nav_category) {
            activity.navigator.navigate(activity, activity.container, "category");
          } else if (itemId == R.id.nav_books) {
            activity.navigator.navigate(activity, activity.container, "books");
          } else if (itemId == R.id.nav_fav) {
            activity.navigator.navigate(activity, activity.container, "fav");
          } else if (itemId == R.id.nav_feedback) {
            activity.navigator.navigate(activity, activity.container, "feedback");
          } else if (itemId == R.id.nav_rateapp) {
            activity.navigator.navigate(activity, activity.container, "rate");
          } else if (itemId == R.id.nav_shareapp) {
            activity.navigator.navigate(activity, activity.container, "share");
          } else if (itemId == R.id.nav_about) {
            activity.navigator.navigate(activity, activity.container, "about");
          } else if (itemId == R.id.nav_privacy) {
            activity.navigator.navigate(activity, activity.container, "privacy");
          } else if (itemId == R.id.nav_exit) {
            activity.navigator.navigate(activity, activity.container, "exit");
          }
          // 8388611 is Gravity.START, 8388613 is Gravity.END
          final View drawerView = ((DrawerLayout) activity.drawer.drawerLayout).e(Gravity.START);
          // b is reused: first it holds DrawerLayout.q for the start drawer view (false when that
          // view is missing), and then it becomes the return value.
          if (drawerView != null) {
            b = DrawerLayout.q(drawerView);
          }
          if (b) {
            ((DrawerLayout) activity.drawer.drawerLayout).b(Gravity.START);
          } else {
            ((DrawerLayout) activity.drawer.drawerLayout).b(Gravity.END);
          }
          // Set whenever the listener exists, so even an unmatched id is reported as handled.
          b = true;
        }
        return b;
      }
    }
  }

  /**
   * Returns a buffer to the pool while holding the queue's lock. Example: with 9 queued, the
   * buffer is accepted and the size becomes 10; the next release sees 10 and the buffer is left
   * for garbage collection.
   */
  public final void releaseItem(final PooledBuffer o) {
    synchronized ((Queue) this.target) {
      // the pool keeps at most 10 items
      if (((Queue) this.target).size() < 10) {
        ((Queue) this.target).offer(o);
      }
      return;
    }
  }

  /**
   * Only kind 0 acts, and it needs a MenuHolder target. If the overflow popup is showing, it
   * reports the action-bar panel closed. Otherwise it asks the callback to prepare panel 0 and
   * reports the menu opened only if preparation returns true.
   */
  @Override
  public final void onMenuModeChange(final MenuNode menuNode) {
    switch (this.kind) {
      case 0: {
        final ActionMenuView menuView = ((MenuHolder) this.target).host.a.a;
        boolean b;
        if (menuView != null) {
          // A missing menu view or a missing presenter both count as overflow not showing.
          final ActionMenuPresenter t = menuView.t;
          b = t != null && t.isOverflowMenuShowing();
        } else {
          b = false;
        }
        // 108 is Window.FEATURE_ACTION_BAR
        if (b) {
          ((MenuHolder) this.target).callback.onPanelClosed(108, menuNode);
        } else if (((MenuHolder) this.target).callback.onPreparePanel(0, null, menuNode)) {
          ((MenuHolder) this.target).callback.onMenuOpened(108, menuNode);
        }
        return;
      }
      default:
        return;
    }
  }

  /**
   * Ignores the registry. Kind 11 passes this as the fetcher factory, whose buildFetcher is below.
   * Kind 12 uses the ModelCache built by the int constructor. Every other kind assumes a
   * ConfigBuilder target, as the kind-14 constructor supplies.
   */
  @Override
  public final Loader build(final LoaderRegistry registry) {
    switch (this.kind) {
      case 11:
        return new AssetLoader((AssetManager) this.target, this);
      case 12:
        return new CacheLoader((ModelCache) this.target, 1);
      default:
        return new ConfigLoader((ConfigBuilder) this.target);
    }
  }

  /**
   * Sets the view to GONE only when it has a parent, but always notifies the callback with 0, even
   * for a detached view.
   */
  public final void hideView(final View view) {
    if (view.getParent() != null) {
      view.setVisibility(View.GONE);
    }
    ((VisibilityCallback) this.target).onVisibilityChanged(0);
  }

  /**
   * Ignores target and kind, so every instance builds an equivalent new fetcher for the given
   * asset path.
   */
  @Override
  public final AssetPathFetcher buildFetcher(
      final AssetManager assetManager, final String s) {
    return new AssetPathFetcher(assetManager, s, 1);
  }

  @Override
  public final void onActivityResult(final int n, final int n2, final Intent intent) {
    AudienceNetworkActivity.access$1101((AudienceNetworkActivity) this.target, n, n2, intent);
  }

  @Override
  public final void onBackPressed() {
    AudienceNetworkActivity.access$801((AudienceNetworkActivity) this.target);
  }

  @Override
  public final void onConfigurationChanged(final Configuration configuration) {
    AudienceNetworkActivity.access$901((AudienceNetworkActivity) this.target, configuration);
  }

  @Override
  public final void onCreate(final Bundle bundle) {
    AudienceNetworkActivity.access$001((AudienceNetworkActivity) this.target, bundle);
  }

  @Override
  public final void onDestroy() {
    AudienceNetworkActivity.access$701((AudienceNetworkActivity) this.target);
  }

  /**
   * Kind 28 dispatches route strings for a MainActivity target. Screen routes show a new fragment,
   * and feedback, rate and share go to its actions helper. exit finishes the activity, and an
   * unknown string does nothing.
   */
  @Override
  public final void onFinished(final String s) {
    switch (this.kind) {
      case 28: {
        // A null route throws NullPointerException here, before the string switch.
        s.getClass();
        switch (s) {
          case "author": {
            MainActivity.showFragment((MainActivity) this.target, new AuthorFragment());
            break;
          }
          case "privacy": {
            MainActivity.showFragment((MainActivity) this.target, new PrivacyFragment());
            break;
          }
          case "feedback": {
            ((MainActivity) this.target).actions.sendFeedback();
            break;
          }
          case "fav": {
            MainActivity.showFragment((MainActivity) this.target, new FavoriteFragment());
            break;
          }
          case "exit": {
            ((MainActivity) this.target).finish();
            break;
          }
          case "home": {
            MainActivity.showFragment((MainActivity) this.target, new HomeFragment());
            break;
          }
          case "rate": {
            ((MainActivity) this.target).actions.rateApp();
            break;
          }
          case "category": {
            MainActivity.showFragment((MainActivity) this.target, new CategoryFragment());
            break;
          }
          case "about": {
            MainActivity.showFragment((MainActivity) this.target, new AboutFragment());
            break;
          }
          case "books": {
            MainActivity.showFragment((MainActivity) this.target, new BooksFragment());
            break;
          }
          case "share": {
            ((MainActivity) this.target).actions.shareApp();
            break;
          }
          default:
            break;
        }
        return;
      }
      default: {
        // Any other kind opens the detail screen. The casts require target's adapter to be a
        // BookAdapter and its item a Book.
        final BookCategoryClickListener bookHolder = (BookCategoryClickListener) this.target;
        // The adapter's activity both builds and starts the intent. Each book field travels as a
        // separate extra under a fixed key, so the detail screen depends on these exact names.
        final Intent intent = new Intent(((BookAdapter) bookHolder.adapter).activity, ActivityDetail.class);
        intent.putExtra("id", ((Book) bookHolder.item).getBookId());
        intent.putExtra("title", ((Book) bookHolder.item).getTitle());
        intent.putExtra("author_name", ((Book) bookHolder.item).getAuthorName());
        intent.putExtra("date", ((Book) bookHolder.item).getDate());
        intent.putExtra("views", ((Book) bookHolder.item).getViews());
        intent.putExtra("description", ((Book) bookHolder.item).getDescription());
        intent.putExtra("image", ((Book) bookHolder.item).getImage());
        intent.putExtra("url", ((Book) bookHolder.item).getFileUrl());
        ((BookAdapter) bookHolder.adapter).activity.startActivity(intent);
        return;
      }
    }
  }

  @Override
  public final void onPause() {
    AudienceNetworkActivity.access$201((AudienceNetworkActivity) this.target);
  }

  @Override
  public final void onResume() {
    AudienceNetworkActivity.access$301((AudienceNetworkActivity) this.target);
  }

  @Override
  public final void onSaveInstanceState(final Bundle bundle) {
    AudienceNetworkActivity.access$501((AudienceNetworkActivity) this.target, bundle);
  }

  @Override
  public final void onStart() {
    AudienceNetworkActivity.access$101((AudienceNetworkActivity) this.target);
  }

  @Override
  public final void onStop() {
    AudienceNetworkActivity.access$401((AudienceNetworkActivity) this.target);
  }

  @Override
  public final boolean onTouchEvent(final MotionEvent motionEvent) {
    return AudienceNetworkActivity.access$1001((AudienceNetworkActivity) this.target, motionEvent);
  }

  /**
   * Must run on the worker thread. If the session has expired at the current wall-clock time, it
   * sets the new-session flag. When the process is also at foreground importance, it starts a
   * session at once with b false, so no _aib is added. Otherwise the flag stays set, and the next
   * updateSession call acts on it.
   */
  public final void checkForegroundSession() {
    ((AppMeasurementHolder) this.target).checkOnWorkerThread();
    AppMeasurementContext.checkState(
        ((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).sessionState);
    ((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).clock.getClass();
    if (((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).sessionState
        .isSessionExpired(System.currentTimeMillis())) {
      AppMeasurementContext.checkState(
          ((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).sessionState);
      ((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).sessionState
          .startNewSession
          .set(true);
      final ActivityManager.RunningAppProcessInfo runningAppProcessInfo =
          new ActivityManager.RunningAppProcessInfo();
      // Fills the info for the calling process; only its importance is read.
      ActivityManager.getMyMemoryState(runningAppProcessInfo);
      // 100 is IMPORTANCE_FOREGROUND
      if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
        AppMeasurementContext.checkLogger(
            ((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).logger);
        ((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).logger
            .debug
            .log("Detected application was in foreground");
        ((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).clock.getClass();
        this.startSession(System.currentTimeMillis(), false);
      }
    }
  }

  /**
   * If the session has expired at n, it sets the new-session flag and, when the session-helper
   * flag is on, notifies the helper. It always records n as the last visible time. Then it starts
   * a session if the flag is set, whether by this call or left over from checkForegroundSession.
   * startSession writes lastVisibleTime again with the same n.
   */
  public final void updateSession(final long n, final boolean b) {
    ((AppMeasurementHolder) this.target).checkOnWorkerThread();
    ((AppMeasurementHolder) this.target).checkInitialized();
    AppMeasurementContext.checkState(
        ((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).sessionState);
    if (((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).sessionState
        .isSessionExpired(n)) {
      AppMeasurementContext.checkState(
          ((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).sessionState);
      ((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).sessionState
          .startNewSession
          .set(true);
      q9_2.c();
      if (((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).config
          .isFlagEnabled(null, MeasurementFlags.sessionHelperFlag)) {
        ((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext)
            .getSessionHelper()
            .onSessionStart();
      }
    }
    AppMeasurementContext.checkState(
        ((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).sessionState);
    ((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).sessionState
        .lastVisibleTime
        .set(n);
    AppMeasurementContext.checkState(
        ((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).sessionState);
    if (((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).sessionState
        .startNewSession
        .get()) {
      this.startSession(n, b);
    }
  }

  /**
   * Does nothing while measurement is disabled. Otherwise it records n and derives the session id
   * as n in whole seconds. It stores the id as the _sid user property and in session state, and
   * clears the new-session flag. It logs an _s event carrying _sid, adding _aib=1 only when b is
   * true and the aib flag is on. When the referrer flag is on, a non-empty stored referrer is
   * logged as an _ssr event under _ffr.
   */
  public final void startSession(final long n, final boolean b) {
    ((AppMeasurementHolder) this.target).checkOnWorkerThread();
    if (!((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).isEnabled()) {
      return;
    }
    AppMeasurementContext.checkState(
        ((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).sessionState);
    ((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).sessionState
        .lastVisibleTime
        .set(n);
    ((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).clock.getClass();
    // elapsedRealtime only goes to the debug log; the session id comes from n.
    final long elapsedRealtime = SystemClock.elapsedRealtime();
    AppMeasurementContext.checkLogger(
        ((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).logger);
    ((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).logger
        .debug
        .logValue(elapsedRealtime, "Session started, time");
    // Integer division truncates. Example: n = 5,432,999 ms gives _sid 5432.
    final Long n2 = n / 1000L;
    AppMeasurementContext.checkEventManager(
        ((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).events);
    ((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).events
        .setUserProperty(n, n2, "auto", "_sid");
    AppMeasurementContext.checkState(
        ((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).sessionState);
    ((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).sessionState
        .sessionId
        .set(n2);
    // Clearing the flag stops updateSession from starting another session until an expiry sets the
    // flag again.
    AppMeasurementContext.checkState(
        ((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).sessionState);
    ((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).sessionState
        .startNewSession
        .set(false);
    final Bundle bundle = new Bundle();
    bundle.putLong("_sid", n2);
    if (((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).config
            .isFlagEnabled(null, MeasurementFlags.aibFlag) && b) {
      bundle.putLong("_aib", 1L);
    }
    AppMeasurementContext.checkEventManager(
        ((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).events);
    ((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).events
        .logEvent(n, bundle, "auto", "_s");
    ((r7_2) q7_2.b.a.a()).getClass();
    if (((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).config
        .isFlagEnabled(null, MeasurementFlags.referrerFlag)) {
      AppMeasurementContext.checkState(
          ((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).sessionState);
      final String e =
          ((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).sessionState
              .storedReferrer
              .get();
      // A null or empty referrer skips the _ssr event.
      if (!TextUtils.isEmpty(e)) {
        final Bundle bundle2 = new Bundle();
        bundle2.putString("_ffr", e);
        AppMeasurementContext.checkEventManager(
            ((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).events);
        ((AppMeasurementContext) ((AppMeasurementHolder) this.target).measurementContext).events
            .logEvent(n, bundle2, "auto", "_ssr");
      }
    }
  }

  /**
   * Copies the input stream to the file through a 64 KB array borrowed from the BufferPool,
   * ignoring options. It returns true only when every read byte was written and the close
   * succeeded. An IOException is logged at DEBUG level when the StreamEncoder tag allows it, and
   * the method returns false. The input stream is never closed here, so its owner must close it.
   */
  @Override
  public final boolean encode(final Object o, final File file, final EncodeOptions options) {
    final InputStream inputStream = (InputStream) o;
    final byte[] buffer = (byte[]) ((BufferPool) this.target).get(65536, byte[].class);
    boolean success = false;
    OutputStream outputStream = null;
    try {
      // If the file cannot be opened, outputStream stays null and the finally block skips the
      // close.
      outputStream = new FileOutputStream(file);
      while (true) {
        final int read = inputStream.read(buffer);
        if (read == -1) {
          break;
        }
        outputStream.write(buffer, 0, read);
      }
      // Closing inside try means a failing close counts as a failure. The second close in finally
      // then has no effect on an already closed FileOutputStream.
      outputStream.close();
      success = true;
    } catch (IOException e) {
      if (Log.isLoggable("StreamEncoder", 3)) {
        Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
      }
    } finally {
      if (outputStream != null) {
        try {
          outputStream.close();
        } catch (IOException ignored) {
        }
      }
      ((BufferPool) this.target).put(buffer);
    }
    return success;
  }

  /**
   * Failure case of the web view setup. It reports the throwable to the ads exception reporter
   * under a fixed method label, pings CSI with reason sgf and the throwable's message (which may
   * be null), then logs the error. target must be the SignalGeneratorImpl that supplies the ping
   * reporter and request context.
   */
  @Override
  public final void s(final Throwable throwable) {
    AdsManager.instance.exceptionReporter.report(
        "SignalGeneratorImpl.initializeWebViewForSignalCollection", throwable);
    final SignalGeneratorImpl signalGeneratorImpl = (SignalGeneratorImpl) this.target;
    CsiPinger.ping(
        signalGeneratorImpl.pingReporter,
        signalGeneratorImpl.requestContext,
        "sgf",
        new Pair<>("sgf_reason", throwable.getMessage()));
    AdLogger.logError("Failed to initialize webview for loading SDKCore. ", throwable);
  }

  /**
   * Keeps the incoming insets only when the app bar fits system windows, and null otherwise. When
   * that value differs from the stored field g, it stores it, recomputes whether the bar draws
   * from v and getTopInset(), and requests layout. The incoming insets are always returned
   * unchanged.
   */
  @Override
  public final WindowInsetsData onApplyWindowInsets(final View view, final WindowInsetsData insets) {
    final AppBarLayout appBarLayout = (AppBarLayout) this.target;
    appBarLayout.getClass();
    final WeakHashMap registry = ViewHelper.registry;
    final WindowInsetsData newInsets;
    if (ViewFitsHelper.getFitsSystemWindows(appBarLayout)) {
      newInsets = insets;
    } else {
      newInsets = null;
    }
    // Work happens only on a change, so repeated identical insets cause no extra layout pass.
    if (!ObjectUtils.areEqual(appBarLayout.g, newInsets)) {
      appBarLayout.g = newInsets;
      appBarLayout.setWillNotDraw(!(appBarLayout.v != null && appBarLayout.getTopInset() > 0));
      appBarLayout.requestLayout();
    }
    return insets;
  }

  /**
   * Lets the parser read the header from the target stream. The stream is reset in finally even if
   * parsing throws, so the next reader starts from the last mark. The stream must be marked
   * beforehand. An IOException from reset replaces any exception the parser threw.
   */
  @Override
  public final ImageHeaderParser.ImageType readType(final HeaderParser headerParser) throws IOException {
    try {
      return headerParser.getType((InputStream) this.target);
    } finally {
      ((InputStream) this.target).reset();
    }
  }
}
