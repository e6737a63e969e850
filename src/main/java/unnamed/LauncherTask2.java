/*
 * Carries out the launcher's small callbacks. These include view clicks that launch a widget
 * string or an app, and rebuilds of LauncherModel items, app overrides and group lists. Others are
 * settings-screen handlers that save preferences, dispatch actions or map a gesture to an action,
 * and lookups that produce section subtitles or gesture labels. The object has no mutable state of
 * its own; side effects go through the objects in first and second, such as the Ref holders in
 * kind 0 or SettingsActivity.pendingGesture in kind 12. Branches that rebuild data return new
 * lists, maps or model copies, or in kind 8 possibly the input list, and leave storing them to the
 * caller.
 */
package unnamed;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.R;
import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.SupernovaDeviceAdmin;
import com.solsavel.launcher.data.AppOverride;
import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherModel;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.feed.CardCondition;
import com.solsavel.launcher.ui.FeedDrawerController;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * One Transformer callback whose behaviour is picked by kind. first and second are fixed when it is built,
 * and obj is the per-call argument. Branches with no result return unit, and any kind other than 0
 * to 17 takes the default branch.
 */
public final class LauncherTask2 implements Transformer {
    public final byte kind;
    /**
     * Both fields are typed Object and cast per branch. A kind paired with the wrong objects
     * therefore fails with ClassCastException only when convert runs, not when the task is built.
     */
    public final Object first;
    public final Object second;

