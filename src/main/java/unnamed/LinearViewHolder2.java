/*
 * View holder whose root view is the binding's lock view, cast to LinearLayout; the binding stays
 * for later access.
 */
package unnamed;

import android.widget.LinearLayout;

public final class LinearViewHolder2 extends ViewHolder {
    public final ConditionViewBinding binding;

    public LinearViewHolder2(ConditionViewBinding conditionViewBinding) {
        super((LinearLayout) conditionViewBinding.lock);
        this.binding = conditionViewBinding;
    }
}
