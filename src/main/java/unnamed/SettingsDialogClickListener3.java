/*
 * Handles a dialog button click for several settings and launcher dialogs, with kind choosing the
 * branch and fixing the types of target, arg1 and arg2. The branches apply an icon pack, rename a
 * folder, confirm a pinned widget, save hidden and frequent app sets, save a custom icon shape,
 * save folder icon options or save the drawer grid size. Work either goes to a coroutine in the
 * activity's or view model's scope or is written as preferences through the view model; the
 * clicked button index is never read.
 */
package unnamed;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.LauncherApps;
import android.text.Editable;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.solsavel.launcher.ApplyIconPackActivity;
import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.PinRequestActivity;
import com.solsavel.launcher.R;
import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.data.CustomShapeSpec;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Ref;

public final class SettingsDialogClickListener3 implements DialogInterface.OnClickListener {
    public final KeyEvent.Callback target;
    public final Object arg1;
    public final Object arg2;

    public final byte kind;

    /**
     * Each field's type depends on b; a mismatch only shows up as a ClassCastException at the cast
     * inside onClick.
     */
    public SettingsDialogClickListener3(final KeyEvent.Callback callback, final Object arg, final Object arg2, final byte b) {
        this.kind = b;

        this.target = callback;
        this.arg1 = arg;
        this.arg2 = arg2;
    }

