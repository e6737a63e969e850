/*
 * Holds the launcher's combined screen state and turns user actions into background coroutines on
 * viewModelScope. Five sources feed stateHolder: the layout model from dispatchers.modelFlow,
 * settings from repository.prefsFlow, and the local itemsState, countState and sizeState flows.
 * Most read methods take a synchronous snapshot through stateHolder.value. Write methods capture
 * the current prefs snapshot and launch a task object that does the work later. The shared icon
 * cache gets a listener when the view model is created and loses it in onCleared, and the one
 * system package callback lives only while at least one listener remains.
 */
package com.solsavel.launcher.ui

import android.app.Application
import android.content.pm.ShortcutInfo
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.solsavel.launcher.R
import com.solsavel.launcher.SupernovaApp
import com.solsavel.launcher.data.LauncherItem
import com.solsavel.launcher.data.LauncherModel
import com.solsavel.launcher.data.LauncherPrefs
import com.solsavel.launcher.data.copy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AddItemsTransform
import unnamed.AppLookupTask
import unnamed.AppsChangedCallback
import unnamed.ComparatorAdapter
import unnamed.LaunchableApp
import unnamed.ContainerType
import unnamed.ContainerType2
import unnamed.DefaultLayoutTask
import unnamed.BadgeMode
import unnamed.SortMode
import unnamed.GroupEntry
import unnamed.GroupInfo
import unnamed.GroupSelector
import unnamed.IconCache
import unnamed.ItemOrderComparator
import unnamed.ItemType
import unnamed.LauncherState
import unnamed.LauncherStateCombiner
import unnamed.LoadGroupsTask
import unnamed.MoveItemsTask
import unnamed.NightModeHelper
import unnamed.PaletteRole
import unnamed.PaletteStyle
import unnamed.PendingWidget
import unnamed.PlaceItemTask
import unnamed.PlaceShortcutTask
import unnamed.TextActionCoroutine
import unnamed.RenameGroupTask
import unnamed.Repository
import unnamed.RunTask
import unnamed.SaveLabelConfigTask
import unnamed.LayoutBackupManager
import unnamed.SearchCallback
import unnamed.SizeType
import unnamed.SortComparator
import unnamed.StartupTask
import unnamed.StateCollectorTask
import unnamed.UpdateSettingTask
import unnamed.UsageComparator
import unnamed.createPalette
import unnamed.findFreeCell
import unnamed.searchBarConfigKey
import unnamed.Database
import unnamed.BackupStats
import java.util.Locale
import kotlinx.coroutines.sync.Mutex

/**
 * dispatchers owns the layout model (modelFlow, updateModel, applyPrefs, save), repository owns
 * the settings flow and setting updates, and launcherRegistry is the icon cache whose listeners
 * and system callback are shared across view models.
 */
