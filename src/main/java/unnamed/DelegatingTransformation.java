/*
 * Text transformation that applies an optional inner transformation and then passes the result
 * through the shared TextProcessor when its state is 1. Focus changes go to the inner method only
 * when one exists.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class DelegatingTransformation implements TransformationMethod {
    public final TransformationMethod delegate;

    public DelegatingTransformation(TransformationMethod delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        if (delegate != null) {
            delegate.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // In the layout editor the text comes back untouched, skipping both the inner method and
        // the processor.
        if (view.isInEditMode()) {
            return charSequence;
        }

        TransformationMethod method = this.delegate;
        CharSequence transformed;

        if (method != null) {
            transformed = method.getTransformation(charSequence, view);
        } else {
            transformed = charSequence;
        }

        // A null result, or any processor state other than 1, is returned as the inner step left
        // it.
        if (transformed == null || TextProcessor.getInstance().getState() != 1) {
            return transformed;
        }

        TextProcessor processor = TextProcessor.getInstance();

        // Processes the whole sequence, from index 0 to its length.
        return processor.process(transformed, 0, transformed.length());
    }
}
