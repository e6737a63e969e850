package unnamed;

import android.view.View;

/**
 * What a settings row reports when it is tapped, before its own action runs (see
 * AdapterActionHandler).
 */
public interface ItemModel {
    void handle(View view);
}
