package unnamed;

import android.view.View;

import com.solsavel.launcher.R;
import com.solsavel.launcher.ui.LauncherViewModel;

import kotlin.jvm.functions.Function1;

/**
 * The view holder of the extra last page of the workspace (view_workspace_add_page). Its button
 * adds an empty page at the end of the home screen (RowClickListener kind 7); the pager then
 * shows the new page.
 */
public final class AddPageHolder extends b11 {
    public final WorkspacePagerAdapter adapter;

    public AddPageHolder(WorkspacePagerAdapter adapter, View root) {
        super(root);
        this.adapter = adapter;
        View button = root.findViewById(R.id.addPageButton);
        (button != null ? button : root).setOnClickListener(view -> addPage());
    }

    private void addPage() {
        LauncherViewModel viewModel = this.adapter.activity.getViewModel();
        int newPage = this.adapter.pageCount;
        // The request moves the pager to the new page once the state reports it.
        if (this.adapter.activity.iconTray == null) {
            this.adapter.activity.iconTray = new PageRequest(newPage, null);
        }
        viewModel.launchInScope(completion -> viewModel.getDispatchers().updateModel((Function1) new RowClickListener((byte) 7), (kotlin.coroutines.Continuation) completion));
    }
}
