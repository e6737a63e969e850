package unnamed;

import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherModel;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The suspend block (a CoroutineScope receiver and the continuation; launched in the view model's scope) that saves a bound widget on the
 * desktop: the items the drop pushed aside (displace, a list of ModelEntry) move first, then the
 * widget takes its cells on page, or the nearest free ones, or a new page when the page is full.
 */
public final class AddWidgetToWorkspaceTask implements BinaryFunction, Transformer {
    public final LauncherViewModel viewModel;
    public final int page;
    public final int cellX;
    public final int cellY;
    public final LauncherPrefs prefs;
    public final int appWidgetId;
    public final String provider;
    public final String label;
    public final int spanX;
    public final int spanY;
    public final List displace;

    public AddWidgetToWorkspaceTask(LauncherViewModel viewModel, int page, int cellX, int cellY, LauncherPrefs prefs, int appWidgetId,
            String provider, String label, int spanX, int spanY, List displace) {
        this.viewModel = viewModel;
        this.page = page;
        this.cellX = cellX;
        this.cellY = cellY;
        this.prefs = prefs;
        this.appWidgetId = appWidgetId;
        this.provider = provider;
        this.label = label;
        this.spanX = spanX;
        this.spanY = spanY;
        this.displace = displace;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return this.viewModel.dispatchers.updateModel((Function1) this, (Continuation) completion);
    }

    /**
     * The model with the widget placed.
     */
    @Override
    public final Object convert(Object value) {
        LauncherModel model = (LauncherModel) value;
        int columns = this.prefs.columns;
        int rows = this.prefs.rows;
        LauncherModel reordered = ItemPlacer.reorder(model, this.displace, null, columns, rows);
        if (reordered == null) {
            reordered = model;
        }
        LauncherItem widget = new LauncherItem(LayoutBackupManager.Companion.randomId(), ItemType.WIDGET, ContainerType.WORKSPACE,
                this.page, this.cellX, this.cellY, null, null, Math.max(1, this.spanX), Math.max(1, this.spanY), 0, this.label, null,
                null, null, Integer.valueOf(this.appWidgetId), this.provider, null, 0L, null, null, 0);
        return LayoutPlacement.placeWidget(reordered, Collections.emptyList(), columns, rows, widget);
    }
}
