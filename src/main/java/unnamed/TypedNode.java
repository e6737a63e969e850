/*
 * Abstract continuation base that stores its int argument as a byte kind returned by getKind, so
 * values outside -128..127 wrap (200 becomes -56). With no completion, toString renders it as a
 * lambda.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class TypedNode extends RestrictedContinuation implements ReflectiveMarker {
    public final byte kind;

    public TypedNode(int i, Continuation continuation) {
        super(continuation);
        this.kind = (byte) i;
    }

    @Override
    public final int getKind() {
        return this.kind;
    }

    @Override
    public final String toString() {
        return this.completion == null ? ClassReference2.renderLambdaToString(this) : super.toString();
    }
}
