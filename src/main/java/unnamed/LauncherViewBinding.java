package unnamed;

import android.view.View;
import android.view.ViewStub;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The launcher views universal search works in: the root, the scrim dimming the home screen
 * behind the search (WINDOW layout), and the stub the search overlay (view_search) is inflated
 * from on first use.
 */
public final class LauncherViewBinding {
    public final CoordinatorLayout root;
    public final View searchScrim;
    public final ViewStub searchStub;

    public LauncherViewBinding(CoordinatorLayout root, View searchScrim, ViewStub searchStub) {
        this.root = root;
        this.searchScrim = searchScrim;
        this.searchStub = searchStub;
    }
}
