package unnamed;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.View;

import com.solsavel.launcher.ui.AppDrawerController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Callbacks the drawer and search adapters call with two arguments; the target and kind pick the
 * behaviour.
 * With an AppDrawerController (the drawer adapter's callbacks): kind 0 gives the icon of a folder
 * row (Drawable, FolderItem), kind 1 opens an app (View, LaunchableApp) through the drawer's launch
 * callback, kind 2 opens a folder (View, FolderItem), kind 3 is a folder's long press (View,
 * FolderItem), kind 4 runs a search chip (View, SearchChip) with the drawer's query.
 * With a SearchAdapter and a query (kind 2): runs a search chip (View, SearchChip) with the query.
 */
public final class AdapterCallback implements Function2 {
    public final byte kind;
    public final Object target;
    public final Object extra;

    public AdapterCallback(Object target, byte kind) {
        this(target, null, kind);
    }

    public AdapterCallback(Object target, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object target = this.target;
        if (target instanceof SearchAdapter) {
            SearchAdapter adapter = (SearchAdapter) target;
            View view = (View) first;
            SearchChip chip = (SearchChip) second;
            String query = (String) this.extra;
            try {
                view.getContext().startActivity(chip.buildIntent(query));
            } catch (Throwable unused) {
            }
            if (adapter.dataSource != null) {
                adapter.dataSource.onLaunched();
            }
            return Unit.INSTANCE;
        }
        AppDrawerController controller = (AppDrawerController) target;
        switch (this.kind) {
            case 0:
                // The folder icon is built by the launcher when the list is made.
                return (Drawable) first;
            case 1: {
                controller.hideKeyboardIfFocused();
                AppCallback launcher = controller.labelProvider;
                if (launcher != null) {
                    launcher.invoke(first, second);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                controller.hideKeyboardIfFocused();
                AppCallback opener = controller.thumbnailProvider;
                if (opener != null) {
                    opener.invoke(first, second);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowFactory groupActions = controller.rowFactory;
                if (groupActions != null) {
                    groupActions.invoke(first, ((FolderItem) second).folder);
                }
                return Unit.INSTANCE;
            }
            default: {
                View view = (View) first;
                Editable text = controller.views.searchInput.getText();
                String query = text != null ? text.toString().trim() : "";
                try {
                    view.getContext().startActivity(((SearchChip) second).buildIntent(query));
                } catch (Throwable unused) {
                }
                return Unit.INSTANCE;
            }
        }
    }
}
