package unnamed;

import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Model update that appends items (a default layout, for example) to the model's items. kind
 * only tells the call sites apart.
 */
public final class AddItemsTransform implements Transformer {
    public final List<?> items;
    public final byte kind;

    public AddItemsTransform(List<?> items, int kind) {
        this.items = items;
        this.kind = (byte) kind;
    }

    @Override
    public Object convert(Object value) {
        LauncherModel model = (LauncherModel) value;
        List<LauncherItem> merged = new ArrayList<>(model.items);
        for (Object item : items) {
            merged.add((LauncherItem) item);
        }
        return new LauncherModel(model.version, merged, model.pageCount, model.defaultPage, model.appOverrides, model.feedCards);
    }
}
