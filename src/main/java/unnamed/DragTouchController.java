package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;

/**
 * Reordering of the card editor's actions: an ItemTouchHelper whose drags start from a row's
 * handle (dragStarter is what the adapter calls on a touch down) and move the action in the list;
 * the preview is refreshed when a drag ends.
 */
public final class DragTouchController extends ItemTouchHelper {
    public final Transformer dragStarter = holder -> {
        startDrag((RecyclerView.ViewHolder) holder);
        return Unit.INSTANCE;
    };

    public DragTouchController(ArrayList actions, CardActionAdapter adapter, CardEditorState editorState) {
        super(new MoveCallback(actions, adapter, editorState));
    }

    /**
     * Vertical moves only, no swipes; long presses do not start a drag.
     */
    public static final class MoveCallback extends ItemTouchHelper.SimpleCallback {
        public final ArrayList actions;
        public final CardActionAdapter adapter;
        public final CardEditorState editorState;

        public MoveCallback(ArrayList actions, CardActionAdapter adapter, CardEditorState editorState) {
            super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            this.actions = actions;
            this.adapter = adapter;
            this.editorState = editorState;
        }

        @Override
        public final boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int from = viewHolder.getBindingAdapterPosition();
            int to = target.getBindingAdapterPosition();
            if (from < 0 || to < 0 || from >= this.actions.size() || to >= this.actions.size()) {
                return false;
            }
            Collections.swap(this.actions, from, to);
            this.adapter.notifyItemMoved(from, to);
            return true;
        }

        @Override
        public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            this.editorState.refresh();
        }
    }
}
