package unnamed;

import androidx.datastore.preferences.core.PreferencesKeys;

import com.solsavel.launcher.ui.LauncherViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The suspend block (run with LauncherViewModel.launchInScope) that saves the bound widget
 * appWidgetId as the widget of the desktop search-bar slot (the widgetId setting). The provider
 * is found again from the id, so it is kept here only for the log.
 */
public final class SaveHomeWidgetTask implements Function1 {
    public final LauncherViewModel viewModel;
    public final int appWidgetId;
    public final String provider;

    public SaveHomeWidgetTask(LauncherViewModel viewModel, int appWidgetId, String provider) {
        this.viewModel = viewModel;
        this.appWidgetId = appWidgetId;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object completion) {
        return this.viewModel.repository.store(PreferencesKeys.intKey("widgetId"), Integer.valueOf(this.appWidgetId), (Continuation) completion);
    }

    @Override
    public String toString() {
        return "SaveHomeWidgetTask(appWidgetId=" + this.appWidgetId + ", provider=" + this.provider + ")";
    }
}
