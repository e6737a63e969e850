/*
 * Binds the universal-search overlay's views from the view_search layout. inflate creates the
 * layout, and bind looks up each child by id and wraps them all in one immutable holder. A missing
 * id makes binding fail at once instead of failing later when the view is used.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.launcher.R;

/**
 * View binding of view_search, the universal-search overlay: the rounded input row (search icon,
 * the field with the inline completion behind it, the clear button) and the results list.
 */
public final class SearchBarBinding {
    public final LinearLayout rootView;
    public final View inputContainer;
    public final View searchIcon;
    public final View searchInput;
    public final TextView completionText;
    public final View clearButton;
    public final View resultsList;

    /**
     * The parameters are typed so bind checks each view's class when it calls the constructor. The
     * fields are stored as plain View, so callers must cast, as SearchBarTask does with
     * searchInput.
     */
    public SearchBarBinding(LinearLayout rootView, LinearLayout inputContainer, ImageView searchIcon, EditText searchInput,
            TextView completionText, ImageButton clearButton, RecyclerView resultsList) {
        this.rootView = rootView;
        this.inputContainer = inputContainer;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.completionText = completionText;
        this.clearButton = clearButton;
        this.resultsList = resultsList;
    }

    public final View getRoot() {
        return this.rootView;
    }

    public static SearchBarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout params, and the caller must
        // add the returned root itself.
        return bind(inflater.inflate(R.layout.view_search, parent, false));
    }

    public static SearchBarBinding bind(View view) {
        // The root itself must be a LinearLayout, or the cast throws.
        return new SearchBarBinding((LinearLayout) view,
                find(view, R.id.searchInputContainer),
                find(view, R.id.searchIcon),
                find(view, R.id.searchQueryInput),
                find(view, R.id.searchCompletion),
                find(view, R.id.searchClear),
                find(view, R.id.searchResultsList));
    }

    /**
     * The return type comes from the constructor parameter at each call, so an id whose view has
     * another class throws ClassCastException there. A missing id throws the NullPointerException
     * below, which names the resource.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
