/*
 * Names the launcher's boolean and float settings as DataStore Preferences.Key constants and gives
 * the boolean switches a second, numbered handle. Each BOOLEAN_SETTING_n is the same key object as
 * a named field, except 3 and 4, which are built in place. A key is matched by its name string, so
 * two fields with the same name share one stored value: baseScale and folderScale are both
 * "iconScale". Apart from these constant keys, no state is held. The two functions expose
 * runBlocking and Flow.first(predicate) as static methods.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The launcher's boolean and float setting keys in its DataStore, with two coroutine helpers. A
 * key's name is the serial name of the LauncherPrefs setting it feeds where LauncherPrefs has
 * one, so a stored value shows up in the next LauncherPrefs snapshot.
 */
object PrefKeys {
    // Switches written by index (pageLoad). Their order is the index order.
    @JvmField val drawerAutoCloseKey: Preferences.Key<Boolean> = booleanPreferencesKey("drawerAutoClose")
    /**
     * The dock and the drawer (drawerMatchDesktopKey) each keep their own match-desktop-scale
     * switch under separate names, so turning one on leaves the other as stored.
     */
    @JvmField val dockMatchDesktopKey: Preferences.Key<Boolean> = booleanPreferencesKey("dockMatchDesktopIconScale")
    @JvmField val desktopToggleKey: Preferences.Key<Boolean> = booleanPreferencesKey("desktopToggle")
    /**
     * This key and drawerWorkTabKey sit at positions 3 and 4 of this list, but no BOOLEAN_SETTING
     * alias points at either, so neither can be reached by index.
     */
    @JvmField val autoAddAppsKey: Preferences.Key<Boolean> = booleanPreferencesKey("autoAddApps")
    @JvmField val drawerWorkTabKey: Preferences.Key<Boolean> = booleanPreferencesKey("drawerWorkTab")
    @JvmField val dockInfiniteScrollKey: Preferences.Key<Boolean> = booleanPreferencesKey("dockInfiniteScroll")
    @JvmField val dockOverlayKey: Preferences.Key<Boolean> = booleanPreferencesKey("dockOverlay")
    @JvmField val desktopLockedKey: Preferences.Key<Boolean> = booleanPreferencesKey("desktopLocked")
    @JvmField val drawerLabelsKey: Preferences.Key<Boolean> = booleanPreferencesKey("drawerShowLabels")
    @JvmField val dockEnabledKey: Preferences.Key<Boolean> = booleanPreferencesKey("dockEnabled")
    @JvmField val drawerFoldersFirstKey: Preferences.Key<Boolean> = booleanPreferencesKey("drawerFoldersFirst")
    /**
     * DataStore matches the stored string, not the field name. Renaming the field is harmless, but
     * changing "notificationDots" would leave values saved earlier unread.
     */
    @JvmField val badgesKey: Preferences.Key<Boolean> = booleanPreferencesKey("notificationDots")
    @JvmField val dockAutoCloseKey: Preferences.Key<Boolean> = booleanPreferencesKey("dockAutoClose")
    @JvmField val drawerTabsNoSwipeKey: Preferences.Key<Boolean> = booleanPreferencesKey("drawerTabSwipeDisabled")
    @JvmField val drawerHideAllTabKey: Preferences.Key<Boolean> = booleanPreferencesKey("drawerHideAllTab")
    @JvmField val dockLabelsKey: Preferences.Key<Boolean> = booleanPreferencesKey("dockShowLabels")
    @JvmField val disableAnimationsKey: Preferences.Key<Boolean> = booleanPreferencesKey("reduceMotion")
    /**
     * The drawer stores this under "keepScrollPosition" and the dock under "dockRememberPosition",
     * so the two remembered positions are switched independently.
     */
    @JvmField val drawerRememberPositionKey: Preferences.Key<Boolean> = booleanPreferencesKey("keepScrollPosition")
    /**
     * This entry is separate from dockInfiniteScrollKey: looping the drawer grid leaves the dock's
     * setting as stored.
     */
    @JvmField val drawerInfiniteScrollKey: Preferences.Key<Boolean> = booleanPreferencesKey("pagedGridLoop")
    @JvmField val dockRememberPositionKey: Preferences.Key<Boolean> = booleanPreferencesKey("dockRememberPosition")
    @JvmField val drawerFastScrollerKey: Preferences.Key<Boolean> = booleanPreferencesKey("drawerFastScroll")
    @JvmField val drawerPullToSearchKey: Preferences.Key<Boolean> = booleanPreferencesKey("drawerPullToSearch")
    @JvmField val drawerMatchDesktopKey: Preferences.Key<Boolean> = booleanPreferencesKey("drawerMatchDesktopIconScale")
    @JvmField val drawerSwipeIndicatorKey: Preferences.Key<Boolean> = booleanPreferencesKey("drawerSwipeIndicator")
    @JvmField val drawerAutoKeyboardKey: Preferences.Key<Boolean> = booleanPreferencesKey("autoShowKeyboard")
    @JvmField val dockBgPaddingKey: Preferences.Key<Boolean> = booleanPreferencesKey("dockBgPadding")
    @JvmField val badgeCountsKey: Preferences.Key<Boolean> = booleanPreferencesKey("numericBadges")
    @JvmField val drawerSwipeHapticKey: Preferences.Key<Boolean> = booleanPreferencesKey("drawerSwipeHaptic")
    @JvmField val badgeOutlineKey: Preferences.Key<Boolean> = booleanPreferencesKey("badgeOutline")
    /**
     * This is the last of the 30 index-ordered switches. A switch appended after it has no index
     * until a matching BOOLEAN_SETTING alias is written below, because those aliases are declared
     * by hand.
     */
    @JvmField val drawerFrequentRowKey: Preferences.Key<Boolean> = booleanPreferencesKey("drawerFrequentApps")

