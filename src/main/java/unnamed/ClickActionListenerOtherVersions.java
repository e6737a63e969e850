/*
 * Click listener whose branch is picked by a mode byte, with target and payload cast to whatever
 * that mode needs. Mode 1 reports a time picker's time as minutes of the day. Modes 3 and 4
 * forward an entry row's timestamp, or its item and the clicked view, to its adapter's handlers.
 * Mode 8 confirms a time picker, or in text input first moves focus to a combo view that is still
 * marked. Mode 17 passes a chosen string to an option holder.
 */
package unnamed;

import android.media.session.MediaController;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.timepicker.ChipTextInputComboView;

/**
 * Modes 1, 3, 4, 8 and 17 of ClickActionListener.onClick, and its MediaControlsView constructor,
 * moved here unchanged. Modes 1 and 8 copy Material's time picker internals; 3, 4 and 17 need
 * EntryViewHolder, EntryItem and TextOptionHolder, which the tree does not have. No caller in the
 * build builds them, so this file stays out of the build.
 */
final class ClickActionListenerOtherVersions implements View.OnClickListener {
    /**
     * Selects the branch of onClick; target and payload have no fixed type and are cast according
     * to it.
     */
    public final byte mode;
    public final Object target;
    public final Object payload;

    /**
     * Stores the media state as target and the transport controls as payload under mode 5.
     */
    public ClickActionListenerOtherVersions(MediaControlsView mediaControlsView, MediaState mediaState, MediaController.TransportControls transportControls) {
        this.mode = (byte) 5;
        this.target = mediaState;
        this.payload = transportControls;
    }

    @Override
    public final void onClick(View view) {
        byte mode = this.mode;
        Object payload = this.payload;
        Object target = this.target;
        switch (mode) {
            case 1:
                Transformer transformer = (Transformer) target;
                TimePickerModel timePickerModel = ((TimePickerFragment) payload).timeModel;
                // Minutes since midnight: hour 13, minute 30 gives 13 * 60 + 30 = 810, and hour %
                // 24 folds an hour of 24 into 0.
                transformer.convert(Integer.valueOf((timePickerModel.hour % 24) * 60) + Integer.valueOf(timePickerModel.minute));
                break;
            case 3:
                // The payload's timestamp goes to the adapter's item handler, which is cast to
                // SwitchedFunction.
                EntryViewHolder entryHolder = (EntryViewHolder) target;
                ((SwitchedFunction) entryHolder.adapter.itemHandler).convert(((TimestampHolder) payload).timestamp);
                break;
            case 4:
                EntryViewHolder entryHolder2 = (EntryViewHolder) target;
                EntryItem entryItem = (EntryItem) payload;
                LauncherActionFunction launcherActionFunction = (LauncherActionFunction) entryHolder2.adapter.viewHandler;
                // A null view fails here with a NullPointerException before the handler, which
                // receives both the entry item and the clicked view, is called.
                view.getClass();
                launcherActionFunction.invoke(entryItem, view);
                break;
            case 8:
                TimePickerFragment timePicker = (TimePickerFragment) target;
                ViewGroup viewGroup = (ViewGroup) payload;
                TimeInputPresenter presenter = timePicker.activePresenter;
                // Only the text-input presenter can hold back the confirm: when either combo view
                // has i set, the click moves focus instead of closing the picker.
                if (presenter instanceof TextInputTimePresenter) {
                    TextInputTimePresenter inputPresenter = (TextInputTimePresenter) presenter;
                    ChipTextInputComboView chipTextInputComboView = inputPresenter.firstInput;
                    ChipTextInputComboView chipTextInputComboView2 = inputPresenter.secondInput;
                    if (chipTextInputComboView.i || chipTextInputComboView2.i) {
                        TextInputTimePresenter.updateFocus(viewGroup);
                        // The second field is checked first, so it wins when both are marked; its
                        // input view, or b when the input is not visible, gets the accessibility
                        // event and its label is announced.
                        if (chipTextInputComboView2.i) {
                            TextView secondLabel = inputPresenter.secondLabel;
                            View inputView = chipTextInputComboView2.d;
                            if (inputView.getVisibility() == 0) {
                                inputView.sendAccessibilityEvent(8);
                            } else {
                                chipTextInputComboView2.b.sendAccessibilityEvent(8);
                            }
                            secondLabel.announceForAccessibility(secondLabel.getText());
                        } else if (chipTextInputComboView.i) {
                            TextView firstLabel = inputPresenter.firstLabel;
                            View inputView2 = chipTextInputComboView.d;
                            if (inputView2.getVisibility() == 0) {
                                inputView2.sendAccessibilityEvent(8);
                            } else {
                                chipTextInputComboView.b.sendAccessibilityEvent(8);
                            }
                            firstLabel.announceForAccessibility(firstLabel.getText());
                        }
                        break;
                    } else {
                        // With neither field marked, every positive listener sees the click, then
                        // the picker closes through dismissInternal.
                        Iterator it = timePicker.positiveListeners.iterator();
                        while (it.hasNext()) {
                            ((View.OnClickListener) it.next()).onClick(view);
                        }
                        timePicker.dismissInternal(false, false);
                        break;
                    }
                } else {
                    // Any other presenter confirms at once in the same way, with no focus check.
                    Iterator it2 = timePicker.positiveListeners.iterator();
                    while (it2.hasNext()) {
                        ((View.OnClickListener) it2.next()).onClick(view);
                    }
                    timePicker.dismissInternal(false, false);
                    break;
                }
            case 17:
                TextOptionHolder optionHolder = (TextOptionHolder) target;
                // The payload is the option's text, handed to the holder's onSelect.
                optionHolder.onSelect.convert((String) payload);
                break;
        }
    }
}
