package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Runs after the card editor's action list changed (kind 2): the "add action" row shows only
 * while fewer than six actions exist, and the preview is refreshed.
 */
public final class ConditionChangeListener implements ValueSupplier {
    public final CardEditorBinding binding;
    public final ArrayList actions;
    public final CardEditorState editorState;
    public final byte kind;

    public ConditionChangeListener(CardEditorBinding binding, ArrayList actions, CardEditorState editorState, byte kind) {
        this.binding = binding;
        this.actions = actions;
        this.editorState = editorState;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        this.binding.addActionRow.setVisibility(this.actions.size() >= 6 ? 8 : 0);
        this.editorState.refresh();
        return Unit.INSTANCE;
    }
}
