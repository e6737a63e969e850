/*
 * Drives the Settings backup rows end to end under Robolectric. A layout with a folder and
 * non-default prefs is written straight into the stores, exported through a content URI whose
 * streams the shadow resolver maps onto one cache file, cleared with Reset to default, and
 * imported back from that same file. The helpers open the Backup section, click a row by its text,
 * answer the document picker with the URI and wait for the job's toast. stored() reads the model
 * and prefs back so each phase can be compared with the snapshot taken before export. The steps
 * must run in this order, since import reads what export wrote and the broken-document case
 * overwrites that file last.
 */
package com.solsavel.launcher

import android.app.Activity
import android.app.AlarmManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.datastore.preferences.core.edit
import com.solsavel.launcher.data.AppOverride
import com.solsavel.launcher.data.LauncherModel
import com.solsavel.launcher.data.LauncherPrefs
import com.solsavel.launcher.data.copy
import com.solsavel.launcher.data.newLauncherItem
import com.solsavel.launcher.feed.FeedCard
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.function.Supplier
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.ItemType
import unnamed.LayoutBackupManager
import unnamed.launcherDataStore
import unnamed.writeLauncherPrefs

/**
 * Settings → Backup: Export backup writes the layout and settings to the document the user picks,
 * Reset to default clears them, and Import backup brings them back from that document; a broken
 * document changes nothing and says so.
 */
@RunWith(RobolectricTestRunner::class)
class BackupTest {
    /**
     * Robolectric's application; its string resources supply the row titles and toast texts that
     * the helpers match against.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Drains the main looper twenty times with a 50 ms sleep between rounds, about a second in
     * all, so work done on background threads can post its results back and have them handled.
     */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** Lets the job's coroutines (main thread and IO) run until it has shown its toast. */
    private fun settleUntilToast(toastsBefore: Int) {
        // Bounded at ten rounds of settle(), roughly ten seconds of real time, so a job that never
        // shows a toast fails on the later assertion instead of hanging; the do-while always runs
        // at least one round.
        var waited = 0
        do settle() while (ShadowToast.shownToastCount() == toastsBefore && ++waited < 10)
    }

