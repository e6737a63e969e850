/*
 * Inflates the search divider row and binds its line view. Inflation fails with a
 * NullPointerException naming the ID when the layout lacks that view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solsavel.launcher.R;

/**
 * View binding of item_search_divider: the row and its one-pixel line.
 */
public final class SearchDividerBinding {
    public final View root;
    public final View divider;

    public SearchDividerBinding(View root, View divider) {
        this.root = root;
        this.divider = divider;
    }

    public static SearchDividerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // False leaves the row unattached. The parent only supplies its layout params, and the
        // caller adds the view.
        View root = inflater.inflate(R.layout.item_search_divider, parent, false);
        View divider = root.findViewById(R.id.searchDivider);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: searchDivider");
        }
        return new SearchDividerBinding(root, divider);
    }
}
