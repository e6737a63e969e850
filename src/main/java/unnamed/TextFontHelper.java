/*
 * Builds typefaces whose variable-font weight is shifted by a delta, applying the variation
 * settings through one shared Paint. Results are kept in a 30-entry LRU cache keyed by the base
 * typeface, the caller's settings string and the delta. The TextView helpers apply auto-size and
 * variation settings directly, using the same clear-then-set step.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.Objects;

public abstract class TextFontHelper {
    public static final SimpleLruCache fontCache = new SimpleLruCache(30);
    public static Paint sharedPaint;

    public static Typeface createTypefaceWithWeight(Typeface typeface, String str, int i2) {
        // The key is built from the caller's settings before they are rewritten, so repeated calls
        // with the same inputs hit the cache.
        TypefaceKey key = new TypefaceKey(typeface, str, i2);
        SimpleLruCache cache = fontCache;
        Typeface typeface2 = (Typeface) cache.get(key);
        if (typeface2 != null) {
            return typeface2;
        }
        Paint paint = sharedPaint;
        // One Paint is made on first use and reused by every later call.
        if (paint == null) {
            paint = new Paint();
            sharedPaint = paint;
        }
        // A delta of 0 leaves the settings string untouched.
        if (i2 != 0) {
            FontVariationAxis[] fontVariationAxisArrFromFontVariationSettings = TextUtils.isEmpty(str) ? new FontVariationAxis[0] : FontVariationAxis.fromFontVariationSettings(str);
            if (fontVariationAxisArrFromFontVariationSettings != null) {
                boolean z = false;
                for (int i3 = 0; i3 < fontVariationAxisArrFromFontVariationSettings.length; i3++) {
                    FontVariationAxis fontVariationAxis = fontVariationAxisArrFromFontVariationSettings[i3];
                    if ("wght".equals(fontVariationAxis.getTag())) {
                        // Shifts an existing weight axis and clamps it to 1 to 1000. For example,
                        // a weight of 500 with a delta of 200 gives 700.
                        float fStyleValue = fontVariationAxis.getStyleValue() + i2;
                        if (fStyleValue < 1.0f) {
                            fStyleValue = 1.0f;
                        } else if (fStyleValue > 1000.0f) {
                            fStyleValue = 1000.0f;
                        }
                        fontVariationAxisArrFromFontVariationSettings[i3] = new FontVariationAxis("wght", fStyleValue);
                        z = true;
                    }
                }
                if (!z) {
                    FontVariationAxis[] fontVariationAxisArr = new FontVariationAxis[fontVariationAxisArrFromFontVariationSettings.length + 1];
                    System.arraycopy(fontVariationAxisArrFromFontVariationSettings, 0, fontVariationAxisArr, 0, fontVariationAxisArrFromFontVariationSettings.length);
                    // With no weight axis, one is added at 400 plus the delta. For example, a
                    // delta of -500 gives -100, which is clamped to 1.
                    float f2 = i2 + 400;
                    if (f2 < 1.0f) {
                        f2 = 1.0f;
                    } else if (f2 > 1000.0f) {
                        f2 = 1000.0f;
                    }
                    fontVariationAxisArr[fontVariationAxisArrFromFontVariationSettings.length] = new FontVariationAxis("wght", f2);
                    fontVariationAxisArrFromFontVariationSettings = fontVariationAxisArr;
                }
                str = FontVariationAxis.toFontVariationSettings(fontVariationAxisArrFromFontVariationSettings);
            }
        }
        // The Paint ignores settings equal to its current ones. Clearing them first makes sure
        // they are reapplied to the typeface set just below.
        if (Objects.equals(paint.getFontVariationSettings(), str)) {
            paint.setFontVariationSettings(null);
        }
        paint.setTypeface(typeface);
        if (!paint.setFontVariationSettings(str)) {
            // A rejected settings string returns null, and that null is not cached.
            return null;
        }
        Typeface typeface3 = paint.getTypeface();
        cache.put(key, typeface3);
        return typeface3;
    }

    public static int getAutoSizeGranularity(TextView textView) {
        return textView.getAutoSizeStepGranularity();
    }

    public static String getFontVariationSettings(TextView textView) {
        return textView.getFontVariationSettings();
    }

    public static void setAutoSizeUniform(TextView textView, int i2, int i3, int i4) {
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the minimum, maximum and step are in pixels.
        textView.setAutoSizeTextTypeUniformWithConfiguration(i2, i3, i4, 0);
    }

    public static void setAutoSizePresetSizes(TextView textView, int[] iArr) {
        textView.setAutoSizeTextTypeUniformWithPresetSizes(iArr, 0);
    }

    public static void setFontVariation(TextView textView, String str) {
        // Clearing first forces the view to reapply settings equal to its current ones.
        if (Objects.equals(textView.getFontVariationSettings(), str)) {
            textView.setFontVariationSettings("");
        }
        textView.setFontVariationSettings(str);
    }
}
