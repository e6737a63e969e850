/*
 * Runs the launcher's app drawer, a bottom sheet that holds a search row, optional tabs, a
 * frequent-apps row, feed cards and the app list shown as a scrolling grid, a list of rows or a
 * paged grid. The constructor wires the views and listeners, applyPrefs restyles everything and
 * picks the layout from LauncherPrefs, and rebuildAppList with getItemsFor fills AppDrawerAdapter
 * with the apps the current filter allows. showSheet and hideSheet move the open fraction through
 * animateSheetOffset and setSheetProgress, which set the sheet translation, child fade, header
 * fade, scrim and wallpaper zoom. State is kept in public fields such as sheetOffset, gridMode,
 * searchActive and several pending flags, and later steps read what earlier ones stored.
 */
package com.solsavel.launcher.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BaseInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.feed.FeedCard;
import com.solsavel.launcher.ui.theme.ThemeFactory;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import unnamed.ActionButtonClickListener;
import unnamed.AdapterCallback;
import unnamed.AccentColors;
import unnamed.AnimationSpeedCompanion;
import unnamed.AppCallback;
import unnamed.AppDrawerAdapter;
import unnamed.AppDrawerControllerCompanion;
import unnamed.LaunchableApp;
import unnamed.GroupEntry;
import unnamed.GroupInfo;
import unnamed.CategoryProvider;
import unnamed.CollectionUtils2;
import unnamed.CommonUtils;
import unnamed.ControllerCallback;
import unnamed.DeferredPagerLayoutListener;
import unnamed.DrawerAction;
import unnamed.DrawerActionCompanion;
import unnamed.DrawerBinding;
import unnamed.DrawerFilters;
import unnamed.DrawerStyle;
import unnamed.DrawerCardSource;
import unnamed.DrawerInsetsListener;
import unnamed.DrawerScrollListener;
import unnamed.DrawerSearchWatcher;
import unnamed.DrawerOpenAnimation;
import unnamed.DrawerOpenAnimationCompanion;
import unnamed.DrawerPageTransformer;
import unnamed.DrawerSpanLookup;
import androidx.core.graphics.Insets;
import unnamed.EmptyItems;
import unnamed.Failures;
import unnamed.FolderItem;
import unnamed.FrequentAppAction;
import unnamed.FrequentApp;
import unnamed.Function1Compat;
import unnamed.HideEndAction;
import unnamed.IconCache;
import unnamed.IconResolver;
import unnamed.GridModeKt;
import unnamed.KeySelector;
import unnamed.LabelResolver;
import unnamed.LauncherState;
import unnamed.ListExtensions;
import unnamed.ListUtils;
import unnamed.MutableCollectionExtensions;
import unnamed.OffsetUpdateListener;
import unnamed.PageChangeCallback;
import unnamed.PageTransformers;
import unnamed.PageTransition;
import unnamed.PageTransitionCompanion;
import unnamed.PagerLayoutListener;
import unnamed.PullGestureListener;
import unnamed.RangeUtils;
import unnamed.RecentsProvider;
import unnamed.RowFactory;
import unnamed.ScrollerLayoutListener;
import unnamed.SearchActionListener;
import unnamed.SearchBarPlacement;
import unnamed.SearchBarPlacementResolver;
import unnamed.SearchClickListener;
import unnamed.SearchController;
import unnamed.AppSearchItem;
import unnamed.SearchEventHandler;
import unnamed.SearchLogoCompanion;
import unnamed.SectionIndexFactory;
import unnamed.SearchSession;
import unnamed.SectionProvider;
import unnamed.SettingsProvider;
import unnamed.SheetLayoutListener;
import unnamed.SheetStateCallback;
import unnamed.ShowKeyboardAction;
import unnamed.SortMode;
import unnamed.SortOrder;
import unnamed.SpacerItem;
import unnamed.MenuData;
import unnamed.ResourceKey;
import unnamed.SurfaceKind2;
import unnamed.SwipeTouchListener;
import unnamed.TabIndicatorStyle;
import unnamed.TabIndicatorStyleCompanion;
import unnamed.TabPosition;
import unnamed.TabPositionCompanion;
import unnamed.TabSelectionListener;
import unnamed.LayoutMode;
import unnamed.TileAdapter;
import unnamed.ValueSupplier;
import unnamed.ValueTriple;
import unnamed.ViewAnimationListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref;

/**
 * Every listener built in the constructor is handed this controller, and the fields below are
 * public, so state set here is shared with those objects.
 */
