/*
 * Continuation that resumes LauncherViewModel.running: invokeSuspend stores the result, sets the
 * label's sign bit and calls running with itself, so running can tell a resumption from a fresh
 * call.
 */
package unnamed;

import com.solsavel.launcher.data.LauncherModel;
import com.solsavel.launcher.ui.LauncherViewModel;

public final class LauncherContinuation extends ScopedNode {

    public int label;
    public final LauncherViewModel screen;
    public Object result;
    public LauncherModel model;

    public LauncherContinuation(LauncherViewModel screen, ScopedNode continuation) {
        super(continuation);
        this.screen = screen;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return screen.running(this);
    }


}
