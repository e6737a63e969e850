/*
 * Looks up three hidden list selection methods by reflection once, when the class loads, and makes
 * them callable. One is the list's positionSelector and two are the adapter view's position
 * setters. The static block resolves them into locals and then publishes them as static finals.
 * reflectionAvailable is true only when all three lookups succeeded.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

public abstract class AbsListViewReflector {
    public static final Method positionSelectorMethod;
    public static final Method setSelectedPositionIntMethod;
    public static final Method setNextSelectedPositionIntMethod;
    public static final boolean reflectionAvailable;

    static {
        // Locals are used because a static final must be assigned exactly once, and assigning
        // inside the try would leave the fields not definitely assigned on the catch path.
        Method positionSelectorMethod_ = null;
        Method setSelectedPositionIntMethod_ = null;
        Method setNextSelectedPositionIntMethod_ = null;
        boolean reflectionAvailable_ = false;

        try {
            Method method = AbsListView.class.getDeclaredMethod(
                    "positionSelector",
                    int.class,
                    View.class,
                    boolean.class,
                    float.class,
                    float.class
            );
            method.setAccessible(true);
            positionSelectorMethod_ = method;

            Method method2 = AdapterView.class.getDeclaredMethod(
                    "setSelectedPositionInt",
                    int.class
            );
            method2.setAccessible(true);
            setSelectedPositionIntMethod_ = method2;

            Method method3 = AdapterView.class.getDeclaredMethod(
                    "setNextSelectedPositionInt",
                    int.class
            );
            method3.setAccessible(true);
            setNextSelectedPositionIntMethod_ = method3;
            // Reached only after the third lookup succeeds, so one missing method leaves the flag
            // false.
            reflectionAvailable_ = true;
        } catch (NoSuchMethodException e) {
            // Only NoSuchMethodException is caught. Methods found before the failure are still
            // published below, so a non-null method field does not by itself mean the flag is
            // true.
            e.printStackTrace();
        }

        positionSelectorMethod = positionSelectorMethod_;
        setSelectedPositionIntMethod = setSelectedPositionIntMethod_;
        setNextSelectedPositionIntMethod = setNextSelectedPositionIntMethod_;
        reflectionAvailable = reflectionAvailable_;
    }
}
