/*
 * An animatable Float property on a ViewGroup. It keeps the current value in a view tag and pushes
 * it as alpha onto each direct child. get reads the tag back and reports 1.0 when no value has
 * been set yet.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

import com.solsavel.launcher.R;

public final class ChildrenAlphaProperty extends Property {
  public static final ChildrenAlphaProperty CHILDREN_ALPHA = new ChildrenAlphaProperty(Float.class, "childrenAlpha");

  public ChildrenAlphaProperty(Class type, String str) {
    super(type, str);
  }

  @Override
  public final Object get(Object obj) {
    ViewGroup viewGroup = (ViewGroup) obj;
    Float f = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);

    if (f != null) {
      return f;
    }
    return Float.valueOf(1.0f);
  }

  @Override
  public final void set(Object obj, Object obj2) {
    float floatValue;
    ViewGroup viewGroup = (ViewGroup) obj;
    Float f = (Float) obj2;
    // Unboxing here throws NullPointerException if a null value is set.
    floatValue = f;

    // The tag is written before the loop, so get returns the new value even for a group with no
    // children. Children added later are not updated until the next set.
    viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, f);
    int childCount = viewGroup.getChildCount();
    int i = 0;
    while (i < childCount) {
      viewGroup.getChildAt(i).setAlpha(floatValue);
      i++;
    }
  }
}