    @Override
    public final void onClick(final DialogInterface di, final int i) {
        switch (this.kind) {
            case (byte) 0: {
                final ApplyIconPackActivity callback = (ApplyIconPackActivity) this.target;
                final String str = (String) this.arg1;
                final String str2 = (String) this.arg2;
                final ApplyIconPackCompanion companion = ApplyIconPackActivity.Companion;

                // The two strings go to an ActionCoroutine of kind 0 launched in the activity's
                // shared scope, and onClick returns without waiting for it.
                CoroutineLauncher.launch(LauncherUtils2.sharedScopeOf(callback), null, new ActionCoroutine(callback, str, str2, null, (byte) 0), 3);

                return;
            }
            case (byte) 1: {
                final EditText et = (EditText) this.target;
                final GroupEntry group = (GroupEntry) this.arg1;
                final LauncherActivity launcherActivity = (LauncherActivity) this.arg2;
                final LauncherCompanion companion = LauncherActivity.Companion;

                final Editable editable = et.getText();
                final String string = editable == null ? null : editable.toString();
                // Empty input, or input equal to the current name once trimmed, is ignored;
                // trimming happens before the comparison, so surrounding spaces alone never count
                // as a change.
                final String s = TextSearchKt.trimText(string == null ? "" : string).toString();

                if (s.length() > 0 && !s.equals(group.name)) {
                    final Object future = launcherActivity.getAppComponent().renameFolder(group, s);

                    // A null result from renameFolder is treated as a name clash and shown as a
                    // short toast.
                    if (future == null) {
                        Toast.makeText((Context) launcherActivity, (int) R.string.group_name_taken, 0).show();
                    }
                }
                return;
            }
            case (byte) 2: {
                final PinRequestActivity callback = (PinRequestActivity) this.target;
                final LauncherApps.PinItemRequest request = (LauncherApps.PinItemRequest) this.arg1;
                final AppWidgetProviderInfo widgetInfo = (AppWidgetProviderInfo) this.arg2;
                final int processDefaultId = PinRequestActivity.DEFAULT_WIDGET_ID;

                // The pin request and provider info go to an ActionCoroutine of kind 8 in the
                // activity's scope.
                CoroutineLauncher.launch(LauncherUtils2.sharedScopeOf(callback), null, new ActionCoroutine(callback, request, widgetInfo, null, (byte) 8), 3);
                return;
            }
            case (byte) 3: {
                final SettingsActivity settingsActivity = (SettingsActivity) this.target;
                final Set appsToHide = (Set) this.arg1;
                final Set appsToCollectAddFreq = (Set) this.arg2;
                final SettingsCompanion companion = SettingsActivity.Companion;

                final LauncherViewModel hiddenModel = settingsActivity.getViewModel();
                // Both sets are flattened to strings by formatActions and each is saved by its own
                // coroutine launch, kind 6 for the hidden set and kind 5 for the frequent one.
                final String hidden = ActionSets.formatActions(appsToHide);
                hiddenModel.launchInScope(new TextActionCoroutine(hiddenModel, hidden, null, (byte) 6));

                final LauncherViewModel frequentModel = settingsActivity.getViewModel();
                final String frequent = ActionSets.formatActions(appsToCollectAddFreq);
                frequentModel.launchInScope(new TextActionCoroutine(frequentModel, frequent, null, (byte) 5));

                return;
            }
            case (byte) 4: {
                final SettingsActivity settingsActivity = (SettingsActivity) this.target;
                final int[] values = (int[]) this.arg1;
                final CornerCut[] cuts = (CornerCut[]) this.arg2;

                final SettingsCompanion companion = SettingsActivity.Companion;

                final LauncherViewModel homeViewModel = settingsActivity.getViewModel();
                // The shape is built from the raw values and corner cuts, clamped, and stored as
                // JSON under customShape before the CUSTOM card action is launched.
                final CustomShapeSpec customShape = SettingsActivity.buildCustomShape(values, cuts);
                final String encoded = CustomShapeSpec.json.encodeToString((KSerializer) CustomShapeSpec.Companion.serializer(), customShape.clamped());

                SettingsCompanion.savePref(homeViewModel, "customShape", encoded);

                final LauncherViewModel shapeModel = settingsActivity.getViewModel();
                shapeModel.launchInScope(new CardActionCoroutine(shapeModel, CardKind.CUSTOM, null, (byte) 2));

                return;
            }
            case (byte) 5: {
                final SettingsActivity settingsActivity = (SettingsActivity) this.target;
                final GroupEntry cs = (GroupEntry) this.arg1;
                final EditText et = (EditText) this.arg2;
                final SettingsCompanion companion = SettingsActivity.Companion;

                final LauncherViewModel viewModel = settingsActivity.getViewModel();
                final Editable editable = et.getText();
                final String text = editable == null ? null : editable.toString();

                // Unlike the launcher rename above, the text is passed untrimmed, even when empty
                // or unchanged; a null result again shows the name-taken toast.
                final Object op = viewModel.renameFolder(cs, text == null ? "" : text);
                if (op == null) {
                    Toast.makeText((Context) settingsActivity, (int) R.string.group_name_taken, 0).show();
                }
                return;
            }
            case (byte) 6: {
                final SettingsActivity sa3 = (SettingsActivity) this.target;
                final Ref.ObjectRef holder = (Ref.ObjectRef) this.arg1;
                final ShapeDialogBinding binding = (ShapeDialogBinding) this.arg2;
                final SettingsCompanion companion = SettingsActivity.Companion;

                final LauncherViewModel viewModel = sa3.getViewModel();
                // holder.element must be a String (the folder icon shape); each of the three
                // checkboxes (outline, clip, match colour) is then saved as its own setting
                SettingsCompanion.savePref(viewModel, "folderIconShape", (String) holder.element);

                final LauncherViewModel viewModel2 = sa3.getViewModel();
                // Each checkbox is read at click time, so the saved values reflect the dialog's
                // state when the button was pressed.
                SettingsCompanion.savePref(viewModel2, "folderIconOutline", ((CheckBox) binding.checkA).isChecked());

                final LauncherViewModel viewModel3 = sa3.getViewModel();
                SettingsCompanion.savePref(viewModel3, "folderIconClip", ((CheckBox) binding.checkB).isChecked());

                final LauncherViewModel viewModel4 = sa3.getViewModel();
                SettingsCompanion.savePref(viewModel4, "folderIconMatchColor", ((CheckBox) binding.checkC).isChecked());

                return;
            }
            default: {
                final SettingsActivity settingsActivity = (SettingsActivity) this.target;
                final Ref.IntRef first = (Ref.IntRef) this.arg1;
                final Ref.IntRef second = (Ref.IntRef) this.arg2;
                final SettingsCompanion companion = SettingsActivity.Companion;

                // every kind above 6 lands here (the drawer grid): columns and rows go out as
                // separate updates, columns first
                final LauncherViewModel viewModel = settingsActivity.getViewModel();
                // Both values are read from their IntRef holders at click time.
                SettingsCompanion.savePref(viewModel, "drawerColumns", first.element);

                final LauncherViewModel viewModel2 = settingsActivity.getViewModel();
                SettingsCompanion.savePref(viewModel2, "drawerRows", second.element);
            }
        }
    }
}
