/*
 * Both buttons share one Ref.IntRef, so each click reads the value the other left and writes it
 * back in place; FeedCardDialogs.updateHeightLabel then refreshes the shown height from it.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Ref;

/**
 * The card editor's widget height buttons: kind 0 makes the widget 10 dp lower, kind 1 10 dp
 * higher, within 60..400 dp.
 */
public final class ButtonListener implements View.OnClickListener {
    public final Ref.IntRef widgetHeight;
    public final CardEditorBinding binding;
    public final LauncherDialogHost host;
    public final CardEditorState editorState;
    public final byte kind;

    public ButtonListener(Ref.IntRef widgetHeight, CardEditorBinding binding, LauncherDialogHost host, CardEditorState editorState, byte kind) {
        this.widgetHeight = widgetHeight;
        this.binding = binding;
        this.host = host;
        this.editorState = editorState;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 steps upward.
        int height = this.widgetHeight.element + (this.kind == 0 ? -10 : 10);
        // The clamp comes after the step: from 395 a +10 gives 405, stored as 400; from 65 a -10
        // gives 55, stored as 60.
        this.widgetHeight.element = Math.max(60, Math.min(400, height));
        FeedCardDialogs.updateHeightLabel(this.binding, this.host, this.widgetHeight, this.editorState);
    }
}
