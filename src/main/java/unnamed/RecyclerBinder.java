/*
 * Holds a RecyclerView, binds it to an adapter created by the owning AppDrawerController, and
 * keeps both references.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.launcher.ui.AppDrawerController;

public final class RecyclerBinder extends ListItemHolder {
	public final AppDrawerController screen;
	public final RecyclerView recyclerView;
	public final AppDrawerAdapter adapter;

	public RecyclerBinder(AppDrawerController screen, RecyclerView recyclerView) {
		super(recyclerView);
		this.screen = screen;
		this.recyclerView = recyclerView;
		// The adapter is attached to the view before it is stored, so the view and the adapter
		// field always refer to the same adapter.
		final AppDrawerAdapter adapter = screen.createAdapter();
		recyclerView.setAdapter(adapter);
		this.adapter = adapter;
	}
}