    // Switches written by action code (runAction).
    @JvmField val labsEnabledKey: Preferences.Key<Boolean> = booleanPreferencesKey("labsEnabled")
    /**
     * Like labsEnabledKey and the rest of this group, this switch has no BOOLEAN_SETTING alias, so
     * it is reached only through its field.
     */
    @JvmField val labsExportPngKey: Preferences.Key<Boolean> = booleanPreferencesKey("labsExportPng")
    /**
     * The stored name is "showComponentNames"; keep that string when renaming the field so saved
     * choices are still found.
     */
    @JvmField val labsShowComponentKey: Preferences.Key<Boolean> = booleanPreferencesKey("showComponentNames")
    /**
     * This entry is separate from widgetOverlapKey ("widgetOverlap"); nothing here ties the two
     * together.
     */
    @JvmField val overlapWhenPlacingKey: Preferences.Key<Boolean> = booleanPreferencesKey("overlapWhenPlacing")
    @JvmField val pageIndicatorAutoHideKey: Preferences.Key<Boolean> = booleanPreferencesKey("pageIndicatorAutoHide")
    @JvmField val popupCardBgKey: Preferences.Key<Boolean> = booleanPreferencesKey("popupCardBg")
    @JvmField val popupGroupShortcutsKey: Preferences.Key<Boolean> = booleanPreferencesKey("popupGroupShortcuts")
    @JvmField val popupNotificationsKey: Preferences.Key<Boolean> = booleanPreferencesKey("popupNotifications")
    @JvmField val searchAppsOneRowKey: Preferences.Key<Boolean> = booleanPreferencesKey("searchAppsOneRow")
    @JvmField val searchCalculatorKey: Preferences.Key<Boolean> = booleanPreferencesKey("searchCalculator")
    @JvmField val searchCardsKey: Preferences.Key<Boolean> = booleanPreferencesKey("searchCards")
    /**
     * This key, searchContactsKey and searchCardsKey are three separate entries. Each is stored on
     * its own, and nothing in this object makes one imply another.
     */
    @JvmField val searchContactCardsKey: Preferences.Key<Boolean> = booleanPreferencesKey("searchContactCards")
    @JvmField val searchContactsKey: Preferences.Key<Boolean> = booleanPreferencesKey("searchContacts")
    @JvmField val searchFoldersKey: Preferences.Key<Boolean> = booleanPreferencesKey("searchFolders")
    /**
     * The value is stored as "incognitoKeyboard", so that string, not the field name, must stay
     * fixed.
     */
    @JvmField val searchPrivateKeyboardKey: Preferences.Key<Boolean> = booleanPreferencesKey("incognitoKeyboard")
    @JvmField val searchShortcutsKey: Preferences.Key<Boolean> = booleanPreferencesKey("searchShortcuts")
    /**
     * This entry is distinct from drawerLabelsKey ("drawerShowLabels") and dockLabelsKey
     * ("dockShowLabels"). Changing one of the three label switches leaves the others as stored.
     */
    @JvmField val showLabelsKey: Preferences.Key<Boolean> = booleanPreferencesKey("showLabels")
    @JvmField val showScrimsKey: Preferences.Key<Boolean> = booleanPreferencesKey("showScrims")
    @JvmField val subgridKey: Preferences.Key<Boolean> = booleanPreferencesKey("subgrid")
    @JvmField val swipeDownHapticKey: Preferences.Key<Boolean> = booleanPreferencesKey("swipeDownHaptic")
    @JvmField val themedIconsKey: Preferences.Key<Boolean> = booleanPreferencesKey("themedIcons")
    /**
     * This is stored apart from themedIconsKey; this object does not make either one depend on the
     * other.
     */
    @JvmField val themedIconsAutogenKey: Preferences.Key<Boolean> = booleanPreferencesKey("themedIconsAutogen")
    @JvmField val transparentNavKey: Preferences.Key<Boolean> = booleanPreferencesKey("transparentNav")
    /**
     * The status-bar and navigation-bar switches are separate entries and are set independently.
     */
    @JvmField val transparentStatusKey: Preferences.Key<Boolean> = booleanPreferencesKey("transparentStatus")
    @JvmField val undoRemoveKey: Preferences.Key<Boolean> = booleanPreferencesKey("undoRemove")
    @JvmField val wallpaperZoomKey: Preferences.Key<Boolean> = booleanPreferencesKey("wallpaperZoom")
    @JvmField val widgetOverlapKey: Preferences.Key<Boolean> = booleanPreferencesKey("widgetOverlap")

