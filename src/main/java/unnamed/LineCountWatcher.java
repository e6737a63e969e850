/*
 * A text watcher that, after every edit, refreshes the surrounding TextInputLayout and puts back
 * the edit text's minimum height when the number of lines drops. The other two callbacks do
 * nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class LineCountWatcher implements TextWatcher {
    public final TextInputLayout inputLayout;
    public final EditText editText;
    public int lastLineCount;

    public LineCountWatcher(TextInputLayout inputLayout, EditText editText) {
        this.inputLayout = inputLayout;
        this.editText = editText;
        // The starting count is captured here, so the first edit compares against the text that
        // was there when the watcher was created.
        this.lastLineCount = editText.getLineCount();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        this.inputLayout.w(!this.inputLayout.C0, false);
        TextInputLayout tilayout = inputLayout;
        if (tilayout.m) {
            tilayout.p(text);
        }
        // Each update call runs only when its flag on the layout is set.
        if (tilayout.u) {
            tilayout.x(text);
        }
        int lineCount = editText.getLineCount();
        int previousLineCount = this.lastLineCount;
        if (lineCount != previousLineCount) {
            // Only a shrinking line count restores the minimum height from the layout's stored
            // value. Growth is just recorded.
            if (lineCount < previousLineCount) {
                int minimumHeight = editText.getMinimumHeight();
                TextInputLayout tilayout2 = inputLayout;
                int originalMinimumHeight = tilayout2.v0;
                // setMinimumHeight is skipped when the height already matches.
                if (minimumHeight != originalMinimumHeight) {
                    editText.setMinimumHeight(originalMinimumHeight);
                }
            }

            // The count is saved whether it went up or down.
            lastLineCount = lineCount;
        }
    }

}
