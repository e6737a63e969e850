package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Collects StaticLayout settings in public fields with defaults, and build turns them into a
 * layout. The defaults are: whole text, normal alignment, no line limit, no extra spacing,
 * hyphenation on and padding included. build clamps the width and the end index, ellipsizes
 * single-line text itself and sets optional features only when they differ from defaults. It
 * writes the clamped end and any RTL alignment back into the fields, so later builds see them.
 */
public final class TextLayoutBuilder {
    public boolean isRtl;
    public int end;
    public Layout.Alignment alignment;
    public int maxLines;
    public float lineSpacingAdd;
    public float lineSpacingMultiplier;
    public boolean hyphenate;
    public boolean includePad;
    public TextUtils.TruncateAt ellipsize;
    public final TextPaint paint;
    public CharSequence text;
    public final int width;
    public TextFieldRef breakStrategySource;

    public TextLayoutBuilder(CharSequence charSequence, TextPaint textPaint, int width) {
        this.text = charSequence;
        this.paint = textPaint;
        this.width = width;
        // The constructor reads the length at once, so a null text throws here. The null check in
        // build only matters if the public field is cleared later.
        this.end = charSequence.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        // Integer.MAX_VALUE stands for no line limit. Any value other than 1 skips the manual
        // ellipsizing in build.
        this.maxLines = Integer.MAX_VALUE;
        this.lineSpacingAdd = 0.0f;
        this.lineSpacingMultiplier = 1.0f;
        this.hyphenate = true;
        this.includePad = true;
        this.ellipsize = null;
    }

    public final StaticLayout build() {
        if (this.text == null) {
            this.text = "";
        }
        // A negative width is clamped to 0 before it is used for ellipsizing and for the layout.
        int max = Math.max(0, this.width);
        CharSequence charSequence = this.text;
        int hyphenationFrequency = 0;
        TextPaint textPaint = this.paint;
        // Single-line text is shortened to fit the width first. The end index is then clamped to
        // the possibly shorter result. For example, 11 characters ellipsized to 6 give an end of
        // 6.
        if (this.maxLines == 1) {
            charSequence = TextUtils.ellipsize(charSequence, textPaint, max, this.ellipsize);
        }
        int min = Math.min(charSequence.length(), this.end);
        this.end = min;
        // Single-line RTL text switches to opposite alignment, and this change stays in the field
        // for later builds.
        if (this.isRtl && this.maxLines == 1) {
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        StaticLayout.Builder obtain = StaticLayout.Builder.obtain(charSequence, 0, min, textPaint, max);
        obtain.setAlignment(this.alignment);
        obtain.setIncludePad(this.includePad);
        obtain.setTextDirection(this.isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        TextUtils.TruncateAt truncateAt = this.ellipsize;
        if (truncateAt != null) {
            obtain.setEllipsize(truncateAt);
        }
        obtain.setMaxLines(this.maxLines);
        float f = this.lineSpacingAdd;
        // Spacing is set only when it differs from the defaults of 0 added and a multiplier of 1.
        if (f != 0.0f || this.lineSpacingMultiplier != 1.0f) {
            obtain.setLineSpacing(f, this.lineSpacingMultiplier);
        }
        // Hyphenation is set only for more than one line: frequency 1 when hyphenate is true, 0
        // otherwise.
        if (this.maxLines > 1) {
            if (this.hyphenate) {
                hyphenationFrequency = 1;
            }
            obtain.setHyphenationFrequency(hyphenationFrequency);
        }
        TextFieldRef textFieldRef = this.breakStrategySource;
        if (textFieldRef != null) {
            // Match the break strategy of the text field's editor
            obtain.setBreakStrategy(((TextInputLayout) textFieldRef.layout).v.getBreakStrategy());
        }
        return obtain.build();
    }
}
