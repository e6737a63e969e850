/*
 * Serves as one Transformer whose convert behaviour is picked by the kind byte fixed at
 * construction, with the target object held as the function reference's receiver. Each branch
 * casts the incoming value and the receiver to the types that branch expects, then forwards the
 * work. The branches resolve labels, relay errors, run mapped gesture actions, check whether the
 * workspace can page further, set dock state, copy text, open the gesture action picker, handle
 * permission rows, toggle expanded settings rows, and start widget, shortcut or launch requests.
 * The reference name and signature given to the superclass do not affect convert, which branches
 * on kind alone. A value or receiver of the wrong type makes the cast throw ClassCastException.
 */
package unnamed;

import androidx.activity.result.IntentSenderRequest;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.R;
import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActionDispatcher2 extends FunctionReferenceImpl implements Transformer {
    /**
     * Branch selector for convert: 0 through 14 each have a case, and every other value falls to
     * the default, which treats the value as an IntentSenderRequest for a LauncherActivity
     * receiver.
     */
    public final byte kind;

    public ActionDispatcher2(Object receiver, byte kind) {
        // Kind 8 is described as SearchController.copyToClipboard(String) and every other kind as
        // Function1.invoke(Throwable); this description does not change which convert branch runs.
        super(1, receiver, kind == 8 ? SearchController.class : Function1.class, kind == 8 ? "copyToClipboard" : "invoke", kind == 8 ? "copyToClipboard(Ljava/lang/String;)V" : "invoke(Ljava/lang/Throwable;)V", 0);
        this.kind = kind;
    }

    public ActionDispatcher2(LabelResolver resolver) {
        // Fixes kind at 0, so convert resolves a label; the receiver is stored, but branch 0 never
        // reads it.
        super(1, resolver, LabelResolver.class, "labelOf", "labelOf(Ljava/lang/Object;)Ljava/lang/String;", 0);
        this.kind = 0;
    }

    /**
     * Passes arity, owner, name, signature and flags through unchanged, for callers that supply
     * their own reference description.
     */
    public ActionDispatcher2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override // unnamed.Transformer
    public final Object convert(Object value) {
        switch (this.kind) {
            case 0:
                // A LabelEntry yields its label field and a LabelProvider yields its getLabel
                // result; anything else, including null, yields the empty string rather than
                // failing.
                return value instanceof LabelEntry ? ((LabelEntry) value).label
                        : value instanceof LabelProvider ? ((LabelProvider) value).getLabel() : "";
            case 1:
                ((Function1) this.receiver).invoke((Throwable) value);
                return Unit.INSTANCE;
            case 2: {
                Gesture gesture = (Gesture) value;
                LauncherActivity activity = (LauncherActivity) this.receiver;
                // Preferences are read from the state holder at the moment of each gesture, so a
                // changed mapping applies from the next gesture on.
                LauncherPrefs prefs = ((LauncherState) activity.getAppComponent().stateHolder.getValue()).prefs;
                // The stored mapping text is parsed on every gesture and then looked up by
                // gesture; a gesture with no entry gets an ActionParams of type NONE, so
                // performAction always receives a non-null value.
                ActionParams params = (ActionParams) GestureMappings.parseGestureMappings(prefs.gestureMappings).get(gesture);
                if (params == null) {
                    params = new ActionParams(ActionType.NONE, null, 6);
                }
                // Feedback constant 1 is used below API 30 and 12 from API 30 on; it is only
                // played when the condition below holds.
                int feedback = 1;
                // Haptic feedback is played for swipe down mapped to expanding notifications when
                // the preference allows it, and for swipe up opening the drawer (Swipe haptic).
                if (gesture == Gesture.SWIPE_DOWN && params.type == ActionType.EXPAND_NOTIFICATIONS && prefs.hapticFeedback
                        || gesture == Gesture.SWIPE_UP && params.type == ActionType.OPEN_DRAWER && prefs.drawerSwipeHaptic) {
                    LauncherBinding binding = activity.binding;
                    if (binding == null) {
                        // Should throwUninitialized return, throw null still raises a
                        // NullPointerException, so the branch never goes on with a null binding;
                        // the same holds in kind 3.
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    View view = binding.root;
                    if (Build.VERSION.SDK_INT >= 30) {
                        feedback = 12;
                    }
                    view.performHapticFeedback(feedback);
                }
                // Whatever performAction returns becomes convert's result, so callers of kind 2
                // see that value rather than Unit.
                return activity.performAction(params);
            }
            case 3: {
                // Result of kind 3: true when the workspace can move one page in the direction
                // given by the sign of the value.
                boolean z = false;
                int intValue = ((Number) value).intValue();
                LauncherActivity activity = (LauncherActivity) this.receiver;
                int pageCount = activity.getWorkspaceAdapter().pageCount;
                // With infinite scroll on and more than one page, movement is always possible and
                // the bounds check is skipped; with a single page, infinite scroll does not count.
                if (((LauncherState) activity.getAppComponent().stateHolder.getValue()).prefs.infiniteScroll && pageCount > 1) {
                    z = true;
                }
                if (!z) {
                    WorkspacePagerAdapter adapter = activity.getWorkspaceAdapter();
                    LauncherBinding binding = activity.binding;
                    if (binding != null) {
                        int page = adapter.toPageIndex(binding.pager.getCurrentItem());
                        // A positive value asks for the next page, and zero or a negative value
                        // asks for the previous one. For example, with 3 pages and current page
                        // index 2, a value of 1 gives 2 < 2, false, while -1 gives 2 > 0, true.
                        if (intValue > 0 ? page < pageCount - 1 : page > 0) {
                            z = true;
                        }
                    } else {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                }
                return Boolean.valueOf(z);
            }
            case 4: {
                // Kinds 4 to 7 all behave the same: the value is handed to the activity's
                // setDockState.
                Transformer state = (Transformer) value;
                LauncherActivity activity = (LauncherActivity) this.receiver;
                activity.setDockState(state);
                return Unit.INSTANCE;
            }
            case 5: {
                Transformer state = (Transformer) value;
                LauncherActivity activity = (LauncherActivity) this.receiver;
                activity.setDockState(state);
                return Unit.INSTANCE;
            }
            case 6: {
                Transformer state = (Transformer) value;
                LauncherActivity activity = (LauncherActivity) this.receiver;
                activity.setDockState(state);
                return Unit.INSTANCE;
            }
            case 7: {
                Transformer state = (Transformer) value;
                LauncherActivity activity = (LauncherActivity) this.receiver;
                activity.setDockState(state);
                return Unit.INSTANCE;
            }
            case 8: {
                String str = (String) value;
                SearchController controller = (SearchController) this.receiver;
                Context context = controller.binding.root.getContext();
                // getSystemService can return null, in which case nothing is copied but the toast
                // below is still shown.
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(ClipboardManager.class);
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("calculation", str));
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, R.string.copied_to_clipboard, 0).show();
                return Unit.INSTANCE;
            }
            case 9: {
                Gesture gesture = (Gesture) value;
                SettingsActivity activity = (SettingsActivity) this.receiver;
                String label;
                // Ordinals 0 to 12 each pick a label string; any other ordinal reaches
                // noBranchMatched, and if that call returns, the branch returns null without
                // showing the picker.
                switch (gesture.ordinal()) {
                    case 0:
                        label = activity.getString(R.string.gesture_swipe_up);
                        break;
                    case 1:
                        label = activity.getString(R.string.gesture_swipe_down);
                        break;
                    case 2:
                        label = activity.getString(R.string.gesture_double_tap);
                        break;
                    case 3:
                        label = activity.getString(R.string.gesture_pinch_in);
                        break;
                    case 4:
                        label = activity.getString(R.string.gesture_pinch_out);
                        break;
                    case 5:
                        label = activity.getString(R.string.gesture_two_finger_swipe_up);
                        break;
                    case 6:
                        label = activity.getString(R.string.gesture_two_finger_swipe_down);
                        break;
                    case 7:
                        label = activity.getString(R.string.gesture_swipe_left);
                        break;
                    case 8:
                        label = activity.getString(R.string.gesture_swipe_right);
                        break;
                    case 9:
                        label = activity.getString(R.string.gesture_double_tap_swipe_up);
                        break;
                    case 10:
                        label = activity.getString(R.string.gesture_double_tap_swipe_down);
                        break;
                    case 11:
                        label = activity.getString(R.string.gesture_rotate_cw);
                        break;
                    case 12:
                        label = activity.getString(R.string.gesture_rotate_ccw);
                        break;
                    default:
                        WhenErrors.noBranchMatched();
                        return null;
                }
                // The picker gets the activity, its view model, the gesture's label and the shared
                // selectableActions list; the callback is built from the same activity and
                // gesture.
                LauncherViewModel viewModel = activity.getViewModel();
                ArrayList actions = GestureMappings.selectableActions;
                LauncherTask2 callback = new LauncherTask2(activity, gesture, (byte) 12);
                ActionPickerCompanion.show(activity, viewModel, label, actions, callback);
                return Unit.INSTANCE;
            }
            case 10: {
                PermissionFeature feature = (PermissionFeature) value;
                SettingsActivity activity = (SettingsActivity) this.receiver;
                // Whether the feature is granted is read once, before any screen opens, and it
                // drives the device admin and default branches.
                boolean granted = feature.isGranted(activity);
                int ordinal = feature.ordinal();
                // Ordinals 3 and 5 open system settings screens whether or not the feature is
                // granted; any failure thrown by startActivity, such as no activity handling the
                // intent, is caught and dropped.
                if (ordinal == 3) {
                    try {
                        activity.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                    } catch (Throwable ignored) {
                        // best effort: the settings screen may be unavailable
                    }
                } else if (ordinal == 5) {
                    try {
                        activity.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
                    } catch (Throwable ignored) {
                        // best effort: the settings screen may be unavailable
                    }
                } else if (ordinal == 6) {
                    // When already granted, a confirmation dialog is shown whose positive button
                    // uses a SettingsDialogClickListener2 of kind 2 and whose negative button has
                    // no listener. Otherwise the system add-device-admin screen opens with this
                    // app's admin component and an explanation string.
                    if (granted) {
                        AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                        builder.setTitle(R.string.device_admin_off_title);
                        builder.setMessage(R.string.device_admin_off_message);
                        builder.setPositiveButton(R.string.turn_off, new SettingsDialogClickListener2(activity, (byte) 2));
                        builder.setNegativeButton(R.string.cancel, null);
                        builder.show();
                    } else {
                        try {
                            Intent intent = new Intent("android.app.action.ADD_DEVICE_ADMIN");
                            activity.startActivity(intent.putExtra("android.app.extra.DEVICE_ADMIN",
                                    DeviceAdminHelper.getAdminComponent(activity))
                                    .putExtra("android.app.extra.ADD_EXPLANATION",
                                    activity.getString(R.string.lock_admin_explanation)));
                        } catch (Throwable ignored) {
                            // best effort: the device admin screen may be unavailable
                        }
                    }
                } else if (granted) {
                    // For any other ordinal, a granted feature only refreshes the content, while
                    // an ungranted one launches the runtime request for all of the feature's
                    // permissions.
                    activity.refreshContent();
                } else {
                    // The request time comes from elapsedRealtime, which keeps counting through
                    // sleep and does not move with wall-clock changes, and it is stored before the
                    // launch.
                    activity.permissionRequestTime = SystemClock.elapsedRealtime();
                    activity.permissionsLauncher.launch(feature.permissions);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                int position = ((Number) value).intValue();
                SettingsAdapter adapter = (SettingsAdapter) this.receiver;
                // Toggles the position in the expanded set: remove returns false when the position
                // was absent, and only then is it added, so each call flips its state before
                // applyFilter runs.
                if (!adapter.getExpandedIds().remove(position)) {
                    adapter.getExpandedIds().add(position);
                }
                adapter.applyFilter();
                return Unit.INSTANCE;
            }
            case 12: {
                int position = ((Number) value).intValue();
                SettingsAdapter adapter = (SettingsAdapter) this.receiver;
                // Same toggle as kind 11.
                if (!adapter.getExpandedIds().remove(position)) {
                    adapter.getExpandedIds().add(position);
                }
                adapter.applyFilter();
                return Unit.INSTANCE;
            }
            case 13:
                ((AppWidgetController) this.receiver).startAddWidget((AppWidgetProviderInfo) value);
                return Unit.INSTANCE;
            case 14:
                ((LauncherActivity) this.receiver).pickShortcutTarget((ShortcutTarget) value);
                return Unit.INSTANCE;
            default:
                // Any kind not matched above, including negative values and values over 14, lands
                // here.
                IntentSenderRequest request = (IntentSenderRequest) value;
                ((LauncherActivity) this.receiver).handleLaunchRequest(request);
                return Unit.INSTANCE;
        }
    }
}
