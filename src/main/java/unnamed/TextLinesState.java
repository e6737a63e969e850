/*
 * Loads the android.textLines char sequences from a bundle into a list after the superclass
 * restore.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;

public final class TextLinesState extends KeyParser {
    public final ArrayList textLines = new ArrayList<>();

    @Override
    public final void restoreTextLines(Bundle bundle) {
        super.restoreTextLines(bundle);

        // Clearing first means a bundle without the key leaves the list empty rather than stale.
        textLines.clear();
        if (bundle.containsKey("android.textLines"))
            Collections.addAll(textLines, bundle.getCharSequenceArray("android.textLines"));
    }
}
