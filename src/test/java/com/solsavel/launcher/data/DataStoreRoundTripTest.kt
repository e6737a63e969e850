/*
 * Round-trip tests for the launcher's persisted state under Robolectric. Settings written through
 * Repository are read back from a reopened DataStore file. A layout model saved through
 * LayoutBackupManager is read back equal by a new manager and survives export as a BackupPayload.
 * A restore filters the backup against installed apps, and stored values that can't be read fall
 * back to defaults. Tests that open their own DataStore cancel its scope before another instance
 * opens the same file; the rest go through the store reached by Repository(app), which
 * LayoutBackupManager(app) reads and writes as well.
 */
package com.solsavel.launcher.data

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import com.solsavel.launcher.feed.CardAction
import com.solsavel.launcher.feed.CardCondition
import com.solsavel.launcher.feed.FeedCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ContainerType
import unnamed.ItemType
import unnamed.LauncherUtils2
import unnamed.LayoutBackupManager
import unnamed.Repository
import unnamed.writeLauncherPrefs

/** The launcher's store: settings, the layout model and backups read back what was written. */
@RunWith(RobolectricTestRunner::class)
class DataStoreRoundTripTest {
    /**
     * The Robolectric application, used as the context for every store, repository and manager
     * below.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun settingsWrittenThroughTheRepositoryReadBackAfterTheStoreIsOpenedAgain() = runBlocking {
        val file = app.preferencesDataStoreFile("roundtrip")
        // The SupervisorJob gives the scope its own Job that can be cancelled alone, which is how
        // this DataStore instance is shut down before the file is opened again.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        // Repository is handed this DataStore, so the test decides which file it uses and when it
        // closes.
        val first = Repository(app, PreferenceDataStoreFactory.create(scope = scope) { file })
        val changed = LauncherPrefs().copy(rows = 7, columns = 6, iconScale = 1.25f)
        // Three write paths are exercised: the prefs writer inside a raw edit, the app flag setter
        // and a single-key write.
        first.dataStore.edit { writeLauncherPrefs(it, changed) }
        first.setAppFlag("com.example.mail/.Main", true)
        first.store(LauncherUtils2.themeModeKey, "DARK")
        // This snapshot, taken before closing, is the reference the reopened store must match.
        val written = first.prefsFlow.first()
        // DataStore allows only one active instance per file in a process; cancelling and joining
        // the owning scope releases the file so the second instance can open it.
        scope.coroutineContext[kotlinx.coroutines.Job]!!.cancelAndJoin()

        val reopenedScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val again = Repository(app, PreferenceDataStoreFactory.create(scope = reopenedScope) { file })
        val read = again.prefsFlow.first()
        // Whole-object equality covers every field; the field checks after it show each write
        // landed, for example the flag set to true for the component shows up in hiddenApps.
        assertEquals(written, read)
        assertEquals(7, read.rows)
        assertEquals(6, read.columns)
        assertEquals(1.25f, read.iconScale)
        assertEquals(setOf("com.example.mail/.Main"), read.hiddenApps)
        assertEquals("DARK", read.themeMode)
        reopenedScope.coroutineContext[kotlinx.coroutines.Job]!!.cancelAndJoin()
    }

    @Test
    fun aLayoutWithFoldersAndFeedCardsSavedByTheProgramLoadsBackEqualAndExportsAsABackup() = runBlocking {
        val mail = newLauncherItem(id = "mail", itemType = ItemType.APP, page = 1, cellX = 2, cellY = 3,
            label = "Mail", packageName = "com.example.mail", className = "com.example.mail.Main")
        val maps = newLauncherItem(id = "maps", itemType = ItemType.APP, cellX = 1,
            packageName = "com.example.maps", className = "com.example.maps.Main")
        val dock = newLauncherItem(id = "phone", itemType = ItemType.APP, container = ContainerType.DOCK, rank = 2,
            packageName = "com.example.phone", className = "com.example.phone.Main", userSerial = 10L)
        val card = FeedCard("card1", "Morning", "APP", "com.example.mail", 42, "com.example/.Widget",
            listOf(CardAction("APP", "com.example.maps", "Maps")),
            listOf(CardCondition("TIME", listOf(1, 2, 3), 420, 600, null, 0)), true, false, 180, true)
        // The saved model mixes a page-1 app, a dock app with a user serial, a feed card with
        // actions and conditions, the result of createFolder on two of the apps and an app
        // override, so each shape is serialized in one pass.
        val withFolder = LayoutBackupManager.createFolder(
            LauncherModel(5, listOf(mail, maps, dock), 2, 1, emptyMap<String, AppOverride>(), listOf(card)), maps, mail)
        val model = withFolder.copy(appOverrides = mapOf("com.example.phone" to
            AppOverride("Call", true, "CIRCLE", null, null, null, null)))

        // Writing through one manager and reading through a new one shows the model comes from the
        // store, not from state held by the instance.
        LayoutBackupManager(app).updateModel { model }
        val manager = LayoutBackupManager(app)
        assertEquals(model, manager.modelFlow.first())

        val prefs = LauncherPrefs().copy(rows = 5, columns = 4)
        // save returns the backup as JSON text holding the model and the prefs passed in.
        val raw = manager.save(prefs)
        val payload = manager.json.decodeFromString(BackupPayload.serializer(), raw)
        assertEquals(model, payload.model)
        assertEquals(prefs, payload.prefs)
        // Re-encoding the decoded payload gives the same text, so decoding loses nothing and
        // encoding is stable for the same value.
        assertEquals(raw, manager.json.encodeToString(BackupPayload.serializer(), payload))
    }

    @Test
    fun restoringABackupDropsMissingAppsAndEmptiedFoldersClearsWidgetIdsAndKeepsTheOldLayout() = runBlocking {
        val manager = LayoutBackupManager(app)
        val before = LauncherModel(5, listOf(newLauncherItem(id = "old", itemType = ItemType.APP,
            packageName = "com.example.old", className = "com.example.old.Main")), 1, 0,
            emptyMap<String, AppOverride>(), emptyList<FeedCard>())
        // The layout in place before the restore; restoreBackup must write it to the auto-backup
        // directory.
        manager.updateModel { before }
        val kept = newLauncherItem(id = "kept", itemType = ItemType.APP, packageName = "com.example.kept", className = "K")
        val gone = newLauncherItem(id = "gone", itemType = ItemType.APP, cellX = 1, packageName = "com.gone", className = "G")
        val folder = newLauncherItem(id = "f", itemType = ItemType.FOLDER, cellX = 2, label = "Folder")
        val inFolder = newLauncherItem(id = "g2", itemType = ItemType.APP, container = ContainerType.FOLDER,
            folderId = "f", packageName = "com.gone", className = "G2")
        val widget = newLauncherItem(id = "w", itemType = ItemType.WIDGET, cellY = 2, appWidgetId = 7,
            widgetProvider = "com.example/.Clock")
        val card = FeedCard("c", "Card", null, null, 9, "com.example/.Clock", emptyList<CardAction>(),
            emptyList<CardCondition>(), true, false, 120, false)
        val backupPrefs = LauncherPrefs().copy(rows = 8)
        val raw = manager.json.encodeToString(BackupPayload.serializer(), BackupPayload(1L,
            LauncherModel(5, listOf(kept, gone, folder, inFolder, widget), 1, 0, emptyMap<String, AppOverride>(), listOf(card)),
            backupPrefs))
        // Emptying the auto-backup directory first means the single() check below sees only the
        // file this restore writes.
        manager.autoBackupDir().deleteRecursively()

        // The lambda plays the installed-app check: every package except com.gone is reported
        // present.
        val stats = manager.restoreBackup(raw, LauncherPrefs()) { pkg, _ -> pkg != "com.gone" }

        // Worked counts: of the five backup items, gone and inFolder name com.gone and are dropped
        // (missingApps 2); the folder then holds nothing and is dropped too; kept and the widget
        // remain (itemCount 2); the widget and the feed card each lose their appWidgetId
        // (widgetsCleared 2).
        assertEquals(listOf(2, 2, 2), listOf(stats.itemCount, stats.missingApps, stats.widgetsCleared))
        val restored = manager.modelFlow.first()
        assertEquals(listOf(kept, widget.copy(appWidgetId = null)), restored.items)
        assertEquals(listOf(card.copy(appWidgetId = null)), restored.feedCards)
        // The backup's prefs (rows 8) are what is stored afterwards, not the default LauncherPrefs
        // passed to restoreBackup.
        assertEquals(backupPrefs, Repository(app).prefsFlow.first())
        val saved = manager.autoBackupDir().listFiles()!!.single().readText()
        assertEquals(before, manager.json.decodeFromString(BackupPayload.serializer(), saved).model)
        // A truncated backup fails to decode and throws, and the model read afterwards is still
        // what the previous restore set.
        assertThrows(kotlinx.serialization.SerializationException::class.java) {
            runBlocking { manager.restoreBackup("{\"model\":", LauncherPrefs()) { _, _ -> true } }
        }
        assertEquals(restored, manager.modelFlow.first())
    }

    @Test
    fun storedValuesThatDontFitAreReadAsDefaultsAndAnUndecodableLayoutIsNeverOverwritten() = runBlocking {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        // The "mixed" file gets a String under rows and an Int under columns, so one key holds a
        // type the reader doesn't expect.
        val repository = Repository(app, PreferenceDataStoreFactory.create(scope = scope) { app.preferencesDataStoreFile("mixed") })
        repository.store(androidx.datastore.preferences.core.stringPreferencesKey("rows"), "seven")
        repository.store(androidx.datastore.preferences.core.intPreferencesKey("columns"), 3)
        val read = repository.prefsFlow.first()
        // rows falls back to its default while columns still reads 3, so a key of the wrong type
        // affects only its own field, not the whole read.
        assertEquals(listOf(LauncherPrefs().rows, 3), listOf(read.rows, read.columns))
        scope.coroutineContext[kotlinx.coroutines.Job]!!.cancelAndJoin()

        val manager = LayoutBackupManager(app)
        val store = Repository(app)
        // Truncated JSON under the model key, written straight through Repository so it never
        // passes the model encoder.
        store.store(LauncherUtils2.launcherModelKey, "{\"items\": [")
        try {
            // An undecodable stored model reads as the default LauncherModel().
            assertEquals(LauncherModel(), manager.modelFlow.first())
            manager.updateModel { LauncherModel(5, emptyList<LauncherItem>(), 3, 0, emptyMap<String, AppOverride>(), emptyList<FeedCard>()) }
            // After updateModel the unreadable text is still under the key, and a copy of it sits
            // in unreadable_model.json in filesDir.
            assertEquals("{\"items\": [", store.dataStore.data.first()[LauncherUtils2.launcherModelKey])
            assertEquals("{\"items\": [", java.io.File(app.filesDir, "unreadable_model.json").readText())
        } finally {
            // Removing the key in finally keeps the broken value out of later reads of the shared
            // store, even when an assertion fails.
            store.dataStore.edit { it.remove(LauncherUtils2.launcherModelKey) }
        }
    }
}
