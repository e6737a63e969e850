/*
 * Reads a drawable's optical insets through reflection and returns them as a Rect. The static
 * block resolves Drawable.getOpticalInsets and the four edge fields of android.graphics.Insets
 * when the class loads. getOpticalInsets then invokes them and copies the edges into a new Rect.
 * Any unavailable or failing path returns RectConstants.EMPTY.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class InsetsReflector {
    public static Method getOpticalInsetsMethod;
    public static Field leftField;
    public static Field topField;
    public static Field rightField;
    public static Field bottomField;
    public static boolean insetsAvailable;

    public static Rect getOpticalInsets(Drawable drawable) {
        // API 29 and later, or a failed lookup, skip reflection entirely and report empty insets.
        if (Build.VERSION.SDK_INT >= 29 || !insetsAvailable) {
            return RectConstants.EMPTY;
        }

        try {
            // A null argument array makes this a call with no arguments.
            Object result = getOpticalInsetsMethod.invoke(drawable, (Object[]) null);

            // A null result falls through to the empty rect, as do the caught access and
            // invocation failures.
            if (result != null) {
                return new Rect(leftField.getInt(result),
                        topField.getInt(result),
                        rightField.getInt(result),
                        bottomField.getInt(result));
            }
        } catch (IllegalAccessException | InvocationTargetException ignore) {
            // not available on this device
        }

        return RectConstants.EMPTY;
    }

    static {
        // Lookups go into locals first, so that a partial failure publishes nothing.
        Method getOpticalInsetsMethod_ = null;
        Field leftField_ = null;
        Field topField_ = null;
        Field rightField_ = null;
        Field bottomField_ = null;
        boolean available = false;

        try {
            Class<?> insetsClass = Class.forName("android.graphics.Insets");
            // A null parameter-type array is treated as an empty one, which selects the
            // no-argument overload.
            getOpticalInsetsMethod_ = Drawable.class.getMethod("getOpticalInsets", (Class<?>[]) null);
            leftField_ = insetsClass.getField("left");
            topField_ = insetsClass.getField("top");
            rightField_ = insetsClass.getField("right");
            bottomField_ = insetsClass.getField("bottom");
            available = true;
        } catch (NoSuchMethodException | ClassNotFoundException | NoSuchFieldException ignore) {
            // not available on this device
        }

        // Either all five handles are published together with the flag set, or all are null with
        // the flag cleared.
        if (available) {
            getOpticalInsetsMethod = getOpticalInsetsMethod_;
            leftField = leftField_;
            topField = topField_;
            rightField = rightField_;
            bottomField = bottomField_;
            insetsAvailable = true;
        } else {
            getOpticalInsetsMethod = null;
            leftField = null;
            topField = null;
            rightField = null;
            bottomField = null;
            insetsAvailable = false;
        }
    }
}
