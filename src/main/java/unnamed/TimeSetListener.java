package unnamed;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;

/**
 * OK of the card editor's time picker (kind 1): hands the picked time, in minutes since
 * midnight, to onPicked.
 */
public final class TimeSetListener implements View.OnClickListener {
    public final PickCallback onPicked;
    public final MaterialTimePicker picker;
    public final byte kind;

    public TimeSetListener(PickCallback onPicked, MaterialTimePicker picker, byte kind) {
        this.onPicked = onPicked;
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.onPicked.invoke(Integer.valueOf(this.picker.getHour() * 60 + this.picker.getMinute()));
    }
}
