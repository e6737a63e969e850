/*
 * Marks the ExposedDropdownView's popup as dismissed, stamps the time on the uptime clock, and
 * then collapses the view's expanded state.
 */
package unnamed;

import android.os.SystemClock;
import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener
implements AutoCompleteTextView.OnDismissListener {
    public final ExposedDropdownView dropdown;

    public DropdownDismissListener(ExposedDropdownView exposedDropdownView) {
        this.dropdown = exposedDropdownView;
    }

    @Override
    public final void onDismiss() {
        ExposedDropdownView exposedDropdownView = this.dropdown;
        exposedDropdownView.popupDismissed = true;
        // The uptimeMillis stamp does not move with wall-clock changes, so it can only be compared
        // with other uptimeMillis readings.
        exposedDropdownView.dismissedAt = SystemClock.uptimeMillis();
        exposedDropdownView.setExpanded(false);
    }
}
