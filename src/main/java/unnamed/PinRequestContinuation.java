/*
 * Continuation for the suspending findPinnedWidgetPlacement call on a pin request activity.
 * Nothing here sets model, index or label.
 */
package unnamed;

import com.solsavel.launcher.PinRequestActivity;
import com.solsavel.launcher.data.LauncherModel;

public final class PinRequestContinuation extends ScopedNode {
    public LauncherModel model;
    public int index;
    public int resumeFlags;
    public final PinRequestActivity activity;
    public Object result;
    public int label;

    public PinRequestContinuation(PinRequestActivity activity, ScopedNode completion) {
        super(completion);
        this.activity = activity;
    }

    // Stores the result, flags the continuation as resumed and re-enters the suspended call.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of resumeFlags and keeps the lower bits, so 2 becomes 0x80000002.
        this.resumeFlags |= Integer.MIN_VALUE;
        int ignored = PinRequestActivity.NO_ASYNC_MODEL_PROVIDER;
        // Passes this continuation back in, together with the stored result.
        return this.activity.findPinnedWidgetPlacement(0, 0, this);
    }
}
