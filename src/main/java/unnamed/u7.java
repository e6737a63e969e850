package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.textclassifier.TextClassifier;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * AppCompatTextView as ViewInflater creates it. The statics are the text view's auto-size,
 * baseline and text-classifier calls, which R8 turned into static accessors.
 */
public class u7 extends AppCompatTextView {
    public u7(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static int d(u7 view) {
        return view.getAutoSizeMaxTextSize();
    }

    public static void e(u7 view, int firstBaselineToTopHeight) {
        view.setFirstBaselineToTopHeight(firstBaselineToTopHeight);
    }

    public static int f(u7 view) {
        return view.getAutoSizeMinTextSize();
    }

    public static void g(u7 view, int lastBaselineToBottomHeight) {
        view.setLastBaselineToBottomHeight(lastBaselineToBottomHeight);
    }

    public static int j(u7 view) {
        return view.getAutoSizeStepGranularity();
    }

    public static int[] k(u7 view) {
        return view.getAutoSizeTextAvailableSizes();
    }

    public static int l(u7 view) {
        return view.getAutoSizeTextType();
    }

    public static TextClassifier m(u7 view) {
        return view.getTextClassifier();
    }

    public static void n(u7 view, int minTextSize, int maxTextSize, int stepGranularity, int unit) {
        view.setAutoSizeTextTypeUniformWithConfiguration(minTextSize, maxTextSize, stepGranularity, unit);
    }

    public static void o(u7 view, int[] presetSizes, int unit) {
        view.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, unit);
    }

    public static void p(u7 view, int autoSizeTextType) {
        view.setAutoSizeTextTypeWithDefaults(autoSizeTextType);
    }

    public static void q(u7 view, TextClassifier textClassifier) {
        view.setTextClassifier(textClassifier);
    }
}
