package unnamed;

import android.view.View;

/**
 * Long presses on the workspace pager's pages, by kind: 1 is a long press on empty space of a
 * page, which opens the workspace menu (the edit sheet) unless a drag is under way.
 */
public final class WorkspaceLongClickListener implements View.OnLongClickListener {
    public final WorkspacePagerAdapter adapter;
    public final byte kind;

    public WorkspaceLongClickListener(WorkspacePagerAdapter adapter, byte kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        DragController drag = this.adapter.activity.drag;
        if (drag != null && (drag.dragItem != null || drag.pendingDrag != null)) {
            return false;
        }
        this.adapter.activity.showWorkspaceMenu(view);
        return true;
    }
}
