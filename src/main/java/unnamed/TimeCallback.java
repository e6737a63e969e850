package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.ui.LauncherViewModel;

/**
 * The second time picker of the dark theme schedule: with the "until" time picked, saves both
 * ends of the schedule in minutes since midnight (the "from" time picked first comes in as
 * startHour and startMinute).
 */
public final class TimeCallback implements TimePickerDialog.OnTimeSetListener {
    public final SettingsActivity activity;
    public final int startHour;
    public final int startMinute;

    public TimeCallback(SettingsActivity activity, int startHour, int startMinute) {
        this.activity = activity;
        this.startHour = startHour;
        this.startMinute = startMinute;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hour, int minute) {
        LauncherViewModel viewModel = this.activity.getViewModel();
        SettingsCompanion.savePref(viewModel, "nightStartMinutes", this.startHour * 60 + this.startMinute);
        SettingsCompanion.savePref(viewModel, "nightEndMinutes", hour * 60 + minute);
    }
}
