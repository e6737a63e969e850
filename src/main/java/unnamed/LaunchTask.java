/*
 * Two-argument callback whose branch is picked by kind. Kind 0 starts an Intent from the activity
 * with source bounds and options. Kind 1 starts a LaunchableApp through launcherRegistry. Kind 2
 * pulses a view tagged with an item id, and kind 3 collects such views into a list. Any other kind
 * updates a settings group entry for an app. Kinds 0 and 1 return a Boolean telling whether the
 * start ran without throwing; the rest return Unit. payload and receiver change type with kind, so
 * each kind needs matching objects.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.R;
import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LaunchTask implements Function2 {

    /**
     * Selects the invoke branch; any value other than 0 to 3 falls into the settings branch.
     */
    public final byte kind;
    public final Object payload;
    public final Object receiver;

    /**
     * Builds a kind-1 task, with the activity as receiver and the app as payload.
     */
    public LaunchTask(LauncherActivity activity, LaunchableApp app) {
        this.kind = 1;
        this.receiver = activity;
        this.payload = app;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Intent intent = (Intent) this.payload;
                LauncherActivity launcherActivity = (LauncherActivity) this.receiver;
                Rect anchorBounds = (Rect) p1;
                Bundle options = (Bundle) p2;
                LauncherCompanion companion = LauncherActivity.Companion;
                Object result = unit;
                // The anchor bounds travel inside the Intent as its source bounds before the
                // activity is started.
                intent.setSourceBounds(anchorBounds);
                // result stays Unit on success. Any Throwable is wrapped in Failure, so this
                // branch never throws out of invoke.
                try {
                    launcherActivity.startActivity(intent, options);
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                boolean success = !(result instanceof Failure);
                // The dock hides only after a start that did not throw.
                if (success) {
                    launcherActivity.hideDock();
                }
                // A caught failure shows a short launch_failed toast; the Boolean result is false
                // in that case.
                if (Success.exceptionOrNull(result) != null) {
                    Toast.makeText(launcherActivity, R.string.launch_failed, Toast.LENGTH_SHORT).show();
                }
                return Boolean.valueOf(success);
            }
            case 1: {
                LauncherActivity launcherActivity = (LauncherActivity) this.receiver;
                LaunchableApp app = (LaunchableApp) this.payload;
                Rect anchorBounds = (Rect) p1;
                Bundle options = (Bundle) p2;
                LauncherCompanion companion = LauncherActivity.Companion;
                Object result = unit;
                try {
                    // Any Throwable from the registry start is caught and wrapped the same way as
                    // in kind 0.
                    launcherActivity.getAppComponent().launcherRegistry.startActivity(app, anchorBounds, options);
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                boolean success = !(result instanceof Failure);
                // In order, after a start that did not throw: CardActionCoroutine is launched in
                // the view model's scope with the app, the dock hides, then handleBack runs.
                if (success) {
                    LauncherViewModel appComponent = launcherActivity.getAppComponent();
                    appComponent.launchInScope(new CardActionCoroutine(appComponent, app, null, (byte) 0));
                    launcherActivity.hideDock();
                    launcherActivity.handleBack();
                }
                if (Success.exceptionOrNull(result) != null) {
                    // The failure toast names the app through its label.
                    Toast.makeText(launcherActivity, launcherActivity.getString(R.string.unable_to_launch, app.label), Toast.LENGTH_SHORT).show();
                }
                return Boolean.valueOf(success);
            }
            case 2: {
                LauncherPrefs launcherPrefs = (LauncherPrefs) this.receiver;
                int rawIndex = ((Integer) p1).intValue();
                View view = (View) p2;
                LauncherCompanion companion = LauncherActivity.Companion;
                String itemId = (String) this.payload;
                // Pulse the view that shows the given item.
                if (Intrinsics.areEqual(view.getTag(R.id.tag_item_id), itemId)) {
                    long duration;
                    // With reduceMotion on the pulse has no duration. Otherwise it is the looked-up
                    // value times 90 ms. For example, a value of 2 gives 180 ms.
                    if (launcherPrefs.reduceMotion) {
                        duration = 0;
                    } else {
                        AnimationSpeedCompanion prefsCompanion = new AnimationSpeedCompanion();
                        String mode = launcherPrefs.animationSpeed;
                        prefsCompanion.getClass();
                        duration = (long) (AnimationSpeedCompanion.fromKey(mode).scale * 90);
                    }
                    // A negative scale would give a negative duration, which
                    // ViewPropertyAnimator.setDuration rejects with an exception, so it is clamped
                    // to 0.
                    if (duration < 0) {
                        duration = 0;
                    }
                    // Scales to 118% over the duration; ScaleInRunnable then runs as the end
                    // action with the same view and duration.
                    view.animate().scaleX(1.18f).scaleY(1.18f).setDuration(duration).withEndAction(new ScaleInRunnable(view, duration)).start();
                }
                return unit;
            }
            case 3: {
                String itemId = (String) this.payload;
                ArrayList matches = (ArrayList) this.receiver;
                int rawIndex = ((Integer) p1).intValue();
                View view = (View) p2;
                // The receiver list is filled in place with each view whose tag_item_id tag equals
                // the payload id.
                if (Intrinsics.areEqual(view.getTag(R.id.tag_item_id), itemId)) {
                    matches.add(view);
                }
                return unit;
            }
            default: {
                SettingsActivity settingsActivity = (SettingsActivity) this.payload;
                GroupEntry descriptor = (GroupEntry) this.receiver;
                LaunchableApp cmd = (LaunchableApp) p1;
                boolean selected = ((Boolean) p2).booleanValue();
                SettingsCompanion companion = SettingsActivity.Companion;
                // cmd is null-checked before the folder configs are loaded.
                cmd.getClass();
                // Prefer the stored entry with the same key over the given one.
                Iterator iterator = settingsActivity.getViewModel().loadFolderConfigs().iterator();
                Object find = null;
                while (true) {
                    if (iterator.hasNext()) {
                        Object existing = iterator.next();
                        if (Intrinsics.areEqual(((GroupEntry) existing).key, descriptor.key)) {
                            find = existing;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                GroupEntry resolvedConfig = (GroupEntry) find;
                // A match needs a key equal to descriptor.key, so either way the key sent to
                // updateSetting is descriptor's key.
                if (resolvedConfig == null) {
                    resolvedConfig = descriptor;
                }
                LauncherViewModel viewModel = settingsActivity.getViewModel();
                resolvedConfig.getClass();
                String action = LauncherViewModel.appKey(cmd);
                // The group's setting receives a BooleanAction carrying selected, the app's appKey
                // string and kind byte 2.
                viewModel.updateSetting(resolvedConfig.key, new BooleanAction(selected, action, (byte) 2));
                return unit;
            }
        }
    }

    /**
     * General constructor for every kind. The payload and receiver must be the types that kind's
     * branch casts to, or invoke throws ClassCastException.
     */
    public LaunchTask(Object payload, Object receiver, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.receiver = receiver;
    }
}
