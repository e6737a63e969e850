package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.solsavel.launcher.R;
import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.data.LauncherPrefs;

// After the first time is picked, asks for the "until" time in a second dialog.
public final class ScheduleTimeListener implements TimePickerDialog.OnTimeSetListener {

    public final SettingsActivity activity;
    public final LauncherPrefs prefs;

    public ScheduleTimeListener(SettingsActivity activity, LauncherPrefs prefs) {
        this.activity = activity;
        this.prefs = prefs;
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        // Chain a second dialog for the end time.
        SettingsActivity ctx = this.activity;
        TimeCallback callback = new TimeCallback(ctx, hour, minute);
        LauncherPrefs ts = this.prefs;
        // scheduleEndMinutes is split into hour and minute, so 1350 opens at 22:30. The true flag
        // selects the 24-hour view.
        TimePickerDialog dlg = new TimePickerDialog(ctx, callback, ts.scheduleEndMinutes / 60, ts.scheduleEndMinutes % 60, true);
        dlg.setTitle(ctx.getString(R.string.theme_schedule_until));
        dlg.show();
    }
}
