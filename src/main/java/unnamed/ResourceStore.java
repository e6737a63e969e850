package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

/**
 * The app container's preference store (Database.resourceStore): the launcher's
 * DataStore&lt;Preferences&gt; together with the context it was opened for. Repository adds the
 * launcher's setting operations on top of it.
 */
public abstract class ResourceStore {
    public final Context context;
    public final DataStore<Preferences> dataStore;

    /** The process's launcher store (files/datastore/settings.preferences_pb). */
    protected ResourceStore(Context context) {
        this(context, LauncherDataStore.getLauncherDataStore(context));
    }

    /** A store opened elsewhere, e.g. with PreferenceDataStoreFactory on another file. */
    protected ResourceStore(Context context, DataStore<Preferences> dataStore) {
        this.context = context;
        this.dataStore = dataStore;
    }
}
