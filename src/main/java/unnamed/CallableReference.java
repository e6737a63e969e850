/*
 * Base for a callable reference that keeps the receiver, owning class, name and signature it was
 * built with, and resolves its owner on demand. delegate is transient, so Java serialization skips
 * it.
 */
package unnamed;

import java.io.Serializable;

public abstract class CallableReference implements ReflectiveCallable, Serializable {
    public final boolean isTopLevel;
    public final String name;
    public final Class ownerClass;
    public final Object receiver;
    public transient ReflectiveCallable delegate;
    public final String signature;

    public CallableReference(final Object receiver, final Class ownerClass, final String name, final String signature, final boolean isTopLevel) {
        this.receiver = receiver;
        this.ownerClass = ownerClass;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public ReflectiveCallable compute() {
        // getClass() only dereferences Reflection.factory, which throws NullPointerException if it
        // is null. The reference itself is what compute returns.
        Reflection.factory.getClass();
        return this;
    }

    public final ReflectClass getOwner() {
        final Class ownerClass = this.ownerClass;
        // No owner class gives no owner. A top-level owner gets a new TopLevelOwner on each call,
        // and any other owner goes through getOrCreateKotlinClass.
        if (ownerClass == null) {
            return null;
        }
        if (this.isTopLevel) {
            Reflection.factory.getClass();
            return new TopLevelOwner(ownerClass);
        }
        return Reflection.getOrCreateKotlinClass(ownerClass);
    }
}
