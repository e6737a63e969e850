package unnamed;

import android.content.Context;

import com.solsavel.launcher.R;

/**
 * Item label of the drawer default tab picker: the empty entry (no default tab) reads as the
 * "all" tab, every other entry is the tab's own name.
 */
public final class TabLabelFormatter implements Transformer {
    public final Context context;
    public final byte kind;

    public TabLabelFormatter(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object convert(Object value) {
        String name = (String) value;
        return name.length() == 0 ? this.context.getString(R.string.drawer_all) : name;
    }
}