    /**
     * Depth-first search for a TextView whose text equals text exactly. From the first match it
     * climbs the parent chain to the nearest view with a click listener and clicks that, so a
     * label inside a row reaches the row's listener. Returns false when no text matches; a match
     * with no clickable ancestor throws at the !!.
     */
    private fun click(view: View, text: String): Boolean {
        if (view is TextView && view.text.toString() == text) {
            var target: View? = view
            while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
            return target!!.performClick()
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) if (click(view.getChildAt(i), text)) return true
        }
        return false
    }

    /**
     * Joins the text of every TextView in the tree, each followed by '|', so a failed row lookup
     * reports what the screen did show.
     */
    private fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString() + "|"
        is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }

    /** Settings → Backup (the section search and the settings' links open) and a tap on [row]. */
    private fun openBackupRow(settings: SettingsActivity, row: Int) {
        // The settle after opening the section lets its rows bind before the click searches for
        // them.
        settings.openSection(R.string.settings_section_backup, 0)
        settle()
        // The assertion message is the text dump of the whole window, so a missing row shows what
        // was on screen instead.
        assertTrue(texts(settings.window.decorView), click(settings.window.decorView, app.getString(row)))
    }

    /** Opens Settings → Backup and taps [row]; the document picker it starts answers with [uri]. */
    private fun pickDocument(row: Int, uri: Uri): SettingsActivity {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settle()
        openBackupRow(settings, row)
        // The row starts a document picker for a result; the shadow records that request, so the
        // test answers it directly with no picker UI.
        val picker = shadowOf(settings).nextStartedActivityForResult
        // Counted before the result is delivered, so settleUntilToast waits for the toast this
        // pick produces rather than one already shown.
        val toasts = ShadowToast.shownToastCount()
        // Replies RESULT_OK with the URI as the intent's data, as a picker would; Settings then
        // reads or writes that URI through the content resolver.
        shadowOf(settings).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        settleUntilToast(toasts)
        return settings
    }

    /**
     * Reads the current prefs and layout back with runBlocking; both are first() on flows, so this
     * is the stored value at the moment of the call, used as the snapshots the test compares.
     */
    private fun stored(): Pair<LauncherModel, LauncherPrefs> = runBlocking {
        val prefs = (unnamed.DatabaseProvider.getInstance(app).resourceStore.value as unnamed.Repository).prefsFlow.first()
        Pair(LayoutBackupManager(app).modelFlow.first(), prefs)
    }

    @Test
    fun exportResetAndImportBringBackTheLayoutAndSettings() {
        // Installs the three packages that the seeded app items refer to.
        LauncherStartTest.installApp(app, "org.example.mail", "Mail")
        LauncherStartTest.installApp(app, "org.example.maps", "Maps")
        LauncherStartTest.installApp(app, "org.example.camera", "Camera")
        val mail = newLauncherItem(id = "mail", itemType = ItemType.APP, cellX = 1,
            packageName = "org.example.mail", className = "org.example.mail.Main")
        val maps = newLauncherItem(id = "maps", itemType = ItemType.APP, cellX = 2,
            packageName = "org.example.maps", className = "org.example.maps.Main")
        val camera = newLauncherItem(id = "camera", itemType = ItemType.APP, page = 1, cellY = 3,
            packageName = "org.example.camera", className = "org.example.camera.Main")
        // Seeds the stores directly: createFolder groups maps and mail into one folder on a model
        // holding all three apps, and the prefs get rows 7, columns 6 and icon scale 1.25, values
        // the reset must clear and the import must restore.
        runBlocking {
            LayoutBackupManager(app).updateModel {
                LayoutBackupManager.createFolder(LauncherModel(5, listOf(mail, maps, camera), 2, 0,
                    emptyMap<String, AppOverride>(), emptyList<FeedCard>()), maps, mail)
            }
            app.launcherDataStore.edit { writeLauncherPrefs(it, LauncherPrefs().copy(rows = 7, columns = 6, iconScale = 1.25f)) }
        }
        // Snapshot of the seeded state; later phases compare against it with equals, so every
        // field of both model and prefs must survive the round trip through the backup.
        val before = stored()
        assertEquals(1, before.first.items.count { it.itemType == ItemType.FOLDER })
        assertEquals(7, before.second.rows)

        // Both stream suppliers are backed by this one file, so import reads exactly what export
        // wrote, and the test can break the document by rewriting the file.
        val file = File(app.cacheDir, "picked-backup.json")
        val uri = Uri.parse("content://org.example.documents/picked-backup.json")
        val resolver = shadowOf(app.contentResolver)
        resolver.registerOutputStreamSupplier(uri, Supplier { FileOutputStream(file) })
        resolver.registerInputStreamSupplier(uri, Supplier { FileInputStream(file) })
        pickDocument(R.string.export_backup, uri)
        assertEquals(app.getString(R.string.backup_exported), ShadowToast.getTextOfLatestToast())
        // A non-empty file shows that the export wrote data and not just a toast.
        assertTrue(file.length() > 0)

        // Settings → Reset to default, confirmed.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settle()
        openBackupRow(settings, R.string.reset_to_default)
        settle()
        val toasts = ShadowToast.shownToastCount()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settleUntilToast(toasts)
        assertEquals(app.getString(R.string.reset_done), ShadowToast.getTextOfLatestToast())
        settle()
        val reset = stored()
        // An equal default LauncherModel and a row count other than 7 show that both the layout
        // and the prefs were cleared.
        assertEquals(LauncherModel(), reset.first)
        assertNotEquals(7, reset.second.rows)
        // The launcher is brought back by an alarm to its home activity.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()
        assertEquals(LauncherActivity::class.java.name, shadowOf(alarm!!.operation).savedIntent.component!!.className)

        // Import reads back the exported file; equality with before requires the folder, every
        // item and all prefs to return unchanged.
        pickDocument(R.string.import_backup, uri)
        assertEquals(before, stored())
        assertEquals(app.getString(R.string.backup_restored, 4, 0, 0), ShadowToast.getTextOfLatestToast())

        // A broken document leaves the layout as it was and says so.
        file.writeText("{\"model\": [broken")
        pickDocument(R.string.import_backup, uri)
        assertEquals(before, stored())
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(app.getString(R.string.backup_import_failed, "")))
    }
}
