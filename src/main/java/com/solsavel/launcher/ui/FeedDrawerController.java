/*
 * Drives a left-edge feed drawer over the home screen: onTouchEvent or open bring the panel in,
 * collapse slides it out, and while it is shown attach keeps media, calendar, event and card
 * sources live and detach stops them. loadCards assembles the adapter's rows from the trackers'
 * current state flows and the repository's filtered cards, and scheduleRefresh posts refreshTask
 * for the next start or end minute named by a card condition. State is shared through fields:
 * isOpen and isPending say whether the panel is showing or being dragged in, isAttached gates
 * loading and refreshes, and views stays null until inflateViews first runs. Most prefs are read
 * from the view model's current state on each call, while updateHeader and applyPrefs compare
 * against their last values to skip repeat work.
 */
package com.solsavel.launcher.ui;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.os.Build;
import android.provider.CalendarContract;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.feed.CardCondition;
import com.solsavel.launcher.feed.FeedCard;
import com.solsavel.launcher.notification.SupernovaNotificationListener;
import com.solsavel.launcher.ui.theme.ThemeFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import unnamed.MenuData;
import unnamed.FeedPanelBinding;
import unnamed.FrequentApp;
import androidx.core.view.ViewCompat;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.LayoutChangeHandler;
import unnamed.CoroutineLauncher;
import unnamed.FeedCardAdapter;
import unnamed.IconCache;
import unnamed.StateCoordinator;
import unnamed.EventListState;
import unnamed.ViewEndAction;
import unnamed.LauncherActionFunction;
import unnamed.ActivityLoader;
import unnamed.FeedDrawerCallback;
import unnamed.ShortcutSheets;
import unnamed.ListUtils;
import unnamed.PanelLayoutListener;
import unnamed.CollectionUtils;
import unnamed.MultiActionSupplier;
import unnamed.CollectionUtils2;
import unnamed.ViewCallbackAdapter;
import unnamed.LauncherProvider;
import unnamed.FeedDrawerCompanion;
import unnamed.SwitchedFunction;
import unnamed.FeedFilters;
import unnamed.TaskRunnable;
import unnamed.SurfaceKind2;
import unnamed.CardActivation;
import unnamed.TaskHost;
import unnamed.ColorUtils;
import unnamed.UiUtils;
import unnamed.FeedCardCallbacks;
import unnamed.LauncherTask2;
import unnamed.LoadPhotoTask;
import unnamed.KeyBuilder;
import unnamed.RankComparator;
import unnamed.AnimationSpeedCompanion;
import unnamed.SessionsChangedListener;
import unnamed.LauncherTouchHandler;
import unnamed.AppEntry2;
import unnamed.AppSearchProvider;
import unnamed.AppScope;
import unnamed.MediaState;
import unnamed.ListResult;
import unnamed.LauncherState;
import unnamed.LaunchableApp;
import unnamed.SharedDefault;
import unnamed.MediaSessionTracker;
import unnamed.FooterItem;
import unnamed.ThrowHelper;
import unnamed.EmptyBase;
import unnamed.ChipFactory;
import unnamed.CalendarItem;
import unnamed.LauncherBinding;
import kotlinx.coroutines.Job;
import unnamed.EventsItem;
import unnamed.RowClickListener;
import unnamed.CardBinder;
import unnamed.NotificationListenerCompanion;
import unnamed.CardItem;
import unnamed.CardFilter;
import unnamed.OneShotLayoutListener;
import unnamed.MediaItem;
import unnamed.MultiAnimatorListener;
import unnamed.EventListResult;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CommonUtils;
import unnamed.Intrinsics;
import unnamed.EmptyList;
import unnamed.Failures;

/**
 * Controller for the home feed panel: a left-edge slide-in drawer with a persistent
 * search field and the feed cards (media, calendar, events and feed cards).
 */
public final class FeedDrawerController {
  private static final FeedDrawerCompanion Companion = new FeedDrawerCompanion();
  /**
   * The last five theme and search-bar pref strings seen by updateHeader; an equal list makes it
   * return before restyling.
   */
  public List lastPrefValues;
  // The card and source switches the feed was last loaded with (set by LauncherStateHandler).
  public List cardFlags;
  public List sourceFlags;
  /**
   * The (feedEnabled, edgeSwipeEnabled) pair from the last applyPrefs; while it is null,
   * updateGestureExclusion does nothing and onTouchEvent never locks onto a press.
   */
  public Pair layoutState;
  /**
   * The running home-content fade; animateAlpha and fadeContent both cancel it first, so a newer
   * fade replaces it rather than competing with it.
   */
  public ValueAnimator alphaAnimator;
  public List cachedItems;
  public List cachedSuggestions;
  /**
   * True from open until collapse; it blocks a second open and stops edge presses from locking.
   */
  public boolean isOpen;
  // Theme colours taken from the wallpaper; cleared when the wallpaper colours change.
  public Object cachedColors;
  /**
   * Null until inflateViews runs, so the methods that touch the panel check it first and return
   * quietly.
   */
  public FeedPanelBinding views;
  /**
   * Set by attach and cleared by detach; both return early on a repeat call, and loadCards,
   * scheduleRefresh and resume do nothing while it is false.
   */
  public boolean isAttached;
  /**
   * The job launched by attach; detach cancels and clears it.
   */
  public Job updateJob;
  /**
   * True once a locked press has moved past the touch slop and the panel follows the finger.
   */
  public boolean isDragging;
  /**
   * Set on release when the horizontal velocity exceeds flingThreshold.
   */
  public boolean isFlinging;
  /**
   * True when an ACTION_DOWN qualified for the edge swipe; every later event of that gesture is
   * ignored while it is false.
   */
  public boolean isLocked;
  /**
   * True from the start of a drag until open; it lets collapse run for a drag that never opened
   * the panel.
   */
  public boolean isPending;
  /**
   * Panel translation when the drag began, set to minus the content width so the panel starts
   * fully off-screen.
   */
  public float dragOffset;
  /**
   * Where the locked press went down; onDrag measures horizontal travel from dragStartX.
   */
  public float dragStartX;
  public float dragStartY;
  /**
   * Obtained on a locked ACTION_DOWN and recycled by resetDrag; null outside a tracked gesture.
   */
  public VelocityTracker velocityTracker;
  public final LauncherBinding hostBinding;
  public final LauncherViewModel container;
  public final CoroutineScope scope;
  public final CardActivation feedRepository;
  public final TaskHost imageLoader;
  public final LauncherTouchHandler colorProvider;
  public final LauncherProvider cardsSupplier;
  public final FeedCardAdapter cardAdapter;
  public final MediaSessionTracker mediaSessionTracker;
  public final StateCoordinator calendarTracker;
  public final ActivityLoader eventTracker;
  public final FeedDrawerCallback feedListener;
  /**
   * Posted on the panel root by scheduleRefresh; detach and each new schedule remove it first.
   */
  public final TaskRunnable refreshTask;
  public final int touchSlop;
  public final int flingThreshold;
  public final PanelLayoutListener layoutChangeListener;
  /**
   * Lazily built list of the views fadeContent sets to the inverse of the panel's progress.
   */
  public final Lazy fadeTargets;

