/*
 * Wraps a single string and takes its equality, hash code and text form entirely from it, so
 * instances holding equal strings are interchangeable as keys.
 */
package unnamed;

public final class StringValue {

    public final String value;

    public StringValue(String string) {
        value = string;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof StringValue)) {
            return false;
        }
        // value must be non-null: both equals and hashCode dereference it directly.
        return value.equals(((StringValue) object).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return value;
    }
}
