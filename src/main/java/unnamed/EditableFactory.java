/*
 * Editable factory that builds a CustomEditable of the configured class when one is set, and
 * otherwise uses the platform default.
 */
package unnamed;

import android.text.Editable;

public final class EditableFactory extends Editable.Factory {
    public static volatile EditableFactory instance;
    public static Class editableClass;
    public static final Object lock = new Object();

    @Override
    public final Editable newEditable(CharSequence source) {
        // The class is read once into a local, so the null check and the construction use the same
        // value.
        Class customClass = editableClass;
        if (customClass != null) {
            return new CustomEditable(customClass, source);
        }
        return super.newEditable(source);
    }
}
