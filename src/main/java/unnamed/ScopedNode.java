package unnamed;

import sun.misc.Unsafe;
import kotlin.coroutines.Continuation;

public abstract class ScopedNode extends ParentType {
    public final Scope scope;
    public transient Continuation owner;

    public ScopedNode(Continuation parent) {
        // The scope comes from parent.e(). A null parent gives a null scope.
        this(parent, parent != null ? parent.getContext() : null);
    }

    public ScopedNode(Continuation parent, Scope scope) {
        super(parent);
        this.scope = scope;
    }

    @Override
    public Scope e() {
        Scope s = this.scope;
        return s;
    }

    @Override
    public void release() {
        final Continuation x = this.owner;
        // There is nothing to detach when no owner is set or the owner is this node itself.
        if (x != null && x != this) {
            ScopeElement element = e().get(WorkspaceHelper.executorKey);
            BaseExecutor executor = (BaseExecutor) element;
            InterceptedContinuation continuation = (InterceptedContinuation) x;
            Unsafe unsafe;
            long offset;
            // Wait while the continuation is still claimed for reuse.
            do {
                unsafe = UnsafeAccess.UNSAFE;
                offset = InterceptedContinuation.STATE_OFFSET;
            } while (unsafe.getObjectVolatile(continuation, offset) == CoreUtils.CLAIMED);
            Object state = unsafe.getObjectVolatile(continuation, offset);
            ReusableContinuation reusable;
            // Only a ReusableContinuation state is detached. Any other state is left as it is.
            if (state instanceof ReusableContinuation) {
                reusable = (ReusableContinuation) state;
            } else {
                reusable = null;
            }
            if (reusable != null) {
                reusable.detach();
            }
        }

        // owner becomes RELEASED on every path, including when it was null.
        owner = Constants.RELEASED;
    }
}
