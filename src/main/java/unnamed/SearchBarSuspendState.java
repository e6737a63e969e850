/*
 * Continuation for LauncherViewModel.refreshSearchBar: resuming stores the result, sets label's
 * top bit and calls refreshSearchBar again with itself.
 */
package unnamed;

import com.solsavel.launcher.ui.LauncherViewModel;
import com.solsavel.launcher.ui.SearchBarConfig;

public final class SearchBarSuspendState extends ScopedNode {
    public SearchBarConfig.Companion companion;
    public Object result;
    public int label;
    public final LauncherViewModel owner;

    public SearchBarSuspendState(LauncherViewModel launcherViewModel, ScopedNode scopedNode) {
        super(scopedNode);
        this.owner = launcherViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.refreshSearchBar(this);
    }
}
