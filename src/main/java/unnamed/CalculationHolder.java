/*
 * Binds a Calculation into the row's views and sets a click listener. On a tap, copy puts the
 * result on the clipboard, then passes it to the adapter's data source action.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

/**
 * The calculator row of universal search: the expression and "= result"; a tap copies the result
 * to the clipboard and hands it to the adapter's calculation action.
 */
public final class CalculationHolder extends BaseHolder {
    public final SearchAdapter adapter;
    public final VariablePool binding;

    public CalculationHolder(SearchAdapter adapter, VariablePool binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(Calculation calculation) {
        SearchAdapter adapter = this.adapter;
        VariablePool binding = this.binding;
        binding.expression.setText(calculation.expression);
        // Keeps the label colour's RGB but sets alpha to 0x99 (about 60%) so the expression reads
        // dimmer than the result: 0xFFFFFFFF becomes 0x99FFFFFF.
        binding.expression.setTextColor((adapter.labelColor & 0xffffff) | 0x99000000);
        binding.result.setText("= " + calculation.display);
        binding.result.setTextColor(adapter.labelColor);
        binding.root.setContentDescription(calculation.expression + " = " + calculation.display);
        binding.root.setOnClickListener(view -> copy(view, calculation.display));
    }

    private void copy(View view, String value) {
        Context context = view.getContext();
        // With no clipboard service, copying is skipped but the action below still runs.
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("result", value));
        }
        SearchDataSource source = this.adapter.dataSource;
        // The data source or its action may be null; then the tap only copies.
        if (source != null && source.calculationAction != null) {
            source.calculationAction.convert(value);
        }
    }
}