class LauncherViewModel(
    application: Application,
    @JvmField val dispatchers: LayoutBackupManager,
    @JvmField val repository: Repository,
    @JvmField val launcherRegistry: IconCache
) : AndroidViewModel(application) {

    /**
     * The constructor the default view model factory calls: the stores and the icon cache come
     * from the app container (Database), shared by every view model of the process.
     */
    constructor(application: Application) : this(
        application,
        ((application as SupernovaApp).appContainer.value as Database).layoutBackupManager.value as LayoutBackupManager,
        (application.appContainer.value as Database).resourceStore.value as Repository,
        (application.appContainer.value as Database).iconCache.value as IconCache
    )

    var alpha: Float = 0f
    @JvmField var icon: Bitmap? = null
    @JvmField var pendingWidget: PendingWidget? = null
    var query: String? = null
    var lastQuery: String? = null
    var label: String? = null
    var pendingDialog: BadgeMode? = null
    var searchEnabled: Boolean? = null
    var selectedKey: String? = null
    var loading: Boolean = false
    var visible: Boolean = false
    var dirty: Boolean = false
    @Volatile var running = false
    /** Set once the folder load of a layout with items has been started (LauncherStateHandler). */
    @JvmField var loadStarted: Boolean = false
    /** The icon cache (same as launcherRegistry), under the names other callers use. */
    @JvmField val iconCache: IconCache = launcherRegistry
    @JvmField val iconProvider: IconCache = launcherRegistry
    /** The settings repository (same as repository). */
    @JvmField val prefsRepository: Repository = repository
    /** Set once the first settings have been applied (see PrefsUpdateContinuation). */
    var prefsLoaded: Boolean = false
    /** Completes once both the settings and the app overrides have arrived for the first time. */
    val initialLoad = CompletableDeferred<Unit>()

    /**
     * The installed launchable activities; loadDockAndFolders replaces the whole list with the
     * icon cache's full activity list.
     */
    val itemsState = MutableStateFlow<List<LaunchableApp>>(emptyList())
    val countState = MutableStateFlow(0)
    /**
     * Launch counts keyed by appKey; an app missing from the map counts as 0, and getTopApps
     * treats only counts above 0 as used.
     */
    @JvmField var usageCounts: Map<String, Int> = emptyMap()
    /**
     * A stored launch order as appKey strings; getTopApps prefers it over usage counts and drops
     * keys that match no visible app.
     */
    var order: List<String> = emptyList()
    val pageState = MutableStateFlow(0)

    /**
     * Read-only view of pageState, so outside callers can observe the page but cannot set it.
     */
    val pageIndexState: StateFlow<Int> = pageState
    /**
     * Starts at 0 and goes to 1 once, through the compareAndSet in loadDockAndFolders; later calls
     * leave it at 1.
     */
    val sizeState = MutableStateFlow(0)
    /**
     * No replay and one buffered slot with DROP_OLDEST, so tryEmit never fails and a slow
     * collector sees only the newest value.
     */
    val events = MutableSharedFlow<Boolean>(0, 1, BufferOverflow.DROP_OLDEST)

    /**
     * combine emits nothing until all five sources have emitted once. Until then, and for any read
     * before that point, value is the empty default LauncherState given to stateIn. Eagerly starts
     * collecting at construction, so synchronous readers see live data as soon as all sources have
     * produced a value.
     */
    @JvmField val stateHolder: StateFlow<LauncherState> = combine(
        dispatchers.modelFlow,
        repository.prefsFlow,
        itemsState,
        countState,
        sizeState,
        LauncherStateCombiner(6, null)
    ).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        LauncherState(LauncherModel(), LauncherPrefs(), emptyList(), 0, 0, false, false)
    )

    val lock = Mutex()

    /**
     * Property initializers and init blocks run in declaration order, so stateHolder already
     * exists when these collectors start. Launch order does not fix completion order.
     */
    init {
        // Only this first collector runs on Dispatchers.Default; the others use viewModelScope's
        // main-thread dispatcher.
        viewModelScope.launch(Dispatchers.Default, block = StateCollectorTask(this, null, 1))
        viewModelScope.launch(block = StateCollectorTask(this, null, 2))
        viewModelScope.launch(block = StateCollectorTask(this, null, 3))
        viewModelScope.launch(block = StateCollectorTask(this, null, 4))
        viewModelScope.launch(block = StateCollectorTask(this, null, 5))
        viewModelScope.launch(block = StartupTask(this, null, 1))
        viewModelScope.launch(block = StateCollectorTask(this, null, 6))
    }

    /**
     * This must be initialized above the init block that adds it; if it were declared below, null
     * would be added to the listeners.
     */
    val launcherCallback = SearchCallback(this, 0)

    init {
        launcherRegistry.listeners.add(launcherCallback)
        // The system callback is shared by all listeners and registered only once.
        if (launcherRegistry.callback == null) {
            val callback = AppsChangedCallback(launcherRegistry)
            launcherRegistry.callback = callback
            // The Handler on the main looper makes the system deliver package-change callbacks on
            // the main thread.
            launcherRegistry.launcherApps.registerCallback(callback, Handler(Looper.getMainLooper()))
        }
        viewModelScope.launch(block = StartupTask(this, null, 2))
        viewModelScope.launch(block = StartupTask(this, null, 0))
    }

    /**
     * Returns right away. The prefs snapshot is read now, so the task uses the grid settings in
     * force at drop time even if prefs change before it runs.
     */
    fun placeItem(
        app: LaunchableApp,
        page: Int,
        cellX: Int,
        cellY: Int,
        dropX: Float? = null,
        dropY: Float? = null,
        extras: List<Any?> = emptyList(),
        animate: Boolean = true,
        sourceKey: String? = null
    ) {
        val b = stateHolder.value.prefs
        viewModelScope.launch(
            block = PlaceItemTask(this, app, page, cellX, cellY, b, dropX, dropY, extras, animate, sourceKey, null)
        )
    }

    /**
     * Works like placeItem but also carries the shortcut id, label and icon URI. iconUri has no
     * default, so a positional caller must also pass dropX and dropY before it.
     */
    fun placeShortcut(
        app: LaunchableApp,
        shortcutId: String,
        shortcutLabel: String,
        page: Int,
        cellX: Int,
        cellY: Int,
        dropX: Float? = null,
        dropY: Float? = null,
        iconUri: String?,
        extras: List<Any?> = emptyList(),
        animate: Boolean = true,
        sourceKey: String? = null
    ) {
        val b = stateHolder.value.prefs
        viewModelScope.launch(
            block = PlaceShortcutTask(
                this, app, shortcutId, shortcutLabel, page, cellX, cellY, b, dropX, dropY, iconUri, extras,
                animate, sourceKey, null
            )
        )
    }

    /**
     * Same flow as placeItem, except PlaceItemTask receives the widget's component name string
     * where placeItem passes a LaunchableApp.
     */
    fun placeWidget(
        componentName: String,
        page: Int,
        cellX: Int,
        cellY: Int,
        dropX: Float? = null,
        dropY: Float? = null,
        extras: List<Any?> = emptyList(),
        animate: Boolean = true,
        sourceKey: String? = null
    ) {
        val b = stateHolder.value.prefs
        viewModelScope.launch(
            block = PlaceItemTask(this, componentName, page, cellX, cellY, b, dropX, dropY, extras, animate, sourceKey, null)
        )
    }

    /**
     * Suspends for the latest settings. Only when the desktop placement is "NONE" is the desktop
     * half reset to defaults, with the drawer half kept; for any other placement nothing is
     * written.
     */
    suspend fun refreshSearchBar() {
        val config = SearchBarConfig.parse(repository.prefsFlow.first().searchBarConfig)
        if (config.desktop.placement == "NONE") {
            val empty = SearchBarConfig(SearchBarConfig.defaults.desktop, config.drawer).toJsonString()
            repository.updateSetting(searchBarConfigKey, empty)
        }
    }

    /**
     * Example: if order is ["0/a/A", "0/x/X"] and only a is visible, the result is [a]. If no
     * stored key matches, it falls back to usage, and with no counts above 0 the result is empty.
     * A negative limit makes take throw IllegalArgumentException.
     */
    fun getTopApps(limit: Int): List<LaunchableApp> {
        val apps = getVisibleApps()
        // A stored launch order takes priority over usage ranking.
        if (order.isNotEmpty()) {
            val byKey = apps.associateBy { app -> appKey(app) }
            val ordered = ArrayList<LaunchableApp>()
            for (key in order) {
                val app = byKey[key]
                if (app != null) {
                    ordered.add(app)
                }
            }
            if (ordered.isNotEmpty()) {
                return ordered.take(limit)
            }
        }
        val used = apps.filter { app -> (usageCounts[appKey(app)] ?: 0) > 0 }
        return used.sortedWith(UsageComparator(this, 0)).take(limit)
    }

    /**
     * Loads the groups on Dispatchers.Default, then makes one bulkUpdate call. With splitLarge, a
     * group of 5 app keys is removed and a group of 4 is kept; without it, every group is passed
     * for creation.
     */
    suspend fun rebuildFolders(splitLarge: Boolean) {
        val groups: List<GroupEntry> = withContext(Dispatchers.Default, LoadGroupsTask(this, null))
        val toCreate = ArrayList<GroupEntry>()
        val toRemove = ArrayList<GroupEntry>()
        for (group in groups) {
            if (splitLarge && group.appKeys.size > 4) {
                toRemove += group
            } else {
                toCreate += group
            }
        }

        // The LinkedHashSet drops duplicate ids while keeping their first-seen order.
        val removeIds = LinkedHashSet<String>()
        for (group in toRemove) {
            removeIds.add(group.id)
        }
        repository.bulkUpdate(toCreate, removeIds)
    }

    /**
     * Example: "  Work|Home " becomes "Work/Home". It returns the current id when the cleaned name
     * is empty or unchanged, null when any stored group (tab or folder) already has that id, and
     * otherwise the new label. That label is returned before the launched rename finishes.
     */
    fun renameFolder(group: GroupEntry, name: String): String? {
        val current = group.id
        val newLabel = name.trim().replace('|', '/')
        if (newLabel.isEmpty() || newLabel == current) return current

        val nameTaken = loadFolderConfigs().any { config ->
            config.id == newLabel
        }
        if (nameTaken) return null

        viewModelScope.launch(block = RenameGroupTask(this, group, newLabel, null, 0))
        return newLabel
    }

    /**
     * Picks a tier from smallestScreenWidthDp: 840 and up is LARGE, 600 to 839 is MEDIUM, below
     * that SMALL, so 720 gives MEDIUM. The other fields come from a fresh LauncherPrefs rather
     * than the current settings, and the search bar config is reset to its defaults.
     */
    suspend fun applyScreenSizeDefaults() {
        val prefs = repository.prefsFlow.first()
        val svw = getApplication<Application>().resources.configuration.smallestScreenWidthDp

        val tier = when {
            svw >= 840 -> SizeType.LARGE
            svw >= 600 -> SizeType.MEDIUM
            else -> SizeType.SMALL
        }

        // The tier's single icon scale is copied into all four scale fields: home, dock, drawer
        // and folder.
        val defaults = LauncherPrefs().copy(
            rows = tier.rows,
            columns = tier.columns,
            dockSize = tier.dockSize,
            iconScale = tier.iconScale,
            dockIconScale = tier.iconScale,
            drawerIconScale = tier.iconScale,
            folderIconScale = tier.iconScale
        )

        val updated = defaults.copy(
            searchBarConfig = SearchBarConfig.defaults.toJsonString()
        )

        // Receives both the settings read above and the new defaults.
        dispatchers.applyPrefs(prefs, updated)
    }

    /**
     * Loads icons in two passes. The first pass covers only items the first screen shows: the
     * dock, the default workspace page, and the contents of folders found there. The full activity
     * list and its icons follow.
     */
    suspend fun loadDockAndFolders() {
        val registry = launcherRegistry
        val model = dispatchers.modelFlow.first()
        val dockedOrOnDefaultPage = model.items.filter {
            // && binds tighter than ||, so dock items count from any page, while workspace items
            // must be on model.defaultPage.
            it.container == ContainerType.DOCK ||
                it.container == ContainerType.WORKSPACE && it.page == model.defaultPage
        }
        val appsDir = dockedOrOnDefaultPage.filter { it.itemType == ItemType.FOLDER }
        val folderIds = appsDir.map { it.id }.toSet()
        val folderContents = model.items.filter {
            it.container == ContainerType.FOLDER && folderIds.contains(it.folderId)
        }

        // Items without both a package and a class name are skipped. A missing label becomes "",
        // and the install time is 0.
        val appIds = (dockedOrOnDefaultPage + folderContents).mapNotNull { item ->
            val pkg = item.packageName
            val cls = item.className
            if (pkg != null && cls != null) {
                LaunchableApp(pkg, cls, item.label ?: "", item.userSerial, 0L, false)
            } else null
        }
        registry.loadIcons(appIds)

        sizeState.compareAndSet(0, 1)

        @Suppress("UNCHECKED_CAST")
        val apps = launcherRegistry.getAllActivities() as List<LaunchableApp>
        itemsState.value = apps
        launcherRegistry.loadIcons(apps)
    }

    /**
     * Runs only on a first launch whose layout model is still empty. A second call after items
     * were added returns at the model check.
     */
    suspend fun runStartupSync() {
        if (!repository.isFirstLaunch()) return
        if (dispatchers.modelFlow.first().items.isNotEmpty()) return

        val prefs = repository.prefsFlow.first()
        // The default layout is built off the main thread, and updateModel is called only when it
        // produced at least one item.
        val items: List<Any?> = withContext(Dispatchers.Default, DefaultLayoutTask(this, prefs, null, 1))
        if (items.isNotEmpty()) {
            dispatchers.updateModel(AddItemsTransform(items, 6))
        }
        refreshSearchBar()
        if (prefs.autoOrganizeFolders) {
            // With autoOrganizeFolders on, groups with more than 4 app keys are removed.
            rebuildFolders(true)
        }
    }

    /**
     * Runs the query handler through launchInScope, so it is cancelled together with
     * viewModelScope.
     */
    fun onQueryChanged(query: String) {
        launchInScope(TextActionCoroutine(this, query, null, 9))
    }

    @Suppress("UNCHECKED_CAST")
    fun searchApps(query: String, limit: Long): List<ShortcutInfo> = launcherRegistry.getShortcuts(query, limit) as List<ShortcutInfo>

    /**
     * Reads the sort mode from the current drawerSort setting. ALPHA and REVERSE go through the
     * lowercase label sort; RECENT and FREQUENT use comparators.
     */
    fun sortApps(list: ArrayList<LaunchableApp>): List<LaunchableApp> {
        return when (SortMode.fromOrder(stateHolder.value.prefs.drawerSort)) {
            SortMode.ALPHA -> sortByLabel(list, false)
            SortMode.REVERSE -> {
                val sorted = sortByLabel(list, true)
                sorted
            }
            SortMode.RECENT -> list.sortedWith(SortComparator(16))
            SortMode.FREQUENT -> {
                val byUsage = UsageComparator(this, 1)
                list.sortedWith(ComparatorAdapter(byUsage, 1))
            }
        }
    }

    /**
     * Returns (neutral, primary). In a dark theme they are tones 20 and 80; in a light theme, 90
     * and 40. The app's accent colour is passed to createPalette along with the custom colour.
     */
    fun buildColorScheme(prefs: LauncherPrefs): Pair<Int, Int> {
        val style = PaletteStyle.fromName(prefs.paletteStyle)
        val context = getApplication<Application>()
        val base = createPalette(context, style, prefs.customColor, context.getColor(R.color.accent))
        val darkTheme = isDarkTheme(prefs)
        val neutral = base.tone(PaletteRole.NEUTRAL, if (darkTheme) 20 else 90)
        val primary = base.tone(PaletteRole.PRIMARY, if (darkTheme) 80 else 40)
        return Pair(neutral, primary)
    }

    /**
     * Joins eight values with '|' in a fixed order: themed icons, wallpaper colours, palette
     * style, custom colour, preferred theme, adaptive icon type, the resolved dark mode and themed
     * icon autogen. A change to any of these changes the string; other settings do not.
     */
    fun buildPrefsKey(prefs: LauncherPrefs): String {
        val darkTheme = isDarkTheme(prefs)
        val label = prefs.themedIcons
        val secondaryLabel = prefs.wallpaperColors
        val badge = prefs.paletteStyle
        val notDecorative = prefs.customColor
        val preferredTheme = prefs.preferredTheme
        val adaptiveIconType = prefs.adaptiveIconType
        val builder = StringBuilder()
        builder.append(label)
        builder.append("|")
        builder.append(secondaryLabel)
        builder.append("|")
        builder.append(badge)
        builder.append("|")
        builder.append(notDecorative)
        builder.append("|")
        builder.append(preferredTheme)
        builder.append("|")
        builder.append(adaptiveIconType)
        builder.append("|")
        builder.append(darkTheme)
        builder.append("|")
        builder.append(prefs.themedIconsAutogen)
        return builder.toString()
    }

    /**
     * Parses the label config from the current prefs snapshot and passes the target's current
     * override to transform. Only that target's section is replaced before the config is saved by
     * a launched task.
     */
    fun updateLabelOverride(target: ContainerType2, transform: (LabelOverride) -> LabelOverride) {
        val b = stateHolder.value.prefs
        var config = LabelConfig.parse(b.labelConfig)
        val override = transform(config.overrideFor(target))
        config = when (target) {
            ContainerType2.DESKTOP -> config
            ContainerType2.DOCK -> LabelConfig(override, config.drawer, config.folder)
            ContainerType2.DRAWER -> LabelConfig(config.dock, override, config.folder)
            ContainerType2.FOLDER -> LabelConfig(config.dock, config.drawer, override)
        }
        viewModelScope.launch(block = SaveLabelConfigTask(this, config, null, 4))
    }

    /**
     * First removes hidden apps by appKey, then applies label overrides, then sorts by the drawer
     * sort mode.
     */
    fun getVisibleApps(): List<LaunchableApp> {
        val hidden = stateHolder.value.prefs.hiddenApps
        val apps = stateHolder.value.apps
        return sortApps(applyOverrides(apps.filter { app -> appKey(app) !in hidden }))
    }

    /**
     * Keeps the input order. An app with an override becomes a new LaunchableApp, whose label
     * falls back to the original when customLabel is null and whose hide-label flag comes from the
     * override. Apps without an override are added as the same instance.
     */
    fun applyOverrides(list: List<LaunchableApp>): ArrayList<LaunchableApp> {
        val overrides = stateHolder.value.model.appOverrides
        val y = ArrayList<LaunchableApp>(list.size)
        for (app in list) {
            val override = overrides[appKey(app)]
            if (override != null) {
                y.add(
                    LaunchableApp(
                        app.packageName,
                        app.className,
                        override.customLabel ?: app.label,
                        app.userSerial,
                        app.installTime,
                        override.hideLabel
                    )
                )
            } else {
                y.add(app)
            }
        }
        return y
    }

    /**
     * Only the last view model to leave unregisters the system callback. It clears the field so
     * the next view model registers a fresh one.
     */
    override fun onCleared() {
        val registry = launcherRegistry
        val listeners = registry.listeners
        listeners.remove(launcherCallback)
        if (!listeners.isEmpty()) {
            return
        }
        // Last listener gone: stop receiving package changes.
        val callback = registry.callback
        if (callback != null) {
            registry.launcherApps.unregisterCallback(callback)
        }
        registry.callback = null
    }

    /**
     * Snapshots prefs now and hands the folder name, items and drop position to a launched
     * MoveItemsTask.
     */
    fun moveItem(
        folderName: String,
        items: List<Any?>,
        page: Int,
        cellX: Int,
        cellY: Int,
        dropX: Float?,
        dropY: Float?,
        extras: List<Any?>
    ) {
        val b = stateHolder.value.prefs
        viewModelScope.launch(
            block = MoveItemsTask(this, folderName, items, page, cellX, cellY, b, dropX, dropY, extras, null)
        )
    }

    /**
     * A null group returns every visible app; otherwise it keeps the apps whose appKey appears in
     * the group's keys.
     */
    fun getAppsInFolder(group: GroupEntry?): List<LaunchableApp> {
        val all = getVisibleApps()
        if (group == null) return all
        return all.filter { app -> appKey(app) in group.appKeys }
    }

    /**
     * Only dock items from the current model snapshot, ordered by ItemOrderComparator.
     */
    fun getDockItems(): List<LauncherItem> {
        val dock = stateHolder.value.model.items
        val byContainer = dock.filter { item -> item.container == ContainerType.DOCK }
        return byContainer.sortedWith(ItemOrderComparator(6))
    }

    fun getFolders(): ArrayList<GroupEntry> {
        return loadFolderConfigs().filterTo(ArrayList()) { config ->
            config.kind == GroupInfo.FOLDER
        }
    }

    /**
     * Entries that GroupEntry.parse cannot read are dropped. The rest are sorted by the first
     * selector, with ties broken by the second.
     */
    fun loadFolderConfigs(): List<GroupEntry> {
        val folders = stateHolder.value.prefs.groups
        val parsed = folders.mapNotNull { entry -> GroupEntry.parse(entry) }
        return parsed.sortedWith(compareBy(GroupSelector(9), GroupSelector(10)))
    }

    fun getTabs(): ArrayList<GroupEntry> {
        return loadFolderConfigs().filterTo(ArrayList()) { config ->
            config.kind == GroupInfo.TAB
        }
    }

    fun updateSetting(key: String, transform: (Any?) -> Any?) {
        viewModelScope.launch(block = UpdateSettingTask(this, key, transform, null, 4))
    }

    /**
     * Hands the current prefs snapshot to dispatchers.save and returns whatever it returns.
     */
    suspend fun savePrefs(): Any? {
        val b = stateHolder.value.prefs
        return dispatchers.save(b)
    }

    /**
     * The six-argument call resolves to the imported top-level findFreeCell, not to the
     * three-argument member below, so there is no recursion. It uses the grid's current columns
     * and rows.
     */
    fun getCellSize(page: Int, spanX: Int, spanY: Int): Pair<Int, Int>? {
        val homeState = stateHolder.value
        val model = homeState.model
        val prefs = homeState.prefs
        return findFreeCell(model, page, spanX, spanY, prefs.columns, prefs.rows)
    }

    /** Same as getCellSize. */
    fun findFreeCell(page: Int, spanX: Int, spanY: Int): Pair<Int, Int>? = getCellSize(page, spanX, spanY)

    /**
     * Children of one folder from the current model snapshot; an unknown folderId gives an empty
     * list.
     */
    fun getFolderItems(folderId: String): List<LauncherItem> {
        val groupedItems = stateHolder.value.model.items
        val folderChildren = groupedItems.filter { item ->
            item.container == ContainerType.FOLDER && item.folderId == folderId
        }
        return folderChildren.sortedWith(SortComparator(15))
    }

    /**
     * Suspends until modelFlow has a value, so it can be accurate before stateHolder has left its
     * default.
     */
    suspend fun hasItems(): Boolean {
        return dispatchers.modelFlow.first().items.isNotEmpty()
    }

    /**
     * True when any app in the current list has a userSerial other than 0.
     */
    fun hasWorkApps(): Boolean {
        val lastInstalls = stateHolder.value.apps
        return lastInstalls.any { it.userSerial != 0L }
    }

    /**
     * The lookup runs on Dispatchers.IO, and the caller suspends until it returns.
     */
    suspend fun queryAppsAsync(query: String): BackupStats {
        return withContext(Dispatchers.IO, AppLookupTask(this, query, null))
    }

    /**
     * A resolved night mode of 1 forces light and 2 forces dark. Anything else follows the system:
     * uiMode masked with 0x30 (UI_MODE_NIGHT_MASK) equals 32 (UI_MODE_NIGHT_YES) in night mode.
     */
    fun isDarkTheme(prefs: LauncherPrefs): Boolean {
        val walker = getApplication<Application>().applicationContext
        val context = NightModeHelper.resolveNightMode(prefs, null)
        if (context == 1) return false
        if (context == 2) return true
        val uiMode = walker.resources.configuration.uiMode
        return uiMode and 0x30 == 32
    }

    /**
     * An explicit hidden flag always wins. When it is null, tabs are shown, and folders are shown
     * only while foldersAsTabs is on.
     */
    fun isTabVisible(group: GroupEntry): Boolean {
        return when (group.hidden) {
            true -> false
            false -> true
            null -> when (group.kind) {
                GroupInfo.FOLDER -> {
                    val home = stateHolder.value.prefs
                    home.foldersAsTabs
                }
                GroupInfo.TAB -> true
            }
        }
    }

    fun getStateHolder(): StateFlow<LauncherState> = stateHolder

    fun getRepository(): Repository = repository

    fun getLauncherRegistry(): IconCache = launcherRegistry

    fun getDispatchers(): LayoutBackupManager = dispatchers

    fun getUsageCounts(): Map<String, Int> = usageCounts

    /** Same as moveItem: a new desktop folder named folderName holding items. */
    fun addFolder(
        folderName: String,
        items: List<Any?>,
        page: Int,
        cellX: Int,
        cellY: Int,
        dropX: Float?,
        dropY: Float?,
        extras: List<Any?>
    ) = moveItem(folderName, items, page, cellX, cellY, dropX, dropY, extras)

    /** Same as launchInScope. */
    fun launch(block: suspend () -> Unit) = launchInScope(block)

    /** The pinned shortcuts of an app (same as searchApps). */
    fun getShortcuts(packageName: String, userSerial: Long): List<ShortcutInfo> = searchApps(packageName, userSerial)

    /** The visible apps of a group (same as getAppsInFolder). */
    fun getItemsFor(group: GroupEntry?): List<LaunchableApp> = getAppsInFolder(group)

    /** The drawer tabs (same as getTabs). */
    fun groups(): ArrayList<GroupEntry> = getTabs()

    /** Every stored app group, tabs and folders (same as loadFolderConfigs). */
    fun getGroups(): List<GroupEntry> = loadFolderConfigs()

    /** The icon background colours (same as buildColorScheme). */
    fun iconBackgroundColors(prefs: LauncherPrefs): Pair<Int, Int> = buildColorScheme(prefs)

    /** Whether the device has a second user profile (a work profile) besides the main one. */
    fun hasWorkProfile(): Boolean = launcherRegistry.userManager.userProfiles.size > 1

    /**
     * Every block runs inside viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun launchInScope(block: suspend () -> Unit) {
        viewModelScope.launch(block = RunTask(block, null, 4))
    }

    /**
     * Returns null when dispatchers has no model. Otherwise it collects widget ids from layout
     * items, feed cards and the prefs widgetId, where 0 means none. Example: items with 5 and 7, a
     * card with 7 and widgetId 0 give {5, 7}.
     */
    suspend fun collectItemIds(): Set<Int>? {
        if (!dispatchers.hasModel()) return null

        val model = dispatchers.modelFlow.first()
        val prefs = repository.prefsFlow.first()
        val widgetWidget = prefs.widgetId
        val ids = ArrayList<Int>()

        for (item in model.items) {
            item.appWidgetId?.let { ids.add(it) }
        }

        val cardIds = ArrayList<Int>()
        for (card in model.feedCards) {
            card.appWidgetId?.let { cardIds.add(it) }
        }

        val extra: Int? = if (widgetWidget != 0) widgetWidget else null
        return (ids + cardIds + (if (extra != null) listOf(extra) else emptyList())).toSet()
    }

    companion object {

        /**
         * Lowercases each label once with Locale.ROOT, so the order does not depend on the device
         * language. It sorts the pairs and returns a new list without changing the input.
         */
        @JvmStatic
        fun sortByLabel(list: ArrayList<LaunchableApp>, reverse: Boolean): ArrayList<LaunchableApp> {
            val keyed = list.map { app -> Pair(app.label.lowercase(Locale.ROOT), app) }
            val sorted = if (reverse) {
                keyed.sortedWith(SortComparator(14))
            } else {
                keyed.sortedWith(ItemOrderComparator(5))
            }
            return sorted.mapTo(ArrayList(sorted.size)) { it.second }
        }

        /**
         * placeShortcut for Java callers, in the shape of its default-arguments form: null
         * extras means none; the shortcut may join a folder it is dropped on. mask is not used.
         */
        @JvmStatic
        fun placeItemAt(
            viewModel: LauncherViewModel,
            app: LaunchableApp,
            shortcutId: String,
            shortcutLabel: String,
            page: Int,
            cellX: Int,
            cellY: Int,
            dropX: Float?,
            dropY: Float?,
            iconUri: String?,
            extras: List<Any?>?,
            sourceKey: String?,
            @Suppress("UNUSED_PARAMETER") mask: Int
        ) = viewModel.placeShortcut(
            app, shortcutId, shortcutLabel, page, cellX, cellY, dropX, dropY, iconUri, extras ?: emptyList(), true,
            sourceKey
        )

        /** Same as appKey: overrides are keyed like everything else. */
        @JvmStatic
        fun overrideKey(app: LaunchableApp): String = appKey(app)

        /**
         * Example: userSerial 0, package "a.b" and class "a.b.Main" give "0/a.b/a.b.Main". The
         * serial keeps the same app in two profiles apart. Hidden apps, overrides, usage counts,
         * order and group membership all match on this string.
         */
        @JvmStatic
        fun appKey(app: LaunchableApp): String {
            return app.userSerial.toString() + "/" + app.packageName + "/" + app.className
        }
    }
}
