package com.solsavel.launcher;

import android.app.ActivityOptions;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherModel;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.notification.SupernovaNotificationListener;
import com.solsavel.launcher.ui.AppDrawerController;
import com.solsavel.launcher.ui.FeedDrawerController;
import com.solsavel.launcher.ui.LauncherViewModel;
import com.solsavel.launcher.ui.SearchBarConfig;
import com.solsavel.launcher.ui.SearchBarView;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.ActionParams;
import unnamed.ActionType;
import unnamed.AccessibilityUtils;
import unnamed.AppWidgetController;
import unnamed.ApplyModelRunnable;
import unnamed.CardActivation;
import unnamed.CardType;
import unnamed.CellRect;
import unnamed.ConfigBundle;
import unnamed.ContainerType;
import unnamed.CreateDocumentContract;
import unnamed.DeviceAdminHelper;
import unnamed.DragController;
import unnamed.DrawerSheetController;
import unnamed.DrawerShortcut;
import unnamed.DropTargetState;
import unnamed.FolderPopup;
import unnamed.GestureHandler;
import unnamed.GroupEntry;
import unnamed.IconCache;
import unnamed.IconLoader;
import unnamed.ItemType;
import unnamed.LaunchActionLambda;
import unnamed.LaunchableApp;
import unnamed.LauncherActivityCallbacks;
import unnamed.LauncherBinding;
import unnamed.LauncherCompanion;
import unnamed.LauncherDialogHost;
import unnamed.LauncherEventHandler;
import unnamed.LauncherPreDrawListener;
import unnamed.LauncherProvider;
import unnamed.LauncherReceiver;
import unnamed.LauncherState;
import unnamed.LauncherStateHandler;
import unnamed.IconBadgeFactory;
import unnamed.NotificationEntry;
import unnamed.MenuItemModel;
import unnamed.NotificationState;
import unnamed.NumberingStyleResolver;
import unnamed.PendingUriAction;
import unnamed.PanelController;
import unnamed.PageRequest;
import unnamed.PopupMenu2;
import unnamed.RootLayoutController;
import unnamed.ThemedCache;
import unnamed.TransitionHost;
import unnamed.SearchController;
import unnamed.SwitchedFunction;
import unnamed.TaskHost;
import unnamed.Transformer;
import unnamed.WallpaperColorsListener;
import unnamed.WorkspacePagerAdapter;

/**
 * The home screen. It owns the launcher view model, the layout (LauncherBinding), the workspace
 * pager and its adapter, the dock, and the controllers for dragging, widgets, the edit sheet, the
 * drawer, search and the feed panel. The view model's state flows into LauncherStateHandler,
 * which refreshes the controllers and ends by calling bindState; taps on items end in launchItem.
 * Statics that callers reach through the class live here, and Companion stands for the Kotlin
 * companion object that held them.
 */
public final class LauncherActivity extends LauncherDialogHost {
    public static final LauncherCompanion Companion = new LauncherCompanion();

    public LauncherBinding binding;
    public DragController drag;
    public AppWidgetController widgets;
    public DrawerSheetController editMode;
    public AppDrawerController drawer;
    public SearchController search;
    public FeedDrawerController feed;
    public SearchBarView searchBar;
    public android.widget.ImageView swipeIndicator;
    public CardActivation cardActivation;
    public final TaskHost taskHost;
    public final WorkspacePagerAdapter workspaceAdapter;
    public final Handler handler;

    /**
     * The last state bound by LauncherStateHandler; a state made of the same objects is skipped.
     */
    public LauncherState appState;
    /**
     * The accent the activity was themed with. LauncherStateHandler recreates the activity when
     * the stored accent differs.
     */
    public String accentColor;
    /**
     * The page transition the pager's transformer was built for.
     */
    public CardType overlayHost;
    /**
     * The notification dots and counts last applied to the icons (LauncherStateHandler mode 0).
     */
    public NotificationState pageIndicator;
    /**
     * True once reportFullyDrawn was called.
     */
    public boolean isPaused;
    /**
     * True while the first frame waits for the prefs to be applied; LauncherPreDrawListener holds
     * back up to two frames (counted in currentPageIndex) and clears it.
     */
    public boolean hidden;
    public int currentPageIndex;
    public Insets lastInsets;
    public Object cachedColors;
    public Object cachedScheme;

    // Reorder preview of a drag: the pending ApplyModelRunnable, the hover target it was made for,
    // the group hovered and its cell size in pixels.
    public ApplyModelRunnable appComponent;
    public DropTargetState dragListener;
    public ViewGroup dockContainer;
    public int cellScaleX;
    public int cellScaleY;
    public float lastTouchX;

    /**
     * Progress of the drag-to-drawer gesture, used as the duration scale of popup menus.
     */
    public float dragProgress = 1.0f;
    /**
     * Read by the pending-refresh receiver (LauncherReceiver variant 1).
     */
    public boolean pendingRefresh;
    /**
     * The last positive revision read from the repository; a new one rebinds the current state
     * (LauncherNotificationCoroutine kind 3).
     */
    public int lastValue;
    /**
     * The adapter of the folder popup that is open, refreshed when notification dots change.
     */
    public unnamed.FolderItemAdapter folderAdapter;
    /**
     * A page the edit sheet asked the pager to show; LauncherStateHandler applies it once the page
     * exists and runs its callback when a state reports that page.
     */
    public PageRequest iconTray;
    /**
     * The wallpaper-coloured panel, when one is shown; its colours are dropped on a wallpaper
     * change.
     */
    public PanelController panel;

    // Results waiting for the activity result launchers below.
    public Transformer pendingDockLayout;
    public PendingUriAction pendingImport;
    public MenuItemModel appsHelper;

    public final ActivityResultLauncher saveImageLauncher;
    public final ActivityResultLauncher saveApkLauncher;
    public final ActivityResultLauncher photoLauncher;
    public final ActivityResultLauncher<Intent> resultLauncher;
    public final ActivityResultLauncher<IntentSenderRequest> intentSenderLauncher;
    public final ActivityResultLauncher<Intent> createShortcutLauncher;
    public final ActivityResultLauncher<Intent> swipeShortcutLauncher;

    private LauncherViewModel viewModelRef;
    private IconCache iconCache;
    private final Lazy gestures;
    private final Lazy folderPopup;
    private final Lazy pagePreviews;
    private final Lazy launchTransition;
    private LauncherReceiver refreshReceiver;
    private LauncherReceiver dismissReceiver;
    private WallpaperColorsListener wallpaperListener;
    private boolean dockShownByAction;
    // The dock page shown and the number of dock pages bound (bindDock); dockTouchX is where the
    // dock scroller first saw the current touch.
    private int dockPage;
    private int dockPageCount = 1;
    private float dockTouchX = Float.NaN;
    private ThemedCache themedCache;

