package unnamed;

import android.view.View;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Click handler for a launcher item. In folder mode a click launches one child of the folder
 * instead of opening the folder.
 */
public final class LaunchItemClickListener implements View.OnClickListener {
	public final LauncherActivity activity;
	public final LauncherItem item;
	public final boolean fromFolder;

	public LaunchItemClickListener(LauncherActivity activity, LauncherItem item, boolean fromFolder) {
		this.activity = activity;
		this.item = item;
		this.fromFolder = fromFolder;
	}

	public void onClick(View view) {
		LauncherActivity launcher = this.activity;
		LauncherItem clickedItem = this.item;

		if (this.fromFolder) {
			LauncherViewModel vm = launcher.getAppComponent();
			String groupId = clickedItem.id;
			List children = vm.getFolderItems(groupId);
			LauncherItem firstChild;

			// With Sort A-Z on (the order the folder shows), the child with the smallest
			// lower-cased label is launched. Ties keep the earlier child because only a
			// strictly greater label is replaced.
			if (((LauncherState) vm.stateHolder.getValue()).prefs.folderSortAz) {
				// Pick the child whose label comes first alphabetically
				Iterator iterator = children.iterator();

				if (!iterator.hasNext()) {
					firstChild = null;
				} else {
					Object min = iterator.next();
					if (iterator.hasNext()) {
						// Locale.ROOT keeps case folding the same whatever the device language.
						String minLabel = ((LauncherItem) min).label.toLowerCase(Locale.ROOT);

						do {
							Object element = iterator.next();
							String label = ((LauncherItem) element).label.toLowerCase(Locale.ROOT);

							if (((Comparable) minLabel).compareTo(label) > 0) {
								min = element;
								minLabel = label;
							}
						} while (iterator.hasNext());
					}
					firstChild = (LauncherItem) min;
				}
			} else {
				firstChild = (LauncherItem) ListUtils.firstOrNull(children);
			}

			// An empty folder has no child to launch, so its menu is shown instead.
			if (firstChild == null) {
				launcher.showFolderMenu(view, clickedItem);
			} else {
				launcher.launchItem(view, firstChild);
			}
		} else {
			launcher.launchItem(view, clickedItem);
		}
	}
}
