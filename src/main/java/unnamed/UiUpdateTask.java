/*
 * Deferred UI action whose byte kind picks one of two jobs. Kind 0 dismisses a popup and then
 * passes value to a callback. Any other kind restyles the views of each onboarding step: it marks
 * a step selected by testing that step's predicate against the current index, and colours the step
 * with value when it is selected.
 */
package unnamed;

import android.widget.PopupWindow;

import java.util.ArrayList;
import kotlin.jvm.internal.Ref;

public final class UiUpdateTask implements Action {
    public final byte kind;
    public final Object target;
    public final Object payload;
    public final int value;

    public UiUpdateTask(byte kind, int value, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.value = value;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        int value = this.value;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                PopupWindow popupWindow = (PopupWindow) target;
                ValueFunction callback = (ValueFunction) payload;
                // The popup is dismissed before the callback runs, so the callback always sees it
                // closed.
                popupWindow.dismiss();
                callback.invoke(Integer.valueOf(value));
                return unit;
            default:
                ArrayList mappings = (ArrayList) target;
                Ref.IntRef currentIndex = (Ref.IntRef) payload;
                for (Object item : mappings) {
                    CharEntry mapping = (CharEntry) item;
                    OnboardingStepViews views = (OnboardingStepViews) mapping.first;
                    // Each mapping pairs one step's views with a predicate over the step index.
                    // The IntRef is read at run time, so changes made to it after this task was
                    // built are seen.
                    boolean booleanValue = (Boolean) ((ValueFunction) mapping.second).invoke(Integer.valueOf(currentIndex.element));
                    views.root.setSelected(booleanValue);
                    // Unselected steps fall back to fixed colours: -8355712 for the indicator and
                    // -1 for the label text.
                    views.indicator.setColor(booleanValue ? value : -8355712);
                    views.label.setTextColor(booleanValue ? value : -1);
                }
                return unit;
        }
    }
}
