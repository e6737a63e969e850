/*
 * Shows the card editor's day-and-time and Bluetooth condition rows from two shared Ref holders,
 * and opens dialogs that write new CardCondition values back into them. get binds each row with
 * FeedCardDialogs.bindConditionRow, handing it one callback that opens the matching editor and one
 * that clears the holder. Every edit or clear ends in rerun, so the rows are rebuilt from the
 * holders after each change. The holders are this class's only state: the dialogs write them, and
 * get only reads them.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.os.Build;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;

import com.google.android.material.button.MaterialButton;
import com.solsavel.launcher.R;
import com.solsavel.launcher.feed.CardCondition;
import com.solsavel.launcher.ui.FlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * Fills the card editor's two condition rows from the form and wires their edits: the
 * day-and-time row edits weekdays and a time window in a dialog, the Bluetooth row picks one of
 * the paired devices (asking for BLUETOOTH_CONNECT first where needed). Each change runs this
 * refresher again through refreshHolder.
 */
public final class ConditionRefresher implements Action {
    /**
     * Parent binding whose dayTimeRow and bluetoothRow are filled on each run.
     */
    public final CardEditorBinding binding;
    /**
     * Holds the current DAY_TIME condition or null; shared with the caller and replaced, not
     * edited in place, by the editor.
     */
    public final Ref.ObjectRef dayTimeCondition;
    /**
     * Holds the current BLUETOOTH condition or null; its btName is the text shown in the row.
     */
    public final Ref.ObjectRef bluetoothCondition;
    public final LauncherDialogHost host;
    /**
     * Holds the Action to run after a change; when still empty, rerun falls back to this
     * refresher.
     */
    public final Ref.ObjectRef refreshHolder;

    public ConditionRefresher(CardEditorBinding binding, Ref.ObjectRef dayTimeCondition, Ref.ObjectRef bluetoothCondition, LauncherDialogHost host,
            Ref.ObjectRef refreshHolder) {
        this.binding = binding;
        this.dayTimeCondition = dayTimeCondition;
        this.bluetoothCondition = bluetoothCondition;
        this.host = host;
        this.refreshHolder = refreshHolder;
    }