    public LauncherActivity() {
        this.taskHost = new TaskHost(this);
        this.workspaceAdapter = new WorkspacePagerAdapter(this);
        this.handler = new Handler(Looper.getMainLooper());
        this.gestures = LazyKt.lazy(new LauncherProvider(this, (byte) 3));
        this.folderPopup = LazyKt.lazy(new LauncherProvider(this, (byte) 4));
        this.pagePreviews = LazyKt.lazy(new LauncherProvider(this, (byte) 1));
        this.launchTransition = LazyKt.lazy(new LauncherProvider(this, (byte) 2));
        // Result launchers must be registered before the activity is started, so all of them are
        // made here. Each result goes to the LauncherActivityCallbacks mode with its number.
        this.saveImageLauncher = registerForActivityResult(new LauncherActivityCallbacks(this, (byte) 7), new CreateDocumentContract("image/png"));
        this.saveApkLauncher = registerForActivityResult(new LauncherActivityCallbacks(this, (byte) 2), new CreateDocumentContract("application/vnd.android.package-archive"));
        this.photoLauncher = registerForActivityResult(new LauncherActivityCallbacks(this, (byte) 8), new ConfigBundle((byte) 0));
        // The home-role request reports nothing back; the role is read again on the next start.
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        this.intentSenderLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> { });
        this.createShortcutLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LauncherActivityCallbacks(this, (byte) 5));
        this.swipeShortcutLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LauncherActivityCallbacks(this, (byte) 6));
    }

    // ---------------------------------------------------------------------------------------
    // Statics reached through the class
    // ---------------------------------------------------------------------------------------

    /**
     * The key apps are cached and looked up by: serial/package/class, as LauncherViewModel.appKey.
     */
    public static String cacheKey(long userSerial, String packageName, String className) {
        return userSerial + "/" + packageName + "/" + className;
    }

    /**
     * The one-cell rect, in cell units, centred on a free position given as fractions of the
     * page (0..1). It is moved inside the grid when the position is near an edge. For example,
     * (0.5, 0.5) on a 4x5 grid gives (1.5, 2.0, 2.5, 3.0).
     */
    public static CellRect cellRectAt(float relativeX, float relativeY, int columns, int rows) {
        int cols = Math.max(1, columns);
        int rowCount = Math.max(1, rows);
        float left = Math.max(0.0f, Math.min(cols - 1.0f, relativeX * cols - 0.5f));
        float top = Math.max(0.0f, Math.min(rowCount - 1.0f, relativeY * rowCount - 0.5f));
        return new CellRect(left, top, left + 1.0f, top + 1.0f);
    }

    public static void dismissOverlays(LauncherActivity activity) {
        activity.dismissOverlays();
    }

    public static void refreshWorkspace(LauncherActivity activity) {
        activity.workspaceAdapter.pageSignatures.clear();
        activity.workspaceAdapter.notifyDataSetChanged();
        LauncherState state = activity.currentState();
        activity.bindState(state, true);
    }

    /**
     * Whether the item shows a notification dot for one of the changed keys: an app by its user
     * and package, a folder when any of its children does. Keys are made like the notification
     * listener's: the user handle's hash, '/', the package.
     */
    public static boolean matchesFilter(LauncherPrefs prefs, LauncherActivity activity, Set changedKeys, LauncherItem item) {
        if (!prefs.notificationDots) {
            return false;
        }
        if (item.itemType == ItemType.FOLDER) {
            for (Object child : activity.getViewModel().getFolderItems(item.id)) {
                if (matchesFilter(prefs, activity, changedKeys, (LauncherItem) child)) {
                    return true;
                }
            }
            return false;
        }
        if (item.packageName == null) {
            return false;
        }
        UserHandle user = activity.iconCache != null ? activity.iconCache.getUserHandle(item.userSerial) : null;
        if (user == null) {
            user = Process.myUserHandle();
        }
        return changedKeys.contains(user.hashCode() + "/" + item.packageName);
    }

    /**
     * Ends a folder child's menu action (remove from folder, move up or down): the model already
     * changed, so the folder popup (popupHolder) and the child's menu (menuHolder) close, and the
     * folder reopens on its next tap with the new children. model is the state before the change.
     */
    public static void notifyItemAction(LauncherActivity activity, LauncherItem item, Ref.ObjectRef popupHolder, boolean animated, Ref.ObjectRef menuHolder, LauncherModel model) {
        Object menu = menuHolder.element;
        if (menu instanceof android.widget.PopupWindow) {
            ((android.widget.PopupWindow) menu).dismiss();
        }
        menuHolder.element = null;
        Object popup = popupHolder.element;
        if (popup instanceof android.widget.PopupWindow) {
            ((android.widget.PopupWindow) popup).dismiss();
        }
        popupHolder.element = null;
    }

    // ---------------------------------------------------------------------------------------
    // Life cycle
    // ---------------------------------------------------------------------------------------

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LauncherState state = currentState();
        this.accentColor = state.prefs.accentColor;
        this.binding = LauncherBinding.inflate(getLayoutInflater());
        setContentView(this.binding.root);
        Window window = getWindow();
        // The launcher draws under the bars and shows the system wallpaper behind its window.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);
        if (Build.VERSION.SDK_INT >= 29) {
            window.setNavigationBarContrastEnforced(false);
        }
        ViewCompat.setOnApplyWindowInsetsListener(this.binding.root, new LauncherActivityCallbacks(this, (byte) 0));

        LauncherViewModel viewModel = getViewModel();
        this.iconCache = viewModel.getLauncherRegistry();
        this.drag = new DragController(this.binding, viewModel, this);
        this.widgets = new AppWidgetController(this, this.binding, viewModel, this);
        this.editMode = new DrawerSheetController(this, this.binding, viewModel, this.taskHost);
        this.cardActivation = new CardActivation(this, new LauncherProvider(this, (byte) 6));
        createPanels(viewModel);

        ViewPager2 pager = this.binding.pager;
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(this.workspaceAdapter);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int page = LauncherActivity.this.workspaceAdapter.toRealPage(position);
                LauncherActivity.this.binding.pageIndicator.setScrollProgress(page, positionOffset);
                LauncherActivity.this.updateWallpaperScroll(page, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                LauncherActivity.this.onPageSelected(LauncherActivity.this.workspaceAdapter.toRealPage(position));
            }

            @Override
            public void onPageScrollStateChanged(int scrollState) {
                // When a looping pager settles on a copy, it jumps back into the middle copy.
                if (scrollState == ViewPager2.SCROLL_STATE_IDLE) {
                    LauncherActivity.this.workspaceAdapter.correctPosition(LauncherActivity.this.binding.pager);
                }
            }
        });
        this.binding.dock.setTag(R.id.tag_page, Integer.valueOf(-1));
        // Dock pages: each is as wide as the scroller, which keeps to the page shown and moves one
        // page per swipe.
        HorizontalScrollView dockScroll = (HorizontalScrollView) this.binding.dock.getParent();
        dockScroll.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (right - left != oldRight - oldLeft) {
                v.post(() -> this.binding.dock.setMinimumWidth(this.dockPageCount > 1 ? v.getWidth() * this.dockPageCount : 0));
            }
        });
        this.binding.dock.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                dockScroll.scrollTo(this.dockPage * dockScroll.getWidth(), 0));
        dockScroll.setOnTouchListener(this::onDockScrollTouch);

        // Back closes the topmost open layer (IconLoader variant 0).
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new IconLoader(this, (byte) 0));

        // The first frame waits until the prefs of the first state are applied.
        this.hidden = true;
        this.binding.root.getViewTreeObserver().addOnPreDrawListener(new LauncherPreDrawListener(this));

        // Package, profile and wallpaper changes.
        this.refreshReceiver = new LauncherReceiver(this, (byte) 0);
        IntentFilter refreshFilter = new IntentFilter();
        refreshFilter.addAction(Intent.ACTION_CONFIGURATION_CHANGED);
        refreshFilter.addAction(Intent.ACTION_MANAGED_PROFILE_AVAILABLE);
        refreshFilter.addAction(Intent.ACTION_MANAGED_PROFILE_UNAVAILABLE);
        registerReceiverCompat(this.refreshReceiver, refreshFilter);
        this.dismissReceiver = new LauncherReceiver(this, (byte) 1);
        registerReceiverCompat(this.dismissReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        if (Build.VERSION.SDK_INT >= 27) {
            // A host without a wallpaper service (a test host) gives no colour changes.
            try {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
                if (wallpaperManager != null) {
                    WallpaperColorsListener listener = new WallpaperColorsListener(this);
                    wallpaperManager.addOnColorsChangedListener(listener, this.handler);
                    this.wallpaperListener = listener;
                }
            } catch (RuntimeException | LinkageError ignored) {
            }
        }

        // The view model's state drives the whole screen, a change of the feed cards resets the
        // card activation, and the notification listener's state drives the dots.
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        FlowKt.launchIn(FlowKt.onEach(viewModel.getStateHolder(), new LauncherStateHandler(this, (byte) 1)), scope);
        FlowKt.launchIn(FlowKt.onEach(FlowKt.distinctUntilChanged(FlowKt.map(viewModel.getStateHolder(),
                (value, completion) -> ((LauncherState) value).model.feedCards)), new LauncherStateHandler(this, (byte) 2)), scope);
        FlowKt.launchIn(FlowKt.onEach(com.solsavel.launcher.notification.SupernovaNotificationListener.state, new LauncherStateHandler(this, (byte) 0)), scope);
        if (bundle == null) {
            // The completion check: until onboarding was completed once, it opens over the home
            // screen; its end lays out the first home screen (runStartupSync).
            checkOnboarding(scope, viewModel);
            // Offers to become the default home app once, as the stored prompt flags allow.
            Intent roleIntent = homeRoleIntent();
            if (roleIntent != null) {
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new unnamed.LaunchIntentRunner(this, roleIntent));
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (this.widgets != null) {
            // Without the system's app widget service (a test host) widgets stay static.
            try {
                this.widgets.widgetHost.startListening();
            } catch (RuntimeException ignored) {
            }
        }
        // Only an open feed panel is attached again: collapse detaches the panel, and open
        // attaches it once its views are inflated.
        if (this.feed != null && this.feed.isOpen) {
            this.feed.attach();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.feed != null) {
            this.feed.resume();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Without Dock remember position the dock shows its first page when home shows again.
        if (this.binding != null && !currentState().prefs.dockRememberPosition) {
            this.dockPage = 0;
            ((View) this.binding.dock.getParent()).scrollTo(0, 0);
        }
        if (this.widgets != null) {
            try {
                this.widgets.widgetHost.stopListening();
            } catch (RuntimeException ignored) {
            }
        }
        if (this.feed != null) {
            this.feed.detach();
        }
    }

    @Override
    public final void onDestroy() {
        if (this.refreshReceiver != null) {
            unregisterReceiver(this.refreshReceiver);
        }
        if (this.dismissReceiver != null) {
            unregisterReceiver(this.dismissReceiver);
        }
        if (this.wallpaperListener != null && Build.VERSION.SDK_INT >= 27) {
            try {
                WallpaperManager.getInstance(this).removeOnColorsChangedListener(this.wallpaperListener);
            } catch (RuntimeException | LinkageError ignored) {
            }
        }
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * The HOME intent arrives again when the user presses home while the launcher shows: open
     * layers close; else the home button action runs (only on the main page, if so set), or the
     * pager goes back to the default page.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && Intent.ACTION_MAIN.equals(intent.getAction()) && intent.hasCategory(Intent.CATEGORY_HOME)) {
            boolean hadOverlay = isOverlayOpen();
            dismissOverlays();
            if (!hadOverlay && this.binding != null) {
                int defaultPage = currentState().model.defaultPage;
                LauncherPrefs prefs = currentState().prefs;
                // A page to jump to follows the action's name: JUMP_TO_PAGE:1.
                String[] homeAction = prefs.homeButtonAction.split(":", 2);
                ActionType action = unnamed.EnumLookupKt.findByName(homeAction[0]);
                boolean onMainPage = this.workspaceAdapter.toRealPage(this.binding.pager.getCurrentItem()) == defaultPage;
                // A HOME press that brings the launcher back from another app only shows it.
                boolean onHome = (intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) == 0;
                if (onHome && action != ActionType.NONE && (onMainPage || !prefs.homeButtonMainPageOnly)) {
                    performAction(new ActionParams(action, homeAction.length > 1 ? homeAction[1] : null, (String) null));
                    return;
                }
                this.binding.pager.setCurrentItem(this.workspaceAdapter.toAdapterPosition(defaultPage), true);
            }
        }
    }

    /**
     * A widget's configure screen, started through the widget host (AppWidgetController
     * configureWidget, request code 4001), answers here as the configureSender launcher's would.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4001 && this.widgets != null) {
            this.widgets.onWidgetAddResult(data, resultCode);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        if (this.drag != null && this.drag.onDragTouch(event, null)) {
            return true;
        }
        // The feed's left-edge swipe: once it takes the touch, the pager and the gestures get a cancel.
        boolean feedDragging = this.feed != null && this.feed.isDragging;
        if (this.feed != null && (feedDragging || !isOverlayOpen()) && this.feed.onTouchEvent(event)) {
            if (!feedDragging) {
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                dispatchTouch(cancel);
                super.dispatchTouchEvent(cancel);
                cancel.recycle();
            }
            return true;
        }
        dispatchTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        refreshWorkspace(this);
    }

    // ---------------------------------------------------------------------------------------
    // View model and state
    // ---------------------------------------------------------------------------------------

    /**
     * The launcher view model, made on first use by the app's factory (LauncherProvider kind 0).
     */
    public final LauncherViewModel getViewModel() {
        LauncherViewModel model = this.viewModelRef;
        if (model == null) {
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) new LauncherProvider(this, (byte) 0).get();
            model = (LauncherViewModel) new ViewModelProvider(this, factory).get(LauncherViewModel.class);
            this.viewModelRef = model;
        }
        return model;
    }

    public final LauncherViewModel getAppComponent() {
        return getViewModel();
    }

    public final WorkspacePagerAdapter getWorkspaceAdapter() {
        return this.workspaceAdapter;
    }

    private LauncherState currentState() {
        return (LauncherState) getViewModel().getStateHolder().getValue();
    }

    /**
     * Binds what LauncherStateHandler leaves to the activity: the dock and the visibility of the
     * home bars. force rebuilds the dock even when its items did not change.
     */
    public final void bindState(LauncherState state, boolean force) {
        LauncherBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        LauncherPrefs prefs = state.prefs;
        // An overlay dock shows only while the dock action brings it up.
        boolean showDock = prefs.showDock && !prefs.dockOverlay || this.dockShownByAction;
        binding.dockBar.setVisibility(showDock ? View.VISIBLE : View.GONE);
        bindDockBackground(prefs);
        String signature = dockSignature(state);
        Object bound = binding.dock.getTag();
        if (force || !signature.equals(bound)) {
            binding.dock.setTag(signature);
            bindDock(state);
        }
    }

    private String dockSignature(LauncherState state) {
        StringBuilder sb = new StringBuilder();
        for (Object obj : state.model.items) {
            LauncherItem item = (LauncherItem) obj;
            if (item.container == ContainerType.DOCK) {
                sb.append(item.id).append(':').append(item.rank).append(':').append(item.label).append(':').append(item.iconBase64 != null);
                // A folder's key holds its children in order, as the page signature has it.
                sb.append(new SwitchedFunction(this.workspaceAdapter, state).convert(item)).append(';');
            }
        }
        LauncherPrefs prefs = state.prefs;
        sb.append('|').append(prefs.dockColumns).append('|').append(prefs.dockPages).append('|').append(prefs.dockShowLabels).append('|').append(prefs.iconScale);
        sb.append('|').append(prefs.dockIconScale).append('|').append(prefs.dockMatchDesktopIconScale);
        sb.append('|').append(state.model.appOverrides);
        sb.append('|').append(folderIconSignature(prefs)).append('|').append(prefs.notificationDots).append(prefs.badgeApps);
        sb.append('|').append(badgeSignature(prefs)).append('|').append(state.iconGeneration);
        // The icon swipe indicator marks the dock items that have a swipe action.
        for (Object obj : state.model.items) {
            LauncherItem item = (LauncherItem) obj;
            sb.append(prefs.iconSwipeIndicator && item.container == ContainerType.DOCK && (item.swipeAction != null || item.swipeActionDown != null) ? item.id : "");
        }
        sb.append('|').append(prefs.labelConfig).append('|').append(prefs.labelSize).append(prefs.labelFont).append(prefs.labelShadow).append(prefs.singleLineLabels).append(prefs.labelColor);
        return sb.toString();
    }

    /** The settings a folder icon is drawn from (buildFolderIcon), for the page and dock signatures. */
    public static String folderIconSignature(LauncherPrefs prefs) {
        return prefs.folderPreviewStyle + "," + prefs.folderIconShape + "," + prefs.folderIconOutline + "," + prefs.folderIconClip + ","
                + prefs.folderIconMatchColor + "," + prefs.folderIconSquare + "," + prefs.styleConfig + "," + prefs.customShape;
    }

    /** The settings a badge is drawn from (IconBadgeFactory.createBadge), for the page and dock signatures. */
    public static String badgeSignature(LauncherPrefs prefs) {
        return NumberingStyleResolver.resolve(prefs) + "," + prefs.badgeColor + "," + prefs.badgePosition + "," + prefs.badgeCornerRadius + ","
                + prefs.badgeBorderColor + "," + prefs.badgeAlphaPercent + "," + prefs.badgeRightAligned;
    }

    /**
     * The dock is one row of dockColumns cells per dock page. A dock item's rank is its slot, and
     * each cell carries its slot under tag_dock_rank: slot 7 with 5 columns is the third cell of
     * the second page.
     */
    private void bindDock(LauncherState state) {
        LinearLayout dock = this.binding.dock;
        dock.removeAllViews();
        LauncherPrefs prefs = state.prefs;
        int columns = Math.max(1, prefs.dockColumns);
        int pages = Math.max(1, prefs.dockPages);
        for (int row = 0; row < pages; row++) {
            View[] cells = new View[columns];
            for (Object obj : state.model.items) {
                LauncherItem item = (LauncherItem) obj;
                if (item.container != ContainerType.DOCK || item.rank < 0 || item.rank / columns != row) {
                    continue;
                }
                int cell = item.rank % columns;
                if (cells[cell] == null) {
                    View view = createItemView(item);
                    view.setTag(R.id.tag_item_id, item.id);
                    cells[cell] = view;
                }
            }
            for (int cell = 0; cell < columns; cell++) {
                FrameLayout cellView = new FrameLayout(this);
                cellView.setTag(R.id.tag_dock_rank, Integer.valueOf(row * columns + cell));
                if (cells[cell] != null) {
                    cellView.addView(cells[cell], new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                // An empty cell takes the height of the row, so a drop can land on it.
                dock.addView(cellView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
            }
        }
        // The pages stand side by side, each as wide as the scroller that shows one of them.
        this.dockPageCount = pages;
        this.dockPage = Math.min(this.dockPage, pages - 1);
        View scroller = (View) dock.getParent();
        dock.setMinimumWidth(pages > 1 ? scroller.getWidth() * pages : 0);
    }

    /**
     * A swipe on the dock scroller moves one dock page in its direction; past the last page (or
     * before the first) it loops round with Dock infinite scroll, else it stays.
     */
    private boolean onDockScrollTouch(View scroller, MotionEvent event) {
        if (Float.isNaN(this.dockTouchX)) {
            this.dockTouchX = event.getX();
        }
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            return false;
        }
        float dx = event.getX() - this.dockTouchX;
        this.dockTouchX = Float.NaN;
        int pages = this.dockPageCount;
        if (pages < 2) {
            return false;
        }
        int page = this.dockPage + (dx < 0 ? 1 : dx > 0 ? -1 : 0);
        page = currentState().prefs.dockInfiniteScroll ? (page + pages) % pages : Math.max(0, Math.min(page, pages - 1));
        this.dockPage = page;
        android.animation.ObjectAnimator.ofInt(scroller, "scrollX", page * scroller.getWidth()).setDuration(250).start();
        return true;
    }

    /**
     * The dock's background as the settings preview draws it (SettingsPreviewRenderer, the DOCK
     * case): the theme's DOCK surface (Style → Dock, Dock bg opacity) in the Dock bg style's shape,
     * Dock padding H / V inside it and Dock bg padding around it; Dock bg behind nav carries it
     * down under the navigation bar.
     */
    private void bindDockBackground(LauncherPrefs prefs) {
        View bar = this.binding.dockBar;
        float density = getResources().getDisplayMetrics().density;
        unnamed.DockBackground style = unnamed.DockBackground.Companion.fromName(prefs.dockBackground);
        Drawable background = null;
        if (style != unnamed.DockBackground.NONE) {
            float radius = style == unnamed.DockBackground.PILL ? 30 : style == unnamed.DockBackground.ROUNDED ? 14 : 0;
            background = com.solsavel.launcher.ui.settings.preview.SettingsPreviewView.createBackground(bar,
                    com.solsavel.launcher.ui.theme.ThemeFactory.INSTANCE.getTheme(this, prefs).forSurface(unnamed.SurfaceKind2.DOCK), radius * density);
        }
        bar.setBackground(background);
        Insets insets = this.lastInsets;
        int navBar = background != null && prefs.dockBgBehindNav && insets != null ? insets.bottom : 0;
        if (insets != null) {
            this.binding.homeContent.setPadding(insets.left, insets.top, insets.right, insets.bottom - navBar);
        }
        // A search bar below the dock keeps clear of the navigation bar.
        boolean barBelow = this.binding.bottomBar.getChildCount() > 0;
        this.binding.bottomBar.setPadding(0, 0, 0, barBelow ? navBar : 0);
        int side = (int) (prefs.dockPaddingH * density);
        int vertical = (int) (prefs.dockPaddingV * density);
        bar.setPadding(side, (int) (4 * density) + vertical, side, (int) (8 * density) + vertical + (barBelow ? 0 : navBar));
        int margin = background != null && prefs.dockBgPadding ? (int) (8 * density) : 0;
        ((ViewGroup.MarginLayoutParams) bar.getLayoutParams()).setMargins(margin, 0, margin, navBar > 0 ? 0 : margin);
        bar.requestLayout();
    }

    /**
     * Applies the prefs that shape the home screen itself: the bars it hides and the icon style
     * of the icon cache.
     */
    public final void applyPrefs(LauncherPrefs prefs) {
        Window window = getWindow();
        if (prefs.hideStatusBar) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Transparent status off gives the status bar the system's translucent background; Show
        // scrims lets the system draw its contrast scrim behind the transparent bar.
        if (prefs.transparentStatus) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (Build.VERSION.SDK_INT >= 29) {
            window.setStatusBarContrastEnforced(prefs.statusBarScrim);
        }
        // Home orientation: the stored OrientationMode.
        switch (unnamed.OrientationModeCompanion.fromPrefs(prefs)) {
            case AUTO_ROTATE:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                break;
            case PORTRAIT:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case LANDSCAPE:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            default:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                break;
        }
        if (this.iconCache != null) {
            this.iconCache.setIconScale(prefs.iconScale);
        }
        if (this.binding != null) {
            this.binding.topBar.setVisibility(prefs.hideSearchBar ? View.GONE : View.VISIBLE);
            bindSearchBar(prefs);
            // Drawer swipe indicator: an arrow over the dock while a swipe up opens the drawer.
            if (this.swipeIndicator == null) {
                this.swipeIndicator = new android.widget.ImageView(this);
                this.swipeIndicator.setImageResource(R.drawable.ic_menu_swipe);
                this.swipeIndicator.setContentDescription(getString(R.string.drawer_swipe_indicator));
                ViewGroup column = (ViewGroup) this.binding.dockBar.getParent();
                column.addView(this.swipeIndicator, column.indexOfChild(this.binding.dockBar),
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, unnamed.CommonUtils.dp(this.swipeIndicator, 16)));
            }
            boolean indicator = prefs.drawerSwipeIndicator && prefs.dockEnabled && unnamed.GestureMappings.hasOpenDrawerSwipeUp(prefs.gestures);
            this.swipeIndicator.setVisibility(indicator ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Puts the desktop search bar where its stored config places it: on top (PERSISTENT), just
     * above the dock or below it; NONE hides it. A tap opens search, the drawer chip the drawer, a long
     * press the workspace menu (LongClickDispatcher2 kind 2).
     */
    private void bindSearchBar(LauncherPrefs prefs) {
        com.solsavel.launcher.ui.DesktopSearchBarConfig config = SearchBarConfig.parse(prefs.searchBarConfig).desktop;
        unnamed.DrawerSort placement = unnamed.DrawerSortParser.fromName(config.placement);
        SearchBarView bar = this.searchBar;
        if (bar == null) {
            if (placement == unnamed.DrawerSort.NONE) {
                return;
            }
            bar = new SearchBarView(this);
            bar.setOnTap(() -> performAction(new ActionParams(ActionType.OPEN_SEARCH, null, 6)));
            bar.setOnOpenDrawer(() -> {
                openDrawer();
                return kotlin.Unit.INSTANCE;
            });
            bar.setOnLongPress(view -> new unnamed.LongClickDispatcher2(this.widgets, null, (byte) 2).onLongClick((View) view));
            this.searchBar = bar;
        }
        ViewGroup column = (ViewGroup) this.binding.dockBar.getParent();
        ViewGroup slot = placement == unnamed.DrawerSort.PERSISTENT ? this.binding.topBar
                : placement == unnamed.DrawerSort.DOCK_BELOW ? this.binding.bottomBar : column;
        if (placement != unnamed.DrawerSort.NONE && bar.getParent() != slot) {
            if (bar.getParent() != null) {
                ((ViewGroup) bar.getParent()).removeView(bar);
            }
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, unnamed.CommonUtils.dp(bar, 48));
            params.setMargins(unnamed.CommonUtils.dp(bar, 16), unnamed.CommonUtils.dp(bar, 8), unnamed.CommonUtils.dp(bar, 16), unnamed.CommonUtils.dp(bar, 8));
            slot.addView(bar, slot == column ? column.indexOfChild(this.binding.dockBar) : -1, params);
        }
        bar.setVisibility(placement == unnamed.DrawerSort.NONE ? View.GONE : View.VISIBLE);
        bar.applyConfig(config, com.solsavel.launcher.ui.theme.ThemeFactory.INSTANCE.getTheme(this, prefs).colorsFor(unnamed.SurfaceKind2.SEARCH_BAR));
    }

    /**
     * Applies the theme parts of the prefs after a state change: system bar icon colours and the
     * home screen prefs.
     */
    public final void applyThemePrefs(LauncherPrefs prefs) {
        applyPrefs(prefs);
        // DARK asks for dark icons (a light bar appearance); AUTO follows the wallpaper's hint.
        unnamed.StatusIconStyle style = unnamed.StatusIconStyleCompanion.fromValue(prefs.statusIconStyle);
        boolean lightBars = style == unnamed.StatusIconStyle.DARK || (style == unnamed.StatusIconStyle.AUTO && wallpaperPrefersDarkText());
        View decor = getWindow().getDecorView();
        WindowCompat.getInsetsController(getWindow(), decor).setAppearanceLightStatusBars(lightBars);
        WindowCompat.getInsetsController(getWindow(), decor).setAppearanceLightNavigationBars(lightBars);
    }

    private boolean wallpaperPrefersDarkText() {
        if (Build.VERSION.SDK_INT < 31) {
            return false;
        }
        try {
            android.app.WallpaperColors colors = WallpaperManager.getInstance(this).getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
            return colors != null && (colors.getColorHints() & android.app.WallpaperColors.HINT_SUPPORTS_DARK_TEXT) != 0;
        } catch (RuntimeException | LinkageError error) {
            return false;
        }
    }

    public final void onPageSelected(int page) {
        // The view model's current page (countState) is the page the states report.
        getViewModel().getCountState().setValue(Integer.valueOf(page));
        this.binding.pageIndicator.animatePosition((float) page);
    }

    public final void onInsetsChanged() {
        Insets insets = this.lastInsets;
        if (insets == null || this.binding == null) {
            return;
        }
        this.binding.homeContent.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        this.binding.dropTargetBar.setPadding(0, insets.top, 0, 0);
        if (this.editMode != null) {
            this.editMode.insets = Insets.of(insets.left, insets.top, insets.right, insets.bottom);
        }
        bindDockBackground(currentState().prefs);
    }

    public final void refreshFromBroadcast() {
        if (this.iconCache != null) {
            this.iconCache.invalidatePackages(null);
        }
        refreshWorkspace(this);
    }

    /**
     * Closes every overlay. With refresh set, the workspace is rebound afterwards.
     */
    public final void dismissAll(boolean animate, boolean refresh) {
        dismissOverlays();
        if (refresh) {
            this.pendingRefresh = false;
            refreshWorkspace(this);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Sizes
    // ---------------------------------------------------------------------------------------

    public final boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public final boolean isBusy() {
        return this.taskHost.isBusy();
    }

    public final boolean isHomeLocked() {
        return currentState().prefs.desktopLocked;
    }

    /**
     * The size in pixels of one workspace cell: the pager's size split by the grid.
     */
    public final Pair<Integer, Integer> computeCellSize() {
        LauncherPrefs prefs = currentState().prefs;
        View pager = this.binding != null ? this.binding.pager : null;
        int width = pager != null && pager.getWidth() > 0 ? pager.getWidth() : getResources().getDisplayMetrics().widthPixels;
        int height = pager != null && pager.getHeight() > 0 ? pager.getHeight() : getResources().getDisplayMetrics().heightPixels;
        return new Pair<>(Integer.valueOf(Math.max(1, width / Math.max(1, prefs.columns))), Integer.valueOf(Math.max(1, height / Math.max(1, prefs.rows))));
    }

    public final Pair<Integer, Integer> getCellSize() {
        return computeCellSize();
    }

    /**
     * The centre of the workspace pager on the screen.
     */
    public final Pair<Integer, Integer> getCenter() {
        int[] location = new int[2];
        View pager = this.binding.pager;
        pager.getLocationOnScreen(location);
        return new Pair<>(Integer.valueOf(location[0] + pager.getWidth() / 2), Integer.valueOf(location[1] + pager.getHeight() / 2));
    }

    /**
     * Icon size in pixels: 48dp scaled by the home icon scale.
     */
    public final int iconSizeFor(LauncherPrefs prefs) {
        return iconSizeFor(prefs, false);
    }

    /**
     * In the dock: 48dp scaled by the dock icon scale, or by the home one with Match desktop icon
     * scale.
     */
    public final int iconSizeFor(LauncherPrefs prefs, boolean dock) {
        float density = getResources().getDisplayMetrics().density;
        return Math.max(1, (int) (48.0f * density * (dock && !prefs.dockMatchDesktopIconScale ? prefs.dockIconScale : prefs.iconScale)));
    }

    /**
     * The side of the square an icon takes with its label, used where an item lands in the dock.
     */
    public final float labelHeight(LauncherPrefs prefs) {
        float icon = iconSizeFor(prefs, true);
        if (!prefs.dockShowLabels) {
            return icon;
        }
        return icon + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, Math.max(1, prefs.labelSize), getResources().getDisplayMetrics()) * 1.4f;
    }

    // ---------------------------------------------------------------------------------------
    // Item views and icons
    // ---------------------------------------------------------------------------------------

    /**
     * The view of one item: a widget host view for widgets, otherwise an icon with its label.
     * A tap launches the item, a long press starts dragging it and a swipe runs its swipe action.
     */
    public final View createItemView(LauncherItem item) {
        if (item.itemType == ItemType.WIDGET && this.widgets != null) {
            // A widget whose provider is gone, or whose view cannot be made, gets the fallback
            // view, which keeps the long press.
            AppWidgetProviderInfo info = item.appWidgetId != null ? this.widgets.widgetManager.getAppWidgetInfo(item.appWidgetId.intValue()) : null;
            View widgetView = info != null ? this.widgets.createWidgetView(item.appWidgetId.intValue(), info) : null;
            if (widgetView == null) {
                return this.widgets.createFallbackView(item);
            }
            widgetView.setOnLongClickListener(new unnamed.LongClickDispatcher(this.widgets, item, (byte) 4));
            return widgetView;
        }
        LauncherPrefs prefs = currentState().prefs;
        TextView view = new TextView(this);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        view.setMaxLines(2);
        // Size, colour, font, shadow and single line from the label prefs and their dock override.
        com.solsavel.launcher.ui.LabelStyler.applyLabelStyle(view, prefs, true,
                item.container == ContainerType.DOCK ? unnamed.ContainerType2.DOCK : unnamed.ContainerType2.DESKTOP);
        boolean showLabel = item.container == ContainerType.DOCK ? prefs.dockShowLabels : prefs.showLabels;
        // An app's override from the edit sheet gives its label and hides it.
        unnamed.LaunchableApp app = unnamed.CoroutineLauncher.toLaunchable(item);
        com.solsavel.launcher.data.AppOverride override = app != null ? currentState().model.appOverrides.get(LauncherViewModel.overrideKey(app)) : null;
        String label = override != null && override.customLabel != null ? override.customLabel : item.label;
        showLabel = showLabel && (override == null || !override.hideLabel);
        view.setText(showLabel && label != null ? label : "");
        view.setContentDescription(label);
        Drawable icon = loadItemIcon(item);
        if (icon != null) {
            icon = badgeIcon(prefs, item, icon);
            int size = iconSizeFor(prefs, item.container == ContainerType.DOCK);
            icon.setBounds(0, 0, size, size);
            view.setCompoundDrawables(null, icon, null, null);
            view.setCompoundDrawablePadding((int) (4 * getResources().getDisplayMetrics().density));
        }
        if (prefs.iconSwipeIndicator && (item.swipeAction != null || item.swipeActionDown != null)) {
            // Icon swipe indicator: a small arrow under an item that has a swipe action.
            Drawable arrow = getDrawable(R.drawable.ic_menu_swipe);
            int side = (int) (12 * getResources().getDisplayMetrics().density);
            arrow.setBounds(0, 0, side, side);
            view.setCompoundDrawables(null, view.getCompoundDrawables()[1], null, arrow);
        }
        view.setTag(R.id.tag_item_id, item.id);
        view.setOnClickListener(new unnamed.LaunchItemClickListener(this, item, false));
        view.setOnLongClickListener(new unnamed.LongClickDispatcher2(this, item, (byte) 1));
        view.setOnTouchListener(new unnamed.ItemSwipeListener(this, item, (GestureHandler) this.gestures.getValue()));
        return view;
    }

    /**
     * The app icon with its notification dot or count (IconBadgeFactory, styled by the badge
     * prefs) while the listener's state holds a count for the app, a folder's icon with the sum of
     * its apps' counts; else the icon unchanged.
     */
    private Drawable badgeIcon(LauncherPrefs prefs, LauncherItem item, Drawable icon) {
        if (item.itemType == ItemType.FOLDER) {
            // The folder shows the unread sum of its apps (TransitionLambda kind 1, withFolderBadge).
            ArrayList apps = new ArrayList();
            for (Object child : getViewModel().getFolderItems(item.id)) {
                LaunchableApp app = unnamed.CoroutineLauncher.toLaunchable((LauncherItem) child);
                if (app != null) {
                    apps.add(app);
                }
            }
            return (Drawable) new unnamed.TransitionLambda(this, (byte) 1).invoke(icon, apps);
        }
        if (!prefs.notificationDots || item.packageName == null) {
            return icon;
        }
        // As for folders: an empty badgeApps badges every app, else only the apps it names.
        if (!prefs.badgeApps.isEmpty() && !prefs.badgeApps.contains(item.userSerial + "/" + item.packageName + "/" + item.className)) {
            return icon;
        }
        UserHandle user = this.iconCache != null ? this.iconCache.getUserHandle(item.userSerial) : null;
        if (user == null) {
            user = Process.myUserHandle();
        }
        int count = SupernovaNotificationListener.Companion.unreadCount(user.hashCode(), item.packageName);
        return count > 0 ? new IconBadgeFactory(prefs, getResources().getDisplayMetrics().density).createBadge(icon, count, null, null) : icon;
    }

    /**
     * The icon of an item: a stored icon, the app's icon from the icon cache, or for a folder the
     * preview built from its children's icons.
     */
    public final Drawable loadItemIcon(LauncherItem item) {
        if (item.iconBase64 != null) {
            Bitmap bitmap = unnamed.BitmapUtils.decodeBase64(item.iconBase64);
            if (bitmap != null) {
                return new BitmapDrawable(getResources(), bitmap);
            }
        }
        if (item.itemType == ItemType.FOLDER) {
            ArrayList icons = new ArrayList();
            for (Object child : getViewModel().getFolderItems(item.id)) {
                LauncherItem childItem = (LauncherItem) child;
                if (childItem.itemType != ItemType.FOLDER) {
                    Drawable icon = loadItemIcon(childItem);
                    if (icon != null) {
                        icons.add(icon);
                    }
                }
            }
            return buildFolderIcon(icons);
        }
        if (item.packageName == null || this.iconCache == null) {
            return null;
        }
        LaunchableApp app = new LaunchableApp(item.packageName, item.className == null ? "" : item.className, item.label == null ? "" : item.label, item.userSerial, 0L, false);
        return this.iconCache.loadIcon(app);
    }

    /**
     * A folder icon drawn as the Folders preview and the folder icon dialog draw it
     * (CardStackDrawable): the preview style's layout of the child icons on the chosen shape, filled
     * with the folder surface colour when Match colour is on, outlined in its accent when Outline is
     * on, clipped to the shape when Clip is on.
     */
    public final Drawable buildFolderIcon(ArrayList icons) {
        LauncherPrefs prefs = currentState().prefs;
        unnamed.MenuData folderStyle = com.solsavel.launcher.ui.theme.ThemeFactory.INSTANCE.getTheme(this, prefs).forSurface(unnamed.SurfaceKind2.FOLDER);
        unnamed.CardKind shape = prefs.folderIconShape.length() > 0 ? unnamed.ThemeModeParser.fromName(prefs.folderIconShape) : null;
        ArrayList copies = new ArrayList();
        for (Object icon : icons) {
            // The drawable sets its own bounds on the child icons: copies leave the cached icons as they are.
            Drawable.ConstantState state = ((Drawable) icon).getConstantState();
            copies.add(state != null ? state.newDrawable(getResources()) : icon);
        }
        return new unnamed.CardStackDrawable(copies, iconSizeFor(prefs), unnamed.GridStyleParser.fromName(prefs.folderPreviewStyle),
                prefs.folderIconMatchColor ? folderStyle.backgroundColor : 0x5AFFFFFF, shape, com.solsavel.launcher.data.CustomShapeSpec.Companion.parse(prefs.customShape),
                prefs.folderIconOutline ? folderStyle.accentColor : 0, getResources().getDisplayMetrics().density * 2.0f, prefs.folderIconClip, prefs.folderIconSquare);
    }

    /**
     * The icon with a badge for an unread count, styled by the badge prefs as an app's badge is.
     */
    public final Drawable makeIconBitmap(int count, Drawable icon) {
        return new IconBadgeFactory(currentState().prefs, getResources().getDisplayMetrics().density).createBadge(icon, count, null, null);
    }

    /**
     * The icon shown for an app in lists: the given drawable, or the cached icon when none is
     * given.
     */
    public final Drawable resolveIcon(Drawable drawable, String packageName, String className, long userSerial) {
        if (drawable != null) {
            return drawable;
        }
        LaunchableApp app = findPinnedShortcut(packageName, userSerial);
        if (className != null) {
            app = new LaunchableApp(packageName, className, app != null ? app.label : "", userSerial, 0L, false);
        }
        return app != null && this.iconCache != null ? this.iconCache.loadIcon(app) : null;
    }

    /**
     * Resizes a widget's host view to the size its cells take.
     */
    public final void updateWidgetSize(View view, LauncherItem item) {
        if (!(view instanceof AppWidgetHostView)) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int width = (int) (view.getWidth() / density);
        int height = (int) (view.getHeight() / density);
        if (width > 0 && height > 0) {
            ((AppWidgetHostView) view).updateAppWidgetSize(null, width, height, width, height);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Launching
    // ---------------------------------------------------------------------------------------

    /**
     * A tap on a workspace, dock or folder item: apps start, shortcuts start through
     * LauncherApps or their stored intent, folders open.
     */
    public final void launchItem(View view, LauncherItem item) {
        if (item.itemType == ItemType.FOLDER) {
            if (currentState().prefs.alphabeticalOrder && view != null) {
                // Folder prioritize first: the tap launches the folder's first child (an empty folder opens).
                new unnamed.LaunchItemClickListener(this, item, true).onClick(view);
                return;
            }
            showFolderMenu(view != null ? view : this.binding.pager, item);
            return;
        }
        if (item.itemType == ItemType.SHORTCUT) {
            if (item.shortcutId != null && item.packageName != null) {
                launchWidgetString(item.packageName + "|" + item.shortcutId + "@" + item.userSerial);
                return;
            }
            if (item.intentUri != null) {
                launchIntentUri(item.intentUri, view, item.label);
                return;
            }
        }
        if (item.packageName == null) {
            return;
        }
        launchApp(new LaunchableApp(item.packageName, item.className == null ? "" : item.className, item.label == null ? "" : item.label, item.userSerial, 0L, false), view);
    }

    public final void launchItem(LaunchableApp app, View view) {
        launchApp(app, view);
    }

    /**
     * Starts the app's launcher activity, scaling up from the tapped view. An app of this user
     * starts through its launch intent; an app of another profile through LauncherApps. When it
     * cannot start, the unable_to_launch toast names it.
     */
    public final void launchApp(LaunchableApp app, View view) {
        Rect bounds = view != null ? viewBounds(view) : null;
        Bundle options = launchOptions(view);
        boolean started;
        try {
            UserHandle user = this.iconCache != null ? this.iconCache.getUserHandle(app.userSerial) : null;
            if (user == null || user.equals(Process.myUserHandle())) {
                Intent intent = launchIntentFor(app);
                intent.setSourceBounds(bounds);
                startActivity(intent, options);
            } else {
                this.iconCache.startActivity(app, bounds, options);
            }
            started = true;
        } catch (Throwable error) {
            started = false;
        }
        if (started) {
            hideDock();
            recordLaunch(app);
        } else {
            Toast.makeText(this, getString(R.string.unable_to_launch, app.label), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Counts a launch of the app in the stored launch counts and recent launches
     * (PreferenceEditAction 1), which the drawer's Most used sort and the frequent apps read.
     */
    private void recordLaunch(LaunchableApp app) {
        LauncherViewModel viewModel = getViewModel();
        kotlin.jvm.functions.Function2 action = new unnamed.PreferenceEditAction(LauncherViewModel.appKey(app), null, (byte) 1);
        // DataStore runs the edit in the caller's context: IO, so that it does not wait for the main thread.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, completion) -> androidx.datastore.preferences.core.PreferencesKt.edit(viewModel.repository.dataStore, action, (kotlin.coroutines.Continuation) completion));
    }

    /**
     * The launch intent of an app: MAIN/LAUNCHER for its activity, or the package's own launch
     * intent when no activity is named.
     */
    private Intent launchIntentFor(LaunchableApp app) {
        Intent intent = null;
        if (app.className == null || app.className.isEmpty()) {
            intent = getPackageManager().getLaunchIntentForPackage(app.packageName);
        }
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(new ComponentName(app.packageName, app.className));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return intent;
    }

    private static Rect viewBounds(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    /**
     * The launch animation of the Launch animation row (IconShape2): SYSTEM leaves it to the
     * system; the default ADAPTIVE_ICON scales up from the icon, ZOOM from its centre; REVEAL clips
     * the window open from the icon, CIRCLE from its centre; BLINK fades in; the slides slide in.
     */
    private Bundle launchOptions(View view) {
        unnamed.IconShape2 animation = unnamed.IconShapeLookup.fromName(currentState().prefs.openAnimation);
        switch (animation) {
            case SYSTEM:
                return null;
            case BLINK:
                return ActivityOptions.makeCustomAnimation(this, android.R.anim.fade_in, 0).toBundle();
            case SLIDE_UP:
                return ActivityOptions.makeCustomAnimation(this, R.anim.launch_slide_up, 0).toBundle();
            case SLIDE_LEFT:
                return ActivityOptions.makeCustomAnimation(this, R.anim.launch_slide_left, 0).toBundle();
            default:
                break;
        }
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        switch (animation) {
            case CIRCLE:
                return ActivityOptions.makeClipRevealAnimation(view, width / 2, height / 2, 0, 0).toBundle();
            case REVEAL:
                return ActivityOptions.makeClipRevealAnimation(view, 0, 0, width, height).toBundle();
            case ZOOM:
                return ActivityOptions.makeScaleUpAnimation(view, width / 2, height / 2, 0, 0).toBundle();
            default:
                return ActivityOptions.makeScaleUpAnimation(view, 0, 0, width, height).toBundle();
        }
    }

    private void launchIntentUri(String intentUri, View view, String label) {
        try {
            Intent intent = Intent.parseUri(intentUri, Intent.URI_INTENT_SCHEME);
            // A launcher-action item (ItemAddCallback) names this activity and is performed here.
            String action = intent.getStringExtra(unnamed.ItemAddCallback.EXTRA_ACTION);
            if (action != null && new ComponentName(this, LauncherActivity.class).equals(intent.getComponent())) {
                performAction(new ActionParams(ActionType.valueOf(action), intent.getStringExtra(unnamed.ItemAddCallback.EXTRA_VALUE), label));
                return;
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setSourceBounds(view != null ? viewBounds(view) : null);
            startActivity(intent, launchOptions(view));
            hideDock();
        } catch (Throwable error) {
            Toast.makeText(this, getString(R.string.unable_to_launch, label == null ? "" : label), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts an app given by its key, package/class@userSerial (a card's or gesture's app
     * action).
     */
    public final void launchShortcutString(String key) {
        LaunchableApp app = resolveComponent(key);
        if (app == null) {
            Toast.makeText(this, R.string.launch_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        launchApp(app, null);
    }

    /**
     * Starts a pinned shortcut given by its key, package|shortcutId@userSerial.
     */
    public final void launchWidgetString(String key) {
        Pair parsed = unnamed.KeyParser.parseKey(key);
        String target = (String) parsed.getFirst();
        long serial = ((Number) parsed.getSecond()).longValue();
        int bar = target.indexOf('|');
        if (bar < 0) {
            launchShortcutString(key);
            return;
        }
        try {
            LauncherApps launcherApps = getSystemService(LauncherApps.class);
            UserHandle user = this.iconCache != null ? this.iconCache.getUserHandle(serial) : null;
            launcherApps.startShortcut(target.substring(0, bar), target.substring(bar + 1), null, null, user != null ? user : Process.myUserHandle());
            hideDock();
        } catch (Throwable error) {
            Toast.makeText(this, R.string.launch_failed, Toast.LENGTH_SHORT).show();
        }
    }

    public final void openUrl(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException error) {
            Toast.makeText(this, R.string.launch_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The installed app a launch key names (KeyParser: package/class@userSerial for an app,
     * package|shortcutId@userSerial for a shortcut, whose app is then the package's main
     * activity), or null.
     */
    public final LaunchableApp resolveComponent(String key) {
        if (this.iconCache == null) {
            return null;
        }
        Pair parsed = unnamed.KeyParser.parseKey(key);
        String target = (String) parsed.getFirst();
        long serial = ((Number) parsed.getSecond()).longValue();
        int slash = target.indexOf('/');
        int bar = target.indexOf('|');
        if (slash >= 0 && (bar < 0 || slash < bar)) {
            return this.iconCache.findActivity(serial, target.substring(0, slash), target.substring(slash + 1));
        }
        return this.iconCache.findActivity(serial, bar >= 0 ? target.substring(0, bar) : target, null);
    }

    /**
     * The app a pinned shortcut belongs to: the package's main activity for that user.
     */
    public final LaunchableApp findPinnedShortcut(String packageName, long userSerial) {
        return this.iconCache != null ? this.iconCache.findActivity(userSerial, packageName, null) : null;
    }

    /**
     * The app a drawer shortcut belongs to, and its icon encoded for storage.
     */
    public final Pair resolveShortcut(DrawerShortcut shortcut) {
        LaunchableApp app = findPinnedShortcut(shortcut.getPackageName(), shortcut.getUserSerial());
        if (app == null) {
            app = new LaunchableApp(shortcut.getPackageName(), "", shortcut.getLabel(), shortcut.getUserSerial(), 0L, false);
        }
        Drawable icon = shortcut.getIcon();
        return new Pair(app, icon != null ? unnamed.BitmapUtils.encodeDrawable(icon) : null);
    }

    /**
     * Starts an IntentSender for its result, as a widget's configuration screen asks.
     */
    /** Starts an app's CREATE_SHORTCUT activity; its result becomes a home item (LauncherActivityCallbacks 5). */
    public final void pickShortcutTarget(unnamed.ShortcutTarget target) {
        try {
            this.createShortcutLauncher.launch(new Intent(Intent.ACTION_CREATE_SHORTCUT).setComponent(target.component));
        } catch (Throwable error) {
            Toast.makeText(this, R.string.launch_failed, Toast.LENGTH_SHORT).show();
        }
    }

    public final void handleLaunchRequest(IntentSenderRequest request) {
        try {
            this.intentSenderLauncher.launch(request);
        } catch (Throwable error) {
            Toast.makeText(this, R.string.launch_failed, Toast.LENGTH_SHORT).show();
        }
    }

    // ---------------------------------------------------------------------------------------
    // Actions
    // ---------------------------------------------------------------------------------------

    /**
     * Runs a gesture's or the home button's action. Returns whether it did anything.
     */
    public final boolean performAction(ActionParams params) {
        ActionType type = params.type;
        switch (type) {
            case NONE:
                return false;
            case OPEN_DRAWER:
                openDrawer();
                return true;
            case OPEN_SETTINGS:
                startActivity(new Intent(this, SettingsActivity.class));
                return true;
            case LOCK_SCREEN:
                if ("DEVICE_ADMIN".equals(currentState().prefs.lockMethod)) {
                    return DeviceAdminHelper.lockScreen(this);
                }
                return AccessibilityUtils.lockScreen();
            case EXPAND_NOTIFICATIONS:
                return AccessibilityUtils.expandNotifications();
            case DEFAULT_PAGE:
                this.binding.pager.setCurrentItem(this.workspaceAdapter.toAdapterPosition(currentState().model.defaultPage), true);
                return true;
            case OPEN_SEARCH:
                dismissOverlays();
                if (this.search != null) {
                    this.search.open();
                }
                return true;
            case RECENTS:
                return AccessibilityUtils.openRecents();
            case QUICK_SETTINGS:
                return AccessibilityUtils.openQuickSettings();
            case ASSISTANT:
                return startIfResolvable(new Intent(Intent.ACTION_VOICE_COMMAND)) || startIfResolvable(new Intent(Intent.ACTION_ASSIST));
            case LAUNCH_APP: {
                LaunchableApp app = params.value != null ? resolveComponent(params.value) : null;
                if (app == null) {
                    return false;
                }
                launchApp(app, null);
                return true;
            }
            case LAUNCH_SHORTCUT:
                if (params.value == null) {
                    return false;
                }
                launchWidgetString(params.value);
                return true;
            case TOGGLE_STATUS_BAR: {
                Window window = getWindow();
                boolean hiddenNow = (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
                if (hiddenNow) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                } else {
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                return true;
            }
            case TOGGLE_DOCK: {
                boolean visible = this.binding.dockBar.getVisibility() == View.VISIBLE;
                this.dockShownByAction = !visible;
                this.binding.dockBar.setVisibility(visible ? View.GONE : View.VISIBLE);
                return true;
            }
            case JUMP_TO_PAGE: {
                int page;
                try {
                    page = Integer.parseInt(params.value);
                } catch (NumberFormatException error) {
                    return false;
                }
                this.binding.pager.setCurrentItem(this.workspaceAdapter.toAdapterPosition(page), true);
                return true;
            }
            case DESKTOP_PREVIEWS:
                if (this.editMode != null) {
                    this.editMode.open();
                }
                return true;
            case OPEN_FEED:
                if (this.feed != null) {
                    this.feed.open();
                }
                return true;
            case VOICE_SEARCH:
                return startIfResolvable(new Intent("android.speech.action.WEB_SEARCH")) || startIfResolvable(new Intent("android.speech.action.RECOGNIZE_SPEECH"));
            case LAUNCH_INTENT:
                if (params.value == null) {
                    return false;
                }
                launchIntentUri(params.value, null, params.extra);
                return true;
            case SEARCH_QUERY: {
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                intent.putExtra("query", params.value == null ? "" : params.value);
                return startIfResolvable(intent);
            }
            default:
                return false;
        }
    }

    private boolean startIfResolvable(Intent intent) {
        try {
            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (Throwable error) {
            return false;
        }
    }

    public final void openDrawer() {
        dismissOverlays();
        if (this.drawer != null) {
            this.drawer.showSheet(true);
        }
    }

    /**
     * Closes the drawer, the feed, search, the edit sheet and any page preview.
     */
    public final void dismissOverlays() {
        if (this.editMode != null && this.editMode.isExpanded) {
            this.editMode.close();
        }
        if (this.search != null && this.search.open) {
            this.search.close();
        }
        if (this.feed != null && this.feed.isOpen) {
            this.feed.collapse();
        }
        if (this.drawer != null && this.drawer.isSheetVisible()) {
            this.drawer.hideSheet(false);
        }
    }

    private boolean isOverlayOpen() {
        return (this.editMode != null && this.editMode.isExpanded)
                || (this.search != null && this.search.open)
                || (this.feed != null && this.feed.isOpen)
                || (this.drawer != null && this.drawer.isSheetVisible());
    }

    /**
     * Runs the back press logic, so the topmost open layer closes.
     */
    public final void handleBack() {
        if (isOverlayOpen()) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * After a launch, a dock that only an action brought up is hidden again; an overlay dock only
     * with Dock auto close.
     */
    public final void hideDock() {
        LauncherPrefs prefs = currentState().prefs;
        if (this.dockShownByAction && this.binding != null && (!prefs.dockOverlay || prefs.dockAutoClose)) {
            this.dockShownByAction = false;
            this.binding.dockBar.setVisibility(prefs.showDock && !prefs.dockOverlay ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Feeds the gesture detector; a drag that starts cancels gestures through here.
     */
    public final void dispatchTouch(MotionEvent event) {
        ((GestureHandler) this.gestures.getValue()).handleTouch(event);
    }

    /**
     * Moves the wallpaper to the given horizontal offset (0 left, 1 right).
     */
    public final void setWallpaperOffset(float offset) {
        if (this.binding == null || this.binding.root.getWindowToken() == null) {
            return;
        }
        try {
            WallpaperManager.getInstance(this).setWallpaperOffsets(this.binding.root.getWindowToken(), offset, 0.5f);
        } catch (Throwable ignored) {
        }
    }

    private void updateWallpaperScroll(int page, float offset) {
        int pages = Math.max(1, this.workspaceAdapter.pageCount);
        // Wallpaper scroll CENTERED keeps the wallpaper in the middle.
        if (pages <= 1 || unnamed.WallpaperSource.fromName(currentState().prefs.wallpaperScroll) == unnamed.WallpaperSource.CENTERED) {
            setWallpaperOffset(0.5f);
            return;
        }
        setWallpaperOffset(Math.max(0.0f, Math.min(1.0f, (page + offset) / (pages - 1))));
    }

    // ---------------------------------------------------------------------------------------
    // Menus and popups
    // ---------------------------------------------------------------------------------------

    public final PopupMenu2 createPopupMenu() {
        return new PopupMenu2(this);
    }

    /**
     * A long press on empty workspace space: the workspace shrinks into the edit sheet, with its
     * widgets, settings and page entries. A locked home only says so.
     */
    public final void showWorkspaceMenu(View view) {
        if (isHomeLocked()) {
            Toast.makeText(this, R.string.desktop_locked, Toast.LENGTH_SHORT).show();
            return;
        }
        if (this.editMode != null) {
            this.editMode.open();
        }
    }

    /**
     * Opens a folder item: its popup lists the folder's children.
     */
    public final void showFolderMenu(View view, LauncherItem folder) {
        List children = getViewModel().getFolderItems(folder.id);
        openFolderPopup(view, folder, folder.label == null ? "" : folder.label, children);
    }

    /**
     * Opens a drawer group as a folder popup.
     */
    public final void showFolderPopup(View anchor, GroupEntry group, List apps) {
        ArrayList items = new ArrayList();
        int rank = 0;
        for (Object obj : apps) {
            LaunchableApp app = (LaunchableApp) obj;
            items.add(new LauncherItem(cacheKey(app.userSerial, app.packageName, app.className), ItemType.APP, ContainerType.FOLDER, 0, 0, 0, null, null, 1, 1,
                    rank++, app.label, app.packageName, app.className, null, null, null, null, app.userSerial, null, null, null, null, false, null, null, null, null, null));
        }
        openFolderPopup(anchor, null, group.name, items);
    }

    /**
     * Shows the folder popup: a tap on a child launches it, a long press opens the child's menu,
     * the title renames the folder and the edit button edits its members.
     */
    private void openFolderPopup(View anchor, LauncherItem folder, String title, List children) {
        LauncherPrefs prefs = currentState().prefs;
        Ref.ObjectRef popupHolder = new Ref.ObjectRef();
        Ref.ObjectRef childMenuHolder = new Ref.ObjectRef();
        unnamed.FolderItemAdapter adapter = new unnamed.FolderItemAdapter(this.iconCache, prefs.folderShowLabels, prefs,
                prefs.folderMatchDesktopIconScale ? prefs.iconScale : prefs.folderIconScale,
                new unnamed.ItemActionHandler2(this, popupHolder, (byte) 1),
                // LauncherAction takes the folder first and places or moves the child, its second item.
                (view, child) -> new unnamed.FolderItemMenu(this, folder == null, (View) view, folder, (LauncherItem) child, popupHolder, childMenuHolder, childMenuHolder).get());
        // Style -> Folders (and the Window radius row) give the card's colour, corners and corner cuts.
        unnamed.MenuData folderStyle = com.solsavel.launcher.ui.theme.ThemeFactory.INSTANCE.getTheme(this, prefs).forSurface(unnamed.SurfaceKind2.FOLDER);
        float scale = prefs.reduceMotion ? 0.0f : 1.0f;
        kotlin.jvm.functions.Function1 onTitleChanged = newTitle -> {
            if (folder != null && newTitle != null && !newTitle.equals(folder.label)) {
                renameItem(folder, (String) newTitle);
            }
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0 onEdit = folder != null ? new unnamed.ItemActionRunnable(this, folder, (byte) 0) : () -> kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function0 onDismiss = () -> {
            if (this.folderAdapter == adapter) {
                this.folderAdapter = null;
            }
            return kotlin.Unit.INSTANCE;
        };
        this.folderAdapter = adapter;
        popupHolder.element = ((FolderPopup) this.folderPopup.getValue()).showFolderPopup(anchor, title, children, adapter, prefs.folderColumns,
                prefs.folderSortAz, unnamed.PopupStyle.Companion.fromName(prefs.folderMode), unnamed.DisplayMode.Companion.fromName(prefs.folderScrollDirection),
                Integer.valueOf(folderStyle.backgroundColor), folderStyle.cornerRadii, folderStyle.border, prefs.folderShowTitle,
                prefs.folderShadow, prefs.folderAnimationEnabled && !prefs.reduceMotion, scale, onTitleChanged, onEdit, onDismiss);
    }

    private void renameItem(LauncherItem item, String label) {
        LauncherViewModel viewModel = getViewModel();
        Transformer rename = value -> {
            LauncherModel model = (LauncherModel) value;
            ArrayList items = new ArrayList();
            for (Object obj : model.items) {
                LauncherItem it = (LauncherItem) obj;
                items.add(it.id.equals(item.id) ? withLabel(it, label) : it);
            }
            return new LauncherModel(model.version, items, model.pageCount, model.defaultPage, model.appOverrides, model.feedCards);
        };
        viewModel.launchInScope(completion -> viewModel.getDispatchers().updateModel((Function1) rename, (kotlin.coroutines.Continuation) completion));
    }

    private static LauncherItem withLabel(LauncherItem it, String label) {
        return new LauncherItem(it.id, it.itemType, it.container, it.page, it.cellX, it.cellY, it.workspaceX, it.workspaceY, it.spanX, it.spanY, it.rank,
                label, it.packageName, it.className, it.folderId, it.appWidgetId, it.widgetProvider, it.shortcutId, it.userSerial, it.swipeAction,
                it.swipeLabel, it.swipeActionDown, it.swipeLabelDown, it.swipeToOpen, it.widgetPadding, it.customIconPack, it.customIconName,
                it.intentUri, it.iconBase64);
    }

    /**
     * The long-press popup of an app, in the popupStyle look: its shortcuts (popupShortcuts), its
     * messages (popupNotifications), add to home (while the home is unlocked), edit, hide, PNG
     * export (labsExportPng), the app's widgets (for a home item), the rows ticked in the popup
     * rows dialog (homePopupRows, drawerPopupRows), app info and uninstall.
     */
    public final PopupMenu2 createAppMenu(View view, LaunchableApp app, Object extra) {
        PopupMenu2 menu = createPopupMenu();
        LauncherPrefs prefs = currentState().prefs;
        menu.setStyle(unnamed.MenuStyleCompanion.fromValue(prefs.popupStyle), prefs.popupCardBg);
        // The rows ticked in the settings' popup rows dialog: the home's for a home item, else the
        // drawer's (the home section offers no hide and uninstall rows: those always show there).
        boolean home = extra instanceof LauncherItem;
        java.util.Set rows = unnamed.ActionSets.parseActions(home ? prefs.homePopupRows : prefs.drawerPopupRows,
                home ? unnamed.ActionSets.noneActions : unnamed.ActionSets.emptySet);
        if (prefs.iconWiggle) {
            // Icon wiggle: the pressed icon rocks a few times as its popup opens.
            android.view.animation.RotateAnimation wiggle = new android.view.animation.RotateAnimation(-8.0f, 8.0f,
                    android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f, android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f);
            wiggle.setDuration(80);
            wiggle.setRepeatMode(android.view.animation.Animation.REVERSE);
            wiggle.setRepeatCount(5);
            view.startAnimation(wiggle);
        }
        // With popupShortcuts on, the app's shortcuts come first; a tap starts the tapped one.
        if (currentState().prefs.popupShortcuts && this.iconCache != null) {
            for (Object obj : this.iconCache.getShortcuts(app.packageName, app.userSerial)) {
                ShortcutInfo info = (ShortcutInfo) obj;
                CharSequence label = info.getShortLabel() != null ? info.getShortLabel() : info.getLongLabel();
                String key = app.packageName + "|" + info.getId() + "@" + app.userSerial;
                menu.addMainItem(label != null ? label : info.getId(), R.drawable.ic_menu_open, () -> {
                    launchWidgetString(key);
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
        // Group shortcuts: a line sets the shortcuts apart from the rows below.
        if (prefs.popupGroupShortcuts && menu.items.getChildCount() > 0) {
            menu.addGroupDivider();
        }
        // The app's messages (at most two, SupernovaNotificationListener.entries) come next, while
        // popupNotifications is on; a tap sends the notification's content intent.
        UserHandle user = this.iconCache != null ? this.iconCache.getUserHandle(app.userSerial) : null;
        List messages = (List) SupernovaNotificationListener.entries.get((user != null ? user : Process.myUserHandle()).hashCode() + "/" + app.packageName);
        if (messages != null && prefs.popupNotifications) {
            for (Object obj : messages) {
                NotificationEntry entry = (NotificationEntry) obj;
                String label = entry.title.isEmpty() ? entry.text : entry.text.isEmpty() ? entry.title : entry.title + ": " + entry.text;
                menu.addMainItem(label, R.drawable.ic_menu_notification, new unnamed.MultiActionSupplier(this, entry));
            }
        }
        if (!isHomeLocked()) {
            menu.addMainItem(getString(R.string.add_to_home), R.drawable.ic_menu_add, new unnamed.LauncherMenuAction(this, app, menu, (byte) 0));
        }
        menu.addMainItem(getString(R.string.edit), R.drawable.ic_menu_edit, new unnamed.LauncherMenuAction(menu, this, app, home ? (LauncherItem) extra : null));
        if (home || rows.contains(unnamed.AppAction.HIDE)) {
            menu.addMainItem(getString(R.string.hide_app), R.drawable.ic_menu_remove, new unnamed.LauncherMenuAction(this, app, menu, (byte) 2));
        }
        if (currentState().prefs.labsExportPng) {
            menu.addMainItem(getString(R.string.labs_export_png), R.drawable.ic_menu_down, new unnamed.LauncherActionTask(this, app.label, view, (byte) 6));
        }
        if (extra instanceof LauncherItem) {
            menu.addMainItem(getString(R.string.widget), R.drawable.ic_menu_add, new unnamed.ItemActionRunnable(this, (LauncherItem) extra, (byte) 1));
        }
        if (rows.contains(unnamed.AppAction.PLAY_STORE)) {
            menu.addMainItem(getString(R.string.chip_play_store), R.drawable.ic_menu_play, () -> {
                startIfResolvable(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.packageName)));
                return kotlin.Unit.INSTANCE;
            });
        }
        if (rows.contains(unnamed.AppAction.CLOSE_APP) || rows.contains(unnamed.AppAction.RELAUNCH)) {
            android.app.ActivityManager activities = getSystemService(android.app.ActivityManager.class);
            if (rows.contains(unnamed.AppAction.CLOSE_APP)) {
                menu.addMainItem(getString(R.string.popup_row_close_app), R.drawable.ic_menu_remove, () -> {
                    activities.killBackgroundProcesses(app.packageName);
                    return kotlin.Unit.INSTANCE;
                });
            }
            if (rows.contains(unnamed.AppAction.RELAUNCH)) {
                menu.addMainItem(getString(R.string.popup_row_relaunch), R.drawable.ic_menu_open, () -> {
                    activities.killBackgroundProcesses(app.packageName);
                    launchApp(app, view);
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
        if (rows.contains(unnamed.AppAction.SAVE_APK)) {
            // The app's base APK goes into the document the user picks, named <label>.apk
            // (LauncherActivityCallbacks 2).
            menu.addMainItem(getString(R.string.popup_row_save_apk), R.drawable.ic_menu_down, () -> {
                try {
                    android.content.pm.ApplicationInfo info = getPackageManager().getApplicationInfo(app.packageName, 0);
                    this.pendingImport = new PendingUriAction.SaveApk(info.sourceDir, info.splitSourceDirs != null && info.splitSourceDirs.length > 0);
                    this.saveApkLauncher.launch(app.label + ".apk");
                } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                    Toast.makeText(this, R.string.apk_save_failed, Toast.LENGTH_SHORT).show();
                }
                return kotlin.Unit.INSTANCE;
            });
        }
        menu.addMainItem(getString(R.string.app_info), R.drawable.ic_menu_info, () -> {
            menu.dismiss();
            new IconLoader(this, (byte) 4).convert(app);
            return kotlin.Unit.INSTANCE;
        });
        if (home || rows.contains(unnamed.AppAction.UNINSTALL)) {
            menu.addMainItem(getString(R.string.uninstall), R.drawable.ic_menu_remove, () -> {
                menu.dismiss();
                try {
                    startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + app.packageName)));
                } catch (ActivityNotFoundException ignored) {
                }
                return kotlin.Unit.INSTANCE;
            });
        }
        menu.showAt(view, this.dragProgress);
        return menu;
    }

    public final void openAppMenu(String packageName, String className, long userSerial, View view) {
        LaunchableApp app = this.iconCache != null ? this.iconCache.findActivity(userSerial, packageName, className) : null;
        if (app != null) {
            createAppMenu(view, app, null);
        }
    }

    /**
     * Asks for the action a swipe (down or up) on the item runs, stores it on the item and gives it
     * to the callback. A shortcut is picked through an app's CREATE_SHORTCUT activity, whose result
     * LauncherActivityCallbacks 6 stores (appsHelper) and gives to the callback by its label.
     */
    public final void showSwipeActionDialog(LauncherItem item, boolean down, LauncherEventHandler callback) {
        ArrayList labels = new ArrayList();
        ArrayList actions = new ArrayList();
        for (ActionType type : ActionType.values()) {
            if (type == ActionType.LAUNCH_APP || type == ActionType.LAUNCH_INTENT
                    || type == ActionType.SEARCH_QUERY || type == ActionType.JUMP_TO_PAGE) {
                continue;
            }
            labels.add(type.name().replace('_', ' ').toLowerCase());
            actions.add(type);
        }
        unnamed.AlertDialogBuilder builder = new unnamed.AlertDialogBuilder(this);
        builder.setTitle(item.label == null ? "" : item.label);
        builder.setItems((CharSequence[]) labels.toArray(new CharSequence[0]), (dialog, which) -> {
            ActionType chosen = (ActionType) actions.get(which);
            if (chosen == ActionType.LAUNCH_SHORTCUT) {
                this.appsHelper = new MenuItemModel(item.id, down, callback);
                try {
                    this.swipeShortcutLauncher.launch(new Intent(Intent.ACTION_CREATE_SHORTCUT));
                } catch (Throwable error) {
                    Toast.makeText(this, R.string.launch_failed, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            String action = chosen == ActionType.NONE ? null : chosen.name();
            LauncherViewModel viewModel = getViewModel();
            viewModel.launchInScope(completion -> viewModel.getDispatchers().updateModel((Function1) new unnamed.ItemKey(item.id, down, action, null), (kotlin.coroutines.Continuation) completion));
            callback.convert(action);
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    /**
     * A long press on the desktop search bar slot starts the workspace menu for it.
     */
    public final void onSearchBarWidgetLongPress(FrameLayout layout) {
        showWorkspaceMenu(layout);
    }

    // ---------------------------------------------------------------------------------------
    // Dragging and the model
    // ---------------------------------------------------------------------------------------

    /**
     * Picks up an app from the drawer or search, to drop it on the home screen.
     */
    public final void startDragApp(LaunchableApp app, View view) {
        if (isHomeLocked() || this.drag == null) {
            return;
        }
        DragController.beginDrag(this.drag, view, new unnamed.DrawerApp(app), null, false, null, 12);
    }

    /**
     * Picks up a workspace or dock item.
     */
    public final void startItemDrag(View view, LauncherItem item) {
        if (isHomeLocked() || this.drag == null) {
            return;
        }
        // A placed widget shows its resize frame; a drag that follows hides it until the drop.
        if (item.itemType == ItemType.WIDGET && this.widgets != null) {
            this.widgets.showResizeFrame(item, view);
        }
        DragController.beginDrag(this.drag, view, new unnamed.ItemRef(item.id), null, false, null, 12);
    }

    /**
     * Removes the item (a folder with its children) from the model; a widget's id is released.
     */
    public final void removeItem(LauncherItem item) {
        if (item.itemType == ItemType.WIDGET && item.appWidgetId != null && this.widgets != null) {
            this.widgets.widgetHost.deleteAppWidgetId(item.appWidgetId.intValue());
        }
        LauncherViewModel viewModel = getViewModel();
        viewModel.launchInScope(new LaunchActionLambda(viewModel, item.id, null, (byte) 1));
    }

    /**
     * Places a shortcut given by its intent on the first free cell of the current page.
     */
    public final void addShortcutToScreen(String intentUri, String label, String iconBase64) {
        LauncherViewModel viewModel = getViewModel();
        int page = resolveTargetPage(null);
        Pair cell = viewModel.getCellSize(page, 1, 1);
        if (cell == null) {
            Toast.makeText(this, R.string.no_room_on_page, Toast.LENGTH_SHORT).show();
            return;
        }
        String packageName = null;
        String className = null;
        try {
            Intent intent = Intent.parseUri(intentUri, Intent.URI_INTENT_SCHEME);
            ComponentName component = intent.getComponent();
            packageName = component != null ? component.getPackageName() : intent.getPackage();
            className = component != null ? component.getClassName() : null;
        } catch (java.net.URISyntaxException ignored) {
        }
        LauncherItem item = new LauncherItem(unnamed.LayoutBackupManager.Companion.randomId(), ItemType.SHORTCUT, ContainerType.WORKSPACE, page,
                ((Number) cell.getFirst()).intValue(), ((Number) cell.getSecond()).intValue(), null, null, 1, 1, 0, label, packageName, className,
                null, null, null, null, 0L, null, null, null, null, false, null, null, null, intentUri, iconBase64);
        addItems(java.util.Collections.singletonList(item));
    }

    /**
     * Adds the items to the model, in the view model's scope.
     */
    private void addItems(List items) {
        LauncherViewModel viewModel = getViewModel();
        viewModel.launchInScope(completion -> viewModel.getDispatchers().updateModel((Function1) new unnamed.AddItemsTransform(items, 6), (kotlin.coroutines.Continuation) completion));
    }

    /**
     * The page an item is placed on when added from a menu: the page shown now.
     */
    public final int resolveTargetPage(LauncherItem item) {
        if (this.binding == null) {
            return currentState().model.defaultPage;
        }
        return this.workspaceAdapter.toRealPage(this.binding.pager.getCurrentItem());
    }

    /**
     * The folder at the drop position on the page, or null: an item other than excludedId whose
     * cell holds the point. A folder gives its own id; an app gives null, and the drop makes a new
     * folder there.
     */
    public final String resolveFolderId(int page, float cellX, float cellY, String excludedId) {
        LauncherItem target = itemAt(page, cellX, cellY, excludedId);
        return target != null && target.itemType == ItemType.FOLDER ? target.id : null;
    }

    /**
     * After a drop into a folder the reorder preview ends and the folder's icon is redrawn.
     */
    public final void onDropIntoFolder(int page, float cellX, float cellY, String itemId) {
        clearPendingUpdate(true);
        this.workspaceAdapter.pageSignatures.remove(Integer.valueOf(page));
        this.workspaceAdapter.notifyDataSetChanged();
    }

    private LauncherItem itemAt(int page, float cellX, float cellY, String excludedId) {
        for (Object obj : currentState().model.items) {
            LauncherItem item = (LauncherItem) obj;
            if (item.container != ContainerType.WORKSPACE || item.page != page || item.id.equals(excludedId)) {
                continue;
            }
            int spanX = Math.max(1, item.spanX);
            int spanY = Math.max(1, item.spanY);
            if (cellX >= item.cellX && cellX < item.cellX + spanX && cellY >= item.cellY && cellY < item.cellY + spanY) {
                return item;
            }
        }
        return null;
    }

    /**
     * Runs an action on the main thread after the current frame, once pending model updates had
     * their turn (an item a pick just changed is then on screen).
     */
    public final void dispatchAction(Runnable action) {
        this.handler.post(action);
    }

    /**
     * The page overview over the root layout (LauncherProvider kind 1), made on first use.
     */
    public final RootLayoutController getPageIndicator() {
        return (RootLayoutController) this.pagePreviews.getValue();
    }

    /**
     * The launch transition over the root layout (LauncherProvider kind 2), made on first use.
     */
    public final TransitionHost getStateHolder() {
        return (TransitionHost) this.launchTransition.getValue();
    }

    /**
     * The cache of icons themed with the wallpaper colours; cleared when the wallpaper changes.
     */
    public final ThemedCache getThemedCache() {
        ThemedCache cache = this.themedCache;
        if (cache == null) {
            cache = new ThemedCache();
            this.themedCache = cache;
        }
        return cache;
    }

    /**
     * Where a dragged item would land with its top-left cell at (cellX, cellY): its cells, and
     * the ids the reorder preview must leave alone (the item itself). Null when the item is not on
     * the workspace any more.
     */
    public final Pair computeItemBounds(Object dragItem, int cellX, int cellY, float x, float y) {
        LauncherState state = currentState();
        int columns = Math.max(1, state.prefs.columns);
        int rows = Math.max(1, state.prefs.rows);
        int spanX = 1;
        int spanY = 1;
        Set excluded = new java.util.HashSet();
        if (dragItem instanceof unnamed.ItemRef) {
            String itemId = ((unnamed.ItemRef) dragItem).itemId;
            LauncherItem item = findItem(state, itemId);
            if (item == null) {
                return null;
            }
            spanX = Math.max(1, item.spanX);
            spanY = Math.max(1, item.spanY);
            excluded.add(itemId);
        }
        int left = Math.max(0, Math.min(columns - spanX, cellX));
        int top = Math.max(0, Math.min(rows - spanY, cellY));
        return new Pair(new CellRect(left, top, left + spanX, top + spanY), excluded);
    }

    /**
     * Whether the point (in cells) on the page is over the middle of another workspace item, so a
     * drop there goes into a folder; near a cell's edge the drop moves the icons aside instead.
     */
    public final boolean isCellOccupied(Object dragItem, int page, float x, float y) {
        String itemId = dragItem instanceof unnamed.ItemRef ? ((unnamed.ItemRef) dragItem).itemId : null;
        LauncherItem item = itemAt(page, x, y, itemId);
        return item != null && Math.abs(x - item.cellX - Math.max(1, item.spanX) / 2f) < 0.35f
                && Math.abs(y - item.cellY - Math.max(1, item.spanY) / 2f) < 0.35f;
    }

    /**
     * Frees the rect on the page by moving each item it overlaps to the nearest free cells that
     * stay clear of it. Returns false, changing nothing, when some item finds no room.
     */
    public final boolean makeRoomFor(LauncherModel model, int page, CellRect rect, int spanX, int spanY, Set excludedIds) {
        LauncherPrefs prefs = currentState().prefs;
        int columns = Math.max(1, prefs.columns);
        int rows = Math.max(1, prefs.rows);
        boolean[][] taken = new boolean[columns][rows];
        ArrayList overlapping = new ArrayList();
        for (Object obj : model.items) {
            LauncherItem item = (LauncherItem) obj;
            if (item.container != ContainerType.WORKSPACE || item.page != page || excludedIds.contains(item.id)) {
                continue;
            }
            if (item.cellX < rect.right && item.cellX + Math.max(1, item.spanX) > rect.left
                    && item.cellY < rect.bottom && item.cellY + Math.max(1, item.spanY) > rect.top) {
                overlapping.add(item);
            } else {
                mark(taken, item.cellX, item.cellY, Math.max(1, item.spanX), Math.max(1, item.spanY));
            }
        }
        // The rect itself stays free for the dropped item.
        mark(taken, (int) Math.floor(rect.left), (int) Math.floor(rect.top), (int) Math.ceil(rect.right - rect.left), (int) Math.ceil(rect.bottom - rect.top));
        java.util.HashMap moves = new java.util.HashMap();
        for (Object obj : overlapping) {
            LauncherItem item = (LauncherItem) obj;
            int w = Math.max(1, item.spanX);
            int h = Math.max(1, item.spanY);
            int bestX = -1;
            int bestY = -1;
            int bestDistance = Integer.MAX_VALUE;
            for (int cx = 0; cx + w <= columns; cx++) {
                for (int cy = 0; cy + h <= rows; cy++) {
                    if (isFree(taken, cx, cy, w, h)) {
                        int distance = Math.abs(cx - item.cellX) + Math.abs(cy - item.cellY);
                        if (distance < bestDistance) {
                            bestDistance = distance;
                            bestX = cx;
                            bestY = cy;
                        }
                    }
                }
            }
            if (bestX < 0) {
                return false;
            }
            mark(taken, bestX, bestY, w, h);
            moves.put(item.id, new int[]{bestX, bestY});
        }
        if (moves.isEmpty()) {
            return true;
        }
        LauncherViewModel viewModel = getViewModel();
        Transformer move = value -> {
            LauncherModel current = (LauncherModel) value;
            ArrayList items = new ArrayList();
            for (Object obj : current.items) {
                LauncherItem it = (LauncherItem) obj;
                int[] cell = (int[]) moves.get(it.id);
                items.add(cell == null ? it : new LauncherItem(it.id, it.itemType, it.container, it.page, cell[0], cell[1], null, null, it.spanX,
                        it.spanY, it.rank, it.label, it.packageName, it.className, it.folderId, it.appWidgetId, it.widgetProvider, it.shortcutId,
                        it.userSerial, it.swipeAction, it.swipeLabel, it.swipeActionDown, it.swipeLabelDown, it.swipeToOpen, it.widgetPadding,
                        it.customIconPack, it.customIconName, it.intentUri, it.iconBase64));
            }
            return new LauncherModel(current.version, items, current.pageCount, current.defaultPage, current.appOverrides, current.feedCards);
        };
        viewModel.launchInScope(completion -> viewModel.getDispatchers().updateModel((Function1) move, (kotlin.coroutines.Continuation) completion));
        return true;
    }

    private static void mark(boolean[][] taken, int x, int y, int w, int h) {
        for (int cx = Math.max(0, x); cx < Math.min(taken.length, x + w); cx++) {
            for (int cy = Math.max(0, y); cy < Math.min(taken[cx].length, y + h); cy++) {
                taken[cx][cy] = true;
            }
        }
    }

    private static boolean isFree(boolean[][] taken, int x, int y, int w, int h) {
        for (int cx = x; cx < x + w; cx++) {
            for (int cy = y; cy < y + h; cy++) {
                if (taken[cx][cy]) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Ends the reorder preview of a drag. With reset, the icons move back to their cells.
     */
    public final void clearPendingUpdate(boolean reset) {
        ApplyModelRunnable pending = this.appComponent;
        if (pending != null) {
            this.handler.removeCallbacks(pending);
        }
        this.appComponent = null;
        this.dragListener = null;
        if (reset) {
            animateIconOffsets(java.util.Collections.emptyMap(), true);
        }
        this.dockContainer = null;
    }

    /**
     * Shifts the icons of the hovered page to the cells the reorder preview gives them; items not
     * in the map go back to their own cell.
     */
    public final void animateIconOffsets(Map offsets, boolean animate) {
        ViewGroup group = this.dockContainer;
        if (group == null) {
            return;
        }
        LauncherState state = currentState();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            Object itemId = child.getTag(R.id.tag_item_id);
            if (itemId == null) {
                continue;
            }
            float dx = 0.0f;
            float dy = 0.0f;
            Pair cell = (Pair) offsets.get(itemId);
            LauncherItem item = findItem(state, (String) itemId);
            if (cell != null && item != null) {
                dx = (((Number) cell.getFirst()).intValue() - item.cellX) * (float) this.cellScaleX;
                dy = (((Number) cell.getSecond()).intValue() - item.cellY) * (float) this.cellScaleY;
            }
            if (animate && !state.prefs.reduceMotion) {
                child.animate().translationX(dx).translationY(dy).setDuration(150L).start();
            } else {
                child.setTranslationX(dx);
                child.setTranslationY(dy);
            }
        }
    }

    private static LauncherItem findItem(LauncherState state, String id) {
        for (Object obj : state.model.items) {
            LauncherItem item = (LauncherItem) obj;
            if (item.id.equals(id)) {
                return item;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------
    // Pickers and exports
    // ---------------------------------------------------------------------------------------

    /**
     * Picks an image; the callback gets its Uri, or null when the pick is cancelled.
     */
    public final void pickPhoto(Function1 callback) {
        this.pendingDockLayout = callback instanceof Transformer ? (Transformer) callback : value -> callback.invoke(value);
        this.photoLauncher.launch(new String[]{"image/*"});
    }

    public final void setDockState(Transformer callback) {
        pickPhoto(callback);
    }

    /**
     * Writes the bitmap as PNG to the document; fails when the document cannot be opened or the
     * bitmap cannot be compressed.
     */
    public final void writePng(Uri uri, Bitmap bitmap) throws java.io.IOException {
        OutputStream stream = getContentResolver().openOutputStream(uri);
        if (stream == null) {
            throw new java.io.IOException("no output stream");
        }
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                throw new java.io.IOException("compress failed");
            }
        } finally {
            stream.close();
        }
    }

    /**
     * Puts a drawer group on the home screen as a folder named name, on the first free cell of
     * the current page.
     */
    public final void exportLauncher(GroupEntry group, String name) {
        LauncherViewModel viewModel = getViewModel();
        List apps = viewModel.getAppsInFolder(group);
        int page = resolveTargetPage(null);
        Pair cell = viewModel.getCellSize(page, 1, 1);
        if (cell == null) {
            Toast.makeText(this, R.string.no_room_on_page, Toast.LENGTH_SHORT).show();
            return;
        }
        String folderId = unnamed.LayoutBackupManager.Companion.randomId();
        LauncherItem folder = new LauncherItem(folderId, ItemType.FOLDER, ContainerType.WORKSPACE, page,
                ((Number) cell.getFirst()).intValue(), ((Number) cell.getSecond()).intValue(), null, null, 1, 1, 0, name, null, null,
                null, null, null, null, 0L, null, null, null, null, false, null, null, null, null, null);
        ArrayList items = new ArrayList();
        items.add(folder);
        items.addAll(unnamed.LayoutBackupManager.Companion.buildFolderItems(folderId, apps));
        addItems(items);
    }

    // ---------------------------------------------------------------------------------------
    // Setup helpers
    // ---------------------------------------------------------------------------------------

    private void registerReceiverCompat(LauncherReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    /**
     * Reads the stored onboardingCompleted flag once and starts the onboarding while it is not
     * set.
     */
    private void checkOnboarding(CoroutineScope scope, LauncherViewModel viewModel) {
        kotlinx.coroutines.flow.Flow data = viewModel.repository.dataStore.getData();
        FlowKt.launchIn(FlowKt.onEach(FlowKt.take(data, 1), (value, completion) -> {
            Object completed = ((androidx.datastore.preferences.core.Preferences) value).get(unnamed.LauncherUtils2.onboardingCompletedKey);
            if (!Boolean.TRUE.equals(completed) && !isFinishing()) {
                startActivity(new Intent(this, com.solsavel.launcher.onboarding.OnboardingActivity.class));
            }
            return kotlin.Unit.INSTANCE;
        }), scope);
    }

    /**
     * The request to become the default home app, or null when the launcher already is or the
     * system offers no request.
     */
    private Intent homeRoleIntent() {
        if (Build.VERSION.SDK_INT >= 29) {
            android.app.role.RoleManager roleManager = getSystemService(android.app.role.RoleManager.class);
            if (roleManager != null && roleManager.isRoleAvailable(android.app.role.RoleManager.ROLE_HOME)
                    && !roleManager.isRoleHeld(android.app.role.RoleManager.ROLE_HOME)) {
                return roleManager.createRequestRoleIntent(android.app.role.RoleManager.ROLE_HOME);
            }
        }
        return null;
    }

    /**
     * Binds custom cards: they act through the activity (then run afterAction, when given), read
     * icons and labels of launch keys, show their featured widget from the widget host, and open
     * their menu and activation history (LauncherActionHandler 7 and 8).
     */
    public final unnamed.CardBinder buildCardSource(unnamed.ValueSupplier afterAction) {
        AppWidgetController widgetController = this.widgets;
        return new unnamed.CardBinder(new unnamed.CardCallbacks(
                new unnamed.ItemActionHandler(this, afterAction),
                new unnamed.LauncherActionHandler(this, (byte) 7),
                new unnamed.LauncherTaskFunction(1, this, LauncherActivity.class, "iconForKey", "iconForKey(Ljava/lang/String;)Landroid/graphics/drawable/Drawable;", 0, (byte) 1),
                new unnamed.LauncherTaskFunction(1, this, LauncherActivity.class, "labelForKey", "labelForKey(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 2),
                (card, parent) -> {
                    Integer widgetId = ((com.solsavel.launcher.feed.FeedCard) card).appWidgetId;
                    return widgetId == null ? null : new unnamed.LauncherTaskFunction(1, widgetController, AppWidgetController.class, "widgetView",
                            "widgetView(I)Landroid/view/View;", 0, (byte) 0).convert(widgetId);
                },
                new unnamed.LauncherActionHandler(this, (byte) 8)));
    }

    /**
     * Builds the feed panel, the drawer and search on the activity's views, wired to the
     * activity's own callbacks.
     */
    private void createPanels(LauncherViewModel viewModel) {
        LauncherBinding binding = this.binding;
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        unnamed.CardBinder cardBinder = buildCardSource(null);
        this.feed = new FeedDrawerController(binding, viewModel, scope, this.cardActivation, cardBinder, this.taskHost,
                new unnamed.LauncherTouchHandler(2, this, LauncherActivity.class, "canOpenFeed", "canOpenFeed(FF)Z", 0, (byte) 2),
                new LauncherProvider(this, (byte) 6));
        // Cards whose conditions start or stop holding reload the feed and the drawer's cards.
        this.cardActivation.listeners.add(new LauncherProvider(this, (byte) 17));
        this.cardActivation.listeners.add(new LauncherProvider(this, (byte) 8));

        // The drawer, from view_app_drawer included in the layout.
        unnamed.DrawerBinding drawerViews = unnamed.DrawerBinding.bind(binding.root);
        drawerViews.fadingViews.add(binding.homeContent);
        this.drawer = new AppDrawerController(drawerViews, viewModel,
                (unnamed.AppCallback) (key, app) -> this.iconCache.loadIcon((LaunchableApp) app),
                (unnamed.AppCallback) (view, app) -> {
                    launchApp((LaunchableApp) app, (View) view);
                    if (currentState().prefs.drawerAutoClose) {
                        this.drawer.hideSheet(false);
                    }
                    return kotlin.Unit.INSTANCE;
                },
                (unnamed.SectionProvider) (view, app) -> {
                    createAppMenu((View) view, (LaunchableApp) app, null);
                    startDragApp((LaunchableApp) app, (View) view);
                    return kotlin.Unit.INSTANCE;
                },
                (unnamed.CategoryProvider) query -> {
                    dismissOverlays();
                    if (this.search != null) {
                        this.search.open();
                    }
                    return kotlin.Unit.INSTANCE;
                },
                (unnamed.AppCallback) (view, folder) -> {
                    unnamed.FolderItem item = (unnamed.FolderItem) folder;
                    showFolderPopup((View) view, item.getFolder(), item.items);
                    return kotlin.Unit.INSTANCE;
                },
                item -> item instanceof LaunchableApp ? ((LaunchableApp) item).label
                        : item instanceof unnamed.FolderItem ? ((unnamed.FolderItem) item).getFolder().name
                        : item instanceof GroupEntry ? ((GroupEntry) item).name : "",
                (unnamed.IconResolver) apps -> new IconLoader(this, (byte) 1).convert(apps),
                (unnamed.RowFactory) (view, group) -> {
                    showGroupMenu((View) view, (GroupEntry) group);
                    return kotlin.Unit.INSTANCE;
                },
                (unnamed.RecentsProvider) () -> {
                    binding.homeContent.setAlpha(1.0f);
                    return kotlin.Unit.INSTANCE;
                },
                (unnamed.SettingsProvider) () -> {
                    startActivity(new Intent(this, SettingsActivity.class));
                    return kotlin.Unit.INSTANCE;
                },
                new unnamed.ItemBinding(this));

        // Universal search, inflated from the search stub on first use.
        this.search = new SearchController(new unnamed.LauncherViewBinding(binding.root, binding.searchScrim, binding.searchStub), viewModel,
                (unnamed.ThemeCache) () -> com.solsavel.launcher.ui.theme.ThemeFactory.INSTANCE.getTheme(this, currentState().prefs),
                (view, app) -> {
                    launchApp((LaunchableApp) app, (View) view);
                    return kotlin.Unit.INSTANCE;
                },
                (view, shortcut) -> {
                    unnamed.Shortcut item = (unnamed.Shortcut) shortcut;
                    launchWidgetString(item.packageName + "|" + item.shortcutId + "@" + item.userSerial);
                    return kotlin.Unit.INSTANCE;
                },
                (unnamed.LinkCallback) url -> {
                    openUrl((String) url);
                    return kotlin.Unit.INSTANCE;
                },
                new IconLoader(this, (byte) 5),
                new LauncherProvider(this, (byte) 14),
                new unnamed.LauncherTaskFunction(1, this, LauncherActivity.class, "iconForKey", "iconForKey(Ljava/lang/String;)Landroid/graphics/drawable/Drawable;", 0, (byte) 1),
                null,
                new unnamed.CardBinder(cardBinder.callbacks),
                new LauncherProvider(this, (byte) 16),
                () -> {
                    binding.homeContent.setAlpha(1.0f);
                    return kotlin.Unit.INSTANCE;
                },
                (unnamed.ThemeProvider) () -> com.solsavel.launcher.ui.theme.ThemeFactory.INSTANCE.getTheme(this, currentState().prefs),
                (view, hit) -> new IconLoader(this, (byte) 6).convert(hit),
                new unnamed.TransitionLambda(this, (byte) 2));
    }

    /**
     * The long-press menu of a drawer group: put it on the home screen, or rename it
     * (RenameGroupLambda kinds 0 and 1).
     */
    private void showGroupMenu(View anchor, GroupEntry group) {
        PopupMenu2 menu = createPopupMenu();
        if (!isHomeLocked()) {
            menu.addMainItem(getString(R.string.add_to_home), R.drawable.ic_menu_add, new unnamed.RenameGroupLambda(this, group, (byte) 0));
        }
        menu.addMainItem(getString(R.string.group_rename), R.drawable.ic_menu_edit, new unnamed.RenameGroupLambda(this, group, (byte) 1));
        menu.showAt(anchor, this.dragProgress);
    }
}
