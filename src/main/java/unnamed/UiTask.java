/*
 * Callback on an app drawer controller that runs one of three actions, chosen by mode. Mode 0
 * collects six drawer views. Mode 1 clears the search, updates the list and signals the icon
 * loader. Any other mode sends the trimmed search text to the category provider.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import com.solsavel.launcher.ui.AppDrawerController;
import kotlin.Unit;

public final class UiTask implements ValueSupplier {
    public final byte mode;

    public final AppDrawerController host;

    public UiTask(AppDrawerController host, byte mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object get() {
        Unit result = Unit.INSTANCE;
        switch (mode) {
            case 0:
                // Returns what fj.h0 gives for these six views, passed in this order.
                return fj.h0(
                        new View[]{
                                this.host.views.toolbar,
                                this.host.views.appList,
                                this.host.views.searchBar,
                                this.host.views.emptyView,
                                this.host.views.background,
                                this.host.views.bottomBar}
                );
            case 1:
                this.host.clearSearch();
                this.host.updateList();
                LauncherTask3 iconLoader = this.host.iconLoader;
                // The icon loader may be null; when present it gets false.
                if (iconLoader != null) {
                    iconLoader.convert(Boolean.valueOf(false));
                }

                // Modes other than 0 return Unit, not a computed value.
                return result;
            default:
                LauncherTaskFunction displayMode = this.host.categoryProvider;
                Editable text = this.host.views.searchInput.getText();
                // A null Editable or null text becomes an empty string, so the provider always
                // gets a non-null query.
                String input = text != null ? text.toString() : null;
                String query = TextSearchKt.trimText(input == null ? "" : input).toString();
                displayMode.invoke(query);
                return result;
        }
    }
}
