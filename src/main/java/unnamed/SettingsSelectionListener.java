/*
 * Turns a multi-choice dialog's checked flags into a saved preference when its button is clicked.
 * Each branch walks the options list alongside the boolean array with a running index. It keeps
 * the options whose flag is true, joins them with commas through ListUtils.joinToString, and
 * launches an action on the activity's view model with the resulting string. The options list and
 * the boolean array must be index-aligned, and the array must be at least as long as the list.
 */
package unnamed;

import android.content.DialogInterface;

import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * mode 0 saves the checked drawer buttons (DrawerAction) and any other mode the checked search
 * chips (SearchChip), each as a comma-joined string handed to the view model. The clicked index i
 * is ignored.
 */
public final class SettingsSelectionListener implements DialogInterface.OnClickListener {
    public final byte mode;
    public final SettingsActivity activity;
    public final java.util.List selection;
    /**
     * Read only when onClick runs, so the values are whatever the array holds at that moment;
     * entry k belongs to option k.
     */
    public final boolean[] checked;

    public SettingsSelectionListener(SettingsActivity settingsActivity, java.util.List options, boolean[] booleans, byte i) {
        this.mode = i;
        this.activity = settingsActivity;
        this.selection = options;
        this.checked = booleans;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        byte b = this.mode;
        // A single counter serves whichever branch runs; it is a local, so it starts at 0 on every
        // click.
        int index = 0;
        boolean[] booleans = this.checked;
        java.util.List options = this.selection;
        SettingsActivity settingsActivity = this.activity;
        switch (b) {
            case 0:
                SettingsCompanion settingsCompanion = SettingsActivity.Companion;
                LauncherViewModel viewModel = settingsActivity.getViewModel();
                DrawerActionCompanion optionCompanion = DrawerAction.Companion;
                ArrayList selected = new ArrayList();
                Iterator rawIterator = options.iterator();
                while (true) {
                    Iterator iterator = rawIterator;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // The index can only go negative after int overflow, and then this throws
                    // instead of reading a wrong flag.
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    DrawerAction option = (DrawerAction) next;
                    // For example, options [A, B, C] with flags [true, false, true] keep A and C,
                    // in list order.
                    if (booleans[index]) {
                        selected.add(next);
                    }
                    index = nextIndex;

                }

                optionCompanion.getClass();
                // Each kept option passes through the RowClickListener mapper before joining.
                // Unlike the other branch, no placeholder replaces an empty selection here.
                String str = ListUtils.joinToString(selected, ",", null, null, new RowClickListener((byte) 5), 30);
                // The joined string goes to the view model inside a launched action rather than
                // being stored by this listener.
                viewModel.launch(new LaunchActionLambda(viewModel, str, null, (byte) 10));
                break;

            default:
                SettingsCompanion displaySettingsCompanion = SettingsActivity.Companion;
                LauncherViewModel displayViewModel = settingsActivity.getViewModel();
                SearchChipCompanion filterCompanion = SearchChip.Companion;
                ArrayList arrayList2 = new ArrayList();
                Iterator rawIterator3 = options.iterator();
                while (true) {
                    Iterator iterator3 = rawIterator3;
                    if (!iterator3.hasNext()) {
                        break;
                    }
                    Object next3 = iterator3.next();
                    int followingIndex = index + 1;
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    SearchChip filterOption = (SearchChip) next3;
                    if (booleans[index]) {
                        arrayList2.add(next3);
                    }
                    index = followingIndex;

                }

                filterCompanion.getClass();
                String str2;
                // An empty selection is saved as the literal "NONE" instead of a joined string.
                if (arrayList2.isEmpty()) {
                    str2 = "NONE";
                } else {
                    str2 = ListUtils.joinToString(arrayList2, ",", null, null, new RowClickListener((byte) 15), 30);
                }
                // This branch hands over its string in the same way as the first branch, but
                // through a TextActionCoroutine.
                displayViewModel.launch(new TextActionCoroutine(displayViewModel, str2, null, (byte) 10));
                break;
        }
    }
}
