package unnamed;

import android.widget.TextView;

/**
 * View binding of item_search_header, a single TextView: root and label are the same view.
 */
public final class SearchHeaderBinding {
    public final TextView root;
    public final TextView label;

    public SearchHeaderBinding(TextView root, TextView label) {
        this.root = root;
        this.label = label;
    }
}
