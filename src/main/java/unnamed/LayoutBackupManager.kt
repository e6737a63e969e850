/*
 * Keeps the launcher layout model as JSON text in a preferences DataStore, and exposes it as a
 * flow while also writing it back through a single editing path. Every write to the model goes
 * through edit or a locked store.edit, both guarded by one Mutex shared by all instances in the
 * process, so read-transform-write steps don't interleave. Restores and preference changes first
 * write a timestamped JSON backup of the current layout and fail with an error if that backup
 * can't be saved. The companion holds pure helpers that rebuild item lists for folders, lookups
 * and index shifts.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.edit
import com.solsavel.launcher.data.BackupPayload
import com.solsavel.launcher.data.LauncherItem
import com.solsavel.launcher.data.LauncherModel
import com.solsavel.launcher.data.LauncherPrefs
import com.solsavel.launcher.data.copy
import com.solsavel.launcher.data.newLauncherItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import java.io.File
import java.util.UUID

class LayoutBackupManager(@JvmField val context: Context) {
    /**
     * Fields the model classes don't know are skipped instead of failing the decode.
     */
    val json = Json { ignoreUnknownKeys = true }

    private val store get() = context.launcherDataStore

    /**
     * The serial number of this user (the main profile), read once: widgets belong to it
     * (LauncherItemPruner).
     */
    @JvmField
    val lazyModel: Lazy<Long> = lazy {
        // Falls back to 0 when the UserManager service isn't available.
        context.getSystemService(android.os.UserManager::class.java)
            ?.getSerialNumberForUser(android.os.Process.myUserHandle()) ?: 0L
    }

    /**
     * A stored value that fails to decode shows up here as an empty LauncherModel, while edit
     * leaves that stored text untouched. Decoding and the fallback file write run on
     * Dispatchers.IO.
     */
    val modelFlow: Flow<LauncherModel> = store.data
        .map { prefs -> decodeModel(prefs[launcherModelKey]) ?: LauncherModel() }
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)

    /**
     * Conflated, so a slow collector skips intermediate models and receives only the latest one.
     */
    val layoutUpdates: Flow<LauncherModel> by lazy { modelFlow.conflate() }

    private fun decodeModel(raw: String?): LauncherModel? {
        // No stored value yet counts as an empty layout, not as a failure.
        if (raw == null) {
            return LauncherModel()
        }
        val result = runCatching { json.decodeFromString(LauncherModel.serializer(), raw) }
        val error = result.exceptionOrNull()
        if (error != null) {
            Log.w("Supernova", "Launcher model doesn't decode; leaving it untouched", error)
            // Keep a copy of the undecodable model so it isn't lost.
            try {
                val file = File(context.filesDir, "unreadable_model.json")
                // This runs on every store emission that fails to decode, so the file is rewritten
                // only when its text differs from the current raw value. Any I/O error here is
                // ignored so that decoding still returns null.
                if (!file.exists() || file.readText() != raw) {
                    file.writeText(raw)
                }
            } catch (_: Throwable) {
            }
        }
        // Null here means the text didn't decode, and callers such as edit treat that as "don't
        // touch the store".
        return result.getOrNull()?.let { applyCurrentVersion(it) }
    }

    suspend fun serializeBackup(prefs: LauncherPrefs): String {
        // Uses the current flow value, so an undecodable stored model is backed up as an empty
        // one.
        val model = modelFlow.first()
        val payload = BackupPayload(System.currentTimeMillis(), model, prefs)
        return json.encodeToString(BackupPayload.serializer(), payload)
    }

    fun autoBackupDir(): File = File(context.filesDir, "auto_backups")

    suspend fun restoreBackup(
        raw: String,
        currentPrefs: LauncherPrefs,
        isAvailablePackage: (packageName: String, userSerial: Long) -> Boolean
    ): BackupStats {
        // A malformed backup throws here, before any backup is written or the store is changed.
        val payload = json.decodeFromString(BackupPayload.serializer(), raw)
        val model = applyCurrentVersion(payload.model)
        // Only APP and SHORTCUT items with a package name are checked, and their ids are dropped
        // below. Folders, widgets and items without a package are always kept at this step.
        val missingAppIds = model.items.filter { item ->
            item.itemType in setOf(ItemType.APP, ItemType.SHORTCUT) &&
                item.packageName != null &&
                !isAvailablePackage(item.packageName, item.userSerial)
        }.map { it.id }.toSet()
        val cleanModel = cleanBackupModel(
            model = model,
            missingAppIds = missingAppIds
        )
        // The current layout is saved before anything is overwritten, so a failed restore can be
        // undone from auto_backups.
        if (!saveBackup(currentPrefs)) {
            error("couldn't save a backup of the current layout first")
        }
        backupMutex.withLock {
            store.edit { prefs ->
                prefs[launcherModelKey] = json.encodeToString(LauncherModel.serializer(), cleanModel)
                writeLauncherPrefs(prefs, payload.prefs)
            }
        }
        // Counts every kept widget item, plus the feed cards that had a widget id in the decoded
        // backup.
        val widgetIdsCleared = (
            cleanModel.items.count { it.itemType == ItemType.WIDGET } +
            model.feedCards.count { it.appWidgetId != null }
        )
        return BackupStats(
            cleanModel.items.size,
            missingAppIds.size,
            widgetIdsCleared
        )
    }

    private fun cleanBackupModel(
        model: LauncherModel,
        missingAppIds: Set<String>
    ): LauncherModel {
        // For example, if a folder's only child is a missing app, the app is removed first and
        // then the folder is removed because nothing points to it anymore. This is a single pass
        // over the filtered list.
        val itemsAfterApps = model.items.filter { it.id !in missingAppIds }

        val emptyFolderIds = itemsAfterApps.filter { folder ->
            folder.itemType == ItemType.FOLDER &&
                itemsAfterApps.none { it.folderId == folder.id }
        }.map { it.id }.toSet()
        val itemsAfterFolders = itemsAfterApps.filter { it.id !in emptyFolderIds }

        // Widget ids from another device aren't valid here.
        val sanitizedItems = itemsAfterFolders.map { item ->
            if (item.itemType != ItemType.WIDGET) return@map item
            item.copy(appWidgetId = null)
        }

        // Feed cards are kept whether or not they had a widget id, and only the id is cleared.
        val sanitizedCards = model.feedCards.map { config ->
            if (config.appWidgetId == null) return@map config
            config.copy(appWidgetId = null)
        }

        return model.copy(
            items = sanitizedItems,
            feedCards = sanitizedCards
        )
    }

    suspend fun hasExistingModel(): Boolean = decodeModel(store.data.first()[launcherModelKey]) != null

    /**
     * Reads the latest stored snapshot under the lock, so two concurrent edits can't both start
     * from the same old model. When the text doesn't decode, nothing is written, which keeps the
     * unreadable value for recovery.
     */
    private suspend fun edit(transform: (LauncherModel) -> LauncherModel) {
        backupMutex.withLock {
            val current = decodeModel(store.data.first()[launcherModelKey]) ?: return
            val updated = transform(current)
            // Skips the store write when the transform returns an equal model, which avoids a
            // needless emission.
            if (updated != current) {
                store.edit { prefs ->
                    prefs[launcherModelKey] = json.encodeToString(LauncherModel.serializer(), updated)
                }
            }
        }
    }

    /**
     * Only the preferences are written, and the layout model stays as it is.
     */
    suspend fun applyPrefs(currentPrefs: LauncherPrefs, newPrefs: LauncherPrefs) {
        if (!saveBackup(currentPrefs)) {
            error("couldn't save a backup first")
        }
        backupMutex.withLock {
            store.edit { prefs ->
                writeLauncherPrefs(prefs, newPrefs)
            }
        }
    }

    suspend fun moveItem(
        itemId: String,
        fromPage: Int,
        fromSlot: Int,
        fromRank: Int,
        toRank: Int,
        toPage: Int,
        toSlot: Int
    ): String? {
        // This stays null when edit returns early because the stored model doesn't decode.
        var resultId: String? = null
        edit { model ->
            val (updated, affectedId) = relocateItem(model, fromRank, toRank, fromPage, toPage, fromSlot, toSlot, itemId)
            resultId = affectedId
            updated
        }
        return resultId
    }

    /**
     * Any exception from serializing, creating the directory or writing turns into false instead
     * of propagating.
     */
    suspend fun saveBackup(prefs: LauncherPrefs): Boolean = runCatching {
        val raw = serializeBackup(prefs)
        autoBackupDir().mkdirs()
        val file = File(autoBackupDir(), "layout-" + System.currentTimeMillis() + ".json")
        file.writeText(raw)
        // Drops the four newest older files and deletes the rest, so at most five backups remain.
        // For example, with seven files after writing, the six older ones are sorted, four are
        // kept and two are deleted.
        autoBackupDir().listFiles()?.let { files ->
            // Keep only the newest older backups besides the one just written.
            files.filter { it != file }
                .sortedWith(compareByDescending { it.lastModified() })
                .drop(4)
                .forEach { it.delete() }
        }
    }.isSuccess

    suspend fun addItem(
        item: LauncherItem,
        columns: Int,
        rows: Int,
        skipIds: List<String>,
        allowMerge: Boolean,
        targetId: String?
    ) = edit { model ->
        placeItem(model, skipIds, columns, rows, item, targetId, allowMerge)
    }

    suspend fun addWidget(
        page: Int,
        cellX: Int,
        cellY: Int,
        columns: Int,
        rows: Int,
        appWidgetId: Int,
        provider: String?,
        label: String?,
        spanX: Int,
        spanY: Int,
        skipIds: List<String>
    ) {
        // Spans below 1 are raised to 1, so a zero or negative span from the caller becomes a
        // single cell.
        val widget = newLauncherItem(
            id = randomId(),
            itemType = ItemType.WIDGET,
            container = ContainerType.WORKSPACE,
            page = page,
            cellX = cellX,
            cellY = cellY,
            spanX = spanX.coerceAtLeast(1),
            spanY = spanY.coerceAtLeast(1),
            label = label,
            appWidgetId = appWidgetId,
            widgetProvider = provider
        )
        edit { model ->
            placeWidget(model, skipIds, columns, rows, widget)
        }
    }

    /** Applies transform to the stored model (see edit); the transform must return a LauncherModel. */
    suspend fun updateModel(transform: (LauncherModel) -> Any?) {
        // The cast throws if transform returns anything other than a LauncherModel.
        edit { transform(it) as LauncherModel }
    }

    /** updateModel for a hand-written state machine: returns COROUTINE_SUSPENDED or Unit. */
    @Suppress("UNCHECKED_CAST")
    fun updateModel(transform: Transformer, completion: Continuation<*>): Any? =
        suspend { updateModel(transform as (LauncherModel) -> Any?) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    /** The backup JSON of the stored layout with prefs (serializeBackup): what export and share write. */
    suspend fun save(prefs: LauncherPrefs): String = serializeBackup(prefs)

    /** Same as hasExistingModel. */
    suspend fun hasModel(): Boolean = hasExistingModel()

    companion object {
        // Lives in the companion, so every LayoutBackupManager instance serializes its writes on
        // this one lock.
        private val backupMutex = Mutex()

        // The target tile becomes rank 0 and the moved item rank 1 in a new folder that takes the
        // target's page, cell and workspace position. For example, dropping B on A yields A(rank
        // 0), B(rank 1) and a "Folder" item where A was. If B is not already in the model, it is
        // appended first.
        fun createFolder(
            model: LauncherModel,
            movedItem: LauncherItem,
            targetTile: LauncherItem
        ): LauncherModel {
            // A fresh id per folder, which the two children reference through folderId.
            val folderId = randomId()

            val folder = newLauncherItem(
                id = folderId,
                itemType = ItemType.FOLDER,
                container = ContainerType.WORKSPACE,
                page = targetTile.page,
                cellX = targetTile.cellX,
                cellY = targetTile.cellY,
                workspaceX = targetTile.workspaceX,
                workspaceY = targetTile.workspaceY,
                label = "Folder"
            )

            val updated = model.items
                .filter { it.id != targetTile.id }
                .let { items ->
                    if (items.any { it.id == movedItem.id }) {
                        items
                    } else {
                        items + movedItem
                    }
                }
                .map { item ->
                    if (item.id != targetTile.id && item.id == movedItem.id) {
                        item.copy(
                            container = ContainerType.FOLDER,
                            workspaceX = null,
                            workspaceY = null,
                            rank = 1,
                            folderId = folderId
                        )
                    } else {
                        item
                    }
                }
                .filter { it.id != targetTile.id } +
                targetTile.copy(
                    container = ContainerType.FOLDER,
                    workspaceX = null,
                    workspaceY = null,
                    rank = 0,
                    folderId = folderId
                ) + folder

            return model.copy(items = updated)
        }

        fun buildFolderItems(
            folderId: String,
            apps: List<LaunchableApp>
        ): List<LauncherItem> = apps.mapIndexed { rank, app ->
            newLauncherItem(
                id = randomId(),
                itemType = ItemType.APP,
                container = ContainerType.FOLDER,
                rank = rank,
                folderId = folderId,
                className = app.className,
                packageName = app.packageName,
                label = app.label,
                userSerial = app.userSerial
            )
        }

        fun findWorkspaceItem(
            model: LauncherModel,
            page: Int,
            cellX: Int,
            cellY: Int,
            excludeItemId: String,
            spaceId: String?
        ): LauncherItem? =
            if (spaceId != null) {
                // When spaceId is given, the match is by id on that page and the cell arguments
                // are ignored.
                model.items.firstOrNull {
                    it.id == spaceId && it.id != excludeItemId && it.container == ContainerType.WORKSPACE && it.page == page
                }
            } else {
                model.items.firstOrNull {
                    // Matches only an item whose origin cell is exactly (cellX, cellY), not one
                    // whose span merely covers that cell.
                    it.container == ContainerType.WORKSPACE && it.page == page && it.cellX == cellX && it.cellY == cellY && it.id != excludeItemId
                }
            }

        fun moveIntoFolder(
            model: LauncherModel,
            movedItem: LauncherItem,
            folderId: String
        ): LauncherModel {
            // The next free rank after the folder's highest one, for example ranks 0, 1, 2 give 3.
            // An empty folder gives -1 + 1 = 0.
            val nextRank = (model.items
                .filter { it.folderId == folderId }
                .maxOfOrNull { it.rank } ?: -1) + 1

            return model.copy(
                items = model.items.map { item ->
                    if (item.id == movedItem.id) {
                        item.copy(
                            container = ContainerType.FOLDER,
                            workspaceX = null,
                            workspaceY = null,
                            rank = nextRank,
                            folderId = folderId
                        )
                    } else {
                        item
                    }
                }
            )
        }

        // Position of the entry at index after an element moved from fromIndex to toIndex.
        fun adjustIndex(
            fromIndex: Int,
            toIndex: Int,
            index: Int
        ): Int = when {
            // For example, moving from 1 to 3: index 1 becomes 3, indices 2 and 3 shift down to 1
            // and 2, and others stay. Moving from 3 to 1: indices 1 and 2 shift up to 2 and 3.
            index == fromIndex -> toIndex
            fromIndex < toIndex && fromIndex + 1 <= index && index <= toIndex -> index - 1
            toIndex < fromIndex && toIndex <= index && index < fromIndex -> index + 1
            else -> index
        }

        fun randomId(): String = UUID.randomUUID().toString()
    }
}
