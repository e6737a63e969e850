/*
 * Dialog click handler whose type byte picks the branch that runs. Each branch reads its inputs
 * from the four generic slots receiver, extra, items and labels, cast to the types it expects, and
 * uses the clicked index i to pick a row where it has a list. Kind 1 opens a second dialog whose
 * rows use kind 2, so choosing an app leads to choosing one of its shortcuts. That second choice
 * reports an id string and a label through a BinaryFunction.
 */
package unnamed;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.PinRequestActivity;
import com.solsavel.launcher.R;
import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Ref;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final byte type;
    public final Object receiver;
    public final Object extra;
    public final Object items;
    public final Object labels;

    /**
     * Always builds kind 2. items holds the ShortcutInfo list and labels holds the shown strings,
     * in the same order, so index i picks matching entries from both.
     */
    public DialogClickListener(BinaryFunction binaryFunction, LaunchableApp launchableApp, List list, ArrayList arrayList) {
        this.type = (byte) 2;
        this.receiver = binaryFunction;
        this.extra = launchableApp;
        this.items = list;
        this.labels = arrayList;
    }

    /**
     * This constructor takes labels before items, while the next one takes the list first. Each
     * branch casts the slots by field name, so a caller must put every argument in the slot its
     * branch reads.
     */
    public DialogClickListener(Object receiver, Object extra, Object labels, Object items, byte type) {
        this.type = type;
        this.receiver = receiver;
        this.extra = extra;
        this.labels = labels;
        this.items = items;
    }

    public DialogClickListener(List list, Object receiver, Object extra, Object labels, byte type) {
        this.type = type;
        this.items = list;
        this.receiver = receiver;
        this.extra = extra;
        this.labels = labels;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // str stays null unless a branch fills it; kind 3 passes a null icon string when no icon
        // could be loaded.
        String str = null;
        byte type = this.type;
        Object items = this.items;
        Object labels = this.labels;
        Object extra = this.extra;
        Object receiver = this.receiver;
        switch (type) {
            case 0:
                // Kind 0 (a row of the add-item picker of ActionDispatcher kind 0) is in
                // DialogClickListenerOtherVersions, out of the build: it hands AppTarget and ShortcutItem
                // to ItemAddCallback.add, which takes actions only, and no caller builds kind 0.
                throw new IllegalArgumentException("DialogClickListener kind 0");
            case 1:
                List list2 = (List) items;
                LauncherViewModel launcherViewModel = (LauncherViewModel) receiver;
                LauncherDialogHost appCompatActivity = (LauncherDialogHost) extra;
                BinaryFunction binaryFunction = (BinaryFunction) labels;
                // The dialog's rows were built from this list in the same order, so i selects the
                // app that was tapped.
                LaunchableApp launchableApp2 = (LaunchableApp) list2.get(i);
                List<ShortcutInfo> shortcuts = launcherViewModel.searchApps(launchableApp2.packageName, launchableApp2.userSerial);
                // An app with no shortcuts only gets a short toast (0 is Toast.LENGTH_SHORT), and
                // no dialog opens.
                if (shortcuts.isEmpty()) {
                    Toast.makeText(appCompatActivity, R.string.no_shortcuts, 0).show();
                    return;
                }
                ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOrDefault(shortcuts, 10));
                for (ShortcutInfo shortcutInfo : shortcuts) {
                    // The label falls back from short label to long label to the shortcut id. For
                    // example, a shortcut with no short label but a long label "New message" shows
                    // "New message".
                    CharSequence shortLabel = shortcutInfo.getShortLabel();
                    if (shortLabel == null) {
                        CharSequence longLabel = shortcutInfo.getLongLabel();
                        shortLabel = longLabel == null ? shortcutInfo.getId() : longLabel;
                    }
                    arrayList2.add(shortLabel.toString());
                }
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(appCompatActivity);
                alertDialogBuilder.setTitle(launchableApp2.label);
                DialogClickListener clickListener = new DialogClickListener(binaryFunction, launchableApp2, shortcuts, arrayList2);
                alertDialogBuilder.setItems((CharSequence[]) arrayList2.toArray(new String[0]), clickListener);
                alertDialogBuilder.setNegativeButton(R.string.cancel, null);
                alertDialogBuilder.show();
                return;
            case 2:
                BinaryFunction binaryFunction2 = (BinaryFunction) receiver;
                LaunchableApp launchableApp3 = (LaunchableApp) extra;
                List list3 = (List) items;
                ArrayList arrayList3 = (ArrayList) labels;
                // The reported id has the form package|shortcutId@userSerial: package a.b,
                // shortcut s1 and serial 0 give "a.b|s1@0". The label joins the app label and the
                // shortcut label with ": ".
                binaryFunction2.invoke(launchableApp3.packageName + "|" + ((ShortcutInfo) list3.get(i)).getId() + "@" + launchableApp3.userSerial, launchableApp3.label + ": " + arrayList3.get(i));
                return;
            case 3:
                List list4 = (List) items;
                LauncherActivity launcherActivity = (LauncherActivity) receiver;
                String[] strArr = (String[]) extra;
                PackageManager packageManager = (PackageManager) labels;
                LauncherCompanion companion = LauncherActivity.Companion;
                ActivityInfo activityInfo = (ActivityInfo) list4.get(i);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000), so the stored intent
                // starts its activity in a new task.
                Intent intent = new Intent().setComponent(new ComponentName(activityInfo.packageName, activityInfo.name)).addFlags(268435456);
                intent.getClass();
                Object icon;
                // A failure while loading the icon is wrapped instead of thrown, so the shortcut
                // is still added, only with a null icon string.
                try {
                    icon = activityInfo.loadIcon(packageManager);
                } catch (Throwable throwable) {
                    icon = new Failure(throwable);
                }
                Drawable drawable = (Drawable) (icon instanceof Failure ? null : icon);
                if (drawable != null) {
                    str = BitmapUtils.encodeDrawable(drawable);
                }
                // Flag 1 is Intent.URI_INTENT_SCHEME, which gives an intent: URI that can be
                // parsed back into the same component intent.
                String uri = intent.toUri(1);
                // The title comes from the name array at the same index, so that array must line
                // up with the activity list.
                launcherActivity.addShortcutToScreen(uri, strArr[i], str);
                return;
            case 4:
                LauncherApps.PinItemRequest pinItemRequest = (LauncherApps.PinItemRequest) receiver;
                PinRequestActivity pinRequestActivity = (PinRequestActivity) extra;
                ShortcutInfo pinnedShortcut = (ShortcutInfo) labels;
                CharSequence charSequence = (CharSequence) items;
                int defaultWidgetId = PinRequestActivity.DEFAULT_WIDGET_ID;
                // If accept() returns false, the activity simply finishes. On success, a coroutine
                // in the activity's scope receives the pinned shortcut and its label.
                if (pinItemRequest.accept()) {
                    CoroutineLauncher.launch(LauncherUtils2.sharedScopeOf(pinRequestActivity), null, new MultiActionCoroutine(pinRequestActivity, pinnedShortcut, charSequence, null, (byte) 1), 3);
                    return;
                } else {
                    pinRequestActivity.finish();
                    return;
                }
            case 5:
                EditText editText = (EditText) receiver;
                SettingsActivity settingsActivity = (SettingsActivity) extra;
                GroupInfo groupInfo = (GroupInfo) labels;
                CheckBox checkBox = (CheckBox) items;
                SettingsCompanion companion2 = SettingsActivity.Companion;
                Editable text = editText.getText();
                // Null text becomes an empty string. If nothing is left after trimming, the click
                // does nothing and the checkbox and group info are not read.
                if (text != null) {
                    str = text.toString();
                }
                if (str == null) {
                    str = "";
                }
                String trimmed = TextSearchKt.trimText(str).toString();
                if (trimmed.length() != 0) {
                    LauncherViewModel viewModel = settingsActivity.getViewModel();
                    boolean isChecked = checkBox.isChecked();
                    // Every | becomes /, e.g. "Work|Home" becomes "Work/Home"; | is the character
                    // kind 2 uses as a separator in ids.
                    String groupName = StringUtils.replace(TextSearchKt.trimText(trimmed).toString(), '|', '/');
                    if (groupName.length() == 0) {
                        groupName = null;
                    } else {
                        List folderConfigs = viewModel.loadFolderConfigs();
                        // With no existing groups, the update coroutine starts at once. Otherwise
                        // it starts only when the loop reaches the end without finding a group of
                        // the same name.
                        if (folderConfigs.isEmpty()) {
                            CoroutineLauncher.launch(Intrinsics.viewModelScope(viewModel), null, new UpdateSettingCoroutine(viewModel, groupName, groupInfo, isChecked, null), 3);
                        } else {
                            // A group with the same name makes the new name unusable
                            Iterator it = folderConfigs.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    CoroutineLauncher.launch(Intrinsics.viewModelScope(viewModel), null, new UpdateSettingCoroutine(viewModel, groupName, groupInfo, isChecked, null), 3);
                                    break;
                                }
                                if (Intrinsics.areEqual(((GroupEntry) it.next()).name, groupName)) {
                                    groupName = null;
                                    break;
                                }
                            }
                        }
                    }
                    // groupName is null here when the name was already taken. In that case a toast
                    // reports it and neither coroutine is launched.
                    if (groupName == null) {
                        Toast.makeText(settingsActivity, R.string.group_name_taken, 0).show();
                        return;
                    } else {
                        // After the setting update has been launched, a second coroutine in the
                        // activity's own scope receives the new group name.
                        CoroutineLauncher.launch(LauncherUtils2.sharedScopeOf(settingsActivity), null, new SettingsAppSearch(settingsActivity, groupName, (byte) 1), 3);
                        return;
                    }
                }
                return;
            case 6:
                SettingsActivity settingsActivity2 = (SettingsActivity) receiver;
                Ref.IntRef serializableInt = (Ref.IntRef) extra;
                Ref.IntRef serializableInt2 = (Ref.IntRef) labels;
                ColorPalette colorPalette = (ColorPalette) items;
                SettingsCompanion companion3 = SettingsActivity.Companion;
                LauncherViewModel viewModel2 = settingsActivity2.getViewModel();
                // Three settings are written as three separate coroutines, each on a fresh
                // getViewModel result: the two int refs as kinds 13 and 12, then the palette's
                // checkbox state as kind 18.
                int intValue = ((Number) serializableInt.element).intValue();
                viewModel2.launchInScope(new ThemeSetterCoroutine(viewModel2, intValue, null, (byte) 13));
                LauncherViewModel viewModel3 = settingsActivity2.getViewModel();
                int intValue2 = ((Number) serializableInt2.element).intValue();
                viewModel3.launchInScope(new ThemeSetterCoroutine(viewModel3, intValue2, null, (byte) 12));
                LauncherViewModel viewModel4 = settingsActivity2.getViewModel();
                boolean isChecked2 = ((CheckBox) colorPalette.optionCheck).isChecked();
                viewModel4.launchInScope(new SettingsActionCoroutine(viewModel4, isChecked2, null, (byte) 18));
                return;
            // Sets the shared AnimationState flag to true first, then launches the save of the
            // item's id together with the chosen number.
            default:
                AnimationState animationState = (AnimationState) receiver;
                AppWidgetController appWidgetController = (AppWidgetController) extra;
                LauncherItem launcherItem = (LauncherItem) labels;
                Ref.IntRef serializableInt3 = (Ref.IntRef) items;
                animationState.value = true;
                LauncherViewModel launcherViewModel2 = appWidgetController.viewModel;
                String str2 = launcherItem.id;
                Integer num = (Integer) serializableInt3.element;
                // These getClass calls are null checks on the view model and the item id before
                // the save coroutine is built.
                launcherViewModel2.getClass();
                str2.getClass();
                launcherViewModel2.launchInScope(new ItemSaver(launcherViewModel2, str2, num));
                return;
        }
    }
}
