package unnamed;

import android.view.View;

import com.solsavel.launcher.R;

import kotlin.Unit;

/**
 * Visits the item views of the workspace (DragController.forEachWorkspaceView). kind 2 shows
 * again, at full alpha, each view of the item itemId.
 */
public final class ItemViewVisitor implements BinaryFunction {
    public final String itemId;
    public final byte kind;

    public ItemViewVisitor(String itemId, byte kind) {
        this.itemId = itemId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index, Object view) {
        View itemView = (View) view;
        if (CommonUtils.areEqual(itemView.getTag(R.id.tag_item_id), this.itemId)) {
            itemView.setAlpha(1.0f);
        }
        return Unit.INSTANCE;
    }
}
