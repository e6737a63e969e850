package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.solsavel.launcher.data.LauncherPrefs
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The stored size class of the screen (ScreenSize name). */
private val screenSizeKey = stringPreferencesKey("screenSize")

/**
 * The launcher's settings repository: reads the settings out of the launcher's DataStore as
 * LauncherPrefs snapshots and writes single settings, the drawer groups, gesture bindings and
 * launch statistics back into it. Suspend functions for Kotlin callers; the functions taking a
 * Continuation are the same operations for hand-written state machines.
 */
class Repository : ResourceStore {
    constructor(context: Context) : super(context)

    constructor(context: Context, dataStore: DataStore<Preferences>) : super(context, dataStore)

    /** Reads and writes the LauncherPrefs mapping (saveDefaults). */
    companion object : RepositoryCompanion()

    /** The current settings; emits again whenever a stored setting changes. */
    val prefsFlow: Flow<LauncherPrefs> = dataStore.data
        .map { RepositoryCompanion.read(it) }
        .distinctUntilChanged()

    /** Same as prefsFlow. */
    val settings: Flow<LauncherPrefs>
        get() = prefsFlow

    /** Launch counts per app key, from the "key=count" entries of launchCountsKey. */
    val entriesFlow: Flow<Map<String, Int>> = dataStore.data
        .map { prefs ->
            val counts = LinkedHashMap<String, Int>()
            for (entry in prefs[LauncherUtils2.launchCountsKey] ?: emptySet()) {
                val count = entry.substringAfterLast('=').toIntOrNull() ?: continue
                counts[entry.substringBeforeLast('=')] = count
            }
            counts as Map<String, Int>
        }
        .distinctUntilChanged()

    /**
     * App keys of the recent launches, newest first, from the "key=timestamp" entries of
     * recentLaunchesKey.
     */
    val layoutFlow: Flow<List<String>> = dataStore.data
        .map { prefs ->
            (prefs[LauncherUtils2.recentLaunchesKey] ?: emptySet())
                .map { it.substringBeforeLast('=') to (it.substringAfterLast('=').toLongOrNull() ?: 0L) }
                .sortedByDescending { it.second }
                .map { it.first }
        }
        .distinctUntilChanged()

    /** The stored drawer groups; emits again whenever they change. Entries that don't parse are skipped. */
    fun observeFolders(): Flow<List<GroupEntry>> = dataStore.data
        .map { prefs -> (prefs[LauncherUtils2.drawerGroupsKey] ?: emptySet()).mapNotNull { GroupEntries.parse(it) } }
        .distinctUntilChanged()

    /** The time the icon cache was last cleared (0 if never); emits on each clearing. */
    val updatesFlow: Flow<Long> = dataStore.data
        .map { it[LauncherUtils2.iconCacheClearedKey] ?: 0L }
        .distinctUntilChanged()

    /** Stores one setting. */
    suspend fun <T> store(key: Preferences.Key<T>, value: T) {
        dataStore.edit { it[key] = value }
    }

    suspend fun <T> set(key: Preferences.Key<T>, value: T) = store(key, value)

    suspend fun <T> put(key: Preferences.Key<T>, value: T) = store(key, value)

    suspend fun <T> putValue(key: Preferences.Key<T>, value: T) = store(key, value)

    suspend fun <T> updateSetting(key: Preferences.Key<T>, value: T) = store(key, value)

    suspend fun <T> putSetting(key: Preferences.Key<T>, value: T) = store(key, value)

    suspend fun setBoolean(key: Preferences.Key<Boolean>, value: Boolean) = store(key, value)

    suspend fun putBoolean(key: Preferences.Key<Boolean>, value: Boolean) = store(key, value)

    /** store for a state machine: returns COROUTINE_SUSPENDED or Unit. */
    fun writeSetting(key: Preferences.Key<String>, value: String, completion: Continuation<*>): Any? =
        runSuspend(completion) { store(key, value) }

    /** store for a state machine: returns COROUTINE_SUSPENDED or Unit. */
    fun putString(key: Preferences.Key<String>, value: String, completion: Continuation<*>): Any? =
        runSuspend(completion) { store(key, value) }

    /** Stores the screen's size class; returns COROUTINE_SUSPENDED or Unit. */
    fun updateScreenSize(screenSize: ScreenSize, completion: Continuation<*>): Any? =
        runSuspend(completion) { store(screenSizeKey, screenSize.name) }

    /**
     * Replaces the binding of one gesture: every stored binding starting with "gesture:" is
     * dropped and binding is added.
     */
    suspend fun saveGesture(gesture: String, binding: String) {
        dataStore.edit { prefs ->
            val kept = (prefs[LauncherUtils2.gestureBindingsKey] ?: emptySet())
                .filterNot { it.startsWith("$gesture:") }
            prefs[LauncherUtils2.gestureBindingsKey] = kept.toSet() + binding
        }
    }

    /**
     * Adds a drawer group, or replaces the stored group with the same id; returns
     * COROUTINE_SUSPENDED or Unit.
     */
    fun saveEntry(entry: GroupEntry, completion: Continuation<*>): Any? =
        runSuspend(completion) { bulkUpdate(listOf(entry), emptySet()) }

    /**
     * Removes the drawer groups whose id is in removeIds and stores the groups of toCreate, each
     * replacing a stored group with the same id. Entries that don't parse are kept.
     */
    suspend fun bulkUpdate(toCreate: List<GroupEntry>, removeIds: Set<String>) {
        dataStore.edit { prefs ->
            val replaced = toCreate.map { it.id }.toSet()
            val kept = (prefs[LauncherUtils2.drawerGroupsKey] ?: emptySet()).filter { raw ->
                val id = GroupEntries.parse(raw)?.id
                id == null || (id !in removeIds && id !in replaced)
            }
            prefs[LauncherUtils2.drawerGroupsKey] = kept.toSet() + toCreate.map { GroupEntries.toJson(it) }
        }
    }

    /** Hides the app with this key from the drawer (hidden true) or shows it again: LauncherPrefs.hiddenApps. */
    suspend fun setAppFlag(appKey: String, hidden: Boolean) {
        val key = stringSetPreferencesKey("hiddenApps")
        dataStore.edit { prefs ->
            val apps = prefs[key] ?: emptySet()
            prefs[key] = if (hidden) apps + appKey else apps - appKey
        }
    }

    /** Smart folders turned on: the smart folders dismissed before may be offered again. */
    suspend fun applyEnabled() {
        dataStore.edit { prefs -> prefs.remove(LauncherUtils2.smartFoldersDismissedKey) }
    }

    /** Smart folders turned off: the drawer groups the launcher made itself are removed; groups made by hand stay. */
    suspend fun applyDisabled() {
        dataStore.edit { prefs ->
            val groups = prefs[LauncherUtils2.drawerGroupsKey] ?: emptySet()
            prefs[LauncherUtils2.drawerGroupsKey] = groups.filter { raw -> GroupEntries.parse(raw)?.autoCreated != true }.toSet()
        }
    }

    /** True until a layout model has been stored: the launcher has not set up its home yet. */
    suspend fun isFirstLaunch(): Boolean = dataStore.data.first()[LauncherUtils2.launcherModelKey] == null

    /** Whether the prompt to make this the home app was shown before. */
    suspend fun isHomePromptShown(): Boolean = dataStore.data.first()[LauncherUtils2.homePromptShownKey] ?: false

    /** Returns once the store has been read. */
    suspend fun awaitReady() {
        dataStore.data.first()
    }

    @Suppress("UNCHECKED_CAST")
    private fun runSuspend(completion: Continuation<*>, block: suspend () -> Unit): Any? =
        block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
