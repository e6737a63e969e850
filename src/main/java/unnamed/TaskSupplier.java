package unnamed;

import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.List;

/**
 * The tap of a settings row with a list of choices (ResourceHelper.buildTask): opens the choice
 * dialog with the current choice (selected of the current prefs) checked; label gives each choice's
 * text and onPick gets the choice the user picks.
 */
public final class TaskSupplier implements ValueSupplier {
    public final ResourceHelper helper;
    public final int titleRes;
    public final List items;
    public final Transformer selected;
    public final Transformer label;
    public final Transformer onPick;

    public TaskSupplier(ResourceHelper helper, int titleRes, List items, Transformer selected, Transformer label, Transformer onPick) {
        this.helper = helper;
        this.titleRes = titleRes;
        this.items = items;
        this.selected = selected;
        this.label = label;
        this.onPick = onPick;
    }

    @Override
    public final Object get() {
        LauncherViewModel viewModel = (LauncherViewModel) this.helper.first;
        LauncherPrefs prefs = ((LauncherState) viewModel.stateHolder.getValue()).prefs;
        // A current value that is not among the choices leaves none checked (index -1).
        int index = this.items.indexOf(this.selected.convert(prefs));
        this.helper.postLoadRequest(this.titleRes, this.items, index, this.label, this.onPick);
        return kotlin.Unit.INSTANCE;
    }
}