public final class AppDrawerController {
    private static final AppDrawerControllerCompanion Companion = new AppDrawerControllerCompanion();
    /**
     * Resolved at most once per published value; with PUBLICATION mode the initializer may run on
     * several threads, and the first result stored is the one every caller gets.
     */
    private static final kotlin.Lazy WALLPAPER_ZOOM_OUT = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new unnamed.ServiceFactory((byte) 26));
    public final DrawerBinding views;
    public final LauncherViewModel dataSource;
    // Theme colours taken from the wallpaper; cleared when the wallpaper colours change.
    public Object cachedColors;
    public final AppCallback imageLoader;
    public final AppCallback labelProvider;
    public final SectionProvider sectionProvider;
    public final CategoryProvider categoryProvider;
    public final AppCallback thumbnailProvider;
    public final LabelResolver labelResolver;
    public final IconResolver iconResolver;
    public final RowFactory rowFactory;
    public final RecentsProvider recentsProvider;
    public final SettingsProvider settingsProvider;
    public final DrawerCardSource feedAdapter;
    public final AppDrawerAdapter drawerAdapter;
    public final GradientDrawable panelBackground;
    public final BottomSheetBehavior sheetBehavior;
    public DrawerOpenAnimation openAnimation;
    /**
     * Starts at -1, a value no open fraction takes, so the first updateSectionAlpha call always
     * applies its values instead of returning early.
     */
    public float lastSheetOffset;
    /**
     * Only a starting value; applyPrefs replaces it from the drawerLayout pref, and
     * updateVisibilities, updatePagedGrid and updateFrequentRowParent all branch on it.
     */
    public DrawerStyle gridMode;
    /**
     * Starts as Insets.NONE; applyPadding, computeColumns and getAvailableWidth subtract or add
     * these edges, so stale insets give wrong padding and column counts.
     */
    public Insets systemInsets;
    public final LinearLayout frequentContainer;
    /**
     * Holds what computeGridSpan returned on the last paged-grid update, the number of rows per
     * page rather than the columns.
     */
    public int gridColumns;
    /**
     * The drawer-related prefs that applyPrefs last applied; an equal list makes applyPrefs return
     * at once.
     */
    public List prefsSnapshot;
    /**
     * The "keys|columns|colour" string the frequent-apps row was last bound with; updateSections
     * skips rebinding while it matches.
     */
    public String lastRenderKey;
    public boolean drawerLoaded;
    /**
     * null means the full list, DrawerFilters.WORK_APPS means work-profile apps, and a GroupEntry
     * means that group's apps, as getItemsFor decides; feed cards and frequent apps show only when
     * it is null.
     */
    public Object selectedFilter;
    // The inputs the tab row was last built from and the default tab key then, and the icon
    // generation the list was last bound with (set by LauncherStateHandler).
    public String tabsSignature;
    public String defaultTabKey;
    public int revision;
    /**
     * The sheet's open fraction, 0 when closed and 1 when fully open; animateSheetOffset starts
     * its animator from this value.
     */
    public float sheetOffset;
    public IconResolver iconLoader;
    public boolean searchActive;
    public boolean searchAllowed;
    public boolean readOnlySearch;
    /**
     * Set only when setSearchActive itself hid the tabs, so ending a search restores tabs that
     * were hidden for that reason and leaves tabs hidden for other reasons alone.
     */
    public boolean tabsHiddenBySearch;
    public boolean searchBarAtBottom;
    public boolean sheetExpandPending;
    public boolean hideRequested;
    public boolean sectionsVisible;
    /**
     * Raised by applyPrefs when sort or filter prefs change while the sheet is hidden;
     * onPrefsChanged then rebuilds the list on the next opening.
     */
    public boolean pendingReload;
    /**
     * True from feedAdapter.onDrawerShown in onPrefsChanged until onDrawerHidden in clearSearch,
     * so each notification is sent once per opening.
     */
    public boolean feedPending;
    /**
     * The "cardId:hashCode" keys of the cards now inflated; updateFeedCards rebuilds the card
     * views only when this list changes.
     */
    public ArrayList feedCardKeys;
    public boolean keyboardPending;
    public boolean needsRelayout;
    public boolean pendingLayout;
    /**
     * Raised only while clearSearch empties the search field, around the text change that the
     * DrawerSearchWatcher would otherwise react to.
     */
    public boolean suppressTextEvents;
    public SearchSession searchSession;
    public String lastKey;
    public String lastQuery;
    public ValueTriple scrollCallback;
    /**
     * The running open-fraction animator, kept so animateSheetOffset and resetSheet can cancel it
     * before starting anything new.
     */
    public ValueAnimator offsetAnimator;

    /**
     * This returns the index of the first tab whose tag (a GroupEntry, the work tag or null)
     * satisfies the predicate, or null. A missing tab passes null to the predicate.
     */
    public static final Integer findTabIndex(TabLayout tabLayout, kotlin.jvm.functions.Function1 predicate) {
        int tabCount = tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            Object obj = null;
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // A slot with no tab gives the predicate null, like a tab without a tag.
            Object text = tab != null ? tab.getTag() : null;
            if (((Boolean) predicate.invoke(text)).booleanValue()) {
                obj = Integer.valueOf(i);
            }
            // Returns on the first match, so later tabs are never tested; with no match the loop
            // ends and null is returned.
            if (obj != null) {
                return Integer.valueOf(((Number) obj).intValue());
            }
        }
        return null;
    }

    /**
     * The order of steps matters: the collaborator fields must be assigned before createAdapter
     * reads dataSource, imageLoader and sectionProvider, and panelBackground must exist before it
     * becomes the search bar background.
     */
    public AppDrawerController(DrawerBinding views, LauncherViewModel dataSource, AppCallback imageLoader, AppCallback labelProvider, SectionProvider sectionProvider, CategoryProvider categoryProvider, AppCallback thumbnailProvider, LabelResolver labelResolver, IconResolver iconResolver, RowFactory rowFactory, RecentsProvider recentsProvider, SettingsProvider settingsProvider, DrawerCardSource feedAdapter) {
        FastScrollerView fastScrollerView = views.fastScroller;
        ViewPager2 viewPager2 = views.appPager;
        EditText editText = views.searchInput;
        this.views = views;
        this.dataSource = dataSource;
        this.imageLoader = imageLoader;
        this.labelProvider = labelProvider;
        this.sectionProvider = sectionProvider;
        this.categoryProvider = categoryProvider;
        this.thumbnailProvider = thumbnailProvider;
        this.labelResolver = labelResolver;
        this.iconResolver = iconResolver;
        this.rowFactory = rowFactory;
        this.recentsProvider = recentsProvider;
        this.settingsProvider = settingsProvider;
        this.feedAdapter = feedAdapter;
        this.drawerAdapter = createAdapter();
        this.panelBackground = new GradientDrawable();
        LinearLayout sheet = views.drawerSheet;
        // Hideable with skipCollapsed and zero peek height, so the behaviour only moves between
        // hidden (state 5) and expanded (state 3); the sheet starts hidden.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);
        behavior.setHideable(true);
        behavior.setSkipCollapsed(true);
        behavior.setState(5);
        behavior.setPeekHeight(0);
        this.sheetBehavior = behavior;
        this.openAnimation = DrawerOpenAnimation.SLIDE_UP;
        this.lastSheetOffset = -1.0f;
        this.gridMode = DrawerStyle.VERTICAL_GRID;
        this.searchAllowed = true;
        this.lazyHeader = LazyKt.lazy(new SectionIndexFactory(this, (byte) 2));
        this.systemInsets = Insets.NONE;
        // A vertical, full-width, wrap-height wrapper for the frequent-apps row and its divider,
        // taken out of the sheet so both move together between the sheet and the adapter header in
        // updateFrequentRowParent.
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(1);
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        FrequentAppsRowView frequentAppsRowView = views.frequentAppsRow;
        sheet.removeView(frequentAppsRowView);
        View view = views.frequentAppsDivider;
        sheet.removeView(view);
        linearLayout.addView(frequentAppsRowView);
        linearLayout.addView(view);
        this.frequentContainer = linearLayout;
        // The same GradientDrawable is restyled in place by applyPrefs (corner radius, fill or
        // stroke), so the search bar picks up those changes without being given a new background.
        views.searchBar.setBackground(this.panelBackground);
        RecyclerView recyclerView = views.appList;
        // Lets items scroll through the bottom padding that applyPadding adds for the system bars
        // instead of being cut off above it.
        recyclerView.setClipToPadding(false);
        // An already laid-out sheet that is still VISIBLE while its behaviour counts as hidden is
        // reset now; a sheet not laid out yet gets a layout listener instead.
        if (sheet.isLaidOut() && !sheet.isLayoutRequested()) {
            if (!isSheetVisible() && !this.resetPending && sheet.getVisibility() == 0) {
                resetSheet();
            }
        } else {
            sheet.addOnLayoutChangeListener(new SheetLayoutListener(this, (byte) 0));
        }
        DrawerInsetsListener insetsListener = new DrawerInsetsListener(this, (byte) 1);
        ViewCompat.setOnApplyWindowInsetsListener(sheet, insetsListener);
        recyclerView.setAdapter(this.drawerAdapter);
        // With no item animator, list changes show at once, and a 24-view cache keeps recently
        // scrolled-off cells ready for reuse.
        recyclerView.setItemAnimator(null);
        recyclerView.setItemViewCacheSize(24);
        recyclerView.addOnScrollListener(new DrawerScrollListener(this, (byte) 0));
        viewPager2.addOnLayoutChangeListener(new PagerLayoutListener(this, (byte) 1));
        PageChangeCallback pageChangeCallback = new PageChangeCallback(this, (byte) 0);
        viewPager2.registerOnPageChangeCallback(pageChangeCallback);
        // The touch slop is read from the root's context so SwipeTouchListener uses the device's
        // scaled threshold for telling a drag from a tap.
        int scaledTouchSlop = ViewConfiguration.get(views.root.getContext()).getScaledTouchSlop();
        recyclerView.addOnItemTouchListener(new SwipeTouchListener(this, scaledTouchSlop));
        recyclerView.addOnItemTouchListener(createScrollListener());
        ViewCompat.setOnApplyWindowInsetsListener(views.searchRow, new DrawerInsetsListener(this, (byte) 0));
        views.searchResults.addOnScrollListener(new DrawerScrollListener(this, (byte) 0));
        editText.addTextChangedListener(new DrawerSearchWatcher(this));
        editText.setOnClickListener(new SearchClickListener(this, (byte) 4));
        SheetStateCallback sheetStateCallback = new SheetStateCallback(this, (byte) 1);
        this.sheetBehavior.removeBottomSheetCallback(sheetStateCallback);
        this.sheetBehavior.addBottomSheetCallback(sheetStateCallback);
        editText.setOnEditorActionListener(new SearchActionListener(this, (byte) 0));
        TabLayout tabLayout = views.tabs;
        TabSelectionListener tabSelectionListener = new SearchEventHandler(this);
        tabLayout.addOnTabSelectedListener(tabSelectionListener);
        TextView textView = views.fastScrollBubble;
        // The fast scroller is given the list and its bubble, follows the list's scrolls and
        // global layouts, and takes its sections from SectionIndexFactory kind 0.
        fastScrollerView.recyclerView = recyclerView;
        fastScrollerView.bubbleView = textView;
        recyclerView.addOnScrollListener(new DrawerScrollListener(fastScrollerView, (byte) 1));
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollerLayoutListener(fastScrollerView));
        fastScrollerView.setSections$app(new SectionIndexFactory(this, (byte) 0));
        this.lazyHeaderViews = LazyKt.lazy(new ControllerCallback(this, (byte) 0));
        // -1 means no item is focused.
        this.focusedIndex = -1;
        this.lazyPagerAdapter = LazyKt.lazy(new SectionIndexFactory(this, (byte) 1));
    }

    public boolean resetPending;
    public int focusedIndex;
    public final Lazy lazyHeader;
    public final Lazy lazyHeaderViews;
    public final Lazy lazyPagerAdapter;

    /**
     * Bit 2 of the mask turns on the translation; the children's fade is always applied. For
     * example a mask of 2 gives setSheetProgress(f, true, true).
     */
    public static void setSheetProgressWithDefaults(AppDrawerController appDrawerController, float f, int i) {
        appDrawerController.setSheetProgress(f, (i & 2) != 0, true);
    }

    /**
     * Bit 8 turns on the translation, bit 16 the children's fade, and bit 32 drops the callback.
     * Mask 24 translates and fades and keeps the callback; mask 32 does neither and passes null.
     */
    public static void animateSheetOffsetWithDefaults(AppDrawerController appDrawerController, float f, long j, BaseInterpolator baseInterpolator, ValueSupplier callback, int i) {
        appDrawerController.animateSheetOffset(f, j, baseInterpolator, (i & 8) != 0, (i & 16) != 0, (i & 32) != 0 ? null : callback);
    }

    /**
     * Always ends the feed session and drops keyboard focus; the rest runs only when the field
     * holds text, so clearing an empty field does not re-run the search or refresh the grid.
     */
    public final void clearSearch() {
        if (this.feedPending) {
            this.feedPending = false;
            this.feedAdapter.onDrawerHidden();
        }
        DrawerBinding binding = this.views;
        EditText editText = binding.searchInput;
        if (editText.hasFocus()) {
            hideKeyboard();
        }
        CharSequence text = editText.getText();
        if (text != null && text.length() != 0) {
            // The flag is raised only around the clear so the text watcher can tell this change
            // apart from typing.
            this.suppressTextEvents = true;
            Editable text2 = editText.getText();
            if (text2 != null) {
                text2.clear();
            }
            this.suppressTextEvents = false;
            SearchSession session = this.searchSession;
            // With a search session, its engine runs once more with an empty query so the results
            // for the old text are replaced.
            if (session != null) {
                ((SearchController) session.engine).runSearch((AppSearchItem) session.scope, "");
            }
            // The order matters: search mode ends first, so the list or pager comes back before
            // the adapter, pager, fast scroller and sections are refreshed for the empty query.
            setSearchActive(false);
            this.drawerAdapter.setQuery("");
            updatePagedGrid();
            updateFastScroller();
            updateSections();
        }
    }

    /**
     * Also records the choice in sectionsVisible, which updateFrequentRowParent reads to decide
     * whether the wrapper becomes the adapter header.
     */
    public final void setFrequentAppsVisible(boolean z) {
        int i = z ? 0 : 8;
        DrawerBinding binding = this.views;
        binding.frequentAppsRow.setVisibility(i);
        binding.frequentAppsDivider.setVisibility(i);
        this.sectionsVisible = z;
        updateFrequentRowParent();
    }

    /**
     * Every call updates the header fade, scrim and wallpaper zoom; the two flags decide whether
     * this call also moves the sheet and fades its children, which open and close animations that
     * handle the sheet view themselves leave off.
     */
    public final void setSheetProgress(float f, boolean z, boolean z2) {
        this.sheetOffset = f;
        if (z) {
            // The sheet moves down by the closed share of its height; with a height of 2000 px and
            // f = 0.25 it sits 1500 px below its resting place.
            this.views.drawerSheet.setTranslationY(getSheetHeight() * (1.0f - f));
        }
        if (z2) {
            // Children stay invisible until the sheet is 35% open and are fully shown at 70%; f =
            // 0.5 gives (0.5 - 0.35) / 0.35 ≈ 0.43.
            setChildrenAlpha(RangeUtils.clamp((f - 0.35f) / 0.35f, 0.0f, 1.0f));
        }
        updateSectionAlpha(f);
        zoomWallpaper(f);
    }

    /**
     * Home → Wallpaper zoom: the wallpaper zooms out as far as the sheet is open
     * (WallpaperManager.setWallpaperZoomOut, looked up by ServiceFactory kind 26; null before API 30).
     */
    private void zoomWallpaper(float f) {
        java.lang.reflect.Method zoomOut = (java.lang.reflect.Method) WALLPAPER_ZOOM_OUT.getValue();
        // Does nothing without the reflective method or when the wallpaperZoom pref is off.
        if (zoomOut == null || !this.dataSource.getStateHolder().getValue().prefs.wallpaperZoom) {
            return;
        }
        // Any exception from the reflective call is dropped, so a failed zoom never stops the
        // sheet update that called it.
        try {
            zoomOut.invoke(android.app.WallpaperManager.getInstance(getContext()), this.views.root.getWindowToken(), f);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Falls back to the root's height while the sheet has none yet, and never returns less than 1;
     * with both heights at 0 the result is 1.
     */
    public final float getSheetHeight() {
        DrawerBinding binding = this.views;
        int height = binding.drawerSheet.getHeight();
        if (height <= 0) {
            height = binding.root.getHeight();
        }
        return height >= 1 ? height : 1.0f;
    }

    public final void focusSearchAndShowKeyboard() {
        // Hidden or tap-only (read-only) search never takes focus or raises the keyboard.
        if (!this.searchAllowed || this.readOnlySearch) {
            return;
        }
        DrawerBinding binding = this.views;
        EditText editText = binding.searchInput;
        if (!editText.hasFocus()) {
            editText.requestFocus();
        }
        InputMethodManager inputMethodManager = binding.root.getContext().getSystemService(InputMethodManager.class);
        if (inputMethodManager != null) {
            // Flag 1 is SHOW_IMPLICIT, a soft request that the system may decline.
            inputMethodManager.showSoftInput(editText, 1);
        }
    }

    /**
     * Acts only on a real change: the results list shows while searching, updateVisibilities hides
     * the app list and pager, and tabs that were visible are hidden and remembered.
     */
    public final void setSearchActive(boolean z) {
        if (z != this.searchActive) {
            this.searchActive = z;
            DrawerBinding binding = this.views;
            View searchResults = binding.searchResults;
            View tabs = binding.tabs;
            searchResults.setVisibility(z ? 0 : 8);
            updateVisibilities();
            if (z) {
                if (tabs.getVisibility() == 0) {
                    this.tabsHiddenBySearch = true;
                    tabs.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            if (this.tabsHiddenBySearch) {
                this.tabsHiddenBySearch = false;
                tabs.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Despite the name this moves the open fraction to 0, the closing direction, with an
     * accelerating curve; hideSheet uses it for the open-animation ordinal 0.
     */
    public final void animateOpen(LauncherPrefs launcherPrefs, boolean z) {
        this.views.drawerSheet.animate().cancel();
        long duration = 0L;
        if (!z) {
            float speed;
            // While gridEditDangerZoneVisible is set the speed is 0, so the move is instant.
            if (launcherPrefs.gridEditDangerZoneVisible) {
                speed = 0.0f;
            } else {
                speed = AnimationSpeedCompanion.parse(launcherPrefs.wallpaperDeepZoomAnimationSpeed).scale;
            }
            // The 240 ms base is scaled by the speed; a scale of 0.5 gives 120 ms, and a negative
            // result keeps the duration at 0.
            long scaled = (long) (speed * 240.0f);
            if (scaled >= 0L) {
                duration = scaled;
            }
        }
        // Mask 24 translates the sheet, fades its children and runs ControllerCallback kind 1 at
        // the end, or at once when the duration is 0.
        animateSheetOffsetWithDefaults(this, 0.0f, duration, new AccelerateInterpolator(), new ControllerCallback(this, (byte) 1), 24);
    }

    /**
     * Builds the folder tiles, drops the apps of groups that hide their members, picks the sort
     * order from the prefs and hands all of it to the adapter before the pager and sections are
     * refreshed.
     */
    public final void rebuildAppList() {
        LauncherViewModel launcherViewModel = this.dataSource;
        LauncherPrefs launcherPrefs = launcherViewModel.getStateHolder().getValue().prefs;
        Object obj = this.selectedFilter;
        // Group tiles are offered only with no filter; under a tab or the work filter the group
        // list is empty, so no tiles are pinned and nothing extra is hidden here.
        Iterable groups = obj == null ? launcherViewModel.getFolders() : EmptyItems.LIST;
        ArrayList folderItems = new ArrayList();
        for (GroupEntry group : (Iterable<GroupEntry>) groups) {
            List groupApps = launcherViewModel.getAppsInFolder(group);
            // Empty groups are skipped; a group's icon is built by iconResolver from its apps.
            FolderItem folderItem = groupApps.isEmpty() ? null : new FolderItem(group, (Drawable) this.iconResolver.resolve(groupApps), groupApps);
            if (folderItem != null) {
                folderItems.add(folderItem);
            }
        }
        ArrayList hidingGroups = new ArrayList();
        // Collects only the groups that hidesMembers says leave their apps out of the main list.
        for (Object next : groups) {
            if (hidesMembers((GroupEntry) next)) {
                hidingGroups.add(next);
            }
        }
        // Apps that belong to a group hiding its members are left out of the main list
        Set hiddenKeys = new LinkedHashSet();
        Iterator it3 = hidingGroups.iterator();
        while (it3.hasNext()) {
            MutableCollectionExtensions.addAll(hiddenKeys, ((GroupEntry) it3.next()).memberKeys);
        }
        Iterable apps;
        // With no hidden keys, getItemsFor's list is used as it is, saving a copy.
        if (hiddenKeys.isEmpty()) {
            apps = getItemsFor(obj);
        } else {
            ArrayList visibleApps = new ArrayList();
            for (Object next : getItemsFor(obj)) {
                LaunchableApp entry = (LaunchableApp) next;
                // Keys have the form "userSerial/packageName/className", for example
                // "0/com.example/com.example.Main", and must match the group's memberKeys exactly.
                if (!hiddenKeys.contains(entry.userSerial + "/" + entry.packageName + "/" + entry.className)) {
                    visibleApps.add(next);
                }
            }
            apps = visibleApps;
        }
        boolean foldersFirst = launcherPrefs.drawerFoldersFirst;
        // Ordinal 0 maps to A_Z and 1 to Z_A; 2 and 3 both map to UNSORTED, so the adapter keeps
        // the order getItemsFor produced.
        int ordinal = SortMode.fromOrder(launcherPrefs.drawerSortMode).ordinal();
        SortOrder sortOrder;
        if (ordinal == 0) {
            sortOrder = SortOrder.A_Z;
        } else if (ordinal == 1) {
            sortOrder = SortOrder.Z_A;
        } else if (ordinal == 2 || ordinal == 3) {
            sortOrder = SortOrder.UNSORTED;
        } else {
            Failures.noWhenBranchMatched();
            return;
        }
        AppDrawerAdapter adapter = this.drawerAdapter;
        // allItems and pinnedItems are replaced in full, not merged, before updateItems rebuilds
        // what the adapter shows.
        adapter.allItems.clear();
        for (LaunchableApp entry : (Iterable<LaunchableApp>) apps) {
            adapter.allItems.add(new ResourceKey(entry));
        }
        adapter.pinnedItems.clear();
        adapter.pinnedItems.addAll(folderItems);
        adapter.pinnedFirst = foldersFirst;
        adapter.sortOrder = sortOrder;
        adapter.updateItems();
        updatePagedGrid();
        updateSections();
    }

    /**
     * Only acts in PAGED_GRID mode; a pager with no height yet gets a one-shot layout listener and
     * is filled on a later call.
     */
    public final void updatePagedGrid() {
        if (this.gridMode == DrawerStyle.PAGED_GRID) {
            DrawerBinding binding = this.views;
            ViewPager2 viewPager2 = binding.appPager;
            if (viewPager2.getHeight() == 0) {
                viewPager2.addOnLayoutChangeListener(new DeferredPagerLayoutListener(this, (byte) 1));
                return;
            }
            LauncherPrefs launcherPrefs = this.dataSource.getStateHolder().getValue().prefs;
            int computeColumns = computeColumns(launcherPrefs);
            int computeGridSpan = computeGridSpan(launcherPrefs);
            this.gridColumns = computeGridSpan;
            // Items per page are columns times rows, at least 1; 5 columns and 6 rows give 30, so
            // 65 apps fill pages of 30, 30 and 5.
            int i = computeColumns * computeGridSpan;
            if (i < 1) {
                i = 1;
            }
            ArrayList visibleItems = this.drawerAdapter.visibleItems;
            ArrayList list = new ArrayList();
            int size = visibleItems.size();
            for (int index = 0; index < size; index++) {
                Object item = visibleItems.get(index);
                // Spacer items only pad the scrolling list and would leave gaps on a page, so they
                // are left out.
                if (item != SpacerItem.INSTANCE) {
                    list.add(item);
                }
            }
            // The items are split into pages of the size worked out above by
            // ListExtensions.chunked.
            List pages = ListExtensions.chunked(list, i);
            boolean isEmpty = pages.isEmpty();
            // During a search updateVisibilities controls both views, so this step is skipped;
            // otherwise the list shows only when there are no pages.
            if (!this.searchActive) {
                binding.appList.setVisibility(isEmpty ? 0 : 8);
                viewPager2.setVisibility(!isEmpty ? 0 : 8);
            }
            // Read before the new pages are set so a pager that was empty can be moved to its
            // looping start below.
            boolean isEmpty2 = getPagerAdapter().getItems().isEmpty();
            getPagerAdapter().setSpanCount(computeColumns);
            getPagerAdapter().setLooping(launcherPrefs.pagedGridLoop);
            getPagerAdapter().setItems(new ArrayList(pages));
            // The adapter is attached on first use and only told to refresh after that.
            if (viewPager2.getAdapter() != getPagerAdapter()) {
                viewPager2.setAdapter(getPagerAdapter());
            } else {
                getPagerAdapter().notifyDataSetChanged();
            }
            // A looping pager starts far from page 0 so it can be swiped both ways
            if (getPagerAdapter().isLooping() && pages.size() > 1 && (isEmpty2 || viewPager2.getCurrentItem() == 0)) {
                // With 3 pages the pager starts at item 300, a multiple of the page count, leaving
                // many items on both sides for swiping either way.
                viewPager2.setCurrentItem(pages.size() * 100, false);
            }
        }
    }

    /**
     * True only outside the paged grid, with tab swiping allowed, the tab row visible and at least
     * two tabs.
     */
    public final boolean isTabsVisible() {
        if (this.gridMode != DrawerStyle.PAGED_GRID && !this.dataSource.getStateHolder().getValue().prefs.drawerTabSwipeDisabled) {
            DrawerBinding binding = this.views;
            if (binding.tabs.getVisibility() == 0 && binding.tabs.getTabCount() >= 2) {
                return true;
            }
        }
        return false;
    }

    public final void updateFeedCards() {
        DrawerBinding binding = this.views;
        LinearLayout linearLayout = binding.feedCardContainer;
        DrawerCardSource cardAdapter = this.feedAdapter;
        List cards;
        // Cards show only while the feed session is active, no filter is chosen and the search
        // field is blank.
        if (this.feedPending && this.selectedFilter == null) {
            Editable text = binding.searchInput.getText();
            if (text == null || StringsKt.isBlank(text)) {
                cards = cardAdapter.getCards();
            } else {
                cards = EmptyItems.LIST;
            }
        } else {
            cards = EmptyItems.LIST;
        }
        if (cards.isEmpty()) {
            if (linearLayout.getChildCount() > 0) {
                linearLayout.removeAllViews();
            }
            this.feedCardKeys = null;
            linearLayout.setVisibility(View.GONE);
            return;
        }
        // Each card's key joins its id and hashCode, so a card whose hashCode changes counts as
        // new and the views are rebuilt.
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(cards, 10));
        for (FeedCard feedCard : (List<FeedCard>) cards) {
            arrayList.add(feedCard.getCardId() + ":" + feedCard.hashCode());
        }
        // Views are rebuilt only when the keys change or the container was emptied, which keeps
        // inflated cards across repeated calls.
        if (!arrayList.equals(this.feedCardKeys) || linearLayout.getChildCount() == 0) {
            this.feedCardKeys = arrayList;
            linearLayout.removeAllViews();
            Iterator it2 = cards.iterator();
            while (it2.hasNext()) {
                linearLayout.addView(cardAdapter.createCardView(linearLayout, (FeedCard) it2.next()));
            }
        }
        linearLayout.setVisibility(View.VISIBLE);
    }

    public final void updateFastScroller() {
        LauncherPrefs launcherPrefs = this.dataSource.getStateHolder().getValue().prefs;
        DrawerBinding binding = this.views;
        FastScrollerView fastScrollerView = binding.fastScroller;
        Editable text = binding.searchInput.getText();
        // The scroller shows only with a blank query, the drawerFastScroll pref on and a non-paged
        // layout; the list's own scroll bar is turned off while it shows.
        boolean z = (text == null || StringsKt.isBlank(text)) && launcherPrefs.drawerFastScroll && GridModeKt.parseGridMode(launcherPrefs.drawerLayout) != DrawerStyle.PAGED_GRID;
        fastScrollerView.setVisibility(z ? 0 : 8);
        binding.appList.setVerticalScrollBarEnabled(!z);
        if (z) {
            // Sections are rebuilt only when the scroller is shown.
            fastScrollerView.refreshSections();
        }
    }

    /**
     * Refreshes the feed cards, then decides whether the frequent-apps row shows and with which
     * apps.
     */
    public final void updateSections() {
        updateFeedCards();
        LauncherViewModel launcherViewModel = this.dataSource;
        LauncherPrefs launcherPrefs = launcherViewModel.getStateHolder().getValue().prefs;
        // The row needs the drawerFrequentApps pref, no filter and a blank search field; any other
        // case hides it.
        if (launcherPrefs.drawerFrequentApps && this.selectedFilter == null) {
            DrawerBinding binding = this.views;
            Editable text = binding.searchInput.getText();
            if (text != null && !StringsKt.isBlank(text)) {
                setFrequentAppsVisible(false);
                return;
            }
            int computeColumns = computeColumns(launcherPrefs);
            // Asks for as many top apps as the grid has columns, so the row fills one row of
            // cells.
            List frequentApps = launcherViewModel.getTopApps(computeColumns);
            if (frequentApps.isEmpty()) {
                setFrequentAppsVisible(false);
                return;
            }
            setFrequentAppsVisible(true);
            int i = ThemeFactory.INSTANCE.getTheme(getContext(), launcherPrefs).forSurface(SurfaceKind2.DRAWER).textColor;
            // The key joins the apps' keys, the column count and the drawer text colour, for
            // example "a,b,c|5|-1"; any change to the three rebinds the row.
            String keys = ListExtensions.joinToString(frequentApps, null, null, null, new KeySelector((byte) 2), 31);
            StringBuilder sb = new StringBuilder(keys);
            sb.append("|");
            sb.append(computeColumns);
            sb.append("|");
            sb.append(i);
            String sb2 = sb.toString();
            // Skip rebinding when apps, columns and color are unchanged
            if (!sb2.equals(this.lastRenderKey)) {
                this.lastRenderKey = sb2;
                ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(frequentApps, 10));
                for (LaunchableApp entry : (List<LaunchableApp>) frequentApps) {
                    arrayList.add(new FrequentApp(entry.label, launcherViewModel.getLauncherRegistry().loadIcon(entry), new FrequentAppAction(this, entry, (byte) 0), new FrequentAppAction(this, entry, (byte) 1)));
                }
                binding.frequentAppsRow.showLabeledApps(arrayList, i, computeColumns, 0);
                return;
            }
            return;
        }
        setFrequentAppsVisible(false);
    }

    /**
     * Cancels the previous offset animator first, and with translation on also cancels the sheet's
     * view animation, so two animations never drive the same values.
     */
    public final void animateSheetOffset(float f, long j, BaseInterpolator baseInterpolator, boolean z, boolean z2, ValueSupplier callback) {
        ValueAnimator valueAnimator = this.offsetAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        LinearLayout sheet = this.views.drawerSheet;
        if (z) {
            sheet.animate().cancel();
        }
        // A zero duration applies the end state at once and runs the callback right away, before
        // this method returns.
        if (j == 0) {
            setSheetProgress(f, z, z2);
            if (callback != null) {
                callback.invoke();
            }
            return;
        }
        // The translation runs as a separate view animation with the same duration and curve as
        // the offset animator, so both end together.
        if (z) {
            sheet.animate().translationY(getSheetHeight() * (1.0f - f)).setDuration(j).setInterpolator(baseInterpolator).start();
        }
        // Starts from the current sheetOffset, so a reversal halfway through continues from where
        // the sheet is.
        ValueAnimator duration = ValueAnimator.ofFloat(this.sheetOffset, f).setDuration(j);
        duration.setInterpolator(baseInterpolator);
        duration.addUpdateListener(new OffsetUpdateListener(this, z2));
        duration.addListener(new ViewAnimationListener(this, callback));
        duration.start();
        this.offsetAnimator = duration;
    }

    /**
     * Fades every direct child of the sheet except the search row, which stays fully visible while
     * the sheet opens or closes.
     */
    public final void setChildrenAlpha(float f) {
        DrawerBinding binding = this.views;
        LinearLayout sheet = binding.drawerSheet;
        int childCount = sheet.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = sheet.getChildAt(i);
            if (childAt != binding.searchRow) {
                childAt.setAlpha(f);
            }
        }
    }

    /**
     * A repeated offset returns early; lastSheetOffset holds the last value applied.
     */
    public final void updateSectionAlpha(float f) {
        if (f == this.lastSheetOffset) {
            return;
        }
        this.lastSheetOffset = f;
        // Header views fade out over the first 30% of opening along a power curve; f = 0.15 gives
        // 1 - 0.5^0.7 ≈ 0.38 alpha.
        float pow = 1.0f - ((float) Math.pow(RangeUtils.clamp(f / 0.3f, 0.0f, 1.0f), 0.699999988079071d));
        float c = RangeUtils.clamp(f, 0.0f, 1.0f);
        // The header lift rises to 7.5% of the sheet height at f = 0.3 and falls back to 0 by f =
        // 0.5; f = 0.2 gives 0.05, f = 0.4 gives 0.0375.
        float f2 = c <= 0.3f ? c * 0.25f : c < 0.5f ? ((0.5f - c) * 0.075f) / 0.19999999f : 0.0f;
        // The lift is negative so the headers move up; a 2000 px sheet at f = 0.2 lifts them by
        // 100 px.
        float sheetHeight = getSheetHeight() * (-f2);
        for (View view : (List<View>) this.lazyHeaderViews.getValue()) {
            view.setAlpha(pow);
            view.setTranslationY(sheetHeight);
        }
        View view2 = this.views.scrim;
        // The scrim reaches half opacity when fully open and is GONE at offset 0, so it does not
        // sit over the home screen.
        view2.setAlpha(RangeUtils.clamp(f, 0.0f, 1.0f) * 0.5f);
        view2.setVisibility(f > 0.0f ? 0 : 8);
    }

    /**
     * Turns systemInsets and the search row's position into padding; it must run again after the
     * insets change or the search row moves.
     */
    public final void applyPadding() {
        DrawerBinding binding = this.views;
        LinearLayout sheet = binding.drawerSheet;
        View tabs = binding.tabs;
        Insets insets = this.systemInsets;
        // Left, top and right insets go on the sheet, while the bottom inset goes on each
        // scrolling child, so content can scroll behind the navigation bar.
        sheet.setPadding(insets.left, insets.top, insets.right, 0);
        binding.searchResults.setPadding(0, 0, 0, CommonUtils.dpToPx(getContext(), 18) + this.systemInsets.bottom);
        binding.appList.setPadding(0, 0, 0, CommonUtils.dpToPx(getContext(), 18) + this.systemInsets.bottom);
        binding.appPager.setPadding(0, 0, 0, CommonUtils.dpToPx(getContext(), 18) + this.systemInsets.bottom);
        binding.fastScroller.setPadding(0, CommonUtils.dpToPx(getContext(), 12), 0, CommonUtils.dpToPx(getContext(), 12) + this.systemInsets.bottom);
        // The search row gets the bottom inset only when it sits at the bottom of the sheet.
        binding.searchRow.setPadding(CommonUtils.dpToPx(getContext(), 16), CommonUtils.dpToPx(getContext(), 16), CommonUtils.dpToPx(getContext(), 16), CommonUtils.dpToPx(getContext(), 10) + (this.searchBarAtBottom ? this.systemInsets.bottom : 0));
        // The tab row gets the bottom inset only when it is the sheet's last child; with both tabs
        // and search row at the bottom the search row is last and the tabs get none.
        tabs.setPadding(0, 0, 0, sheet.indexOfChild(tabs) == sheet.getChildCount() - 1 ? this.systemInsets.bottom : 0);
    }

    /**
     * During a search both the app list and the pager are hidden; otherwise exactly one shows, the
     * pager in paged mode and the list in any other.
     */
    public final void updateVisibilities() {
        boolean z = this.gridMode == DrawerStyle.PAGED_GRID;
        DrawerBinding binding = this.views;
        binding.appList.setVisibility((this.searchActive || z) ? 8 : 0);
        binding.appPager.setVisibility((this.searchActive || !z) ? 8 : 0);
    }

    /**
     * Reapplies styling, layout and behaviour from the prefs only when one of the compared values
     * has changed, then fixes views in a fixed order: adapter settings, open animation, tab and
     * search row placement, colours, action buttons, layout mode, pager, fast scroller.
     */
    public final void applyPrefs(LauncherPrefs launcherPrefs) {
        // These 22 values are the only ones compared; a change limited to other prefs returns
        // below without touching the views.
        List snapshot = ListUtils.listOf(new Object[]{launcherPrefs.drawerLayout, launcherPrefs.drawerColumns, launcherPrefs.drawerRows, launcherPrefs.drawerLabelSize, launcherPrefs.drawerFastScroll, launcherPrefs.drawerIconStyle, launcherPrefs.drawerBackgroundStyle, launcherPrefs.drawerLabelStyle, launcherPrefs.drawerLabelFont, launcherPrefs.searchBarConfig, launcherPrefs.drawerTabPosition, launcherPrefs.drawerTabIndicator, launcherPrefs.accentColor, launcherPrefs.drawerScrubberColor, launcherPrefs.drawerFoldersFirst, launcherPrefs.drawerIsolateTabs, launcherPrefs.drawerActions, launcherPrefs.drawerOpenAnimation, launcherPrefs.pagedGridLoop, launcherPrefs.drawerPageTransition, launcherPrefs.drawerSortMode, Float.valueOf(launcherPrefs.useGlobalIconScale ? launcherPrefs.globalIconScale : launcherPrefs.drawerIconScale)});
        // Nothing to do while the drawer-related prefs are unchanged
        if (snapshot.equals(this.prefsSnapshot)) {
            return;
        }
        this.prefsSnapshot = snapshot;
        // The drawer's cells, here and on the pages of the paged grid, take the icon scale, the
        // labels switch and the label and icon styles from these three.
        float cellScale = launcherPrefs.useGlobalIconScale ? launcherPrefs.globalIconScale : launcherPrefs.drawerIconScale;
        this.scrollCallback = new ValueTriple(cellScale, launcherPrefs.drawerShowLabels, launcherPrefs);
        this.drawerAdapter.applyPrefs(cellScale, launcherPrefs.drawerShowLabels, launcherPrefs);
        // The list follows the sort and filter prefs, so it is rebuilt now while it shows, else on the
        // next opening.
        this.pendingReload = true;
        // A visible sheet is rebuilt now; pendingReload still stays set, so onPrefsChanged
        // rebuilds again on the next opening.
        if (isSheetVisible()) {
            rebuildAppList();
        }
        DrawerOpenAnimation animation = DrawerOpenAnimationCompanion.parse(launcherPrefs.drawerOpenAnimation);
        // A hidden sheet is reset when the open animation changes, so its leftover translation,
        // alpha and scale fit the new style.
        if (animation != this.openAnimation) {
            boolean isSheetVisible = isSheetVisible();
            this.openAnimation = animation;
            if (!isSheetVisible) {
                resetSheet();
            }
        }
        DrawerBinding binding = this.views;
        LinearLayout linearLayout = binding.drawerSheet;
        TextView textView = binding.searchSuggestion;
        ImageView imageView = binding.searchLogo;
        EditText editText = binding.searchInput;
        TabLayout tabLayout = binding.tabs;
        boolean z = TabPositionCompanion.parse(launcherPrefs.drawerTabPosition) == TabPosition.BOTTOM;
        // Tabs belong last for BOTTOM and at index 1 otherwise; removing first makes
        // getChildCount() the end position for the re-add.
        if (linearLayout.indexOfChild(tabLayout) != (z ? linearLayout.getChildCount() - 1 : 1)) {
            linearLayout.removeView(tabLayout);
            linearLayout.addView(tabLayout, z ? linearLayout.getChildCount() : 1);
        }
        DrawerSearchBarConfig drawerSearchBarConfig = SearchBarConfig.Companion.parse(launcherPrefs.searchBarConfig).drawer;
        SearchBarPlacement placement = SearchBarPlacementResolver.resolve(drawerSearchBarConfig);
        this.searchAllowed = placement != SearchBarPlacement.HIDDEN;
        this.searchBarAtBottom = placement == SearchBarPlacement.BOTTOM;
        this.readOnlySearch = drawerSearchBarConfig.globalOnTap;
        binding.searchBar.setVisibility(this.searchAllowed ? 0 : 8);
        ViewGroup searchRow = binding.searchRow;
        // Moved after the tabs, so with both at the bottom the search row ends up last and the
        // tabs sit just above it.
        if (linearLayout.indexOfChild(searchRow) != (this.searchBarAtBottom ? linearLayout.getChildCount() - 1 : 0)) {
            linearLayout.removeView(searchRow);
            linearLayout.addView(searchRow, this.searchBarAtBottom ? linearLayout.getChildCount() : 0);
        }
        Context context = getContext();
        ThemeFactory themeFactory = ThemeFactory.INSTANCE;
        MenuData colors = themeFactory.getTheme(context, launcherPrefs).forSurface(SurfaceKind2.DRAWER);
        float f = getContext().getResources().getDisplayMetrics().density;
        Integer num = drawerSearchBarConfig.radius;
        // The radius pref defaults to 22 and is clamped to 0–22 dp; a value of 30 at density 3
        // gives 66 px.
        float min = RangeUtils.clampInt(num != null ? num.intValue() : 22, 0, 22) * f;
        GradientDrawable gradientDrawable = this.panelBackground;
        gradientDrawable.setCornerRadius(min);
        // A filled bar uses the text colour's RGB with a fixed alpha and no stroke; an outlined
        // bar has a clear fill and a 2 dp stroke of the text colour with another fixed alpha.
        if (drawerSearchBarConfig.filled) {
            gradientDrawable.setColor((colors.textColor & 16777215) | 603979776);
            gradientDrawable.setStroke(0, 0);
        } else {
            gradientDrawable.setColor(0);
            gradientDrawable.setStroke((int) (2.0f * f), (colors.textColor & 16777215) | 1509949440);
        }
        // Logo ordinal 0 shows the search icon, 1 a logo drawable and 2 none, which hides the
        // image view.
        int ordinal = SearchLogoCompanion.parse(drawerSearchBarConfig.logo).ordinal();
        int logoRes;
        if (ordinal == 0) {
            logoRes = R.drawable.ic_search;
        } else if (ordinal == 1) {
            logoRes = R.drawable.ic_supernova_logo;
        } else if (ordinal == 2) {
            logoRes = 0;
        } else {
            Failures.noWhenBranchMatched();
            return;
        }
        if (logoRes == 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(logoRes);
            imageView.setImageTintList(ColorStateList.valueOf(drawerSearchBarConfig.logoMonochrome ? colors.textColor : colors.accentColor));
        }
        int i2 = colors.textColor;
        int i3 = colors.accentColor;
        editText.setTextColor(i2);
        // The mask keeps the text colour's RGB and the OR sets a fixed alpha byte, giving the
        // suggestion, hint and highlight fainter shades of the same colours.
        textView.setTextColor((i2 & 16777215) | 0x80000000);
        textView.setTypeface(editText.getTypeface());
        editText.setHintTextColor((i2 & 16777215) | 0x8a000000);
        editText.setHighlightColor((i3 & 16777215) | 1073741824);
        // Unselected tabs use the text colour at alpha 179 of 255, the selected tab uses it fully.
        tabLayout.setTabTextColors(ColorUtils.setAlphaComponent(i2, 179), i2);
        // The BUBBLE style draws a fully rounded white pill inset 6 dp top and bottom, stretched
        // behind the full tab width and tinted with the accent at alpha 61; any other style uses
        // the drawer indicator drawable with bottom gravity and the plain accent.
        if (TabIndicatorStyleCompanion.parse(launcherPrefs.drawerTabIndicator) == TabIndicatorStyle.BUBBLE) {
            GradientDrawable gradientDrawable2 = new GradientDrawable();
            gradientDrawable2.setCornerRadius(100.0f * f);
            gradientDrawable2.setColor(-1);
            int i4 = (int) (f * 6.0f);
            tabLayout.setSelectedTabIndicator(new InsetDrawable(gradientDrawable2, 0, i4, 0, i4));
            tabLayout.setSelectedTabIndicatorGravity(3);
            tabLayout.setTabIndicatorFullWidth(true);
            tabLayout.setSelectedTabIndicatorColor(ColorUtils.setAlphaComponent(i3, 61));
        } else {
            tabLayout.setSelectedTabIndicator(R.drawable.tab_indicator_drawer);
            tabLayout.setSelectedTabIndicatorGravity(0);
            tabLayout.setTabIndicatorFullWidth(false);
            tabLayout.setSelectedTabIndicatorColor(i3);
        }
        // Walk the children from last to first so removals do not shift pending indices
        IntProgression range = RangeUtils.until(0, searchRow.getChildCount());
        // Walks from the last child down to 0; with 5 children it visits 4, 3, 2, 1, 0, so
        // removing one never shifts an index still to be visited.
        Iterator it = IntProgression.Companion.fromClosedRange(range.getLast(), range.getFirst(), -range.getStep()).iterator();
        while (true) {
            IntIterator stepIterator = (IntIterator) it;
            if (!stepIterator.hasNext()) {
                break;
            }
            int nextInt = stepIterator.nextInt();
            // Only buttons tagged by an earlier pass are removed, so the input and logo stay while
            // the action buttons are rebuilt from the pref.
            if (CommonUtils.areEqual(searchRow.getChildAt(nextInt).getTag(), "drawer-action-button")) {
                searchRow.removeViewAt(nextInt);
            }
        }
        // Each parsed action becomes a 40 dp square borderless button tinted with the text colour,
        // with an icon and content description chosen by its ordinal.
        ArrayList arrayList2 = DrawerActionCompanion.parseList(launcherPrefs.drawerActions);
        int size = arrayList2.size();
        for (int i5 = 0; i5 < size; i5++) {
            DrawerAction action = (DrawerAction) arrayList2.get(i5);
            ImageButton imageButton = new ImageButton(getContext());
            imageButton.setTag("drawer-action-button");
            int ordinal2 = action.ordinal();
            int i6;
            if (ordinal2 == 0) {
                i6 = R.drawable.ic_search;
            } else if (ordinal2 == 1) {
                i6 = R.drawable.ic_menu_play;
            } else if (ordinal2 == 2) {
                i6 = R.drawable.ic_action_settings;
            } else {
                Failures.noWhenBranchMatched();
                return;
            }
            imageButton.setImageResource(i6);
            imageButton.setImageTintList(ColorStateList.valueOf(i2));
            imageButton.setBackground(null);
            Context buttonContext = imageButton.getContext();
            int ordinal3 = action.ordinal();
            int i7;
            if (ordinal3 == 0) {
                i7 = R.string.action_open_search;
            } else if (ordinal3 == 1) {
                i7 = R.string.chip_play_store;
            } else if (ordinal3 == 2) {
                i7 = R.string.settings;
            } else {
                Failures.noWhenBranchMatched();
                return;
            }
            imageButton.setContentDescription(buttonContext.getString(i7));
            imageButton.setOnClickListener(new ActionButtonClickListener(action, this, imageButton));
            int i8 = (int) (40.0f * getContext().getResources().getDisplayMetrics().density);
            searchRow.addView(imageButton, new LinearLayout.LayoutParams(i8, i8));
        }
        // Tap-only search keeps the field from taking focus and hides the cursor, so taps reach
        // its click listener instead of opening the keyboard.
        editText.setFocusable(!this.readOnlySearch);
        editText.setFocusableInTouchMode(!this.readOnlySearch);
        editText.setCursorVisible(!this.readOnlySearch);
        applyPadding();
        // gridMode changes only here, before the layout manager, visibilities, frequent row parent
        // and pager are updated from it.
        this.gridMode = GridModeKt.parseGridMode(launcherPrefs.drawerLayout);
        RecyclerView recyclerView = binding.appList;
        int ordinal4 = this.gridMode.ordinal();
        AppDrawerAdapter adapter = this.drawerAdapter;
        // Ordinal 0 uses a grid with one span per column and gives the adapter each cell's width;
        // 1080 px over 5 columns is 216 px.
        if (ordinal4 == 0) {
            adapter.layoutMode = LayoutMode.TILE;
            int computeColumns = computeColumns(launcherPrefs);
            adapter.availableWidth = getAvailableWidth() / computeColumns;
            DrawerLayoutManager drawerLayoutManager = new DrawerLayoutManager(getContext(), computeColumns);
            drawerLayoutManager.setSpanSizeLookup(new DrawerSpanLookup(this, computeColumns));
            recyclerView.setLayoutManager(drawerLayoutManager);
        } else if (ordinal4 == 1) {
            adapter.layoutMode = LayoutMode.TILE;
        } else if (ordinal4 == 2) {
            // Ordinal 2 lays the apps out as rows in a single span.
            adapter.layoutMode = LayoutMode.ROW;
            recyclerView.setLayoutManager(new DrawerLayoutManager(getContext(), 1));
        } else {
            Failures.noWhenBranchMatched();
            return;
        }
        boolean z2 = this.gridMode == DrawerStyle.PAGED_GRID;
        updateVisibilities();
        updateFrequentRowParent();
        ViewPager2 viewPager2 = binding.appPager;
        DrawerPageTransformer transformer;
        if (z2) {
            PageTransition transition = PageTransitionCompanion.parse(launcherPrefs.drawerPageTransition);
            transformer = PageTransformers.INSTANCE.forTransition(transition);
        } else {
            transformer = null;
        }
        // Only the paged grid gets a page transformer, chosen from drawerPageTransition; other
        // modes clear it.
        viewPager2.setPageTransformer(transformer);
        updatePagedGrid();
        // A full rebind makes the list's cells pick up the new scale, labels and styles set
        // earlier.
        adapter.notifyDataSetChanged();
        MenuData colors2 = themeFactory.getTheme(getContext(), launcherPrefs).forSurface(SurfaceKind2.DRAWER);
        // The divider's and sheet's backgrounds are mutated before recolouring so the change stays
        // on these views; backgrounds that aren't GradientDrawables are left alone.
        Drawable background = binding.frequentAppsDivider.getBackground();
        Drawable mutate = background != null ? background.mutate() : null;
        GradientDrawable gradientDrawable3 = mutate instanceof GradientDrawable ? (GradientDrawable) mutate : null;
        if (gradientDrawable3 != null) {
            gradientDrawable3.setColor((colors2.textColor & 16777215) | 855638016);
        }
        FastScrollerView fastScrollerView = binding.fastScroller;
        EnumMap presets = AccentColors.PRESETS;
        int i9 = colors2.backgroundColor;
        // The thumb colour comes from the accent and the drawerScrubberColor pref, the track from
        // the text colour with a fixed alpha, and the bubble takes the thumb colour with onAccent
        // text.
        int b2 = AccentColors.resolve(colors2.accentColor, launcherPrefs.drawerScrubberColor);
        int i10 = (colors2.textColor & 16777215) | 520093696;
        int color = getContext().getColor(R.color.onAccent);
        fastScrollerView.thumbPaint.setColor(b2);
        fastScrollerView.trackPaint.setColor(i10);
        TextView textView2 = fastScrollerView.bubbleView;
        if (textView2 != null) {
            textView2.setBackgroundTintList(ColorStateList.valueOf(b2));
        }
        TextView textView3 = fastScrollerView.bubbleView;
        if (textView3 != null) {
            textView3.setTextColor(color);
        }
        fastScrollerView.invalidate();
        Drawable background2 = linearLayout.getBackground();
        Drawable mutate2 = background2 != null ? background2.mutate() : null;
        GradientDrawable gradientDrawable4 = mutate2 instanceof GradientDrawable ? (GradientDrawable) mutate2 : null;
        if (gradientDrawable4 != null) {
            gradientDrawable4.setColor(i9);
        }
        // Only a nearly opaque sheet casts a shadow
        linearLayout.setElevation(i9 >>> 24 < 250 ? 0.0f : getContext().getResources().getDisplayMetrics().density * 12.0f);
        // Runs last so the fast scroller's visibility uses the gridMode just set.
        updateFastScroller();
    }

    /**
     * Unfiltered lists (null) hold all visible apps, limited to personal apps (user serial 0) when
     * work apps are shown apart and exist, minus members of tabs that hidesMembers says are
     * isolated; WORK_APPS keeps non-zero serials; a GroupEntry gives its own apps.
     */
    public final List getItemsFor(Object obj) {
        LauncherViewModel launcherViewModel = this.dataSource;
        if (obj == null) {
            List apps;
            if (launcherViewModel.getStateHolder().getValue().prefs.separateWorkApps && launcherViewModel.hasWorkApps()) {
                ArrayList personalApps = new ArrayList();
                for (Object next : launcherViewModel.getVisibleApps()) {
                    if (((LaunchableApp) next).userSerial == 0L) {
                        personalApps.add(next);
                    }
                }
                apps = personalApps;
            } else {
                apps = launcherViewModel.getVisibleApps();
            }
            ArrayList arrayList = new ArrayList();
            // Only TAB groups are checked here; folder members are dropped later in
            // rebuildAppList.
            for (Object obj2 : launcherViewModel.loadFolderConfigs()) {
                GroupEntry group = (GroupEntry) obj2;
                if (group.kind == GroupInfo.TAB && hidesMembers(group)) {
                    arrayList.add(obj2);
                }
            }
            Set linkedHashSet = new LinkedHashSet();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                MutableCollectionExtensions.addAll(linkedHashSet, ((GroupEntry) it.next()).memberKeys);
            }
            // No isolated members leaves the list unchanged without a copy.
            if (linkedHashSet.isEmpty()) {
                return apps;
            }
            ArrayList visibleApps = new ArrayList();
            Iterator it2 = apps.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                if (!linkedHashSet.contains(LauncherViewModel.Companion.appKey((LaunchableApp) next))) {
                    visibleApps.add(next);
                }
            }
            return visibleApps;
        }
        if (obj.equals(DrawerFilters.WORK_APPS)) {
            ArrayList workApps = new ArrayList();
            for (Object next : launcherViewModel.getVisibleApps()) {
                if (((LaunchableApp) next).userSerial != 0L) {
                    workApps.add(next);
                }
            }
            return workApps;
        }
        // Any other filter value falls back to all visible apps.
        return obj instanceof GroupEntry ? launcherViewModel.getAppsInFolder((GroupEntry) obj) : launcherViewModel.getVisibleApps();
    }

    /**
     * A non-positive drawerColumns pref means automatic: the width divided by a cell of 72 dp, or
     * 96 dp on screens at least 600 dp wide, scaled up by the icon scale and never below 3
     * columns.
     */
    public final int computeColumns(LauncherPrefs launcherPrefs) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        Context context = getContext();
        float cellDp = context.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? 96.0f : 72.0f;
        float cellWidth = displayMetrics.density * cellDp;
        float scale = launcherPrefs.useGlobalIconScale ? launcherPrefs.globalIconScale : launcherPrefs.drawerIconScale;
        int i = launcherPrefs.drawerColumns;
        // Scales below 1 are treated as 1, so smaller icons never add columns; density 2.75 and 72
        // dp give 198 px cells.
        int max = (int) (cellWidth * (scale < 1.0f ? 1.0f : scale));
        if (max < 1) {
            max = 1;
        }
        int availableWidth = getAvailableWidth();
        if (i <= 0) {
            // 1080 px over 198 px cells gives 5 columns.
            return Math.max(availableWidth / max, 3);
        }
        // In portrait a set column count is used as it is, whatever the width.
        if (!isLandscape()) {
            return i;
        }
        // In landscape keep the cell width that the configured columns give in portrait
        Insets insets = this.systemInsets;
        // The portrait cell width comes from the screen's short side less the side insets; 1080 px
        // over 5 columns gives 216 px.
        int shortSide = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels) - (insets.left + insets.right);
        float max2 = (float) (shortSide >= 1 ? shortSide : 1) / i;
        if (max2 < 1.0f) {
            max2 = 1.0f;
        }
        // A 2200 px landscape width gives round(10.19) = 10 columns, clamped between the set count
        // and at least 12.
        return RangeUtils.clampInt(RangeUtils.roundToInt(availableWidth / max2), i, Math.max(i, 12));
    }

    /**
     * Sets sheetExpandPending only when a move to the expanded state is really requested.
     */
    public final void expandSheet() {
        BottomSheetBehavior bottomSheetBehavior = this.sheetBehavior;
        if (bottomSheetBehavior.getState() != 3) {
            this.sheetExpandPending = true;
            bottomSheetBehavior.setState(3);
        }
    }

    public final void focusSearchIfAllowed(LauncherPrefs launcherPrefs) {
        // Focus is taken only with visible, editable search in portrait, and in paged mode only
        // when autoShowKeyboard is on.
        if (this.searchAllowed && !this.readOnlySearch && (launcherPrefs.autoShowKeyboard || this.gridMode != DrawerStyle.PAGED_GRID) && !isLandscape()) {
            DrawerBinding binding = this.views;
            binding.searchInput.requestFocus();
            if (launcherPrefs.autoShowKeyboard) {
                // The keyboard request is posted so it runs after the focus change has been
                // handled.
                binding.searchInput.post(new ShowKeyboardAction(this, (byte) 0));
            }
        }
    }

    public final Context getContext() {
        return this.views.root.getContext();
    }

    public final TileAdapter getPagerAdapter() {
        return (TileAdapter) this.lazyPagerAdapter.getValue();
    }

    /**
     * Uses the sheet's inner width once it is laid out; before that, the display width less the
     * side insets, at least 1.
     */
    public final int getAvailableWidth() {
        LinearLayout sheet = this.views.drawerSheet;
        int width = sheet.getWidth() - sheet.getPaddingLeft() - sheet.getPaddingRight();
        if (width > 0) {
            return width;
        }
        int widthPixels = getContext().getResources().getDisplayMetrics().widthPixels;
        Insets insets = this.systemInsets;
        int i2 = widthPixels - insets.left - insets.right;
        return i2 < 1 ? 1 : i2;
    }

    /**
     * Clears pending hide and reset flags and the keyboard first; a sheet that is already gone or
     * hidden only has its search cleared.
     */
    public final void hideSheet(boolean z) {
        this.hideRequested = false;
        this.resetPending = false;
        hideKeyboard();
        DrawerBinding binding = this.views;
        View linearLayout = binding.drawerSheet;
        if (linearLayout.getVisibility() != 0 || this.sheetBehavior.getState() == 5) {
            clearSearch();
            return;
        }
        // Ordinal 0 closes through animateOpen; ordinals 1 and 2 fade the sheet view, with ZOOM
        // also shrinking it.
        int ordinal = this.openAnimation.ordinal();
        if (ordinal == 0) {
            animateOpen(this.dataSource.getStateHolder().getValue().prefs, z);
            return;
        }
        if (ordinal != 1 && ordinal != 2) {
            Failures.noWhenBranchMatched();
            return;
        }
        LauncherPrefs launcherPrefs = this.dataSource.getStateHolder().getValue().prefs;
        linearLayout.animate().cancel();
        HideEndAction endAction = new HideEndAction(this, (byte) 1);
        long j;
        // An immediate close uses 0 ms; otherwise 200 ms scaled by the same speed as opening,
        // never negative.
        if (z) {
            j = 0L;
        } else {
            float speed;
            if (launcherPrefs.gridEditDangerZoneVisible) {
                speed = 0.0f;
            } else {
                speed = AnimationSpeedCompanion.parse(launcherPrefs.wallpaperDeepZoomAnimationSpeed).scale;
            }
            long scaled = (long) (speed * 200.0f);
            j = scaled < 0L ? 0L : scaled;
        }
        // Mask 32: the offset runs to 0 with no translation, no children fade and no callback,
        // since the view animation below carries the visible change.
        animateSheetOffsetWithDefaults(this, 0.0f, j, new AccelerateInterpolator(), null, 32);
        // With no animation the end action runs at once instead of being attached to a view
        // animation.
        if (j == 0L) {
            endAction.run();
            return;
        }
        // ZOOM shrinks to 92% while fading; FADE keeps full scale.
        boolean z2 = this.openAnimation == DrawerOpenAnimation.ZOOM;
        linearLayout.animate().alpha(0.0f).scaleX(z2 ? 0.92f : 1.0f).scaleY(z2 ? 0.92f : 1.0f).setDuration(j).setInterpolator(new AccelerateInterpolator()).withEndAction(endAction).start();
    }

    /**
     * Focus is cleared before the keyboard is hidden, and keyboardPending is reset so
     * hideKeyboardIfFocused has nothing left to do.
     */
    public final void hideKeyboard() {
        DrawerBinding binding = this.views;
        binding.searchInput.clearFocus();
        InputMethodManager inputMethodManager = binding.root.getContext().getSystemService(InputMethodManager.class);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);
        }
        this.keyboardPending = false;
    }

    public final void hideKeyboardIfFocused() {
        if (this.keyboardPending || this.views.searchInput.hasFocus()) {
            hideKeyboard();
        }
    }

    /**
     * Expanded means the sheet view is VISIBLE and the behaviour is in state 3.
     */
    public final boolean isSheetExpanded() {
        return this.views.drawerSheet.getVisibility() == 0 && this.sheetBehavior.getState() == 3;
    }

    public final boolean isLandscape() {
        return getContext().getResources().getConfiguration().orientation == 2;
    }

    /**
     * Visible means the view is VISIBLE and the behaviour is in any state but hidden (5),
     * including a drag in progress.
     */
    public final boolean isSheetVisible() {
        return this.views.drawerSheet.getVisibility() == 0 && this.sheetBehavior.getState() != 5;
    }

    /**
     * Runs during construction, reading fields assigned before it; AdapterCallback kinds 0 to 4
     * and ControllerCallback kind 2 each get this controller.
     */
    public final AppDrawerAdapter createAdapter() {
        IconCache iconCache = this.dataSource.getLauncherRegistry();
        AdapterCallback callback = new AdapterCallback(this, (byte) 0);
        AdapterCallback callback2 = new AdapterCallback(this, (byte) 1);
        ControllerCallback controllerCallback = new ControllerCallback(this, (byte) 2);
        AdapterCallback callback3 = new AdapterCallback(this, (byte) 2);
        AdapterCallback callback4 = new AdapterCallback(this, (byte) 3);
        AdapterCallback callback5 = new AdapterCallback(this, (byte) 4);
        AppCallback appCallback = this.imageLoader;
        return new AppDrawerAdapter(iconCache, appCallback, callback, callback2, this.sectionProvider, controllerCallback, callback3, callback4, callback5);
    }

    /**
     * The listener gets a 56 dp distance in pixels, a shared float starting at -1 and a shared
     * boolean, both mutable holders.
     */
    public final PullGestureListener createScrollListener() {
        float f = this.views.root.getResources().getDisplayMetrics().density * 56.0f;
        Ref.FloatRef floatHolder = new Ref.FloatRef();
        floatHolder.element = -1.0f;
        return new PullGestureListener(floatHolder, new Ref.BooleanRef(), this, f);
    }

    /**
     * Rows per page come from the pager's usable height over a 98 dp cell that grows 48 dp per
     * unit of icon scale above 1, with at least 2.
     */
    public final int computeGridSpan(LauncherPrefs launcherPrefs) {
        ViewPager2 viewPager2 = this.views.appPager;
        float s = CommonUtils.dpToPx(getContext(), 48);
        float f = launcherPrefs.useGlobalIconScale ? launcherPrefs.globalIconScale : launcherPrefs.drawerIconScale;
        int p = RangeUtils.roundToInt((f - 1.0f) * s);
        int i2 = p < 0 ? 0 : p;
        int s2 = CommonUtils.dpToPx(getContext(), 98) + i2;
        // With a 1800 px pager, 100 px bottom padding and 270 px cells this gives 6 rows.
        int rows = (viewPager2.getHeight() - viewPager2.getPaddingBottom()) / s2;
        if (rows < 2) {
            rows = 2;
        }
        int configuredRows = launcherPrefs.drawerRows;
        // A set row count is used as it is in portrait and capped at the fitted rows in landscape;
        // with none set at least 3 rows are used.
        if (configuredRows > 0) {
            return isLandscape() ? Math.min(configuredRows, rows) : configuredRows;
        }
        return rows < 3 ? 3 : rows;
    }

    /**
     * Cancels both animations and clears all transforms, then expands the behaviour while the view
     * is GONE, so the next showSheet starts from a known state at offset 0.
     */
    public final void resetSheet() {
        LinearLayout linearLayout = this.views.drawerSheet;
        linearLayout.animate().cancel();
        ValueAnimator valueAnimator = this.offsetAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        linearLayout.setAlpha(1.0f);
        linearLayout.setScaleX(1.0f);
        linearLayout.setScaleY(1.0f);
        linearLayout.setTranslationY(0.0f);
        expandSheet();
        linearLayout.setVisibility(View.GONE);
        this.sheetOffset = 0.0f;
        setChildrenAlpha(1.0f);
        // Offset 0 brings the header views fully back, clears their lift and hides the scrim;
        // lastSheetOffset makes this a no-op when already at 0.
        updateSectionAlpha(0.0f);
    }

    /**
     * Moves the frequent-apps wrapper to the one parent it may have for the current mode, so it is
     * never in both places.
     */
    public final void updateFrequentRowParent() {
        DrawerBinding binding = this.views;
        LinearLayout linearLayout = binding.drawerSheet;
        boolean z = this.gridMode == DrawerStyle.PAGED_GRID;
        AppDrawerAdapter adapter = this.drawerAdapter;
        LinearLayout linearLayout2 = this.frequentContainer;
        // Paged mode shows the frequent apps above the pager; list modes use them as the adapter header
        if (z) {
            // The adapter is told to rebuild only when its header really changes.
            if (adapter.headerView != null) {
                adapter.headerView = null;
                adapter.updateItems();
            }
            if (linearLayout2.getParent() != linearLayout) {
                ViewParent parent = linearLayout2.getParent();
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(linearLayout2);
                }
                // Placed just before gridAnchor in the sheet, above the pager.
                linearLayout.addView(linearLayout2, linearLayout.indexOfChild(binding.gridAnchor));
                return;
            }
            return;
        }
        if (linearLayout2.getParent() == linearLayout) {
            linearLayout.removeView(linearLayout2);
        }
        // In list modes the wrapper becomes the header only while the frequent row is shown.
        ViewGroup header = this.sectionsVisible ? linearLayout2 : null;
        if (adapter.headerView != header) {
            adapter.headerView = header;
            adapter.updateItems();
        }
    }

    /**
     * Called by showSheet on each opening: starts the feed session once, rebuilds the list on the
     * first opening, after a pending reload or when sorting by FREQUENT, and otherwise only
     * refreshes the sections.
     */
    public final void onPrefsChanged(LauncherPrefs launcherPrefs) {
        if (!this.feedPending) {
            this.feedPending = true;
            this.feedAdapter.onDrawerShown();
        }
        boolean z = SortMode.fromOrder(launcherPrefs.drawerSortMode) == SortMode.FREQUENT;
        if (this.needsRelayout && !this.pendingReload && !z) {
            updateSections();
        } else {
            this.needsRelayout = true;
            this.pendingReload = false;
            rebuildAppList();
            // A pending layout also forces a full adapter rebind and a pager refresh.
            if (this.pendingLayout) {
                this.pendingLayout = false;
                this.drawerAdapter.notifyDataSetChanged();
                updatePagedGrid();
            }
        }
        // Without keepScrollPosition each opening starts at the top of the list.
        if (!launcherPrefs.keepScrollPosition) {
            this.views.appList.scrollToPosition(0);
        }
    }

    /**
     * Whether the group's apps are left out of the main list: a drawer folder shows its apps only
     * inside it; a tab's apps leave the All list only with Isolate tabs (drawerIsolateTabs).
     */
    public final boolean hidesMembers(GroupEntry group) {
        return group.kind == GroupInfo.FOLDER || (group.kind == GroupInfo.TAB && this.dataSource.getStateHolder().getValue().prefs.drawerIsolateTabs);
    }

    /**
     * Rebuilds the list from the current apps (the reload after the drawer is closed).
     */
    public final void updateList() {
        rebuildAppList();
    }

    /**
     * Opens the drawer: the list is brought up to date, the sheet is shown and expanded, and it
     * slides up (or fades, or zooms in) over 240 ms scaled by the animation speed, at once when
     * immediate; the search field then takes focus when the settings ask for it.
     */
    public final void showSheet(boolean immediate) {
        LauncherPrefs launcherPrefs = this.dataSource.getStateHolder().getValue().prefs;
        LinearLayout sheet = this.views.drawerSheet;
        this.hideRequested = false;
        this.resetPending = false;
        // Runs focusSearchIfAllowed with the prefs read at the start of this opening.
        ValueSupplier focus = () -> {
            focusSearchIfAllowed(launcherPrefs);
            return kotlin.Unit.INSTANCE;
        };
        // A sheet already fully open only takes focus; nothing is rebuilt or animated.
        if (isSheetVisible() && this.sheetOffset >= 1.0f) {
            focus.get();
            return;
        }
        // The list is brought up to date before the sheet is shown and animated.
        onPrefsChanged(launcherPrefs);
        sheet.animate().cancel();
        sheet.setAlpha(1.0f);
        sheet.setScaleX(1.0f);
        sheet.setScaleY(1.0f);
        // The view must be VISIBLE before expanding, since isSheetVisible and the animations rely
        // on it.
        sheet.setVisibility(View.VISIBLE);
        expandSheet();
        long duration = 0L;
        if (!immediate) {
            float speed = launcherPrefs.gridEditDangerZoneVisible ? 0.0f : AnimationSpeedCompanion.parse(launcherPrefs.wallpaperDeepZoomAnimationSpeed).scale;
            duration = Math.max(0L, (long) (speed * 240.0f));
        }
        if (this.openAnimation == DrawerOpenAnimation.SLIDE_UP) {
            // A closed sheet is first placed a full height below its resting place and its
            // children faded out, so the slide starts off-screen.
            if (this.sheetOffset <= 0.0f) {
                setSheetProgress(0.0f, true, true);
            }
            animateSheetOffset(1.0f, duration, new DecelerateInterpolator(), true, true, focus);
            return;
        }
        // FADE and ZOOM keep the sheet in place; ZOOM also grows it from 92%.
        boolean zoom = this.openAnimation == DrawerOpenAnimation.ZOOM;
        sheet.setTranslationY(0.0f);
        // With no duration the view stays fully visible at full scale and only the offset jumps to
        // 1.
        if (duration > 0L) {
            sheet.setAlpha(0.0f);
            sheet.setScaleX(zoom ? 0.92f : 1.0f);
            sheet.setScaleY(zoom ? 0.92f : 1.0f);
            sheet.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(duration).setInterpolator(new DecelerateInterpolator()).start();
        }
        // Offset animates with the children fade but without translation; focus runs when it ends.
        animateSheetOffset(1.0f, duration, new DecelerateInterpolator(), false, true, focus);
    }

    /**
     * Closes the drawer at once (before a drag from the drawer starts).
     */
    public final void close() {
        // Takes hideSheet's immediate path, so any animation runs with no duration.
        hideSheet(true);
    }
}