  /**
   * Wires the adapter, the three trackers and the gesture thresholds; the callbacks handed to the
   * adapter are each built around this controller.
   */
  public FeedDrawerController(
      LauncherBinding hostBinding,
      LauncherViewModel container,
      CoroutineScope scope,
      CardActivation feedRepository,
      CardBinder cardBinder,
      TaskHost imageLoader,
      LauncherTouchHandler colorProvider,
      LauncherProvider cardsSupplier) {
    // The getClass calls throw NullPointerException on a null argument, so these three are
    // required; scope, imageLoader, colorProvider and cardsSupplier are stored without a check.
    hostBinding.getClass();
    container.getClass();
    feedRepository.getClass();
    this.hostBinding = hostBinding;
    this.container = container;
    this.scope = scope;
    this.feedRepository = feedRepository;
    this.imageLoader = imageLoader;
    this.colorProvider = colorProvider;
    this.cardsSupplier = cardsSupplier;
    FeedCardCallbacks cardCallbacks =
        new FeedCardCallbacks(
            new FeedDrawerCallback(this, (byte) 3),
            new FeedDrawerCallback(this, (byte) 4),
            new SwitchedFunction(this, (byte) 4),
            new LauncherActionFunction(this, (byte) 0),
            new FeedDrawerCallback(this, (byte) 0));
    this.cardAdapter = new FeedCardAdapter(cardCallbacks, cardBinder);
    // Each tracker gets the application context rather than the host view's, and the calendar and
    // event trackers also share the controller's scope.
    this.mediaSessionTracker =
        new MediaSessionTracker(Objects.requireNonNull(getHostContext().getApplicationContext()));
    this.calendarTracker =
        new StateCoordinator(
            Objects.requireNonNull(getHostContext().getApplicationContext()), scope);
    this.eventTracker =
        new ActivityLoader(
            Objects.requireNonNull(getHostContext().getApplicationContext()), scope);
    this.feedListener = new FeedDrawerCallback(this, (byte) 1);
    this.refreshTask = new TaskRunnable(this, (byte) 1);
    this.touchSlop = ViewConfiguration.get(getHostContext()).getScaledTouchSlop();
    // Four times the platform minimum fling velocity, in pixels per second, matching the 1000 ms
    // units onTouchEvent computes; a rightward release faster than this opens the panel regardless
    // of distance.
    this.flingThreshold =
        ViewConfiguration.get(getHostContext()).getScaledMinimumFlingVelocity() * 4;
    this.layoutChangeListener = new PanelLayoutListener(this, (byte) 0);
    FeedDrawerCallback fadeTargetsInitializer = new FeedDrawerCallback(this, (byte) 2);
    // Built on first access, so the fade target list is not read until a fade happens.
    this.fadeTargets = CoroutineLauncher.lazy(fadeTargetsInitializer);
  }

  /**
   * Reverses attach: cancels the job, stops the media, calendar and event trackers, and unhooks
   * this controller from the card repository. Each tracker checks its own active flag, so one
   * already stopped is skipped. Unregister calls are wrapped and their exceptions ignored, so
   * teardown continues even if a listener was never registered.
   */
  public final void detach() {
    if (!this.isAttached) {
      return;
    }
    this.isAttached = false;
    Job jobVar = this.updateJob;
    if (jobVar != null) {
      jobVar.cancel(null);
    }
    this.updateJob = null;
    MediaSessionTracker trackerVar = this.mediaSessionTracker;
    if (trackerVar.active) {
      trackerVar.active = false;
      MediaSessionManager mediaSessionManager = trackerVar.sessionManager;
      if (mediaSessionManager != null) {
        try {
          mediaSessionManager.removeOnActiveSessionsChangedListener(trackerVar.sessionsListener);
        } catch (Throwable th) {
        }
      }
      trackerVar.sessionManager = null;
      MediaController mediaController = trackerVar.controller;
      if (mediaController != null) {
        try {
          mediaController.unregisterCallback(trackerVar.controllerCallback);
        } catch (Throwable th2) {
        }
      }
      trackerVar.controller = null;
      // Clearing the media state means a later loadCards adds no media card until the tracker
      // reports again.
      trackerVar.state.setValue(null);
    }
    StateCoordinator syncVar = this.calendarTracker;
    if (syncVar.active) {
      syncVar.active = false;
      Job jobVarF = syncVar.job;
      if (jobVarF != null) {
        jobVarF.cancel(null);
      }
      syncVar.job = null;
      // pendingRefresh records that the calendar content observer was registered, so it is
      // unregistered only in that case and only once.
      if (syncVar.pendingRefresh) {
        syncVar.pendingRefresh = false;
        try {
          syncVar.context.getContentResolver().unregisterContentObserver(syncVar.handler);
        } catch (Throwable th3) {
        }
      }
      syncVar.stateFlow.setValue(null);
    }
    ActivityLoader syncEventTracker = this.eventTracker;
    if (syncEventTracker.active) {
      syncEventTracker.active = false;
      Job eventJob = syncEventTracker.job;
      if (eventJob != null) {
        eventJob.cancel(null);
      }
      syncEventTracker.job = null;
      syncEventTracker.stateFlow.setValue(null);
    }
    CardActivation syncCardActivation = this.feedRepository;
    syncCardActivation.getClass();
    FeedDrawerCallback eVar = this.feedListener;
    eVar.getClass();
    // The repository is shared between owners; its scheduler is cancelled only once the last owner
    // has left.
    syncCardActivation.listeners.remove(eVar);
    HashSet ownerSet = syncCardActivation.owners;
    ownerSet.remove(this);
    if (ownerSet.isEmpty()) {
      syncCardActivation.scheduler.cancel();
    }
    FeedPanelBinding binding = this.views;
    if (binding != null) {
      LinearLayout drawerPanel = binding.getRoot();
      if (drawerPanel != null) {
        // Drops any pending boundary refresh so it cannot fire while detached.
        drawerPanel.removeCallbacks(this.refreshTask);
      }
    }
  }

