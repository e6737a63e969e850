/*
 * Abstract HorizontalScrollView that also takes AdapterView item-selection callbacks; its
 * constructor passes a null Context upward.
 */
package unnamed;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class SelectableHorizontalScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
    protected SelectableHorizontalScrollView() {
        super(null);
    }
}
