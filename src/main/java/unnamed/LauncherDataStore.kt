@file:JvmName("LauncherDataStore")

package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.solsavel.launcher.data.LauncherPrefs

/*
 * The launcher's preference store: one DataStore<Preferences> per process, kept in
 * files/datastore/settings.preferences_pb. The settings (LauncherPrefs) and the layout model
 * (launcherModelKey) live side by side in it.
 */

/**
 * The store, shared by every caller in the process (Repository, LayoutBackupManager). The
 * delegate opens the file once; a second DataStore on the same file would be an error.
 */
val Context.launcherDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/** The entry holding the layout model as JSON (LauncherUtils2.launcherModelKey). */
val launcherModelKey: Preferences.Key<String>
    get() = LauncherUtils2.launcherModelKey

/** The entry holding the search bar configuration as JSON (LauncherUtils2.searchBarConfigKey). */
val searchBarConfigKey: Preferences.Key<String>
    get() = LauncherUtils2.searchBarConfigKey

/** Writes every setting of launcherPrefs into prefs, one entry per setting. */
fun writeLauncherPrefs(prefs: MutablePreferences, launcherPrefs: LauncherPrefs) {
    RepositoryCompanion.saveDefaults(prefs, launcherPrefs)
}
