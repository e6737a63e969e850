package unnamed;

import kotlin.coroutines.Continuation;

public abstract class TypedSurfaceBase extends ScopedNode implements ReflectiveMarker {
    public final byte type;

    public TypedSurfaceBase(int type, Continuation continuation) {
        super(continuation);
        // The narrowing cast wraps values above 127, so 200 is stored and returned as -56.
        this.type = (byte) type;
    }

    @Override
    public final int getType() {
        return this.type;
    }

    @Override
    public final String toString() {
        // With no completion this falls back to renderLambda. Otherwise the superclass text is
        // used.
        return this.completion == null ? ClassReference2.renderLambda(this) : super.toString();
    }
}
