/*
 * Forwards getting and setting a TextClassifier to static TextClassifierHost methods on the held
 * host, so callers work through this object instead of passing the host each time.
 */
package unnamed;

import android.view.textclassifier.TextClassifier;

public final class TextClassifierDelegate {
    public final TextClassifierHost host;

    public TextClassifierDelegate(TextClassifierHost textClassifierHost) {
        this.host = textClassifierHost;
    }

    public final TextClassifier getTextClassifier() {
        return TextClassifierHost.getClassifier(this.host);
    }

    public final void setTextClassifier(TextClassifier textClassifier) {
        TextClassifierHost.setClassifier(this.host, textClassifier);
    }
}