    @Override
    public final Object get() {
        CardCondition dayTime = (CardCondition) this.dayTimeCondition.element;
        // The row counts as set when a condition exists; its text comes from describeDayTime,
        // which is null when there is none.
        FeedCardDialogs.bindConditionRow(this.host, this.binding.dayTimeRow, R.string.card_cond_day, describeDayTime(dayTime), dayTime != null,
                () -> {
                    showDayTimeEditor();
                    return Unit.INSTANCE;
                },
                () -> {
                    // Clearing only empties the holder; rerun then rebinds the row without a
                    // condition.
                    this.dayTimeCondition.element = null;
                    rerun();
                    return Unit.INSTANCE;
                });
        CardCondition bluetooth = (CardCondition) this.bluetoothCondition.element;
        // The Bluetooth row shows just the stored device name, not any address.
        FeedCardDialogs.bindConditionRow(this.host, this.binding.bluetoothRow, R.string.card_cond_bt, bluetooth != null ? bluetooth.btName : null,
                bluetooth != null,
                () -> {
                    showDevicePicker();
                    return Unit.INSTANCE;
                },
                () -> {
                    this.bluetoothCondition.element = null;
                    rerun();
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }

    public final void rerun() {
        // Reads the holder at call time rather than at construction, so a refresher stored there
        // after this one was built is the one that runs.
        Object refresher = this.refreshHolder.element;
        ((Action) (refresher != null ? refresher : this)).run();
    }

    /**
     * "Mon Tue  09:00–17:00"; no days listed means every day, and a missing window the whole day.
     */
    public final String describeDayTime(CardCondition condition) {
        if (condition == null) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        // Days are stored 1-based, 1 Monday to 7 Sunday, matching the order of weekDayLabelIds.
        List days = condition.days;
        if (days != null) {
            for (Object day : days) {
                // Converts to a list index, e.g. day 3 gives index 2, the third label; a stored 0
                // or 8 fails the range check and is left out of the text.
                int index = ((Number) day).intValue() - 1;
                if (index >= 0 && index < FeedCardDialogs.weekDayLabelIds.size()) {
                    if (text.length() > 0) {
                        text.append(' ');
                    }
                    text.append(this.host.getString(((Number) FeedCardDialogs.weekDayLabelIds.get(index)).intValue()));
                }
            }
        }
        // A window with only one end is not shown; the editor never saves such a half window
        // anyway.
        if (condition.startMinute != null && condition.endMinute != null) {
            if (text.length() > 0) {
                text.append("  ");
            }
            text.append(FeedCardDialogs.formatMinutes(condition.startMinute.intValue())).append('–')
                    .append(FeedCardDialogs.formatMinutes(condition.endMinute.intValue()));
        }
        return text.toString();
    }

    /**
     * Weekday boxes (Monday to Friday for a new condition) and start and end buttons; OK stores a
     * DAY_TIME condition with the checked days (1 Monday .. 7 Sunday) and the window.
     */
    public final void showDayTimeEditor() {
        LauncherDialogHost host = this.host;
        CardCondition current = (CardCondition) this.dayTimeCondition.element;
        // 20 dp of padding on the sides, half that on top, none below.
        int padding = CommonUtils.dpToPx(host, 20);
        LinearLayout content = new LinearLayout(host);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding / 2, padding, 0);
        FlowLayout dayRow = new FlowLayout(host);
        ArrayList boxes = new ArrayList();
        List labels = FeedCardDialogs.weekDayLabelIds;
        for (int i = 0; i < labels.size(); i++) {
            CheckBox box = new CheckBox(host);
            box.setText(((Number) labels.get(i)).intValue());
            boolean checked;
            if (current != null) {
                // An existing condition with null or empty days means every day, so all boxes
                // start checked; otherwise box i is checked when day i + 1 is stored.
                checked = current.days == null || current.days.isEmpty() || current.days.contains(Integer.valueOf(i + 1));
            } else {
                // A new condition starts with the first five labels checked, Monday to Friday.
                checked = i < 5;
            }
            box.setChecked(checked);
            dayRow.addView(box);
            boxes.add(box);
        }
        content.addView(dayRow);
        // Ref holders let the picker callbacks replace the chosen minutes and let the save handler
        // read the latest value.
        Ref.ObjectRef start = new Ref.ObjectRef();
        start.element = current != null ? current.startMinute : null;
        Ref.ObjectRef end = new Ref.ObjectRef();
        end.element = current != null ? current.endMinute : null;
        LinearLayout timeRow = new LinearLayout(host);
        timeRow.setOrientation(LinearLayout.HORIZONTAL);
        MaterialButton startButton = new MaterialButton(host);
        MaterialButton endButton = new MaterialButton(host);
        // Width 0 with weight 1 splits the row evenly between the two buttons; -2 is WRAP_CONTENT
        // height.
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
        buttonParams.setMarginEnd(CommonUtils.dpToPx(host, 8));
        timeRow.addView(startButton, buttonParams);
        timeRow.addView(endButton, new LinearLayout.LayoutParams(0, -2, 1.0f));
        content.addView(timeRow);
        // Sets the initial button labels; each picker callback calls it again so both buttons
        // reflect the new minutes.
        FeedCardDialogs.bindTimeButtons(startButton, start, host, endButton, end);
        startButton.setOnClickListener(view -> FeedCardDialogs.showTimePicker(host, (Integer) start.element, minutes -> {
            start.element = minutes;
            FeedCardDialogs.bindTimeButtons(startButton, start, host, endButton, end);
            return Unit.INSTANCE;
        }));
        endButton.setOnClickListener(view -> FeedCardDialogs.showTimePicker(host, (Integer) end.element, minutes -> {
            end.element = minutes;
            FeedCardDialogs.bindTimeButtons(startButton, start, host, endButton, end);
            return Unit.INSTANCE;
        }));
        AlertDialogBuilder builder = new AlertDialogBuilder(host);
        builder.setTitle(R.string.card_cond_day);
        builder.setView(content);
        builder.setPositiveButton(R.string.save, (dialog, which) -> {
            // Days are collected in box order, so the list comes out sorted from 1 to 7; with no
            // box checked it is empty, which is read back as every day.
            ArrayList days = new ArrayList();
            for (int i = 0; i < boxes.size(); i++) {
                if (((CheckBox) boxes.get(i)).isChecked()) {
                    days.add(Integer.valueOf(i + 1));
                }
            }
            Integer from = (Integer) start.element;
            Integer to = (Integer) end.element;
            // A window needs both ends; with one missing the condition covers whole days.
            if (from == null || to == null) {
                from = null;
                to = null;
            }
            // A new object replaces the old one, with no Bluetooth name.
            this.dayTimeCondition.element = new CardCondition(ConditionKind.DAY_TIME.name(), days, from, to, null, 0);
            rerun();
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    /**
     * Lists the paired Bluetooth devices by name; the chosen one becomes a BLUETOOTH condition.
     */
    public final void showDevicePicker() {
        LauncherDialogHost host = this.host;
        // From API 31, listing bonded devices needs BLUETOOTH_CONNECT; when it is missing, the
        // request is made and no picker opens on this tap.
        if (Build.VERSION.SDK_INT >= 31 && host.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") != 0) {
            ActivityCompat.requestPermissions(host, new String[]{"android.permission.BLUETOOTH_CONNECT"}, 0);
            return;
        }
        BluetoothManager manager = host.getSystemService(BluetoothManager.class);
        // With no Bluetooth service or adapter the list stays empty and the dialog shows only its
        // cancel button.
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        ArrayList names = new ArrayList();
        if (adapter != null) {
            try {
                Set<BluetoothDevice> devices = adapter.getBondedDevices();
                if (devices != null) {
                    for (BluetoothDevice device : devices) {
                        String name = device.getName();
                        // Only the name is stored in the condition, so unnamed devices are skipped
                        // and devices sharing a name appear once.
                        if (name != null && !names.contains(name)) {
                            names.add(name);
                        }
                    }
                }
            } catch (SecurityException ignored) {
                // Without the permission no device can be listed.
            }
        }
        AlertDialogBuilder builder = new AlertDialogBuilder(host);
        builder.setTitle(R.string.card_cond_bt);
        builder.setItems((CharSequence[]) names.toArray(new String[0]), (dialog, which) -> {
            // which is the position in the shown array, built from names in the same order, so it
            // indexes names directly.
            this.bluetoothCondition.element = new CardCondition(ConditionKind.BLUETOOTH.name(), null, null, null, (String) names.get(which), 0);
            rerun();
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }
}
