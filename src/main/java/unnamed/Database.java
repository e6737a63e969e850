package unnamed;

import android.content.Context;

/**
 * The app container (SupernovaApp.appContainer): the application context and the launcher's
 * shared services, each made on first use and then kept for the process.
 */
public final class Database {
    public final Context context;
    /** The settings repository (Repository). */
    public final LazyValue2 resourceStore;
    /** The layout model store and backups (LayoutBackupManager). */
    public final LazyValue2 layoutBackupManager;
    /** The icon packs (IconPackLoader). */
    public final LazyValue2 iconPackLoader;
    /** The app icons (IconCache), drawn with iconPackLoader's packs. */
    public final LazyValue2 iconCache;

    public Database(Context context) {
        this.context = context;
        this.resourceStore = new LazyValue2(new ProviderFactory(this, (byte) 0));
        this.layoutBackupManager = new LazyValue2(new ProviderFactory(this, (byte) 1));
        this.iconPackLoader = new LazyValue2(new ProviderFactory(this, (byte) 2));
        this.iconCache = new LazyValue2(new ProviderFactory(this, (byte) 3));
    }
}
