package unnamed;

import android.widget.FrameLayout;

import com.solsavel.launcher.ui.DragGridView;
import com.solsavel.launcher.ui.WorkspaceCanvas;

/**
 * Typed handles to the views of view_workspace_page, one page of the workspace pager: the drag
 * outline and sparkle layers and, on top, the canvas (contentView) that holds the page's items.
 */
public final class WorkspacePageBinding {
    public final FrameLayout root;
    public final DragGridView dragOutline;
    public final DragGridView dragSparkles;
    public final WorkspaceCanvas contentView;

    public WorkspacePageBinding(FrameLayout root, DragGridView dragOutline, DragGridView dragSparkles, WorkspaceCanvas contentView) {
        this.root = root;
        this.dragOutline = dragOutline;
        this.dragSparkles = dragSparkles;
        this.contentView = contentView;
    }
}
