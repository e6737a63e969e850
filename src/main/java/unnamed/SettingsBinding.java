/*
 * Gathers the settings screen's views into one object of sixteen final fields, filled once by the
 * constructor and never reassigned, so every holder of a binding sees the same view instances.
 * Nothing here inflates or looks up views; the caller must supply every view, already found, in
 * the constructor's parameter order.
 */
package unnamed;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solsavel.launcher.ui.settings.preview.PreviewPane;

/**
 * View binding of activity_settings: the root column, the section toolbar (back, title, search
 * button and field), the root header (title and search pill), the preview pane, the settings list,
 * the cards button and the bottom tabs.
 */
public final class SettingsBinding {
    public final LinearLayout root;
    public final ImageButton backButton;
    public final FloatingActionButton cardsFab;
    public final PreviewPane previewPane;
    public final FrameLayout rootSearch;
    public final ImageButton rootSearchClear;
    public final EditText rootSearchInput;
    public final LinearLayout rootSearchPill;
    public final TextView rootTitle;
    public final AppBarLayout appBar;
    /**
     * Only the list view itself is kept here; the binding holds no adapter, so the caller attaches
     * one.
     */
    public final RecyclerView recycler;
    public final ImageButton searchButton;
    public final EditText searchInput;
    public final BottomNavigationView tabs;
    public final TextView title;
    public final LinearLayout toolbar;

    /**
     * Several parameters share a type: three ImageButtons, two EditTexts, two TextViews and three
     * LinearLayouts, counting root. Swapping two of them at a call site still compiles but binds
     * the wrong view.
     */
    public SettingsBinding(LinearLayout root, ImageButton backButton, FloatingActionButton cardsFab, PreviewPane previewPane, FrameLayout rootSearch, ImageButton rootSearchClear,
            EditText rootSearchInput, LinearLayout rootSearchPill, TextView rootTitle, AppBarLayout appBar, RecyclerView recycler, ImageButton searchButton, EditText searchInput,
            BottomNavigationView tabs, TextView title, LinearLayout toolbar) {
        // Each reference is stored as given, with no null check, so a missing view shows up only
        // when some caller uses its field.
        this.root = root;
        this.backButton = backButton;
        this.cardsFab = cardsFab;
        this.previewPane = previewPane;
        this.rootSearch = rootSearch;
        this.rootSearchClear = rootSearchClear;
        this.rootSearchInput = rootSearchInput;
        this.rootSearchPill = rootSearchPill;
        this.rootTitle = rootTitle;
        this.appBar = appBar;
        this.recycler = recycler;
        this.searchButton = searchButton;
        this.searchInput = searchInput;
        this.tabs = tabs;
        this.title = title;
        this.toolbar = toolbar;
    }
}
