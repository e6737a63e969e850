/*
 * Reacts to values emitted to the launcher activity's observers, with the mode byte fixed at
 * construction choosing one of four behaviours. Mode 0 diffs notification-dot state, mode 1
 * applies a whole launcher state, mode 2 re-checks cards after a card list emission, and any other
 * mode re-lays out the drawer grid. Every branch changes LauncherActivity fields and its
 * controllers directly and returns Unit without suspending, so the Continuation is never touched.
 * The state branch is the largest: it applies theme and transition prefs, rebuilds drawer tabs
 * when their signature changes, recounts workspace pages, restyles the page indicator and binds
 * the state last. Most branches need drawer, binding and the other controllers assigned beforehand
 * and throw otherwise.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherModel;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.AppDrawerController;
import com.solsavel.launcher.ui.FeedDrawerController;
import com.solsavel.launcher.ui.IndicatorColors;
import com.solsavel.launcher.ui.LauncherViewModel;
import com.solsavel.launcher.ui.PageIndicatorView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * One instance serves one observer. The mode decides how invoke casts obj: a NotificationState for
 * 0, a LauncherState for 1, a List for 2 and a Number otherwise. An emission of the wrong type
 * therefore fails with ClassCastException.
 */
public final class LauncherStateHandler implements ActionFunction {
    /**
     * Read on every invoke call to pick the branch, and never changed after construction.
     */
    public final byte mode;
    public final LauncherActivity activity;

    /**
     * The coroutineArgs argument is ignored; this constructor always selects mode 1, the full
     * launcher-state branch.
     */
    public LauncherStateHandler(LauncherActivity launcherActivity, CoroutineArgs coroutineArgs) {
        this.mode = 1;
        this.activity = launcherActivity;
    }

