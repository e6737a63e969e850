/*
 * Holds a context as a left-leaning chain. Each node pairs one element with the rest of the chain
 * in left, and the innermost left is a plain element rather than another node. Lookups walk from
 * the outer element inwards, and fold visits the innermost element first. Removing a key rebuilds
 * only the nodes above the removed element and shares the rest.
 */
package unnamed;

import java.io.Serializable;

public final class CombinedContext implements FlowSource, Serializable {
    public final FlowSource left;
    public final Binding element;

    public CombinedContext(Binding element, FlowSource left) {
        super();
        this.left = left;
        this.element = element;
    }

    public boolean equals(Object other) {
        CombinedContext current = this;
        if (this != other) {
            if (other instanceof CombinedContext) {
                CombinedContext that = (CombinedContext) other;
                // Both chains must hold the same number of elements
                int otherSize = 2;
                CombinedContext cursor = that;
                while (cursor.left instanceof CombinedContext) {
                    cursor = (CombinedContext) cursor.left;
                    otherSize++;
                }

                int size = 2;
                cursor = this;
                while (cursor.left instanceof CombinedContext) {
                    cursor = (CombinedContext) cursor.left;
                    size++;
                }

                if (otherSize == size) {
                    boolean containsAll;
                    // With equal sizes, each element of this chain must be found in the other by
                    // its key and be equal to it. Because matching is by key lookup, element order
                    // does not matter.
                    while (true) {
                        Binding element = current.element;
                        if (!Intrinsics.areEqual(that.get(element.getKey()), element)) {
                            containsAll = false;
                            break;
                        }

                        FlowSource left = current.left;
                        if (!(left instanceof CombinedContext)) {
                            Binding last = (Binding) left;
                            containsAll = Intrinsics.areEqual(that.get(last.getKey()), last);
                            break;
                        }

                        current = (CombinedContext) left;
                    }

                    return containsAll;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    public Object fold(Object initial, BinaryFunction operation) {
        // Folds left first, so the innermost element is combined first and this node's element
        // last.
        return operation.apply(this.left.fold(initial, operation), this.element);
    }

    public int hashCode() {
        // Sums the hashes of all elements down the chain. Chains holding the same elements in a
        // different order therefore hash alike, matching equals.
        return this.left.hashCode() + this.element.hashCode();
    }

    public FlowSource plus(FlowSource context) {
        // Adding the empty context returns this chain itself. Otherwise each element of context is
        // folded into this chain by ContextMerger.
        if (context == EmptyCoroutineContext.INSTANCE) return this;

        return (FlowSource) context.fold(this, new ContextMerger((byte) 0));
    }

    public Binding get(ContextKey key) {
        CombinedContext current = this;

        while (true) {
            // The outer element is checked first, so it hides any element with the same key
            // further in.
            Binding found = current.element.get(key);
            if (found != null) {
                return found;
            }

            FlowSource left = current.left;
            if (!(left instanceof CombinedContext)) {
                return left.get(key);
            }

            current = (CombinedContext) left;
        }
    }

    public FlowSource minusKey(ContextKey key) {
        // If this node's element has the key, the node drops away and left is the result.
        if (this.element.get(key) != null) {
            return this.left;
        }

        FlowSource reduced = this.left.minusKey(key);
        // An unchanged left returns this node itself. When left shrinks to the empty context, the
        // lone element stands alone instead of inside a new node.
        if (reduced == this.left) {
            reduced = this;
        } else {
            FlowSource result;
            if (reduced == EmptyCoroutineContext.INSTANCE) {
                result = this.element;
            } else {
                result = new CombinedContext(this.element, reduced);
            }

            reduced = result;
        }

        return reduced;
    }

    public String toString() {
        return '[' + (String) this.fold("", new ContextFormatter((byte) 0)) + ']';
    }
}
