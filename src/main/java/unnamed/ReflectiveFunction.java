/*
 * Base for function references that carry an arity plus an owner, name and signature, and that
 * compare and print themselves without full Kotlin reflection. Two such references are equal when
 * fields e, f and c and the result of e() match. Against any other reflective reference,
 * comparison goes through the cached form in b, which toString also relies on.
 */
package unnamed;

public abstract class ReflectiveFunction extends df implements ReflectiveMarker, ReflectiveReference, CallableMarker {
    public final byte arity;

    public ReflectiveFunction(int arity, Class owner, String name, String signature, int flags) {
        this(arity, EmptyReceiver.INSTANCE, owner, name, signature, flags);
    }

    public ReflectiveFunction(int arity, Object owner, Class ownerClass, String name, String signature, int flags) {
        // Only the low bit of flags reaches the superclass, as a boolean.
        super(owner, ownerClass, name, signature, (flags & 1) == 1);
        this.arity = (byte) arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final boolean equals(Object other) {
        ReflectiveReference reflected;
        if (other == this) return true;
        if (other instanceof ReflectiveFunction) {
            df ref = (ReflectiveFunction) other;
            return this.e.equals(ref.e) && this.f.equals(ref.f) && Intrinsics.areEqual(this.c, ref.c) && Intrinsics.areEqual(e(), ref.e());
        } else if (other instanceof ReflectiveReference) {
            // other reflective references compare against the reflected form
            if (this.b == null) {
                // On first use d() runs and this object is stored in b, so later calls reuse it.
                d();
                this.b = this;
                reflected = this;
            } else {
                reflected = this.b;
            }
            return other.equals(reflected);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes f, e and e()'s hash (0 when e() is null), all of which equals also compares, so
        // equal references hash alike.
        return this.f.hashCode() + AtomicFieldHelper.combineHashString(this.e, e() == null ? 0 : e().hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        ReflectiveReference reflected = this.b;
        if (reflected == null) {
            d();
            this.b = this;
            reflected = this;
        }
        if (reflected != this) {
            return reflected.toString();
        }
        String name = this.e;
        // The name "<init>" gets constructor text; any other name goes through concatThree between
        // the "function " prefix and the reflection notice.
        if ("<init>".equals(name)) {
            return "constructor (Kotlin reflection is not available)";
        }
        return CoreUtils.concatThree("function ", name, " (Kotlin reflection is not available)");
    }
}