  /**
   * Inflates the panel stub once and caches its binding in views; later calls return the cached
   * binding. The panel starts GONE and is positioned by open or onTouchEvent before it is shown.
   */
  public final FeedPanelBinding inflateViews() {
    FeedPanelBinding current = this.views;
    if (current != null) {
      return current;
    }
    View panelView = this.hostBinding.feedPanelStub.inflate();
    FeedPanelBinding binding = FeedPanelBinding.bind(panelView);
    RecyclerView cardList = (RecyclerView) binding.cardList;
    this.views = binding;
    ViewCallbackAdapter insetsListener = new ViewCallbackAdapter(binding, (byte) 0);
    ViewCompat.setOnApplyWindowInsetsListener(panelView, insetsListener);
    // Requests insets right away so the listener set above runs for the newly inflated panel.
    panelView.requestApplyInsets();
    cardList.setAdapter(this.cardAdapter);
    // With no item animator, the wholesale row replacement in loadCards redraws at once instead of
    // animating.
    cardList.setItemAnimator(null);
    // Orientation 1 is vertical, and the list is not reversed.
    cardList.setLayoutManager(new LinearLayoutManager(getHostContext(), 1, false));
    ((SearchBarView) binding.searchBar).setOnTap(new MultiActionSupplier(this, (byte) 2)::get);
    ((ImageButton) binding.actionButton).setOnClickListener(new FeedDrawerCallback(this, (byte) 5));
    panelView.addOnLayoutChangeListener(new LayoutChangeHandler(this, (byte) 2));
    panelView.setVisibility(View.GONE);
    return binding;
  }

  public final Context getHostContext() {
    return this.hostBinding.root.getContext();
  }

