/*
 * Tracks whether the hour or the minute field of a time entry is active and stores the choice in
 * model.selection, which onKey reads to decide what a key press means. updateSelection is the one
 * place that changes it: it checks the matching view and unchecks the other. The IME Next action
 * always moves to minutes. handlingKey makes an onKey call made while another is running return
 * false without acting.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.timepicker.ChipTextInputComboView;

import java.util.Calendar;

/**
 * Listener that listens for key presses and updates the selection based on what is being edited
 * (hours vs minutes). This enables auto shift between hours and minutes as the user types hours
 * and minutes.
 */
public final class ChipTextInputListener implements TextView.OnEditorActionListener, View.OnKeyListener {

    public final ChipTextInputComboView hourInput;
    public final ChipTextInputComboView minuteInput;
    public final TimePickerModel model;
    public boolean handlingKey = false;

    public ChipTextInputListener(
            ChipTextInputComboView hourInput, ChipTextInputComboView minuteInput, TimePickerModel model) {
        this.hourInput = hourInput;
        this.minuteInput = minuteInput;
        this.model = model;
    }

    public final void updateSelection(int newSelection) {
        // Calendar.MINUTE and Calendar.HOUR act only as tags here; any other value unchecks both
        // views.
        minuteInput.setChecked(newSelection == Calendar.MINUTE);
        hourInput.setChecked(newSelection == Calendar.HOUR);
        model.selection = newSelection;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only IME_ACTION_NEXT is consumed; other actions return false and keep their default
        // handling.
        boolean consumed = actionId == EditorInfo.IME_ACTION_NEXT;
        if (consumed) {
            updateSelection(Calendar.MINUTE);
        }
        return consumed;
    }

    @Override
    public final boolean onKey(View textView, int keyCode, KeyEvent keyEvent) {
        if (handlingKey) {
            return false;
        }

        handlingKey = true;
        EditText editText = (EditText) textView;
        boolean consumed = false;
        if (model.selection == Calendar.MINUTE) {
            // Delete pressed on an empty minute field hands the selection back to hours instead of
            // deleting.
            if (keyCode == KeyEvent.KEYCODE_DEL
                    && keyEvent.getAction() == KeyEvent.ACTION_DOWN
                    && TextUtils.isEmpty(editText.getText())) {
                updateSelection(Calendar.HOUR);
                consumed = true;
            } else if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
                // With the cursor at the start of a full two-character field, the text is cleared
                // so the typed digit begins a fresh value.
                if (editText.getSelectionStart() == 0 && editText.length() == 2) {
                    editText.getText().clear();
                }
            }
        } else {
            Editable editable = editText.getText();
            if (editable != null) {
                // On the key-up of a digit that leaves two characters with the cursor after them,
                // the hour is taken as complete and selection moves to minutes. For example,
                // typing 1 then 2 gives "12" with the cursor at 2, and releasing 2 switches when
                // the last condition also holds.
                if (keyCode >= KeyEvent.KEYCODE_0
                        && keyCode <= KeyEvent.KEYCODE_9
                        && keyEvent.getAction() == KeyEvent.ACTION_UP
                        && editText.getSelectionStart() == 2
                        && editable.length() == 2
                        && !hourInput.i) {
                    updateSelection(Calendar.MINUTE);
                    consumed = true;
                } else if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
                    // Same clearing rule as in the minute branch.
                    if (editText.getSelectionStart() == 0 && editText.length() == 2) {
                        editText.getText().clear();
                    }
                }
            }
        }

        // Cleared on the single exit path after the flag was set, so the next key event is handled
        // again.
        handlingKey = false;
        return consumed;
    }
}
