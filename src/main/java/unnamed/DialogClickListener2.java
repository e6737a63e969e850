/*
 * Handles a click in an Android dialog, with the behaviour chosen by the kind byte given at
 * construction. The meaning of target and data depends on kind, so each branch casts them to the
 * types that its creator passed in. The clicked index i selects an entry from a list in the
 * list-based branches: 0, 1, 3 and the default. Some branches build and show a follow-up dialog
 * whose own listener (DialogItemListener) receives the same arrays or views that the items were
 * built from. That keeps the positions aligned from one dialog to the next.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.R;
import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.ArrayList;
import java.util.List;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final byte kind;
    public final Object data;
    public final Object target;

    /**
     * Argument order differs from field order: the first argument becomes target and the second
     * becomes data. Callers must pass kind as the byte that matches the types they supply.
     */
    public DialogClickListener2(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.target = obj;
        this.data = obj2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        String obj;
        String obj2;
        switch (this.kind) {
            case 0:
                // Kind 0: hands the clicked index and the list element at that index to the
                // dispatch function, so the list must hold one entry per dialog item.
                DispatchFunction3 dispatchFunction3 = (DispatchFunction3) this.target;
                ArrayList arrayList = (ArrayList) this.data;
                Integer numValueOf = Integer.valueOf(i);
                Object obj3 = arrayList.get(i);
                dispatchFunction3.apply(numValueOf, obj3);
                return;
            case 1:
                List list = (List) this.target;
                BinaryFunction binaryFunction = (BinaryFunction) this.data;
                LaunchableApp componentKey = (LaunchableApp) list.get(i);
                // Formats the chosen app as package/class@userSerial. For example, package a.b,
                // class a.b.Main and serial 0 give "a.b/a.b.Main@0". The function receives that
                // string together with the app label.
                binaryFunction.invoke(componentKey.packageName + '/' + componentKey.className + '@' + componentKey.userSerial, componentKey.label);
                return;
            case 2:
                LauncherTask2 launcherTask2 = (LauncherTask2) this.target;
                // Kind 2 ignores the clicked index and reads the current text of the EditText
                // instead.
                Editable text = ((EditText) this.data).getText();
                String strObj = "";
                if (text == null || (obj = text.toString()) == null) {
                    obj2 = "";
                } else {
                    obj2 = TextSearchKt.trimText(obj).toString();
                }
                // Null or missing text falls through to the empty string, so convert is never
                // passed null.
                if (obj2 != null) {
                    strObj = obj2;
                }
                launcherTask2.convert(strObj);
                return;
            case 3:
                LauncherActivity launcherActivity = (LauncherActivity) this.target;
                List list2 = (List) this.data;
                LaunchableApp componentKey2 = (LaunchableApp) list2.get(i);
                PackageManager packageManager = launcherActivity.getPackageManager();
                Object activitiesResult;
                try {
                    // Flag 1 is PackageManager.GET_ACTIVITIES, which makes the returned
                    // PackageInfo carry its activities array. That array can be null when the
                    // package declares no activities, and it is replaced with an empty array.
                    ActivityInfo[] activityInfoArr = packageManager.getPackageInfo(componentKey2.packageName, 1).activities;
                    if (activityInfoArr == null) {
                        activityInfoArr = new ActivityInfo[0];
                    }
                    ArrayList arrayList2 = new ArrayList();
                    for (ActivityInfo activityInfo : activityInfoArr) {
                        // Only activities that are both exported and enabled are kept.
                        if (activityInfo.exported && activityInfo.isEnabled()) {
                            arrayList2.add(activityInfo);
                        }
                    }
                    activitiesResult = arrayList2;
                } catch (Throwable th) {
                    // Any throwable is captured as a Failure instead of propagating, for example
                    // when the package is no longer installed.
                    activitiesResult = new Failure(th);
                }
                // A Failure is treated as an empty list, so a lookup error and a package with no
                // usable activities both end in the same toast below.
                List sortedActivities = CollectionUtils2.sortedWith((Iterable) (activitiesResult instanceof Failure ? EmptyList.INSTANCE : activitiesResult), new AppComparator(packageManager, (byte) 0));
                if (sortedActivities.isEmpty()) {
                    Toast.makeText(launcherActivity, R.string.no_activities, 0).show();
                    return;
                }
                ArrayList arrayList3 = new ArrayList(Collections2.sizeOrDefault(sortedActivities, 10));
                for (ActivityInfo activityInfo2 : (List<ActivityInfo>) sortedActivities) {
                    String strValueOf = activityInfo2.loadLabel(packageManager).toString();
                    String str = activityInfo2.name;
                    String strSubstringAfterLastChar = TextSearchKt.substringAfterLastChar(str, '.');
                    // A blank label, or one identical to the app label, would make entries
                    // indistinguishable. Such entries show the app label plus the simple class
                    // name instead. For example, app label X with activity com.x.Settings gives
                    // "X: Settings".
                    if (TextSearchKt.isBlankText(strValueOf) || strValueOf.equals(componentKey2.label)) {
                        strValueOf = componentKey2.label + ": " + strSubstringAfterLastChar;
                    }
                    arrayList3.add(strValueOf);
                }
                String[] strArr = (String[]) arrayList3.toArray(new String[0]);
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(launcherActivity);
                alertDialogBuilder.setTitle(componentKey2.label);
                // The listener receives sortedActivities and strArr in the same order, so item i
                // in the new dialog corresponds to activity i.
                alertDialogBuilder.setItems((CharSequence[]) strArr, new DialogItemListener(sortedActivities, launcherActivity, strArr, packageManager, (byte) 3));
                alertDialogBuilder.setNegativeButton(R.string.cancel, null);
                alertDialogBuilder.show();
                return;
            case 4:
                EditText editText = (EditText) this.target;
                SettingsActivity settingsActivity = (SettingsActivity) this.data;
                Editable text2 = editText.getText();
                String text2String = text2 != null ? text2.toString() : null;
                // Trims the input and removes a leading # before validation, so both "#1A2B3C" and
                // " 1A2B3C " reduce to "1A2B3C".
                String strRemovePrefixText = TextSearchKt.stripPrefix(TextSearchKt.trimText(text2String != null ? text2String : "").toString(), "#");
                // Accepts only exactly six characters that parse as base-16. "1A2B3C" passes,
                // while "12345" or "GGGGGG" show the invalid-seed toast and change nothing.
                if (strRemovePrefixText.length() != 6 || kotlin.text.StringsKt.toIntOrNull(strRemovePrefixText, 16) == null) {
                    Toast.makeText(settingsActivity, R.string.palette_seed_invalid, 0).show();
                    return;
                } else {
                    LauncherViewModel viewModel = settingsActivity.getViewModel();
                    // The # is added back, so the view model always receives the seed in "#RRGGBB"
                    // form.
                    String seed = "#".concat(strRemovePrefixText);
                    viewModel.launchInScope(new TextActionCoroutine(viewModel, seed, null, (byte) 3));
                    return;
                }
            default:
                List list4 = (List) this.target;
                SettingsActivity settingsActivity2 = (SettingsActivity) this.data;
                SizeSpec sizeSpec = (SizeSpec) list4.get(i);
                // Default branch: the kind of list entry clicked decides the action. A group opens
                // its options dialog, a group type opens the creation dialog, a FixedSizeValue
                // does nothing and any other type goes to throwUnsupported.
                if (sizeSpec instanceof GroupItem) {
                    GroupEntry groupEntry = ((GroupItem) sizeSpec).group;
                    boolean zIsTabVisible = settingsActivity2.getViewModel().isTabVisible(groupEntry);
                    String string = settingsActivity2.getString(R.string.edit_group_apps);
                    String string2 = settingsActivity2.getString(R.string.group_rename);
                    // The labels for the keep-in-main and convert options depend on the group's
                    // current visibility and type, so they always describe the opposite of the
                    // present state.
                    String string3 = settingsActivity2.getString(zIsTabVisible ? R.string.group_keep_in_main_off : R.string.group_keep_in_main_on);
                    String string4 = settingsActivity2.getString(groupEntry.type == GroupInfo.TAB ? R.string.group_convert_to_folder : R.string.group_convert_to_tab);
                    String string5 = settingsActivity2.getString(R.string.move_up);
                    String string6 = settingsActivity2.getString(R.string.move_down);
                    String string7 = settingsActivity2.getString(R.string.delete_group);
                    // The seven labels are passed in this fixed order with -1 as the preselected
                    // index. The handler receives the inverse of the current visibility, which is
                    // the value to apply if the keep-in-main option is chosen.
                    settingsActivity2.showSingleChoiceDialog(groupEntry.title, CollectionUtils.listOf(new String[]{string, string2, string3, string4, string5, string6, string7}), -1, new GroupActionHandler(settingsActivity2, groupEntry, !zIsTabVisible));
                    return;
                }
                if (sizeSpec instanceof WrappedDataSource) {
                    GroupInfo groupInfo = ((WrappedDataSource) sizeSpec).source;
                    EditText nameField = new EditText(settingsActivity2);
                    nameField.setHint(settingsActivity2.getString(R.string.group_name));
                    View viewInflate = settingsActivity2.getLayoutInflater().inflate(R.layout.dialog_new_group, null, false);
                    // i3 records the id currently being checked, so the error thrown below names
                    // whichever required view was missing from the inflated layout.
                    int i3 = R.id.newGroupField;
                    FrameLayout frameLayout = (FrameLayout) ViewLookup.findChild(viewInflate, R.id.newGroupField);
                    if (frameLayout != null) {
                        i3 = R.id.newGroupKeep;
                        CheckBox checkBox = (CheckBox) ViewLookup.findChild(viewInflate, R.id.newGroupKeep);
                        if (checkBox != null) {
                            LinearLayout linearLayout = (LinearLayout) viewInflate;
                            frameLayout.addView(FeedFilters.wrapInFrame(nameField));
                            AlertDialogBuilder groupDialogBuilder = new AlertDialogBuilder(settingsActivity2);
                            // The title depends on the group type: the new-tab string for TAB, and
                            // the folder-group string otherwise.
                            groupDialogBuilder.setTitle(groupInfo == GroupInfo.TAB ? R.string.new_tab : R.string.new_folder_group);
                            groupDialogBuilder.setView(linearLayout);
                            // The Save listener is given the same name field and checkbox that are
                            // placed in the dialog, so it reads what the user entered.
                            groupDialogBuilder.setPositiveButton(R.string.save, new DialogItemListener(nameField, settingsActivity2, groupInfo, checkBox, (byte) 5));
                            groupDialogBuilder.setNegativeButton(R.string.cancel, null);
                            groupDialogBuilder.show();
                            return;
                        }
                    }
                    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i3)));
                    return;
                }
                if (sizeSpec instanceof FixedSizeValue) {
                    return;
                }
                WindowInsetsPadder.throwUnsupported();
                return;
        }
    }
}
