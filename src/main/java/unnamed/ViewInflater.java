/*
 * Creates views for layout inflation. The factory methods build the AppCompat versions of common
 * widgets. createView instantiates any other View class by name through its (Context,
 * AttributeSet) constructor. Constructors found by reflection are cached in a static map, so later
 * calls with the same name skip the class lookup.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Constructor;
import androidx.appcompat.widget.AppCompatTextView;

public class ViewInflater {
    /**
     * The constructor shape createView looks up: the two-argument form taking a Context and an
     * AttributeSet.
     */
    public static final Class[] CONSTRUCTOR_SIGNATURE = {Context.class, AttributeSet.class};
    public static final int[] ONCLICK_ATTRS = {android.R.attr.onClick};
    public static final int[] ACCESSIBILITY_HEADING_ATTRS = {android.R.attr.accessibilityHeading};
    public static final int[] PANE_TITLE_ATTRS = {android.R.attr.accessibilityPaneTitle};
    public static final int[] SCREEN_READER_FOCUSABLE_ATTRS = {android.R.attr.screenReaderFocusable};
    public static final String[] PREFIXES = {"android.widget.", "android.view.", "android.webkit."};
    /**
     * Static, so it is shared by every instance. It is keyed by the bare name without the prefix,
     * so once a name is cached, later calls return the same constructor whatever prefix they pass.
     */
    public static final ArrayMap constructorCache = new ArrayMap(0);
    /**
     * createView passes this array unchanged to newInstance, so it must already hold the Context
     * and AttributeSet when createView runs. Within this class it is only read.
     */
    public final Object[] constructorArgs = new Object[2];

    public AppCompatButton createButton(Context context, AttributeSet attributeSet) {
        return new AppCompatButton(context, attributeSet);
    }

    public AppCompatCheckBox createCheckBox(Context context, AttributeSet attributeSet) {
        return new AppCompatCheckBox(context, attributeSet);
    }

    public AppCompatEditText createEditText(Context context, AttributeSet attributeSet) {
        return new AppCompatEditText(context, attributeSet);
    }

    public x6 createRadioButton(Context context, AttributeSet attributeSet) {
        return new x6(context, attributeSet);
    }

    public AppCompatTextView createTextView(Context context, AttributeSet attributeSet) {
        return new AppCompatTextView(context, attributeSet);
    }

    public final View createView(Context context, String name, String prefix) {
        ArrayMap arrayMap = constructorCache;
        Constructor constructor = (Constructor) arrayMap.get(name);
        try {
            if (constructor == null) {
                String className;
                if (prefix != null) {
                    // The prefix is prepended as is: "android.widget." and "Button" give
                    // "android.widget.Button".
                    className = prefix.concat(name);
                } else {
                    className = name;
                }
                // Loads the class without running its static initializer. asSubclass throws when
                // the class is not a View, and that exception is caught below.
                Class<? extends View> viewClass = Class.forName(className, false, context.getClassLoader()).asSubclass(View.class);
                constructor = viewClass.getConstructor(CONSTRUCTOR_SIGNATURE);
                arrayMap.put(name, constructor);
            }
            // Runs on every call, for cached constructors and new ones alike.
            constructor.setAccessible(true);
            return (View) constructor.newInstance(this.constructorArgs);
        } catch (Exception e) {
            return null;
        }
    }
}
