package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters a widget sheet's list (ListAdapter2) by the text typed into its search field. kind only
 * tells the sheets apart (0 the edit sheet, 1 the widget picker).
 */
public final class FilterTextWatcher implements TextWatcher {
    public final ListAdapter2 adapter;
    public final byte kind;

    public FilterTextWatcher(ListAdapter2 adapter, byte kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void afterTextChanged(Editable text) {
        this.adapter.setQuery(text == null ? "" : text.toString());
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
