/*
 * Turns values into localized strings with the Context held in the helper's third field, and
 * variant selects which mapping applies.
 */
package unnamed;

import android.content.Context;

import com.solsavel.launcher.R;
import kotlin.Pair;

public final class ResourceStringMapper implements Transformer {

  public final byte variant;

  public final ResourceHelper helper;

  public ResourceStringMapper(ResourceHelper helper, byte variant) {
    this.variant = variant;
    this.helper = helper;
  }

  @Override
  public final Object convert(Object obj) {
    // Variant 0 maps an Pair to its label string. Any other variant maps a LabelFont to its
    // display name.
    switch (variant) {
      case 0: {
        Pair entry = (Pair) obj;
        // The Pair's second element must be a Number holding a string resource id, and the first
        // element is not used. For example, a Pair whose second element is a resource id returns
        // that resource's text.
        return ((Context) helper.third).getString(((Number) entry.getSecond()).intValue());
      }

      default: {
        LabelFont style = (LabelFont) obj;
        Context context = (Context) helper.third;
        int ordinal = style.ordinal();
        int resId;
        // The string follows the enum ordinal: ordinal 2, for example, gives font_serif. An
        // ordinal above 3 reaches the when-error helper, and if that call returns, the result is
        // null.
        if (ordinal == 0) {
          resId = R.string.font_default;
        } else if (ordinal == 1) {
          resId = R.string.font_condensed;
        } else if (ordinal == 2) {
          resId = R.string.font_serif;
        } else if (ordinal == 3) {
          resId = R.string.font_monospace;
        } else {
          WhenErrors.noBranchMatched();
          return null;
        }
        return context.getString(resId);
      }
    }
  }
}