    public LauncherTask2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object convert(Object obj) {
        Unit unit = Unit.INSTANCE;
        ActionType actionType = ActionType.NONE;
        switch (this.kind) {
            case 0: {
                kotlin.jvm.internal.Ref.ObjectRef conditionHolder = (kotlin.jvm.internal.Ref.ObjectRef) this.first;
                kotlin.jvm.internal.Ref.ObjectRef refreshHolder = (kotlin.jvm.internal.Ref.ObjectRef) this.second;
                String str = (String) obj;
                // An empty string counts as no selection: null is stored in conditionHolder
                // instead of a condition, and the refresh below still runs.
                if (str.length() <= 0) {
                    str = null;
                }
                conditionHolder.element = str != null ? new CardCondition("BLUETOOTH", null, null, null, str, 14) : null;
                Object refresh = refreshHolder.element;
                // refreshHolder.b must be filled before this callback fires. If it is still null,
                // Intrinsics.throwUninitializedPropertyAccessException runs and the throw ends the call, so the condition is stored but never
                // refreshed.
                if (refresh == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("refreshConditions");
                    throw null;
                }
                ((Function0) refresh).invoke();
                return unit;
            }
            case 1: {
                FeedDrawerController feedDrawerController = (FeedDrawerController) this.first;
                AppEntry2 entry = (AppEntry2) this.second;
                ((View) obj).getClass();
                TaskHost taskHost = feedDrawerController.imageLoader;
                // The key has the form packageName|activityName@userId; for example pkg, .Main and
                // 0 give "pkg|.Main@0".
                taskHost.activity.launchWidgetString(entry.packageName + "|" + entry.activityName + "@" + entry.userId);
                return unit;
            }
            case 2: {
                FeedDrawerController feedDrawerController = (FeedDrawerController) this.first;
                LaunchableApp launchableApp = (LaunchableApp) this.second;
                View view = (View) obj;
                view.getClass();
                // Unlike kind 1, this branch passes the clicked view itself along with the app.
                feedDrawerController.imageLoader.activity.launchItem(launchableApp, view);
                return unit;
            }
            case 3: {
                LauncherActivity launcherActivity = (LauncherActivity) this.first;
                String key = (String) this.second;
                Uri uri = (Uri) obj;
                // A null uri ends the call with nothing done. Otherwise the work is launched in
                // the activity's lifecycleScope, so it is cancelled once that lifecycle is
                // destroyed.
                if (uri != null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(launcherActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchCoroutine(launcherActivity, key, uri, null, (byte) 2));
                }
                return unit;
            }
            case 4: {
                String itemId = (String) this.first;
                Integer num = (Integer) this.second;
                LauncherModel launcherModel = (LauncherModel) obj;
                launcherModel.getClass();
                Iterable iterable = launcherModel.items;
                ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    LauncherItem launcherItem = (LauncherItem) it.next();
                    // Only items whose id equals itemId and whose type is WIDGET are replaced;
                    // every other item is added as is, keeping its order. The number is clamped to
                    // 0–24 before copying: 30 becomes 24, -3 becomes 0, and null stays null.
                    if (Intrinsics.areEqual(launcherItem.id, itemId) && launcherItem.itemType == ItemType.WIDGET) {
                        launcherItem = LauncherItem.copy(launcherItem, null, 0, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, null, false, num != null ? Integer.valueOf(RangesKt.coerceIn(num.intValue(), 0, 24)) : null, null, null, null, 520093695);
                    }
                    arrayList.add(launcherItem);
                }
                // The result is a copy of the model that carries the new items list; this branch
                // does not modify obj.
                return LauncherModel.copy(launcherModel, 0, arrayList, 0, 0, null, null, 61);
            }
            case 5: {
                DispatchFunction2 dispatchFunction2 = (DispatchFunction2) this.first;
                String packageKey = (String) this.second;
                LauncherModel launcherModel = (LauncherModel) obj;
                launcherModel.getClass();
                Map map = launcherModel.appOverrides;
                AppOverride appOverride = (AppOverride) map.get(packageKey);
                AppOverride newOverride = (AppOverride) dispatchFunction2.target;
                Map updated;
                // An empty override removes the key rather than storing an empty entry.
                if (newOverride.isEmpty()) {
                    LinkedHashMap linkedHashMap = new LinkedHashMap(map);
                    updated = linkedHashMap;
                    updated.remove(packageKey);
                    int size = updated.size();
                    // The map is shrunk to the smallest form. Two or more entries stay in the
                    // LinkedHashMap copy, one becomes a singleton, and zero becomes EmptyMap.INSTANCE.
                    if (size != 0) {
                        if (size == 1) {
                            Map.Entry entry = (Map.Entry) linkedHashMap.entrySet().iterator().next();
                            updated = Collections.singletonMap(entry.getKey(), entry.getValue());
                        }
                    } else {
                        updated = EmptyMap.INSTANCE;
                    }
                } else if (map.isEmpty()) {
                    updated = Collections.singletonMap(packageKey, newOverride);
                } else {
                    // When other entries exist, the map is copied and then put. If packageKey is
                    // already present, LinkedHashMap keeps its original position and replaces only
                    // the value.
                    LinkedHashMap linkedHashMap = new LinkedHashMap(map);
                    linkedHashMap.put(packageKey, newOverride);
                    updated = linkedHashMap;
                }
                // The original map is never modified, because every path above either copies it or
                // builds a fresh one.
                return LauncherModel.copy(launcherModel, 0, null, 0, 0, updated, null, 47);
            }
            case 6: {
                GroupInfo groupInfo = (GroupInfo) this.first;
                LauncherViewModel launcherViewModel = (LauncherViewModel) this.second;
                GroupEntry groupEntry = (GroupEntry) obj;
                groupEntry.getClass();
                Boolean bool = groupEntry.visibilityOverride;
                // Worked cases: an override of true gives hidden true. An override of null with
                // isTabVisible true gives false. An override of null with isTabVisible false keeps
                // the default true.
                boolean hidden = true;
                // An explicit visibilityOverride (the hidden flag) takes precedence over the
                // computed value, which keeps the group as visible as it was before the change.
                if (bool != null) {
                    hidden = bool.booleanValue();
                } else if (launcherViewModel.isTabVisible(groupEntry)) {
                    hidden = false;
                }
                // groupInfo and the resolved flag are written into a copy of the entry.
                return GroupEntry.copy$default(groupEntry, null, null, 0, groupInfo, false, Boolean.valueOf(hidden), 23);
            }
            case 7: {
                String groupId = (String) this.first;
                Function1 transform = (Function1) this.second;
                List list = (List) obj;
                // Every entry whose id equals groupId goes through transform, duplicates included;
                // the others are kept, and order is preserved in the new list.
                ArrayList result = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    GroupEntry groupEntry = (GroupEntry) it.next();
                    if (Intrinsics.areEqual(groupEntry.id, groupId)) {
                        groupEntry = (GroupEntry) transform.invoke(groupEntry);
                    }
                    result.add(groupEntry);
                }
                return result;
            }
            case 8: {
                String newId = (String) this.first;
                GroupEntry target = (GroupEntry) this.second;
                List list = (List) obj;
                // the list stays as it is when an entry already uses the new id
                if (list == null || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        if (Intrinsics.areEqual(((GroupEntry) it.next()).id, newId)) {
                            return list;
                        }
                    }
                }
                // Every entry that shares target.id is renamed. Example: ids [a, b] with target a
                // and newId c give [c, b]; with newId b, the loop above returns the input list
                // untouched.
                ArrayList result = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    GroupEntry groupEntry = (GroupEntry) it.next();
                    if (Intrinsics.areEqual(groupEntry.id, target.id)) {
                        groupEntry = GroupEntry.copy$default(groupEntry, newId, null, 0, null, false, null, 46);
                    }
                    result.add(groupEntry);
                }
                return result;
            }
            case 9: {
                SettingsActivity settingsActivity = (SettingsActivity) this.first;
                GroupEntry groupEntry = (GroupEntry) this.second;
                LaunchableApp launchableApp = (LaunchableApp) obj;
                launchableApp.getClass();
                settingsActivity.getViewModel();
                groupEntry.getClass();
                // The app counts as in the group when its key from LauncherViewModel.appKey
                // appears in appKeys; the answer is returned as a boxed Boolean.
                return Boolean.valueOf(groupEntry.appKeys.contains(LauncherViewModel.appKey(launchableApp)));
            }
            case 10: {
                SettingsActivity settingsActivity = (SettingsActivity) this.first;
                SettingsSection settingsSection = (SettingsSection) this.second;
                LauncherPrefs launcherPrefs = (LauncherPrefs) obj;
                launcherPrefs.getClass();
                String subtitle;
                int titleRes = settingsSection.titleRes;
                // Each of the twelve section title resources maps to its own subtitle string; any
                // other titleRes yields null.
                if (titleRes != R.string.settings_section_home) {
                    if (titleRes != R.string.settings_section_dock) {
                        if (titleRes != R.string.settings_section_drawer) {
                            if (titleRes != R.string.settings_section_search) {
                                if (titleRes != R.string.settings_section_feed) {
                                    if (titleRes != R.string.settings_section_cards) {
                                        if (titleRes != R.string.settings_section_folders) {
                                            if (titleRes != R.string.settings_section_icons) {
                                                if (titleRes != R.string.gestures) {
                                                    if (titleRes != R.string.settings_section_backup) {
                                                        if (titleRes != R.string.about) {
                                                            if (titleRes != R.string.labs) {
                                                                subtitle = null;
                                                            } else {
                                                                subtitle = settingsActivity.getString(R.string.section_labs_subtitle);
                                                            }
                                                        } else {
                                                            subtitle = settingsActivity.getString(R.string.section_about_subtitle);
                                                        }
                                                    } else {
                                                        subtitle = settingsActivity.getString(R.string.section_backup_subtitle);
                                                    }
                                                } else {
                                                    subtitle = settingsActivity.getString(R.string.section_gestures_subtitle);
                                                }
                                            } else {
                                                subtitle = settingsActivity.getString(R.string.section_icons_subtitle);
                                            }
                                        } else {
                                            subtitle = settingsActivity.getString(R.string.section_folders_subtitle);
                                        }
                                    } else {
                                        subtitle = settingsActivity.getString(R.string.section_cards_subtitle);
                                    }
                                } else {
                                    subtitle = settingsActivity.getString(R.string.section_feed_subtitle);
                                }
                            } else {
                                subtitle = settingsActivity.getString(R.string.section_search_subtitle);
                            }
                        } else {
                            subtitle = settingsActivity.getString(R.string.section_drawer_subtitle);
                        }
                    } else {
                        subtitle = settingsActivity.getString(R.string.section_dock_subtitle);
                    }
                } else {
                    subtitle = settingsActivity.getString(R.string.section_home_subtitle);
                }
                return subtitle;
            }
            case 11: {
                SettingsActivity settingsActivity = (SettingsActivity) this.first;
                List actions = (List) this.second;
                int index = ((Integer) obj).intValue();
                LauncherViewModel viewModel = settingsActivity.getViewModel();
                // index must lie inside actions. Otherwise List.get throws
                // IndexOutOfBoundsException before anything is dispatched.
                String action = (String) actions.get(index);
                action.getClass();
                // The chosen action is dispatched through the view model first; DEVICE_ADMIN only
                // adds the permission step below.
                viewModel.launchInScope(new TextActionCoroutine(viewModel, action, null, (byte) 0));
                if (Intrinsics.areEqual(actions.get(index), "DEVICE_ADMIN")) {
                    SupernovaDeviceAdmin.Companion.getClass();
                    // The system add-admin screen is opened, with the explanation string attached,
                    // only when admin is not yet active. A failure to start it is ignored, and the
                    // long toast (duration 1) is shown either way.
                    if (!DeviceAdminHelper.isAdminActive(settingsActivity)) {
                        Intent intent = new Intent("android.app.action.ADD_DEVICE_ADMIN").putExtra("android.app.extra.DEVICE_ADMIN", DeviceAdminHelper.getAdminComponent(settingsActivity)).putExtra("android.app.extra.ADD_EXPLANATION", settingsActivity.getString(R.string.lock_admin_explanation));
                        intent.getClass();
                        try {
                            settingsActivity.startActivity(intent);
                        } catch (Throwable ignored) {
                        }
                        Toast.makeText(settingsActivity, R.string.lock_admin_note, 1).show();
                    }
                }
                return unit;
            }
            case 12: {
                SettingsActivity settingsActivity = (SettingsActivity) this.first;
                Gesture gesture = (Gesture) this.second;
                ActionTarget actionTarget = (ActionTarget) obj;
                actionTarget.getClass();
                ActionParams actionParams;
                // Each target becomes an ActionParams. For example, PageTarget page 2 labelled
                // "Home" gives (JUMP_TO_PAGE, "2", "Home"). An app pkg/.Main with user serial 0
                // gives the value "pkg/.Main@0", and a shortcut gives "pkg|shortcutId@0" with the
                // shortcut's label.
                if (actionTarget.equals(NoneTarget.INSTANCE)) {
                    actionParams = new ActionParams(actionType, null, 6);
                } else if (actionTarget instanceof TypeTarget) {
                    actionParams = new ActionParams(((TypeTarget) actionTarget).actionType, null, 6);
                } else if (actionTarget instanceof PageTarget) {
                    PageTarget pageTarget = (PageTarget) actionTarget;
                    actionParams = new ActionParams(ActionType.JUMP_TO_PAGE, String.valueOf(pageTarget.page), pageTarget.label);
                } else if (actionTarget instanceof AppTarget) {
                    LaunchableApp launchableApp = ((AppTarget) actionTarget).app;
                    actionParams = new ActionParams(ActionType.LAUNCH_APP, launchableApp.packageName + "/" + launchableApp.className + "@" + launchableApp.userSerial, launchableApp.label);
                } else if (actionTarget instanceof ShortcutItem) {
                    ShortcutItem shortcutItem = (ShortcutItem) actionTarget;
                    LaunchableApp launchableApp = shortcutItem.app;
                    actionParams = new ActionParams(ActionType.LAUNCH_SHORTCUT, launchableApp.packageName + "|" + shortcutItem.shortcutId + "@" + launchableApp.userSerial, shortcutItem.label);
                } else if (actionTarget instanceof ShortcutTarget) {
                    // A ShortcutTarget is not saved here: the gesture is parked in pendingGesture
                    // and the create-shortcut activity is launched. If the launch throws,
                    // pendingGesture is cleared and a short toast is shown. This path returns
                    // without saving anything.
                    settingsActivity.pendingGesture = gesture;
                    Object launchResult;
                    try {
                        androidx.activity.result.ActivityResultLauncher shortcutLauncher = settingsActivity.createShortcutLauncher;
                        Intent intent = new Intent("android.intent.action.CREATE_SHORTCUT").setComponent(((ShortcutTarget) actionTarget).component);
                        intent.getClass();
                        shortcutLauncher.launch(intent);
                        launchResult = unit;
                    } catch (Throwable th) {
                        launchResult = new Failure(th);
                    }
                    if (Success.exceptionOrNull(launchResult) != null) {
                        settingsActivity.pendingGesture = null;
                        Toast.makeText(settingsActivity, R.string.launch_failed, 0).show();
                    }
                    return unit;
                } else {
                    Failures.noWhenBranchMatched();
                    return null;
                }
                LauncherViewModel viewModel = settingsActivity.getViewModel();
                // The gesture and its params are handed to a coroutine in the view model's scope;
                // convert returns without waiting for it.
                BuildersKt.launch(Intrinsics.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchCoroutine(viewModel, gesture, actionParams, null, (byte) 6));
                return unit;
            }
            case 13: {
                SettingsActivity settingsActivity = (SettingsActivity) this.first;
                String key = (String) this.second;
                String value = (String) obj;
                // Unlike most branches, this one returns savePref's own result instead of unit.
                return SettingsCompanion.savePref(settingsActivity.getViewModel(), key, value);
            }
            case 14: {
                SettingsActivity settingsActivity = (SettingsActivity) this.first;
                android.app.Dialog dialog = (android.app.Dialog) this.second;
                String value = (String) obj;
                LauncherViewModel viewModel = settingsActivity.getViewModel();
                value.getClass();
                // The chosen value is saved under the fixed key iconPack, and only then is the
                // dialog closed.
                SettingsCompanion.savePref(viewModel, "iconPack", value);
                dialog.dismiss();
                return unit;
            }
            case 15: {
                LauncherViewModel launcherViewModel = (LauncherViewModel) this.first;
                ContainerType2 containerType2 = (ContainerType2) this.second;
                LabelFont itemCallback = (LabelFont) obj;
                itemCallback.getClass();
                // The chosen font is wrapped in a DispatchFunction2 of kind 17 and passed as the
                // override update for this container type.
                launcherViewModel.updateLabelOverride(containerType2, new DispatchFunction2(itemCallback, (byte) 17));
                return unit;
            }
            case 16:
                ((Function1) this.first).invoke(((List) this.second).get(((Integer) obj).intValue()));
                return unit;
            case 17: {
                Gesture gesture = (Gesture) this.first;
                ResourceHelper resourceHelper = (ResourceHelper) this.second;
                LauncherPrefs launcherPrefs = (LauncherPrefs) obj;
                launcherPrefs.getClass();
                // The saved gestures string is parsed again on every call and this gesture is
                // looked up in it. A gesture with no entry is treated as NONE.
                ActionParams actionParams = (ActionParams) GestureMappings.parseGestureMappings(launcherPrefs.gestures).get(gesture);
                if (actionParams == null) {
                    actionParams = new ActionParams(actionType, null, 6);
                }
                String label = actionParams.label;
                // A stored label takes precedence; for example, an action saved with the label
                // Camera returns Camera. Only unlabelled actions fall back to a resource string.
                if (label != null) {
                    return label;
                }
                Context context = (Context) resourceHelper.third;
                ActionType type = actionParams.type;
                type.getClass();
                // ordinals 6 and 19 keep the search label
                int resId = R.string.action_open_search;
                // The switch keys on ordinal(), which follows ActionType's declaration order, so
                // reordering or inserting constants changes the label each action gets. Ordinals
                // 11 and 18 share the shortcut label.
                switch (type.ordinal()) {
                    case 0:
                        resId = R.string.action_none;
                        break;
                    case 1:
                        resId = R.string.action_open_drawer;
                        break;
                    case 2:
                        resId = R.string.action_expand_notifications;
                        break;
                    case 3:
                        resId = R.string.action_open_settings;
                        break;
                    case 4:
                        resId = R.string.action_lock_screen;
                        break;
                    case 5:
                        resId = R.string.action_default_page;
                        break;
                    case 6:
                    case 19:
                        break;
                    case 7:
                        resId = R.string.action_recents;
                        break;
                    case 8:
                        resId = R.string.action_quick_settings;
                        break;
                    case 9:
                        resId = R.string.action_assistant;
                        break;
                    case 10:
                        resId = R.string.action_launch_app;
                        break;
                    case 11:
                    case 18:
                        resId = R.string.action_launch_shortcut;
                        break;
                    case 12:
                        resId = R.string.action_toggle_status_bar;
                        break;
                    case 13:
                        resId = R.string.action_toggle_dock;
                        break;
                    case 14:
                        resId = R.string.action_jump_to_page;
                        break;
                    case 15:
                        resId = R.string.action_desktop_previews;
                        break;
                    case 16:
                        resId = R.string.action_open_feed;
                        break;
                    case 17:
                        resId = R.string.action_voice_search;
                        break;
                    default:
                        Failures.noWhenBranchMatched();
                        return null;
                }
                String text = context.getString(resId);
                text.getClass();
                return text;
            }
            default: {
                // Binds a new widget for the chosen provider info, tagged with a
                // WidgetShortcutTarget built from shortcutKey.
                AppWidgetController appWidgetController = (AppWidgetController) this.first;
                String shortcutKey = (String) this.second;
                AppWidgetProviderInfo info = (AppWidgetProviderInfo) obj;
                info.getClass();
                appWidgetController.getClass();
                appWidgetController.bindNewWidget(info, new WidgetShortcutTarget(shortcutKey));
                return unit;
            }
        }
    }
}