    // Scales and amounts (ScaleAdjustCoroutine clamps each to its range).
    /** Desktop icon scale, 0.6 to 1.6. */
    @JvmField val baseScale: Preferences.Key<Float> = floatPreferencesKey("iconScale")
    /** 0 to 1. */
    @JvmField val opacity: Preferences.Key<Float> = floatPreferencesKey("opacity")
    /** Drawer icon scale, 0.7 to 1.6. */
    @JvmField val iconScale: Preferences.Key<Float> = floatPreferencesKey("drawerIconScale")
    /** 0.2 to 1. */
    @JvmField val dimAmount: Preferences.Key<Float> = floatPreferencesKey("dimAmount")
    /** 0.7 to 1.6. */
    @JvmField val labelScale: Preferences.Key<Float> = floatPreferencesKey("labelScale")
    /** 0.7 to 1.6. */
    @JvmField val dockScale: Preferences.Key<Float> = floatPreferencesKey("dockIconScale")
    /** The desktop icon scale as the onboarding's icon size page sets it, 0.7 to 1.6. */
    @JvmField val folderScale: Preferences.Key<Float> = floatPreferencesKey("iconScale")

    // The same switches by index, as loadPageSetting numbers them (the order of pageLoad, but 3 and 4
    // are the feed's calendar and contacts cards that SettingsCallback 9 and 10 turn off).
    @JvmField val BOOLEAN_SETTING_0: Preferences.Key<Boolean> = drawerAutoCloseKey
    /**
     * Each alias is the same Key object as its named field, so BOOLEAN_SETTING_1 and
     * dockMatchDesktopKey read and write one entry. The numbering comes from these assignments, so
     * reordering the fields above renumbers nothing.
     */
    @JvmField val BOOLEAN_SETTING_1: Preferences.Key<Boolean> = dockMatchDesktopKey
    @JvmField val BOOLEAN_SETTING_2: Preferences.Key<Boolean> = desktopToggleKey
    /**
     * This key is built here rather than taken from a field; in this object, no other key names
     * "showCalendarCard", so this index is its only handle.
     */
    @JvmField val BOOLEAN_SETTING_3: Preferences.Key<Boolean> = booleanPreferencesKey("showCalendarCard")
    /**
     * This is a fresh key like index 3. Since keys match by name, a key built elsewhere with
     * "showEventsCard" reaches the same stored value.
     */
    @JvmField val BOOLEAN_SETTING_4: Preferences.Key<Boolean> = booleanPreferencesKey("showEventsCard")
    @JvmField val BOOLEAN_SETTING_5: Preferences.Key<Boolean> = dockInfiniteScrollKey
    @JvmField val BOOLEAN_SETTING_6: Preferences.Key<Boolean> = dockOverlayKey
    @JvmField val BOOLEAN_SETTING_7: Preferences.Key<Boolean> = desktopLockedKey
    @JvmField val BOOLEAN_SETTING_8: Preferences.Key<Boolean> = drawerLabelsKey
    @JvmField val BOOLEAN_SETTING_9: Preferences.Key<Boolean> = dockEnabledKey
    @JvmField val BOOLEAN_SETTING_10: Preferences.Key<Boolean> = drawerFoldersFirstKey
    /**
     * For example, index 11 is badgesKey, so setting switch 11 on stores true under
     * "notificationDots", and badgesKey reads that value back.
     */
    @JvmField val BOOLEAN_SETTING_11: Preferences.Key<Boolean> = badgesKey
    @JvmField val BOOLEAN_SETTING_12: Preferences.Key<Boolean> = dockAutoCloseKey
    @JvmField val BOOLEAN_SETTING_13: Preferences.Key<Boolean> = drawerTabsNoSwipeKey
    @JvmField val BOOLEAN_SETTING_14: Preferences.Key<Boolean> = drawerHideAllTabKey
    @JvmField val BOOLEAN_SETTING_15: Preferences.Key<Boolean> = dockLabelsKey
    @JvmField val BOOLEAN_SETTING_16: Preferences.Key<Boolean> = disableAnimationsKey
    @JvmField val BOOLEAN_SETTING_17: Preferences.Key<Boolean> = drawerRememberPositionKey
    /**
     * Index 18 stores under "pagedGridLoop", the drawer's loop switch, not the dock's (index 5).
     */
    @JvmField val BOOLEAN_SETTING_18: Preferences.Key<Boolean> = drawerInfiniteScrollKey
    @JvmField val BOOLEAN_SETTING_19: Preferences.Key<Boolean> = dockRememberPositionKey
    @JvmField val BOOLEAN_SETTING_20: Preferences.Key<Boolean> = drawerFastScrollerKey
    @JvmField val BOOLEAN_SETTING_21: Preferences.Key<Boolean> = drawerPullToSearchKey
    @JvmField val BOOLEAN_SETTING_22: Preferences.Key<Boolean> = drawerMatchDesktopKey
    @JvmField val BOOLEAN_SETTING_23: Preferences.Key<Boolean> = drawerSwipeIndicatorKey
    @JvmField val BOOLEAN_SETTING_24: Preferences.Key<Boolean> = drawerAutoKeyboardKey
    @JvmField val BOOLEAN_SETTING_25: Preferences.Key<Boolean> = dockBgPaddingKey
    @JvmField val BOOLEAN_SETTING_26: Preferences.Key<Boolean> = badgeCountsKey
    @JvmField val BOOLEAN_SETTING_27: Preferences.Key<Boolean> = drawerSwipeHapticKey
    @JvmField val BOOLEAN_SETTING_28: Preferences.Key<Boolean> = badgeOutlineKey
    /**
     * Index 29 is the highest alias; numbering past 29 finds no key in this object.
     */
    @JvmField val BOOLEAN_SETTING_29: Preferences.Key<Boolean> = drawerFrequentRowKey

    /**
     * Runs block on the calling thread until it completes and returns its result. Application
     * startup uses it so the settings are read before any activity is created.
     */
    @JvmStatic
    fun blockingAwait(block: suspend CoroutineScope.() -> Any?): Any? = runBlocking(block = block)

    /** The first value of flow that matches predicate. */
    @JvmStatic
    suspend fun <T> firstMatching(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(predicate)
}