    @Override
    public final Object invoke(Object obj, Continuation continuation) {
        Object obj2;
        // mode 0: notification dots, 1: launcher state, 2: card list, other: drawer relayout
        switch (this.mode) {
            case 0: {
                NotificationState notificationState = (NotificationState) obj;
                LauncherActivity launcherActivity = this.activity;
                NotificationState notificationState2 = launcherActivity.pageIndicator;
                // The new state is stored before the comparison. The next emission is therefore
                // diffed against this one even when dots are turned off or nothing changed.
                launcherActivity.pageIndicator = notificationState;
                // areEqual treats a null previous state as different from any non-null state, so
                // the first emission always counts as a change.
                if (!Intrinsics.areEqual(notificationState2, notificationState)) {
                    LauncherPrefs launcherPrefs = ((LauncherState) launcherActivity.getAppComponent().stateHolder.getValue()).prefs;
                    if (launcherPrefs.notificationDots) {
                        Map mapA = notificationState2 != null ? notificationState2.dots() : null;
                        // With no previous state, EmptyMap.INSTANCE is diffed in place of the old dot and count
                        // maps.
                        Map emptyMap = EmptyMap.INSTANCE;
                        if (mapA == null) {
                            mapA = emptyMap;
                        }
                        // changedKeys compares the old and new dot maps and returns the keys that
                        // changed.
                        LinkedHashSet setI = FeedFilters.changedKeys(mapA, notificationState.dots());
                        // The result is copied into a fresh set, so count changes can be added
                        // without altering the set FeedFilters returned.
                        Set linkedHashSetJ = new LinkedHashSet(setI);
                        // Count changes widen the key set only when the badge style resolves to
                        // DYNAMIC. With any other style, a change in counts alone triggers no
                        // redraw.
                        if (NumberingStyleResolver.resolve(launcherPrefs) == BadgeType.DYNAMIC) {
                            Map mapB = notificationState2 != null ? notificationState2.counts() : null;
                            if (mapB == null) {
                                mapB = emptyMap;
                            }
                            linkedHashSetJ.addAll(FeedFilters.changedValueKeys(mapB, notificationState.counts()));
                        }
                        // An empty key set means no visible dot changed, so no adapter is touched.
                        if (!linkedHashSetJ.isEmpty()) {
                            LauncherPrefs launcherPrefs2 = ((LauncherState) launcherActivity.getAppComponent().stateHolder.getValue()).prefs;
                            // Prefs are read again from the state holder here rather than reusing
                            // launcherPrefs from the check above.
                            launcherActivity.getWorkspaceAdapter().updateItems(new DotUpdateVisitor(launcherPrefs2, launcherActivity, linkedHashSetJ));
                            Iterator it = ((LauncherState) launcherActivity.getAppComponent().stateHolder.getValue()).model.items.iterator();
                            // At most one bindState call per emission: the loop stops at the first
                            // model item that matches the changed keys.
                            while (true) {
                                if (it.hasNext()) {
                                    if (LauncherActivity.matchesFilter(launcherPrefs2, launcherActivity, linkedHashSetJ, (LauncherItem) it.next())) {
                                        launcherActivity.bindState((LauncherState) launcherActivity.getAppComponent().stateHolder.getValue(), true);
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                            AppDrawerController aVar2 = launcherActivity.drawer;
                            // When the sheet is showing, the grid is refreshed at once. Otherwise
                            // it is only flagged, so the reload and layout can happen later.
                            if (aVar2 != null) {
                                if (aVar2.isSheetVisible()) {
                                    aVar2.drawerAdapter.notifyDataSetChanged();
                                    aVar2.updatePagedGrid();
                                } else {
                                    aVar2.pendingReload = true;
                                    aVar2.pendingLayout = true;
                                }
                                // The folder adapter is optional; when it is null, that refresh is
                                // skipped.
                                FolderItemAdapter drawerAdapter = launcherActivity.folderAdapter;
                                if (drawerAdapter != null) {
                                    drawerAdapter.notifyItemsChanged();
                                }
                            } else {
                                // Either Intrinsics.throwUninitializedPropertyAccessException or the throw after it ends the call with an
                                // exception, so drawer must be set before this branch runs. The
                                // same pattern guards binding, feed, search, drag, editMode and
                                // cardActivation below.
                                Intrinsics.throwUninitializedPropertyAccessException("drawer");
                                throw null;
                            }
                        }
                    }
                }
                obj2 = Unit.INSTANCE;
                break;
            }
            case 1: {
                LauncherState launcherUiState2 = (LauncherState) obj;
                LauncherActivity launcherActivity2 = this.activity;
                // States that have not finished loading are ignored completely: appState is not
                // replaced and no prefs are applied.
                if (launcherUiState2.loaded) {
                    LauncherModel launcherModel = launcherUiState2.model;
                    LauncherPrefs launcherPrefs3 = launcherUiState2.prefs;
                    // Night mode is applied before the accent check, so it takes effect even on
                    // emissions that recreate the activity.
                    NightModeHelper.updateDefaultNightMode(launcherActivity2, launcherPrefs3);
                    boolean z = launcherPrefs3.reduceMotion;
                    String str = launcherPrefs3.accentColor;
                    // A changed accent colour recreates the activity and skips everything else in
                    // this emission, including storing the state in appState.
                    if (!Intrinsics.areEqual(str, launcherActivity2.accentColor)) {
                        launcherActivity2.accentColor = str;
                        launcherActivity2.recreate();
                    } else {
                        PageRequest launcherIconTray = launcherActivity2.iconTray;
                        if (launcherIconTray != null && launcherIconTray.isApplied() && launcherUiState2.currentPage == launcherIconTray.page()) {
                            launcherActivity2.iconTray = null;
                            Action drawerRefresh = launcherIconTray.callback();
                            if (drawerRefresh != null) {
                                drawerRefresh.run();
                            }
                        }
                        LauncherState launcherUiState3 = launcherActivity2.appState;
                        launcherActivity2.appState = launcherUiState2;
                        List list = launcherUiState2.apps;
                        int i = launcherUiState2.iconGeneration;
                        // Model, prefs and apps are compared by reference, and iconGeneration by
                        // value. For example, an emission that differs from the previous one only
                        // in currentPage skips the whole pass below.
                        if (launcherUiState3 == null || launcherUiState3.model != launcherModel || launcherUiState3.prefs != launcherPrefs3 || launcherUiState3.apps != list || launcherUiState3.iconGeneration != i) {
                            // Reduce-motion forces CardType.NONE. A pageTransition pref that does
                            // not parse also falls back to NONE.
                            CardType cardTypeA = !z ? EnumNames.parse(CardType.values(), launcherPrefs3.pageTransition, CardType.NONE) : CardType.NONE;
                            // The pager is touched only when the resolved transition differs from
                            // the one already installed in overlayHost.
                            if (cardTypeA != launcherActivity2.overlayHost) {
                                launcherActivity2.overlayHost = cardTypeA;
                                LauncherBinding launcherBinding = launcherActivity2.binding;
                                RecyclerView recyclerView = null;
                                if (launcherBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The pager's first child is taken as its RecyclerView. If that
                                // child is something else, the reset is skipped and only the
                                // transformer is replaced.
                                View viewChildAt = launcherBinding.pager.getChildAt(0);
                                if (viewChildAt instanceof RecyclerView) {
                                    recyclerView = (RecyclerView) viewChildAt;
                                }
                                if (recyclerView != null) {
                                    // Clear whatever the previous page transformer left on the pages
                                    int childCount = recyclerView.getChildCount();
                                    for (int i2 = 0; i2 < childCount; i2++) {
                                        View childAt = recyclerView.getChildAt(i2);
                                        childAt.setTranslationX(0.0f);
                                        childAt.setTranslationY(0.0f);
                                        childAt.setTranslationZ(0.0f);
                                        childAt.setScaleX(1.0f);
                                        childAt.setScaleY(1.0f);
                                        childAt.setRotation(0.0f);
                                        childAt.setRotationX(0.0f);
                                        childAt.setRotationY(0.0f);
                                        childAt.setAlpha(1.0f);
                                        childAt.resetPivot();
                                        childAt.setClipBounds(null);
                                    }
                                }
                                LauncherBinding launcherBinding2 = launcherActivity2.binding;
                                if (launcherBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The PageTransition is chosen by the CardType ordinal, so both
                                // enums must declare their constants in the same order. Otherwise
                                // a pref would install a different transformer.
                                launcherBinding2.pager.setPageTransformer(PageTransformers.INSTANCE.forTransition(PageTransition.values()[cardTypeA.ordinal()]));
                            }
                            launcherActivity2.applyThemePrefs(launcherPrefs3);
                            FeedDrawerController bVar = launcherActivity2.feed;
                            if (bVar != null) {
                                bVar.applyPrefs(launcherPrefs3);
                                if (bVar.isAttached) {
                                    if (launcherPrefs3.feedEnabled) {
                                        bVar.updateHeader();
                                        List listH0 = CollectionUtils.listOf(Boolean.valueOf(launcherPrefs3.feedCardPrimary), Boolean.valueOf(launcherPrefs3.feedCardSecondary), Boolean.valueOf(launcherPrefs3.feedCardTertiary), Boolean.valueOf(launcherPrefs3.feedCardExtra));
                                        // The flag lists are compared by value. Going from
                                        // [true,false,true,true] to [true,true,true,true] reloads
                                        // the cards, while equal lists leave the feed untouched.
                                        if (!listH0.equals(bVar.cardFlags)) {
                                            bVar.cardFlags = listH0;
                                            bVar.loadCards();
                                        }
                                        List listH02 = CollectionUtils.listOf(Boolean.valueOf(launcherPrefs3.feedSourcePrimary), Boolean.valueOf(launcherPrefs3.feedSourceSecondary), Boolean.valueOf(launcherPrefs3.feedSourceTertiary));
                                        // Source flags are tracked apart from card flags. A source
                                        // change refreshes the content without reloading the
                                        // cards, and the reverse also holds.
                                        if (!listH02.equals(bVar.sourceFlags)) {
                                            bVar.sourceFlags = listH02;
                                            bVar.refreshContent();
                                        }
                                    } else {
                                        // A feed turned off while it is attached is collapsed
                                        // instead of being updated.
                                        bVar.collapse();
                                    }
                                }
                                // Until icons are ready, nothing below runs: no drawer, workspace
                                // or indicator update and no bindState. appState has already been
                                // replaced by this point, though.
                                if (launcherUiState2.iconsReady) {
                                    if (!launcherActivity2.isPaused) {
                                        // The flag is set before reportFullyDrawn runs, so the
                                        // call is made only on the first pass that finds it false.
                                        // Anything that call throws is ignored.
                                        launcherActivity2.isPaused = true;
                                        try {
                                            launcherActivity2.reportFullyDrawn();
                                        } catch (Throwable unused) {
                                        }
                                    }
                                    AppDrawerController aVar3 = launcherActivity2.drawer;
                                    if (aVar3 != null) {
                                        LauncherViewModel dVar = aVar3.dataSource;
                                        AppDrawerAdapter appDrawerAdapter = aVar3.drawerAdapter;
                                        aVar3.applyPrefs(launcherPrefs3);
                                        DrawerBinding binding = aVar3.views;
                                        // 3 is the search IME action; the extra flag turns off personalized learning
                                        int i3 = 3;
                                        if (launcherPrefs3.incognitoKeyboard) {
                                            i3 = 16777219;
                                        }
                                        // The IME options are written only when they differ from
                                        // the current value.
                                        if (binding.searchInput.getImeOptions() != i3) {
                                            binding.searchInput.setImeOptions(i3);
                                        }
                                        // applyPrefs above gives the cells their icon scale (the
                                        // home screen's when drawerMatchHomeIconSize is set) and
                                        // the labels switch, and the search bar its mode.
                                        Object workTabTag = DrawerFilters.WORK_APPS;
                                        String str2 = launcherPrefs3.drawerDefaultTab;
                                        DrawerTabMode tabMode = DrawerTabMode.fromKey(launcherPrefs3.drawerTabs);
                                        ArrayList list2 = dVar.groups();
                                        // The work tab needs both the pref, read here from the
                                        // view model's own state rather than from launcherPrefs3,
                                        // and a work profile.
                                        boolean showWorkTab = ((LauncherState) dVar.stateHolder.getValue()).prefs.drawerWorkTab && dVar.hasWorkProfile();
                                        // Hiding the "all" tab is honoured only when at least one
                                        // group exists. This guarantees at least one tab whenever
                                        // the tab row is shown.
                                        boolean hideAllTab = launcherPrefs3.drawerHideAllTab && !list2.isEmpty();
                                        // The signature joins the tab mode name, the joined
                                        // groups, both booleans and the default tab key with "|"
                                        // separators. If only showWorkTab flips from true to
                                        // false, the string differs and the tabs are rebuilt. A
                                        // state change that touches none of these inputs keeps the
                                        // existing tabs and selection.
                                        String string = tabMode.name() + "|" + ListUtils.joinToString(list2, null, null, null, new JsonConfig((byte) 3), 31) + "|"
                                                + showWorkTab + "|" + hideAllTab + "|" + str2;
                                        // Tabs are only rebuilt when their inputs change
                                        if (!string.equals(aVar3.tabsSignature)) {
                                            aVar3.tabsSignature = string;
                                            Object obj3 = aVar3.selectedFilter;
                                            // Records whether the default tab key is unchanged,
                                            // before the key is overwritten. Only in that case is
                                            // the previous selection restored below.
                                            boolean zAreEqual = Intrinsics.areEqual(str2, aVar3.defaultTabKey);
                                            aVar3.defaultTabKey = str2;
                                            TabLayout tabLayout = binding.tabs;
                                            // Tabs are always cleared and re-added from scratch.
                                            // Each tab is added unselected, and the selection is
                                            // chosen after all tabs exist.
                                            tabLayout.removeAllTabs();
                                            // The tab row is hidden when the mode is NONE or when
                                            // only a bare "all" tab would remain, that is, with no
                                            // groups and no work tab.
                                            if (tabMode == DrawerTabMode.NONE || (list2.isEmpty() && !showWorkTab)) {
                                                tabLayout.setVisibility(View.GONE);
                                                // The stale filter is cleared, but the list is
                                                // rebuilt now only when the sheet is showing.
                                                if (aVar3.selectedFilter != null) {
                                                    aVar3.selectedFilter = null;
                                                    if (aVar3.isSheetVisible()) {
                                                        aVar3.rebuildAppList();
                                                    }
                                                }
                                            } else {
                                                tabLayout.setVisibility(View.VISIBLE);
                                                if (!hideAllTab) {
                                                    TabLayout.Tab tabItemH = tabLayout.newTab();
                                                    tabItemH.setText(R.string.drawer_all);
                                                    tabItemH.setTag(null);
                                                    tabLayout.addTab(tabItemH, false);
                                                }
                                                if (showWorkTab) {
                                                    TabLayout.Tab tabItemH2 = tabLayout.newTab();
                                                    tabItemH2.setText(R.string.drawer_work);
                                                    tabItemH2.setTag(workTabTag);
                                                    tabLayout.addTab(tabItemH2, false);
                                                }
                                                for (Object entry : list2) {
                                                    GroupEntry groupEntry = (GroupEntry) entry;
                                                    TabLayout.Tab tabItemH3 = tabLayout.newTab();
                                                    tabItemH3.setText(groupEntry.title);
                                                    tabItemH3.setTag(groupEntry);
                                                    tabLayout.addTab(tabItemH3, false);
                                                }
                                                Integer numValueOf;
                                                // When the default tab key changed, restoring is
                                                // skipped, so the new default tab wins over the old
                                                // selection.
                                                if (!zAreEqual) {
                                                    numValueOf = null;
                                                } else if (obj3 instanceof GroupEntry) {
                                                    // A previously selected group is looked up among the
                                                    // new tabs; the result is null when that group is
                                                    // gone.
                                                    numValueOf = AppDrawerController.findTabIndex(tabLayout, new SwitchedFunction(obj3, (byte) 2));
                                                } else if (Intrinsics.areEqual(obj3, workTabTag)) {
                                                    numValueOf = null;
                                                    int tabCount = tabLayout.getTabCount();
                                                    for (int index = 0; index < tabCount; index++) {
                                                        TabLayout.Tab tab = tabLayout.getTabAt(index);
                                                        if ((tab != null ? tab.getTag() : null) == workTabTag) {
                                                            numValueOf = index;
                                                            break;
                                                        }
                                                    }
                                                } else {
                                                    // The "all" tab is the one without a tag
                                                    numValueOf = null;
                                                    int tabCount = tabLayout.getTabCount();
                                                    for (int index = 0; index < tabCount; index++) {
                                                        TabLayout.Tab tab = tabLayout.getTabAt(index);
                                                        if ((tab != null ? tab.getTag() : null) == null) {
                                                            numValueOf = index;
                                                            break;
                                                        }
                                                    }
                                                }
                                                // An empty default tab key counts as no default.
                                                if (str2.length() <= 0) {
                                                    str2 = null;
                                                }
                                                // This is the fallback chain. If the previously
                                                // selected group was removed, the index is null,
                                                // then the default tab key is tried, then index 0.
                                                // Hiding the "all" tab after it was selected also
                                                // ends here, because no untagged tab exists any
                                                // more.
                                                if (numValueOf == null) {
                                                    numValueOf = str2 != null ? AppDrawerController.findTabIndex(tabLayout, new SwitchedFunction(str2, (byte) 3)) : null;
                                                    if (numValueOf == null) {
                                                        numValueOf = 0;
                                                    }
                                                }
                                                // Index 0 always exists at this point, because this
                                                // branch runs only when there is a group or a work
                                                // tab.
                                                TabLayout.Tab tabItemG = tabLayout.getTabAt(numValueOf.intValue());
                                                if (tabItemG != null) {
                                                    tabItemG.select();
                                                }
                                                TabLayout.Tab tabItemG2 = tabLayout.getTabAt(numValueOf.intValue());
                                                // selectedFilter becomes the selected tab's tag: the
                                                // GroupEntry, WORK_APPS, or null for the "all" tab.
                                                aVar3.selectedFilter = tabItemG2 != null ? tabItemG2.getTag() : null;
                                            }
                                        }
                                        // A full adapter notify happens only when the icon
                                        // generation moved, for example from 4 to 5. Other changes
                                        // just rebuild the list.
                                        boolean z3 = i != aVar3.revision;
                                        aVar3.revision = i;
                                        if (aVar3.isSheetVisible()) {
                                            aVar3.rebuildAppList();
                                            if (z3) {
                                                appDrawerAdapter.notifyDataSetChanged();
                                            }
                                            aVar3.updatePagedGrid();
                                        } else {
                                            // A hidden drawer only records that a reload is owed.
                                            // Unlike mode 0, pendingLayout is not set here.
                                            aVar3.pendingReload = true;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("drawer");
                                        throw null;
                                    }
                                    // Search is never refreshed on the first applied state,
                                    // because there is no previous state to compare against.
                                    if (launcherUiState3 != null) {
                                        LauncherPrefs launcherPrefs4 = launcherUiState3.prefs;
                                        // Apps are compared by reference, and the three search
                                        // prefs by equality. A change in any of them refreshes
                                        // search once.
                                        if (launcherUiState3.apps != list || !Intrinsics.areEqual(launcherPrefs4.searchSources, launcherPrefs3.searchSources) || !Intrinsics.areEqual(launcherPrefs4.searchEngine, launcherPrefs3.searchEngine) || !Intrinsics.areEqual(launcherPrefs4.searchBarConfig, launcherPrefs3.searchBarConfig)) {
                                            SearchController searchController = launcherActivity2.search;
                                            if (searchController != null) {
                                                searchController.refresh();
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("search");
                                                throw null;
                                            }
                                        }
                                    }
                                    WorkspacePagerAdapter workspaceAdapter = launcherActivity2.getWorkspaceAdapter();
                                    LinkedHashMap linkedHashMap = workspaceAdapter.pageSignatures;
                                    // The adapter works from the state holder's current value, not
                                    // from the emitted launcherUiState2.
                                    LauncherState launcherUiState4 = (LauncherState) workspaceAdapter.activity.getAppComponent().stateHolder.getValue();
                                    LauncherModel launcherModel2 = launcherUiState4.model;
                                    Iterable iterable = launcherModel2.items;
                                    ArrayList arrayList = new ArrayList();
                                    for (Object obj6 : iterable) {
                                        if (((LauncherItem) obj6).container == ContainerType.WORKSPACE) {
                                            arrayList.add(obj6);
                                        }
                                    }
                                    Iterator it2 = arrayList.iterator();
                                    // Finds the highest workspace page index plus one, that is,
                                    // the number of pages needed to hold every workspace item.
                                    Integer numValueOf2 = !it2.hasNext() ? null : Integer.valueOf(((LauncherItem) it2.next()).page + 1);
                                    while (it2.hasNext()) {
                                        Integer numValueOf3 = Integer.valueOf(((LauncherItem) it2.next()).page + 1);
                                        if (numValueOf2.compareTo(numValueOf3) < 0) {
                                            numValueOf2 = numValueOf3;
                                        }
                                    }
                                    // With no workspace items, the count needed is 1. For example,
                                    // model pageCount 2 with items on pages 0 and 4 needs 5, so
                                    // iMax is 5.
                                    int iIntValue = numValueOf2 != null ? numValueOf2.intValue() : 1;
                                    int iMax = Math.max(1, Math.max(launcherModel2.pageCount, iIntValue));
                                    // Looping needs both the infiniteScroll pref and more than one
                                    // page; a single page never loops.
                                    boolean z4 = launcherUiState4.prefs.infiniteScroll && iMax > 1;
                                    boolean z5 = workspaceAdapter.loaded;
                                    workspaceAdapter.loaded = true;
                                    // A full refresh runs on the first load or when the page count
                                    // or looping changes. Otherwise only changed pages are
                                    // notified.
                                    if (!z5 || iMax != workspaceAdapter.pageCount || z4 != workspaceAdapter.looping) {
                                        workspaceAdapter.pageCount = iMax;
                                        workspaceAdapter.looping = z4;
                                        // At nine or more pages, an enabled add-page slot is
                                        // turned off along with the extra page.
                                        if (workspaceAdapter.addPageEnabled && iMax >= 9) {
                                            workspaceAdapter.addPageEnabled = false;
                                            workspaceAdapter.hasExtraPage = false;
                                        }
                                        // Stored page signatures are dropped on a full refresh, so
                                        // the next diff does not compare against the old layout.
                                        linkedHashMap.clear();
                                        workspaceAdapter.refresh();
                                    } else {
                                        // Same layout: only notify pages whose content changed, in every looped copy
                                        int i4 = workspaceAdapter.pageCount;
                                        for (int i5 = 0; i5 < i4; i5++) {
                                            if (!Intrinsics.areEqual(linkedHashMap.get(Integer.valueOf(i5)), workspaceAdapter.pageContent(launcherUiState4, i5))) {
                                                workspaceAdapter.notifyItemRangeChanged(i5, 1);
                                                if (workspaceAdapter.looping) {
                                                    workspaceAdapter.notifyItemRangeChanged(workspaceAdapter.pageCount + i5, 1);
                                                    workspaceAdapter.notifyItemRangeChanged((workspaceAdapter.pageCount * 2) + i5, 1);
                                                }
                                            }
                                        }
                                    }
                                    WorkspacePagerAdapter workspaceAdapter2 = launcherActivity2.getWorkspaceAdapter();
                                    LauncherBinding launcherBinding3 = launcherActivity2.binding;
                                    if (launcherBinding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The adapter is attached to the pager on every full pass once
                                    // icons are ready.
                                    workspaceAdapter2.attach(launcherBinding3.pager);
                                    DragController dragController = launcherActivity2.drag;
                                    if (dragController == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("drag");
                                        throw null;
                                    }
                                    LauncherBinding binding2 = dragController.binding;
                                    LauncherActivity host = dragController.launcherActivity;
                                    int i6 = host.getWorkspaceAdapter().pageCount;
                                    int i7 = dragController.pendingPage;
                                    // The pending page is used only if it is within the current
                                    // page count. It is cleared even when the workspace is not
                                    // laid out yet, so in that case the jump is dropped rather
                                    // than deferred.
                                    if (i7 >= 0 && i7 < i6) {
                                        dragController.pendingPage = -1;
                                        if (binding2.workspaceRoot.isLaidOut()) {
                                            binding2.pager.setCurrentItem(host.getWorkspaceAdapter().adapterPosition(i7), true);
                                        }
                                    }
                                    // The folder load coroutine starts at most once per view
                                    // model, guarded by loadStarted, and only after the model has
                                    // at least one item.
                                    if (!launcherModel.items.isEmpty()) {
                                        LauncherViewModel dVarJ = launcherActivity2.getAppComponent();
                                        if (!dVarJ.loadStarted) {
                                            dVarJ.loadStarted = true;
                                            CoroutineLauncher.launch(Intrinsics.getViewModelScope(dVarJ), null, new FolderLoadCoroutine(dVarJ, null, (byte) 8), 3);
                                        }
                                    }
                                    LauncherBinding launcherBinding4 = launcherActivity2.binding;
                                    if (launcherBinding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    PageIndicatorView pageIndicatorView = launcherBinding4.pageIndicator;
                                    HideIndicatorTask runnable = pageIndicatorView.hideRunnable;
                                    IndicatorStyle shapeAppearanceModel = LineTypeParser.parse(launcherPrefs3.pageIndicatorStyle);
                                    int itemCount = launcherActivity2.getWorkspaceAdapter().pageCount;
                                    boolean z6 = launcherPrefs3.pageIndicatorAutoHide;
                                    String str3 = launcherPrefs3.pageIndicatorColor;
                                    // An empty indicator colour pref falls back to the label
                                    // colour pref before it is resolved against the onWallpaper
                                    // colour.
                                    if (str3.length() == 0) {
                                        str3 = launcherPrefs3.labelColor;
                                    }
                                    int iB = IndicatorColors.resolve(launcherActivity2.getColor(R.color.onWallpaper), str3);
                                    // With reduce motion on, the animation scale is 0.
                                    float fA = z ? 0.0f : AnimationSpeedCompanion.fromKey(launcherPrefs3.animationSpeed).scale;
                                    if (itemCount < 1) {
                                        itemCount = 1;
                                    }
                                    // True only when the style changed after the first setup. Such
                                    // a change briefly reveals the indicator further down.
                                    boolean z7 = pageIndicatorView.initialized && shapeAppearanceModel != pageIndicatorView.style;
                                    if (itemCount != pageIndicatorView.pageCount) {
                                        pageIndicatorView.pageCount = itemCount;
                                        float f2 = pageIndicatorView.position;
                                        float i9 = itemCount - 1;
                                        // The position is clamped to the last page. For example,
                                        // going from 5 pages to 3 with position 4.7 gives 2.0.
                                        pageIndicatorView.position = f2 > i9 ? i9 : f2;
                                        ValueAnimator valueAnimator = pageIndicatorView.markerAnimator;
                                        if (valueAnimator != null) {
                                            valueAnimator.cancel();
                                        }
                                        // Snap the indicator to a whole or half page position
                                        float f3 = pageIndicatorView.position;
                                        float fFloor;
                                        if (f3 > i9) {
                                            fFloor = f3 - i9 > 0.5f ? 0.0f : i9;
                                        } else {
                                            fFloor = (float) Math.floor(f3);
                                            float f4 = f3 - fFloor;
                                            if (!(f4 < 0.1f)) {
                                                fFloor = f4 > 0.9f ? fFloor + 1.0f : fFloor + 0.5f;
                                            }
                                        }
                                        pageIndicatorView.markerTarget = fFloor;
                                        pageIndicatorView.markerPosition = fFloor;
                                    }
                                    pageIndicatorView.style = shapeAppearanceModel;
                                    pageIndicatorView.color = iB;
                                    pageIndicatorView.animationScale = fA;
                                    // The indicator is hidden when its style is NONE or there is
                                    // only one page.
                                    pageIndicatorView.setVisibility((shapeAppearanceModel == IndicatorStyle.NONE || itemCount <= 1) ? 8 : 0);
                                    // On the first setup, an auto-hiding indicator starts fully
                                    // transparent instead of fading out.
                                    if (!pageIndicatorView.initialized) {
                                        pageIndicatorView.initialized = true;
                                        pageIndicatorView.autoHide = z6;
                                        float f5 = z6 ? 0.0f : 1.0f;
                                        pageIndicatorView.currentAlpha = f5;
                                        pageIndicatorView.targetAlpha = f5;
                                    } else if (z6 != pageIndicatorView.autoHide) {
                                        pageIndicatorView.autoHide = z6;
                                        // Turning auto-hide on schedules the hide 300 ms later.
                                        // Turning it off fades the indicator back to full opacity.
                                        if (z6) {
                                            pageIndicatorView.removeCallbacks(runnable);
                                            if (pageIndicatorView.autoHide) {
                                                pageIndicatorView.postDelayed(runnable, 300L);
                                            }
                                        } else {
                                            pageIndicatorView.animateAlpha(1.0f);
                                        }
                                    }
                                    // A style change while the indicator is visible fades it in.
                                    // The hide timer is restarted, unless the indicator is paused,
                                    // in which case the timer is only cancelled.
                                    if (z7 && pageIndicatorView.getVisibility() == 0) {
                                        pageIndicatorView.animateAlpha(1.0f);
                                        if (pageIndicatorView.paused) {
                                            pageIndicatorView.removeCallbacks(runnable);
                                        } else {
                                            pageIndicatorView.removeCallbacks(runnable);
                                            if (pageIndicatorView.autoHide) {
                                                pageIndicatorView.postDelayed(runnable, 300L);
                                            }
                                        }
                                    }
                                    pageIndicatorView.invalidate();
                                    PageRequest launcherIconTray2 = launcherActivity2.iconTray;
                                    // A pending icon tray request is applied once its page exists
                                    // in the workspace and it has not been applied before.
                                    if (launcherIconTray2 != null && !launcherIconTray2.isApplied() && launcherIconTray2.page() < launcherActivity2.getWorkspaceAdapter().pageCount) {
                                        launcherIconTray2.markApplied();
                                        if (launcherIconTray2.callback() == null) {
                                            launcherActivity2.iconTray = null;
                                        }
                                        DrawerSheetController drawerSheetController = launcherActivity2.editMode;
                                        if (drawerSheetController == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("editMode");
                                            throw null;
                                        }
                                        drawerSheetController.close();
                                        LauncherBinding launcherBinding5 = launcherActivity2.binding;
                                        if (launcherBinding5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The jump goes to the adapter position for the page,
                                        // which accounts for looping, and does not animate. The
                                        // indicator and view model are then updated directly to
                                        // match.
                                        launcherBinding5.pager.setCurrentItem(launcherActivity2.getWorkspaceAdapter().adapterPosition(launcherIconTray2.page()), false);
                                        LauncherViewModel dVarJ2 = launcherActivity2.getAppComponent();
                                        Integer numValueOf4 = Integer.valueOf(launcherIconTray2.page());
                                        dVarJ2.getCountState().setValue(numValueOf4);
                                        LauncherBinding launcherBinding6 = launcherActivity2.binding;
                                        if (launcherBinding6 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        launcherBinding6.pageIndicator.setScrollProgress(launcherIconTray2.page(), 0.0f);
                                        launcherActivity2.onPageSelected(launcherIconTray2.page());
                                    }
                                    // Binding comes last, after pages, drawer and indicator
                                    // reflect the new state.
                                    launcherActivity2.bindState(launcherUiState2, false);
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("feed");
                                throw null;
                            }
                        }
                    }
                }
                obj2 = Unit.INSTANCE;
                break;
            }
            case 2: {
                // The list contents are not read. While an open panel or the drawer follows the
                // cards (owners), any emission deactivates all active cards and checks them again,
                // so the listeners reload them; while the drawer is showing, it drops its cached
                // results so they are recomputed.
                List list3 = (List) obj;
                LauncherActivity launcherActivity2 = this.activity;
                CardActivation cardActivation = launcherActivity2.cardActivation;
                if (cardActivation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cardActivation");
                    throw null;
                }
                if (!cardActivation.owners.isEmpty()) {
                    cardActivation.scheduler.cancel();
                    cardActivation.deactivateAll();
                }
                AppDrawerController aVar4 = launcherActivity2.drawer;
                if (aVar4 != null) {
                    if (aVar4.isSheetVisible()) {
                        AppDrawerController aVar5 = launcherActivity2.drawer;
                        if (aVar5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("drawer");
                            throw null;
                        }
                        aVar5.feedCardKeys = null;
                        aVar5.updateFeedCards();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("drawer");
                    throw null;
                }
                obj2 = Unit.INSTANCE;
                break;
            }
            default: {
                ((Number) obj).intValue();
                LauncherActivity launcherActivity3 = this.activity;
                AppDrawerController aVar6 = launcherActivity3.drawer;
                if (aVar6 != null) {
                    // The grid is recomputed only while the sheet is showing. Nothing is flagged
                    // for later when it is hidden.
                    if (aVar6.isSheetVisible()) {
                        AppDrawerController aVar7 = launcherActivity3.drawer;
                        if (aVar7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("drawer");
                            throw null;
                        }
                        aVar7.updatePagedGrid();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("drawer");
                    throw null;
                }
                obj2 = Unit.INSTANCE;
                break;
            }
        }
        return obj2;
    }

    /**
     * Mode 0, 1 or 2 selects the matching case; any other byte value falls through to the drawer
     * relayout branch.
     */
    public LauncherStateHandler(LauncherActivity launcherActivity, byte mode) {
        this.mode = mode;
        this.activity = launcherActivity;
    }
}
