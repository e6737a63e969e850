package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.solsavel.launcher.ui.LauncherViewModel;

/**
 * The view model factory of the launcher's screens (LauncherActivity, SettingsActivity): the
 * LauncherViewModel gets the stores and the icon cache of the app container (Database), so every
 * screen works on the same ones. Other view model classes come from the default Android factory.
 */
public final class LabsResult implements ViewModelProvider.Factory {
    public final Database database;

    public LabsResult(Database database) {
        this.database = database;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Database database = this.database;
        Application application = (Application) database.context.getApplicationContext();
        if (modelClass.isAssignableFrom(LauncherViewModel.class)) {
            return (T) new LauncherViewModel(
                    application,
                    (LayoutBackupManager) database.layoutBackupManager.getValue(),
                    (Repository) database.resourceStore.getValue(),
                    (IconCache) database.iconCache.getValue());
        }
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(modelClass);
    }
}