  /**
   * Rebuilds the search bar visibility (0 is VISIBLE, 8 is GONE), the frequent apps row and the
   * shortcut chips from the current prefs; does nothing before the panel is inflated.
   */
  public final void refreshContent() {
    FeedPanelBinding binding = this.views;
    if (binding == null) {
      return;
    }
    View emptyHint = binding.emptyHint;
    FrequentAppsRowView frequentAppsRowView = (FrequentAppsRowView) binding.frequentAppsRow;
    LauncherViewModel launcherViewModel = this.container;
    LauncherPrefs prefs = ((LauncherState) launcherViewModel.stateHolder.getValue()).prefs;
    ((SearchBarView) binding.searchBar).setVisibility(prefs.showSearchBar ? 0 : 8);
    if (prefs.showFrequentApps) {
      Map usageMap = launcherViewModel.usageCounts;
      Iterable visibleApps = launcherViewModel.getVisibleApps();
      ArrayList usedApps = new ArrayList();
      // Only visible apps launched at least once qualify; a missing usage entry counts as zero.
      for (Object obj : visibleApps) {
        LaunchableApp launchableApp = (LaunchableApp) obj;
        AppSearchProvider.Companion.getClass();
        Integer num = (Integer) usageMap.get(KeyBuilder.buildKey(launchableApp));
        if ((num != null ? num.intValue() : 0) > 0) {
          usedApps.add(obj);
        }
      }
      // Sorted by RankComparator over the usage counts and cut to at most four: seven used apps
      // yield the first four after sorting, two yield two.
      List frequent =
          ListUtils.take(ListUtils.sortedWith(usedApps, new RankComparator(usageMap, (byte) 0)), 4);
      // With the row enabled but nothing used yet, the empty hint takes the row's place; with the
      // row disabled both are hidden.
      if (frequent.isEmpty()) {
        frequentAppsRowView.setVisibility(View.GONE);
        emptyHint.setVisibility(View.VISIBLE);
      } else {
        emptyHint.setVisibility(View.GONE);
        frequentAppsRowView.setVisibility(View.VISIBLE);
        IconCache iconCache = launcherViewModel.launcherRegistry;
        int tint = getTintColor(prefs);
        ArrayList entries1 = new ArrayList(CollectionUtils2.sizeOrDefault(frequent, 10));
        for (LaunchableApp app : (List<LaunchableApp>) frequent) {
          Drawable drawable = iconCache.loadIcon(app);
          String str = app.label;
          FrequentApp item = new FrequentApp(str, drawable, new LauncherTask2(this, app, (byte) 2)::invoke, null);
          entries1.add(item);
        }
        frequentAppsRowView.showLabeledApps(entries1, tint, 0, 12);
      }
    } else {
      frequentAppsRowView.setVisibility(View.GONE);
      emptyHint.setVisibility(View.GONE);
    }
    FlowLayout shortcutFlow = (FlowLayout) binding.shortcutFlow;
    // Chips are cleared on every call, so repeated refreshes never stack duplicates.
    shortcutFlow.removeAllViews();
    if (!prefs.showShortcuts) {
      shortcutFlow.setVisibility(View.GONE);
    } else {
      List suggestions = ShortcutSheets.buildShortcutSuggestions(launcherViewModel);
      if (suggestions.isEmpty()) {
        shortcutFlow.setVisibility(View.GONE);
      } else {
        int tint = getTintColor(prefs);
        // The pref is clamped to one to three lines: 0 gives 1, 5 gives 3.
        shortcutFlow.setMaxLines(UiUtils.clamp(prefs.shortcutRows, 1, 3));
        ListIterator listIterator = suggestions.listIterator(0);
        while (true) {
          ListIterator suggestionIterator = listIterator;
          if (!suggestionIterator.hasNext()) {
            break;
          }
          AppEntry2 appEntry = (AppEntry2) suggestionIterator.next();
          ChipFactory chipFactory = CardBinder.Companion;
          Context context = getHostContext();
          context.getClass();
          Drawable drawable2 = appEntry.getIcon();
          String str = appEntry.getLabel();
          LauncherTask2 onChipClick = new LauncherTask2(this, appEntry, (byte) 1);
          chipFactory.getClass();
          shortcutFlow.addView(ChipFactory.createChip(context, drawable2, str, tint, null, onChipClick));
        }
        shortcutFlow.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Resolves the drawer surface's text colour from the theme built for these prefs; -1 is
   * 0xFFFFFFFF, opaque white. A text colour with luminance 0.3 therefore yields white, while one
   * at 0.8 is returned unchanged.
   */
  public final int getTintColor(LauncherPrefs prefs) {
    Context contextr = getHostContext();
    contextr.getClass();
    AppScope appScopeTheme = ThemeFactory.INSTANCE.getTheme(contextr, prefs);
    MenuData menuData =
        appScopeTheme.colorsFor(SurfaceKind2.DRAWER);
    int color = menuData.textColor;
    // Dark drawer colors fall back to white so icons stay visible.
    return (ColorUtils.colorToLuminance(color) < 0.5d ? -1 : color);
  }

  /**
   * Fades the home content toward 1 - alpha: alpha is the panel's progress, so 1 hides the content
   * and 0 restores it. The animation starts from the content's current alpha inverted, so an
   * interrupted fade resumes where it stands; content at 0.6 starts the value at 0.4. A zero
   * duration applies the end value at once through fadeContent.
   */
  public final void animateAlpha(float alpha, long duration, DecelerateInterpolator interpolator) {
    ValueAnimator valueAnimator = this.alphaAnimator;
    if (valueAnimator != null) {
      valueAnimator.cancel();
    }
    if (duration == 0) {
      fadeContent(alpha);
      return;
    }
    ValueAnimator animator =
        ValueAnimator.ofFloat(
            1.0f - this.hostBinding.homeContent.getAlpha(), alpha);
    animator.setDuration(duration);
    if (interpolator != null) {
      animator.setInterpolator(interpolator);
    }
    animator.addUpdateListener(new MultiAnimatorListener(this, (byte) 5));
    animator.start();
    // Stored so the next fade or a direct fadeContent call can cancel it.
    this.alphaAnimator = animator;
  }

  /**
   * Publishes a left-edge band, the same 24 dp width as the press band in onTouchEvent, as a
   * system gesture exclusion. When either switch is off it publishes an empty list, which removes
   * a band set earlier.
   */
  public final void updateGestureExclusion() {
    Pair state = this.layoutState;
    if (state == null) {
      return;
    }
    boolean feedPanelEnabled = (Boolean) state.getFirst();
    boolean edgeSwipeEnabled = (Boolean) state.getSecond();
    View contextView = this.hostBinding.root;
    contextView.getClass();
    List exclusionRects;
    if (feedPanelEnabled && edgeSwipeEnabled) {
      // Exclude a narrow band on the left edge, just above the bottom, from system back gestures.
      int height = contextView.getHeight();
      Context context = getHostContext();
      context.getClass();
      // The band is 200 dp tall but at most half the view, and bottom is clamped so top never goes
      // below 0: with height 200 px and 48 dp as 144 px, bandHeight is 100, bottom 56 becomes 100
      // and top is 0.
      int bandHeight = Math.min(CommonUtils.dpToPx(context, 200), height / 2);
      Context context2 = getHostContext();
      context2.getClass();
      int bottom = height - CommonUtils.dpToPx(context2, 48);
      if (bottom < bandHeight) {
        bottom = bandHeight;
      }
      int top = bottom - bandHeight;
      Context context3 = getHostContext();
      context3.getClass();
      int bandWidth = CommonUtils.dpToPx(context3, 24);
      exclusionRects = CoroutineLauncher.listOf(new Rect(0, top, bandWidth, bottom));
    } else {
      exclusionRects = EmptyList.INSTANCE;
    }
    // The exclusion API exists from API 29; earlier versions get no exclusion.
    if (Build.VERSION.SDK_INT >= 29) {
      ViewCompat.setSystemGestureExclusionRects(contextView, exclusionRects);
    }
  }

  /**
   * Takes the pointer's current x, not a delta: the panel moves by the travel since dragStartX,
   * clamped to [-width, 0]. With width 1000, dragOffset -1000, start 10 and x 410, translation is
   * -600 and the progress passed to fadeContent is 0.4, leaving the home content at alpha 0.6.
   */
  public final void onDrag(float dx) {
    FeedPanelBinding searchBarBinding = this.views;
    if (searchBarBinding == null) {
      return;
    }
    View drawerPanel = searchBarBinding.getRoot();
    if (drawerPanel == null) {
      return;
    }
    float contentWidth = getContentWidth();
    float translationX = this.dragOffset + (dx - this.dragStartX);
    drawerPanel.setTranslationX(UiUtils.clamp(translationX, -contentWidth, 0.0f));
    float translationX2 = drawerPanel.getTranslationX();
    fadeContent((translationX2 + contentWidth) / contentWidth);
  }

  /**
   * The left-edge swipe into the feed, given every touch of the home screen while no layer is
   * open. A press within the edge band, where the feed and its edge swipe are on and canOpenFeed
   * allows it, is tracked (isLocked); once it has moved the touch slop to the right the panel
   * follows the finger (onDrag). On release a fling to the right or a drag past half the width
   * opens the panel; anything else springs back. Returns true while the touch is the drag's.
   */
  public final boolean onTouchEvent(MotionEvent event) {
    int action = event.getActionMasked();
    if (action == MotionEvent.ACTION_DOWN) {
      // Each new gesture starts from a clean state, dropping any tracker left by an unfinished
      // one.
      resetDrag();
      Pair state = this.layoutState;
      // The press must also pass colorProvider with its coordinates; any false condition leaves
      // the gesture unlocked and ignored.
      this.isLocked = state != null && (Boolean) state.getFirst() && (Boolean) state.getSecond()
          && !this.isOpen && event.getX() < CommonUtils.dpToPx(getHostContext(), 24)
          && (Boolean) this.colorProvider.invoke(event.getX(), event.getY());
      if (this.isLocked) {
        this.dragStartX = event.getX();
        this.dragStartY = event.getY();
        this.velocityTracker = VelocityTracker.obtain();
        this.velocityTracker.addMovement(event);
      }
      // DOWN is never consumed, so the home screen still receives the press.
      return false;
    }
    if (!this.isLocked) {
      return false;
    }
    // Every later event of a locked gesture feeds the velocity tracker before it is classified.
    this.velocityTracker.addMovement(event);
    if (action == MotionEvent.ACTION_MOVE) {
      if (!this.isDragging) {
        float dx = event.getX() - this.dragStartX;
        float dy = Math.abs(event.getY() - this.dragStartY);
        // A mostly vertical move is not the feed's.
        if (dy > this.touchSlop && dy > dx) {
          // Dropping the lock here hands the rest of the gesture to the home screen.
          resetDrag();
          return false;
        }
        // A rightward move within the slop is not yet claimed, and a leftward move never is.
        if (dx <= this.touchSlop) {
          return false;
        }
        View panel = inflateViews().getRoot();
        panel.animate().cancel();
        this.isDragging = true;
        this.isPending = true;
        // The panel starts exactly one width to the left, and onDrag adds the finger's travel to
        // that offset.
        this.dragOffset = -getContentWidth();
        panel.setTranslationX(this.dragOffset);
        panel.setVisibility(View.VISIBLE);
      }
      onDrag(event.getX());
      return true;
    }
    // Other actions, such as an extra pointer, are claimed only once dragging has begun.
    if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
      return this.isDragging;
    }
    boolean dragged = this.isDragging;
    if (dragged) {
      this.velocityTracker.computeCurrentVelocity(1000);
      this.isFlinging = this.velocityTracker.getXVelocity() > this.flingThreshold;
      float width = getContentWidth();
      // Past half means more than half the panel is on screen: width 1000 at translation -400
      // leaves 600 visible, which opens.
      boolean pastHalf = this.views.getRoot().getTranslationX() + width > width / 2;
      // A cancel always springs back, even past half or after a fast move.
      if (action == MotionEvent.ACTION_UP && (this.isFlinging || pastHalf)) {
        open();
      } else {
        collapse();
      }
    }
    resetDrag();
    // The drag flag is read before resetDrag clears it, so the release that ends a drag is still
    // reported as consumed.
    return dragged;
  }

  /**
   * Starts everything the open panel shows: header and content first, then the media, calendar and
   * event trackers, then the card repository, the LoadPhotoTask job, the card rows and the next
   * timed refresh. isAttached is set before any of this, which loadCards and scheduleRefresh
   * require. A second call returns at once.
   */
  public final void attach() {
    if (this.isAttached) {
      return;
    }
    this.isAttached = true;
    updateHeader();
    refreshContent();
    MediaSessionTracker syncVar = this.mediaSessionTracker;
    Context mediaContext = syncVar.context;
    Lazy listenerComponent = syncVar.listenerComponent;
    SessionsChangedListener sessionsListener = syncVar.sessionsListener;
    MutableStateFlow mediaState = syncVar.state;
    if (!syncVar.active) {
      syncVar.active = true;
      SupernovaNotificationListener.Companion.getClass();
      // Without notification listener access the media state is cleared and no sessions are
      // watched.
      if (!NotificationListenerCompanion.isAccessGranted(mediaContext)) {
        mediaState.setValue(null);
      } else {
        MediaSessionManager sessionManager = mediaContext.getSystemService(MediaSessionManager.class);
        if (sessionManager != null) {
          syncVar.sessionManager = sessionManager;
          try {
            sessionManager.addOnActiveSessionsChangedListener(
                sessionsListener, (ComponentName) listenerComponent.getValue(), syncVar.handler);
            List<MediaController> activeSessions =
                sessionManager.getActiveSessions((ComponentName) listenerComponent.getValue());
            activeSessions.getClass();
            // The current sessions are read once right away, so the media state does not wait for
            // the first change.
            syncVar.onSessionsChanged(activeSessions);
          } catch (SecurityException e) {
            // If the platform refuses the listener, everything registered so far is undone and the
            // media state cleared, leaving the tracker active but idle.
            MediaSessionManager previousManager = syncVar.sessionManager;
            if (previousManager != null) {
              try {
                previousManager.removeOnActiveSessionsChangedListener(sessionsListener);
              } catch (Throwable th) {
              }
            }
            syncVar.sessionManager = null;
            MediaController controller = syncVar.controller;
            if (controller != null) {
              try {
                controller.unregisterCallback(syncVar.controllerCallback);
              } catch (Throwable th2) {
              }
            }
            syncVar.controller = null;
            mediaState.setValue(null);
          }
        }
      }
    }
    StateCoordinator calendar = this.calendarTracker;
    boolean calendarActive = calendar.active;
    Context calendarContext = calendar.context;
    if (!calendarActive) {
      calendar.active = true;
      // 0 is PERMISSION_GRANTED. A failed observer registration is swallowed and pendingRefresh
      // stays false, but the job still restarts.
      if (calendarContext.checkSelfPermission("android.permission.READ_CALENDAR") == 0) {
        try {
          calendarContext.getContentResolver().registerContentObserver(CalendarContract.Instances.CONTENT_URI, true, calendar.handler);
          calendar.pendingRefresh = true;
        } catch (Throwable th) {
        }
        calendar.restartJob();
      } else {
        MutableStateFlow stateFlowVar = calendar.stateFlow;
        stateFlowVar.getClass();
        // Without calendar permission the state becomes SharedDefault, which loadCards still turns
        // into a calendar card.
        stateFlowVar.setValue(SharedDefault.INSTANCE);
      }
    }
    ActivityLoader syncEventTracker = this.eventTracker;
    if (!syncEventTracker.active) {
      syncEventTracker.active = true;
      syncEventTracker.refresh();
    }
    CardActivation syncCardActivation = this.feedRepository;
    // Registered as an owner so that another owner's detach does not cancel the scheduler while
    // this panel uses it.
    syncCardActivation.owners.add(this);
    syncCardActivation.start();
    FeedDrawerCallback eVar = this.feedListener;
    eVar.getClass();
    syncCardActivation.listeners.add(eVar);
    LoadPhotoTask loadTask = new LoadPhotoTask(this, null, (byte) 0);
    CoroutineScope appScope = this.scope;
    // The job is kept in updateJob so detach can cancel it.
    this.updateJob = CoroutineLauncher.launch(appScope, null, loadTask, 3);
    loadCards();
    scheduleRefresh();
  }

  /**
   * Sets every fade target to 1 minus the panel progress clamped to [0, 1]: 1.3 hides the targets
   * and -0.2 makes them fully opaque. A running fade animation is cancelled first so it cannot
   * overwrite the value.
   */
  public final void fadeContent(float alpha) {
    ValueAnimator valueAnimator = this.alphaAnimator;
    if (valueAnimator != null) {
      valueAnimator.cancel();
    }
    float fClamp = 1.0f - UiUtils.clamp(alpha, 0.0f, 1.0f);
    for (View v : (List<View>) this.fadeTargets.getValue()) {
      v.setAlpha(fClamp);
    }
  }

  /**
   * Builds the adapter's full row list from scratch in a fixed order: media, calendar, events, the
   * feed cards, then the footer.
   */
  public final void loadCards() {
    if (!this.isAttached) {
      return;
    }
    LauncherPrefs prefs = ((LauncherState) this.container.stateHolder.getValue()).prefs;
    ArrayList items = new ArrayList();
    if (prefs.showMediaCard) {
      MediaState mediaState = (MediaState) this.mediaSessionTracker.state.getValue();
      // A null media state, as after detach or without notification access, adds no card.
      if (mediaState != null) {
        items.add(new MediaItem(mediaState));
      }
    }
    if (prefs.showCalendarCard) {
      EmptyBase calendarState = (EmptyBase) this.calendarTracker.stateFlow.getValue();
      // SharedDefault always gets a card, a list result only when it has items, and null gets
      // none. Any other state ends at Failures.noWhenBranchMatched and the method returns, leaving
      // the adapter's rows unchanged.
      if (Intrinsics.areEqual(calendarState, SharedDefault.INSTANCE)) {
        items.add(new CalendarItem(calendarState));
      } else if (calendarState instanceof ListResult) {
        if (!((ListResult) calendarState).getItems().isEmpty()) {
          items.add(new CalendarItem(calendarState));
        }
      } else if (calendarState != null) {
        Failures.noWhenBranchMatched();
        return;
      }
    }
    if (prefs.showEventsCard) {
      EventListState eventsState = (EventListState) this.eventTracker.stateFlow.getValue();
      // Events follow the same rule: NO_PERMISSION always shows, a result only when non-empty,
      // null never.
      if (Intrinsics.areEqual(eventsState, EventListState.NO_PERMISSION)) {
        items.add(new EventsItem(eventsState));
      } else if (eventsState instanceof EventListResult) {
        if (!((EventListResult) eventsState).getItems().isEmpty()) {
          items.add(new EventsItem(eventsState));
        }
      } else if (eventsState != null) {
        Failures.noWhenBranchMatched();
        return;
      }
    }
    CardActivation repository = this.feedRepository;
    // Every card matching the current filter is passed to activateCards before the ordering below,
    // which reads the card list a second time.
    CardFilter filter = repository.currentFilter();
    LauncherProvider cardsProvider = repository.cards;
    Iterable allCards = (List) cardsProvider.get();
    allCards.getClass();
    ArrayList matchingCards = new ArrayList();
    for (Object card : allCards) {
      if (FeedFilters.matches((FeedCard) card, filter)) {
        matchingCards.add(card);
      }
    }
    repository.activateCards(matchingCards);
    Iterable allCards2 = (List) cardsProvider.get();
    allCards2.getClass();
    ArrayList enabledCards = new ArrayList();
    for (Object card : allCards2) {
      // Disabled cards are left out of the feed even when they matched the filter.
      if (((FeedCard) card).isEnabled()) {
        enabledCards.add(card);
      }
    }
    // Pinned cards first, then cards matching the current filter, then the rest.
    ArrayList pinnedCards = new ArrayList();
    for (Object card : enabledCards) {
      if (((FeedCard) card).isPinned()) {
        pinnedCards.add(card);
      }
    }
    ArrayList matchingUnpinned = new ArrayList();
    for (Object card : enabledCards) {
      FeedCard feedCard = (FeedCard) card;
      if (!feedCard.isPinned() && FeedFilters.matches(feedCard, filter)) {
        matchingUnpinned.add(card);
      }
    }
    ArrayList otherCards = new ArrayList();
    for (Object card : enabledCards) {
      FeedCard feedCard = (FeedCard) card;
      if (!feedCard.isPinned() && !FeedFilters.matches(feedCard, filter)) {
        otherCards.add(card);
      }
    }
    // Each enabled card falls into exactly one of the three lists, so none is shown twice: a
    // pinned card that also matches appears only among the pinned.
    ArrayList orderedCards = ListUtils.plus(ListUtils.plus(pinnedCards, matchingUnpinned), otherCards);
    for (Object card : orderedCards) {
      items.add(new CardItem((FeedCard) card));
    }
    // The footer is always the last row, even when no card is shown.
    items.add(FooterItem.INSTANCE);
    FeedCardAdapter adapter = this.cardAdapter;
    adapter.getClass();
    ArrayList adapterItems = adapter.items;
    // The adapter's list is replaced in place and refresh is called once for the whole change.
    adapterItems.clear();
    adapterItems.addAll(items);
    adapter.refresh();
  }

  /**
   * Posts refreshTask on the panel root for the nearest start or end minute of any card condition,
   * measured from the filter's current minute around a 1440-minute day. A pending post is removed
   * first so at most one is queued, and none is posted while detached, before inflation, or when
   * no condition exists.
   */
  public final void scheduleRefresh() {
    FeedPanelBinding binding = this.views;
    LinearLayout drawerPanel;
    if (binding != null) {
      drawerPanel = binding.getRoot();
    } else {
      drawerPanel = null;
    }
    if (drawerPanel == null) {
      return;
    }
    TaskRunnable runnabletask = this.refreshTask;
    drawerPanel.removeCallbacks(runnabletask);
    if (!this.isAttached) {
      return;
    }
    CardActivation aVar = this.feedRepository;
    List listB = (List) aVar.cards.get();
    CardFilter filterB = aVar.currentFilter();
    listB.getClass();
    // The three RowClickListener steps filter the cards, expand each into its conditions and
    // filter those; only the resulting CardCondition values are timed.
    Sequence cardSequence = CollectionsKt.asSequence(listB);
    RowClickListener mappedSeq1 = new RowClickListener((byte) 1);
    Sequence toSeq1 = SequencesKt.filter(cardSequence, mappedSeq1);
    RowClickListener mappedSeq2 = new RowClickListener((byte) 2);
    Sequence mappedSeq = SequencesKt.flatMapIterable(toSeq1, mappedSeq2);
    RowClickListener mappedSeq3 = new RowClickListener((byte) 3);
    Sequence toSeq = SequencesKt.filter(mappedSeq, mappedSeq3);
    Iterator iterator = toSeq.iterator();
    Integer num = null;
    while (true) {
      Iterator it = iterator;
      if (!it.hasNext()) {
        break;
      }
      Integer[] numArr = new Integer[2];
      CardCondition cardCondition = (CardCondition) it.next();
      numArr[0] = cardCondition.getStartMinute();
      numArr[1] = cardCondition.getEndMinute();
      ArrayList boundaries = CollectionsKt.arrayListOf(numArr);
      int size = boundaries.size();
      int index = 0;
      while (index < size) {
        Object boundary = boundaries.get(index);
        index++;
        // With currentMinute 600, a boundary at 720 gives 120; one at 540 gives -60, which wraps
        // to 1380; one at 600 gives 0 and so a full 1440.
        int delta = ((Number) boundary).intValue() - filterB.currentMinute;
        int minutesUntil = 1440;
        // The expression below adds 1440 (0x5a0) only when remainder is negative: then both
        // remainder ^ 1440 and -remainder | remainder have the sign bit set, the shift yields -1
        // and the mask keeps 1440; for zero or positive remainders it adds 0.
        int remainder = delta % 1440;
        // Floor modulo into [0, 1440); a boundary at the current minute counts as a full day ahead.
        int wrapped = remainder + (((remainder ^ 0x5a0) & (-remainder | remainder)) >> 31 & 0x5a0);
        if (wrapped != 0) {
          minutesUntil = wrapped;
        }
        // The running minimum across all boundaries; the first boundary seeds it.
        num = Math.min(num != null ? num.intValue() : minutesUntil, minutesUntil);
      }
    }
    if (num != null) {
      // Minutes become milliseconds: 120 minutes posts after 7,200,000 ms.
      drawerPanel.postDelayed(runnabletask, num.intValue() * 60000L);
    }
  }

  /**
   * The panel's own width once laid out, otherwise the host root's width, never below 1 so the
   * progress division in onDrag cannot divide by zero.
   */
  public final int getContentWidth() {
    int iWidth;
    FeedPanelBinding searchBarBinding = this.views;
    if (searchBarBinding != null) {
      LinearLayout drawerPanel = searchBarBinding.getRoot();
      if (drawerPanel != null) {
        iWidth = drawerPanel.getWidth();
      } else {
        iWidth = 0;
      }
    } else {
      iWidth = 0;
    }
    if (iWidth > 0) {
      return iWidth;
    }
    int width = this.hostBinding.root.getWidth();
    return width < 1 ? 1 : width;
  }

  /**
   * Reacts only to a change in the feed and edge-swipe switches; an equal pair returns before
   * touching any listener.
   */
  public final void applyPrefs(LauncherPrefs prefs) {
    prefs.getClass();
    Pair entryA =
        new Pair(prefs.feedEnabled, prefs.edgeSwipeEnabled);
    if (entryA.equals(this.layoutState)) {
      return;
    }
    this.layoutState = entryA;
    View containerView = this.hostBinding.root;
    containerView.getClass();
    PanelLayoutListener listener = this.layoutChangeListener;
    // Removing before adding keeps the layout listener registered once, however often the switches
    // change.
    containerView.removeOnLayoutChangeListener(listener);
    containerView.addOnLayoutChangeListener(listener);
    // The exclusion band depends on the root's height, so it is computed now only if layout is
    // complete; otherwise a one-shot listener runs it after the next layout.
    if (containerView.isLaidOut()
        && !containerView.isLayoutRequested()) {
      updateGestureExclusion();
    } else {
      containerView.addOnLayoutChangeListener(
          new OneShotLayoutListener(this, (byte) 1));
    }
  }

  /**
   * Skips everything when the five theme and search-bar prefs equal the last list seen; otherwise
   * it records them and, if the panel exists, pushes colours to the panel, the adapter, its card
   * binder and the search bar.
   */
  public final void updateHeader() {
    String[] prefValues = new String[5];
    LauncherPrefs prefs = ((LauncherState) this.container.stateHolder.getValue()).prefs;
    prefValues[0] = prefs.themeStyle;
    prefValues[1] = prefs.themeMode;
    prefValues[2] = prefs.accentColor;
    prefValues[3] = prefs.colorSource;
    String searchBarStyle = prefValues[4] = prefs.searchBarStyle;
    List listPrefValues = CollectionUtils.listOf(prefValues);
    if (listPrefValues.equals(this.lastPrefValues)) {
      return;
    }
    this.lastPrefValues = listPrefValues;
    FeedPanelBinding binding = this.views;
    if (binding != null) {
      Context c = getHostContext();
      c.getClass();
      AppScope theme = ThemeFactory.INSTANCE.getTheme(c, prefs);
      int tint = getTintColor(prefs);
      LinearLayout drawerPanel = binding.getRoot();
      // Integer.MIN_VALUE is 0x80000000: black at alpha 0x80, about half opacity.
      drawerPanel.setBackgroundColor(Integer.MIN_VALUE);
      ImageButton actionButton = (ImageButton) binding.actionButton;
      actionButton.setImageTintList(ColorStateList.valueOf(tint));
      // Keeps the tint's RGB and sets alpha 0xB3, about 70% opacity.
      binding.emptyHint.setTextColor(0xffffff & tint | 0xb3000000);
      MenuData menuData =
          theme.colorsFor(SurfaceKind2.POPUP);
      int primary = menuData.backgroundColor;
      int secondary = menuData.textColor;
      int tertiary = menuData.accentColor;
      FeedCardAdapter adapter = this.cardAdapter;
      // Popup colours go to the adapter and its card binder; the adapter also gets the drawer
      // tint.
      adapter.primaryColor = primary;
      adapter.secondaryColor = secondary;
      adapter.tertiaryColor = tertiary;
      adapter.tintColor = tint;
      CardBinder snippetStyle = adapter.cardBinder;
      snippetStyle.primaryColor = primary;
      snippetStyle.secondaryColor = secondary;
      SearchBarView launcherSearchBar = (SearchBarView) binding.searchBar;
      SearchBarConfig config1 = SearchBarConfig.Companion.parse(searchBarStyle);
      MenuData searchBarColors = theme.colorsFor(SurfaceKind2.SEARCH_BAR);
      launcherSearchBar.applyConfig(config1.desktop, searchBarColors);
    }
  }

  /**
   * Slides the panel out and stops its data sources; it also ends a drag that never opened the
   * panel. detach runs before the animation, so the trackers stop as soon as collapsing starts.
   */
  public final void collapse() {
    if (this.isOpen || this.isPending) {
      this.isOpen = false;
      this.isPending = false;
      resetDrag();
      detach();
      FeedPanelBinding binding = this.views;
      if (binding != null) {
        LinearLayout drawerPanel = binding.getRoot();
        if (drawerPanel == null) {
          return;
        }
        float fWidth = getContentWidth();
        drawerPanel.animate().cancel();
        LauncherViewModel launcherViewModel = this.container;
        LauncherPrefs prefs = ((LauncherState) launcherViewModel.stateHolder.getValue()).prefs;
        prefs.getClass();
        // Reduce motion hides the panel at once and restores the home content fully.
        if (prefs.reduceMotion) {
          drawerPanel.setTranslationX(-fWidth);
          drawerPanel.setVisibility(View.GONE);
          fadeContent(0.0f);
        } else {
          LauncherPrefs prefs2 = ((LauncherState) launcherViewModel.stateHolder.getValue()).prefs;
          prefs2.getClass();
          float f = 0.0f;
          if (!prefs2.reduceMotion) {
            String str = prefs2.animationSpeed;
            f = AnimationSpeedCompanion.fromKey(str).scale;
          }
          // 180 ms scaled by the speed pref: a scale of 0.5 gives 90 ms, and a negative product is
          // clamped to 0.
          long j = (long) (f * 180.0f);
          if (j < 0) {
            j = 0;
          }
          drawerPanel.animate().translationX(-fWidth).setDuration(j).withEndAction(
              new ViewEndAction(this, drawerPanel, (byte) 1)).start();
          // Target 0 fades the home content back to fully opaque over the same duration as the
          // slide.
          animateAlpha(0.0f, j, null);
        }
      }
    }
  }

  /**
   * While attached, re-checks the calendar permission and refreshes events. The calendar observer
   * is registered here if the earlier attempt failed or permission has been granted since attach.
   */
  public final void resume() {
    if (!this.isAttached) {
      return;
    }
    StateCoordinator syncVar = this.calendarTracker;
    boolean active = syncVar.active;
    Context calendarContext = syncVar.context;
    if (active) {
      if (calendarContext.checkSelfPermission("android.permission.READ_CALENDAR") == 0) {
        if (!syncVar.pendingRefresh) {
          try {
            calendarContext.getContentResolver().registerContentObserver(CalendarContract.Instances.CONTENT_URI, true, syncVar.handler);
            syncVar.pendingRefresh = true;
          } catch (Throwable th) {
          }
        }
        syncVar.restartJob();
      } else {
        MutableStateFlow stateFlowVar = syncVar.stateFlow;
        stateFlowVar.getClass();
        stateFlowVar.setValue(SharedDefault.INSTANCE);
      }
    }
    ActivityLoader syncEventTracker = this.eventTracker;
    syncEventTracker.refresh();
  }

  /**
   * Ends gesture tracking: clears the three gesture flags and returns the velocity tracker to the
   * platform pool; isOpen and isPending are left alone.
   */
  public final void resetDrag() {
    this.isDragging = false;
    this.isFlinging = false;
    this.isLocked = false;
    VelocityTracker velocityTracker =
        this.velocityTracker;
    if (velocityTracker != null) {
      velocityTracker.recycle();
    }
    this.velocityTracker = null;
  }

  /**
   * Slides the panel in from the left edge (the OPEN_FEED action, or the end of an edge swipe):
   * the views are inflated on first use, the trackers attached, and the home content fades out
   * as the panel arrives. Does nothing while already open.
   */
  public final void open() {
    if (this.isOpen) {
      return;
    }
    FeedPanelBinding binding = inflateViews();
    LinearLayout drawerPanel = binding.getRoot();
    this.isOpen = true;
    this.isPending = false;
    resetDrag();
    // attach runs before the slide, so the content is loading while the panel moves in.
    attach();
    drawerPanel.animate().cancel();
    float fWidth = getContentWidth();
    // A panel already visible from a drag keeps its translation and animates from there; a hidden
    // one is first placed one width to the left.
    if (drawerPanel.getVisibility() != 0) {
      drawerPanel.setTranslationX(-fWidth);
      drawerPanel.setVisibility(View.VISIBLE);
    }
    LauncherPrefs prefs = ((LauncherState) this.container.stateHolder.getValue()).prefs;
    // Reduce motion shows the open panel at once; otherwise it takes 220 ms times the speed scale.
    long duration = 0;
    if (!prefs.reduceMotion) {
      duration = (long) (AnimationSpeedCompanion.fromKey(prefs.animationSpeed).scale * 220.0f);
      if (duration < 0) {
        duration = 0;
      }
    }
    // A zero duration, from reduce motion or a product under 1 ms, snaps the panel into place and
    // hides the home content at once.
    if (duration == 0) {
      drawerPanel.setTranslationX(0.0f);
      fadeContent(1.0f);
      return;
    }
    drawerPanel.animate().translationX(0.0f).setDuration(duration).setInterpolator(new DecelerateInterpolator()).start();
    animateAlpha(1.0f, duration, new DecelerateInterpolator());
  }
}
