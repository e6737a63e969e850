/*
 * Captures the paint, break strategy, hyphenation frequency and text direction from
 * PrecomputedText.Params, an API 28 class, and compares them by value. equals checks the
 * layout-relevant paint attributes instead of paint identity. hashCode covers every compared value
 * except font feature settings, so equal instances still hash alike. toString lists all the
 * values, along with font variation settings.
 */
package unnamed;

import android.graphics.Paint;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextParams {
    public final TextPaint textPaint;
    public final int breakStrategy;
    public final int hyphenationFrequency;
    public final TextDirectionHeuristic textDirection;

    public TextParams(PrecomputedText.Params params) {
        this.textPaint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    public boolean equals(Object other) {
        if (other != this) {
            if (other instanceof TextParams) {
                TextParams that = (TextParams) other;
                int otherBreakStrategy = that.breakStrategy;
                Paint otherPaint = that.textPaint;
                // The cheap integer fields are compared first, and the paint attributes are
                // checked only if those match.
                if (this.breakStrategy == otherBreakStrategy && this.hyphenationFrequency == that.hyphenationFrequency) {
                    Paint paint = this.textPaint;
                    // Floats are compared with ==, so NaN never matches. Font feature settings go
                    // through TextUtils.equals, which accepts nulls, and typefaces use a null-safe
                    // equals. The direction heuristic is compared by identity.
                    if (paint.getTextSize() == otherPaint.getTextSize()
                            && paint.getTextScaleX() == otherPaint.getTextScaleX()
                            && paint.getTextSkewX() == otherPaint.getTextSkewX()
                            && paint.getLetterSpacing() == otherPaint.getLetterSpacing()
                            && TextUtils.equals(paint.getFontFeatureSettings(), otherPaint.getFontFeatureSettings())
                            && paint.getFlags() == otherPaint.getFlags()
                            && paint.isElegantTextHeight() == otherPaint.isElegantTextHeight()
                            && paint.getTextLocales().equals(otherPaint.getTextLocales())
                            && (paint.getTypeface() == null
                            ? otherPaint.getTypeface() == null
                            : paint.getTypeface().equals(otherPaint.getTypeface()))
                            && this.textDirection == that.textDirection) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            // A reference to the same object is equal without any field checks.
            return true;
        }
    }

    public int hashCode() {
        // Objects.hash boxes each value and combines them in array order.
        Object[] values = new Object[]{
                this.textPaint.getTextSize(),
                this.textPaint.getTextScaleX(),
                this.textPaint.getTextSkewX(),
                this.textPaint.getLetterSpacing(),
                this.textPaint.getFlags(),
                this.textPaint.getTextLocales(),
                this.textPaint.getTypeface(),
                this.textPaint.isElegantTextHeight(),
                this.textDirection,
                this.breakStrategy,
                this.hyphenationFrequency };
        return Objects.hash(values);
    }

    public String toString() {
        // Produces text such as {textSize=14.0, textScaleX=1.0, ...}, with the fields in the order
        // they are concatenated below.
        String textSize = "textSize=" + this.textPaint.getTextSize();
        String textScaleX = ", textScaleX=" + this.textPaint.getTextScaleX();
        String textSkewX = ", textSkewX=" + this.textPaint.getTextSkewX();
        String letterSpacing = ", letterSpacing=" + this.textPaint.getLetterSpacing();
        String elegantTextHeight = ", elegantTextHeight=" + this.textPaint.isElegantTextHeight();
        String textLocale = ", textLocale=" + this.textPaint.getTextLocales();
        String typeface = ", typeface=" + this.textPaint.getTypeface();
        // The string also reports variation settings, even though equals
        // does not compare them.
        String variationSettings = ", variationSettings=" + this.textPaint.getFontVariationSettings();
        String textDir = ", textDir=" + this.textDirection;
        String breakStrategyText = ", breakStrategy=" + this.breakStrategy;
        String hyphenationText = ", hyphenationFrequency=" + this.hyphenationFrequency;
        return "{" + textSize + textScaleX + textSkewX + letterSpacing + elegantTextHeight + textLocale + typeface
                + variationSettings + textDir + breakStrategyText + hyphenationText + "}";
    }
}
