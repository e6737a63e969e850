/*
 * SerialDescriptor wrapper that forwards almost every query to the wrapped descriptor, but appends
 * '?' to the serial name and always returns true from h(). Equality and hash depend only on the
 * wrapped descriptor, so wrappers of equal descriptors are equal, and a wrapper does not equal a
 * descriptor of another class. It also serves the element names, computed once at construction, as
 * its item keys.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class NullableSerialDescriptor implements SerialDescriptor, ItemKeySource {
    public final SerialDescriptor original;
    public final String serialName;
    public final Set elementNames;

    public NullableSerialDescriptor(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        this.original = serialDescriptor;
        // Example: a wrapped serial name "Item" becomes "Item?".
        this.serialName = serialDescriptor.getSerialName() + '?';
        // Element names are taken once here, so the key set reflects the original as it was when
        // wrapped.
        this.elementNames = ColorMatrices.elementNamesOf(serialDescriptor);
    }

    @Override
    public final int getElementIndex(String str) {
        str.getClass();
        return this.original.getElementIndex(str);
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final LauncherUtils getKind() {
        return this.original.getKind();
    }

    @Override
    public final int getElementsCount() {
        return this.original.getElementsCount();
    }

    @Override
    public final String getElementName(int i) {
        return this.original.getElementName(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullableSerialDescriptor)) {
            return false;
        }
        return Intrinsics.areEqual(this.original, ((NullableSerialDescriptor) obj).original);
    }

    @Override
    public final boolean f() {
        return this.original.f();
    }

    @Override
    public final Set getItemKeys() {
        return this.elementNames;
    }

    @Override
    public final List getAnnotations() {
        return this.original.getAnnotations();
    }

    @Override
    public final boolean h() {
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the original is hashed, which keeps the hash in line with equals; an original hash
        // of 2 gives 62.
        return this.original.hashCode() * 31;
    }

    @Override
    public final List getElementAnnotations(int i) {
        return this.original.getElementAnnotations(i);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.original.getElementDescriptor(i);
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.original.isElementOptional(i);
    }

    @Override
    public final String toString() {
        return this.original + "?";
    }
}
