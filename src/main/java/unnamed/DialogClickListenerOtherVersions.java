/*
 * Handles a click on a row of an add-item dialog: row 0 adds the app itself as a target, and each
 * later row adds one of the app's shortcuts through the same callback. The four fields are held as
 * plain Objects and cast only in onClick, so the constructor's argument order must match those
 * casts.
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

/**
 * Kind 0 of DialogClickListener.onClick moved here unchanged: a row of the add-item picker that
 * ActionDispatcher kind 0 opened (see ActionDispatcherOtherVersions). It hands AppTarget and ShortcutItem
 * to ItemAddCallback.add, which takes actions only, and no caller builds kind 0, so this file stays out of the build.
 */
final class DialogClickListenerOtherVersions {
    /**
     * Expected types: receiver an ItemAddCallback, extra a LaunchableApp, labels an ArrayList of
     * row texts, items a List of ShortcutInfo; labels and items must line up index by index.
     */
    public final Object receiver;
    public final Object extra;
    public final Object labels;
    public final Object items;

    DialogClickListenerOtherVersions(Object receiver, Object extra, Object labels, Object items) {
        this.receiver = receiver;
        this.extra = extra;
        this.labels = labels;
        this.items = items;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        Object items = this.items;
        Object labels = this.labels;
        Object extra = this.extra;
        Object receiver = this.receiver;
        {
                ItemAddCallback itemAddCallback = (ItemAddCallback) receiver;
                LaunchableApp launchableApp = (LaunchableApp) extra;
                ArrayList arrayList = (ArrayList) labels;
                List list = (List) items;
                if (i == 0) {
                    itemAddCallback.add(new AppTarget(launchableApp));
                    return;
                } else {
                    // Row i maps to index i - 1 because row 0 is the app; for example, row 2 takes
                    // the second shortcut and labels it as the app label, a colon, then the second
                    // label. requireNonNull throws if that shortcut has no id.
                    itemAddCallback.add(new ShortcutItem(launchableApp, Objects.requireNonNull(((ShortcutInfo) list.get(i - 1)).getId()), launchableApp.label + ": " + arrayList.get(i - 1)));
                    return;
                }
        }
    }
}
