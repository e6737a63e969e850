package unnamed;

import android.view.View;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.ui.WorkspaceCanvas;

import kotlin.jvm.internal.Ref;

/**
 * A tap on empty space of a workspace page, at the point WorkspaceTouchListener recorded. While
 * the edit sheet shows the pages shrunk, the tap picks this page: the pager moves to it and the
 * sheet closes. A tap that turned into a swipe (no point) does nothing.
 */
public final class WorkspaceClickListener implements View.OnClickListener {
    public final Ref.FloatRef downX;
    public final Ref.FloatRef downY;
    public final WorkspacePagerAdapter adapter;
    public final int page;
    public final WorkspaceCanvas canvas;
    public final LauncherState state;

    public WorkspaceClickListener(Ref.FloatRef downX, Ref.FloatRef downY, WorkspacePagerAdapter adapter, int page, WorkspaceCanvas canvas, LauncherState state) {
        this.downX = downX;
        this.downY = downY;
        this.adapter = adapter;
        this.page = page;
        this.canvas = canvas;
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        if (Float.isNaN(this.downX.element) || Float.isNaN(this.downY.element)) {
            return;
        }
        LauncherActivity activity = this.adapter.activity;
        DrawerSheetController editMode = activity.editMode;
        if (editMode != null && editMode.isExpanded) {
            if (activity.binding != null) {
                activity.binding.pager.setCurrentItem(this.adapter.toAdapterPosition(this.page), true);
            }
            editMode.close();
        }
    }
}
