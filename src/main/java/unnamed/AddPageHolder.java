package unnamed;

import android.view.View;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.R;
import com.solsavel.launcher.ui.LauncherViewModel;

import kotlin.jvm.functions.Function1;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The view holder of the extra last page of the workspace (view_workspace_add_page). Its button
 * leaves edit mode and adds an empty page at the end of the home screen (RowClickListener kind
 * 7); the pager then shows the new page.
 */
public final class AddPageHolder extends RecyclerView.ViewHolder {
    public final WorkspacePagerAdapter adapter;

    public AddPageHolder(WorkspacePagerAdapter adapter, View root) {
        super(root);
        this.adapter = adapter;
        View button = root.findViewById(R.id.addPageButton);
        (button != null ? button : root).setOnClickListener(view -> addPage());
    }

    private void addPage() {
        LauncherActivity activity = this.adapter.activity;
        // The request moves the pager to the new page once the state has it. It is made before
        // edit mode ends, so the end of edit mode does not take the page for one left empty.
        if (activity.iconTray == null) {
            activity.iconTray = new PageRequest(this.adapter.pageCount, null);
        }
        DrawerSheetController editMode = activity.editMode;
        if (editMode != null) {
            editMode.close();
        }
        LauncherViewModel viewModel = activity.getViewModel();
        viewModel.launchInScope(completion -> viewModel.getDispatchers().updateModel((Function1) new RowClickListener((byte) 7), (kotlin.coroutines.Continuation) completion));
    }
}
