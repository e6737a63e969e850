package unnamed;

import android.widget.TextView;

import com.solsavel.launcher.onboarding.OnboardingActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * Receives the index picked in an onboarding dropdown popup: keeps it as the row's selection,
 * shows the picked label and passes the index on to the row's setting writer.
 */
public final class SelectionHandler implements Transformer {
    public final Ref.IntRef selected;
    public final Transformer onSelected;
    public final TextView valueView;
    public final List labels;
    public final OnboardingActivity activity;
    public final int titleRes;

    public SelectionHandler(Ref.IntRef selected, Transformer onSelected, TextView valueView, List labels, OnboardingActivity activity, int titleRes) {
        this.selected = selected;
        this.onSelected = onSelected;
        this.valueView = valueView;
        this.labels = labels;
        this.activity = activity;
        this.titleRes = titleRes;
    }

    @Override
    public final Object convert(Object index) {
        int i = ((Number) index).intValue();
        this.selected.element = i;
        OnboardingActivity.updateDropdownText(this.valueView, this.labels, this.selected, this.activity, this.titleRes);
        this.onSelected.convert(Integer.valueOf(i));
        return Unit.INSTANCE;
    }
}
