/*
 * Packs five different callbacks into one Transformer. The kind byte picks a branch in convert,
 * and the three stored objects are that branch's captured values, cast to the types it expects.
 * Each branch reads param as its own type. Branches 0 to 3 and the default act through side
 * effects and return Unit. Branch 4 is a model update that returns either the input model or a
 * copy with one added item.
 */
package unnamed;

import android.app.ActivityOptions;
import android.graphics.Rect;
import android.view.View;
import android.widget.Toast;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.R;
import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherModel;
import com.solsavel.launcher.feed.CardAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class BoundsCallback implements Transformer {
	public final Object first;
	public final Object second;
	public final Object third;
	/**
	 * Selects the branch in convert. Any value other than 0 to 4 falls to the default
	 * backup-restore branch, so first, second and third must match the casts of whichever branch
	 * the value reaches.
	 */
	public final byte kind;

	public BoundsCallback(Object first, Object second, Object third, byte kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	public Object convert(Object param) {
		byte r = this.kind;
		Integer maxRank = null;
		Unit unit = Unit.INSTANCE;
		switch (r) {
			case 0: {
				CardBinder binder = (CardBinder) this.first;
				AppItem cardItem = (AppItem) this.second;
				CardAction action = (CardAction) this.third;
				View view = (View) param;
				((ClickHandler) binder.holder.listener).handleClick(cardItem, action.target, view);
				return unit;
			}
			case 1: {
				BinaryFunction callback = (BinaryFunction) this.first;
				String key = (String) this.second;
				Dialog2 dialog = (Dialog2) this.third;
				callback.apply(key, (String) param);
				// The dialog is dismissed only after callback has handled the key and the chosen
				// string.
				dialog.dismiss();
				return unit;
			}
			case 2: {
				LauncherActivity launcher = (LauncherActivity) this.first;
				BinaryFunction launch = (BinaryFunction) this.second;
				Rect sourceBounds = (Rect) this.third;
				Rect bounds = (Rect) param;
				LauncherBinding binding = launcher.binding;
				// An unset binding throws the uninitialized-property exception here instead of
				// building the animation.
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}

				// The scale-up animation starts from param's rectangle, measured against the
				// binding's root view. launch separately receives sourceBounds.
				ActivityOptions options = ActivityOptions.makeScaleUpAnimation(
						binding.root,
						bounds.left,
						bounds.top,
						bounds.width(),
						bounds.height()
				);
				Boolean launched = (Boolean) launch.apply(sourceBounds, options.toBundle());

				// When launch reports false, the state holder's execute runs. A true result leaves
				// the state alone.
				if (!launched) {
					launcher.getStateHolder().execute();
				}

				return unit;
			}
			case 3: {
				LauncherActivity launcher = (LauncherActivity) this.first;
				GroupEntry group = (GroupEntry) this.second;
				Ref.ObjectRef nameHolder = (Ref.ObjectRef) this.third;
				String name = (String) param;
				// renameFolder returns null when the name is taken, which shows the toast.
				// Otherwise the returned name is written into the shared holder.
				String newName = launcher.getAppComponent().renameFolder(group, name);
				if (newName == null) {
					Toast.makeText(launcher, R.string.group_name_taken, Toast.LENGTH_SHORT).show();
				} else {
					nameHolder.element = newName;
				}

				return unit;
			}
			case 4: {
				// Adds app as the last child of the folder folderId. The first object is not used
				// by this branch.
				LaunchableApp app = (LaunchableApp) this.second;
				String folderId = (String) this.third;
				LauncherModel model = (LauncherModel) param;
				List items = model.items;
				if (!items.isEmpty()) {
					// Only add the app if the target folder exists
					Iterator iterator = items.iterator();
					LauncherItem folder;
					// Scans for an item whose id is folderId and whose type is FOLDER. If the
					// iterator runs out first, the model is returned untouched.
					do {
						if (!iterator.hasNext()) {
							return model;
						}

						folder = (LauncherItem) iterator.next();
					} while (!Intrinsics.areEqual(folder.id, folderId) || folder.itemType != ItemType.FOLDER);

					// Children are all items whose folderId equals the target folder's id.
					ArrayList children = new ArrayList<>();
					Iterator childIterator = items.iterator();
					while (childIterator.hasNext()) {
						Object child = childIterator.next();
						if (Intrinsics.areEqual(((LauncherItem) child).folderId, folderId)) {
							children.add(child);
						}
					}

					Iterator rankIterator = children.iterator();
					if (rankIterator.hasNext()) {
						maxRank = ((LauncherItem) rankIterator.next()).rank;
						while (rankIterator.hasNext()) {
							Integer rank = ((LauncherItem) rankIterator.next()).rank;
							if (((Comparable) maxRank).compareTo(rank) < 0) {
								maxRank = rank;
							}
						}
					}

					// The new child goes one past the highest existing rank, or at 0 when the
					// folder is empty. For example, child ranks 0, 2, 1 give maxRank 2 and
					// nextRank 3.
					int nextRank = (maxRank != null ? maxRank.intValue() : -1) + 1;
					// The new item gets a fresh random id and copies the label, package, class and
					// user serial from app. It is appended to the end of the item list via
					// ListUtils.plus.
					String newId = LayoutBackupManager.Companion.randomId();
					String label = app.label;
					String packageName = app.packageName;
					String className = app.className;
					long userSerial = app.userSerial;
					model = LauncherModel.copy(
							model,
							0,
							ListUtils.plus(
									items,
									new LauncherItem(
											newId,
											ItemType.APP,
											ContainerType.FOLDER,
											0,
											0,
											0,
											null,
											null,
											0,
											0,
											nextRank,
											label,
											packageName,
											className,
											folderId,
											null,
											null,
											null,
											userSerial,
											null,
											null,
											536577016
									)
							),
							0,
							0,
							null,
							null,
							61
					);
				}
				return model;
			}
			// Asks for confirmation before restoring. param is an index into both backupNames and
			// backups: it picks the message shown and is passed to RestoreBackupListener for the
			// positive button.
			default: {
				SettingsActivity settings = (SettingsActivity) this.first;
				String[] backupNames = (String[]) this.second;
				List backups = (List) this.third;
				int index = (Integer) param;
				AlertDialogBuilder builder = new AlertDialogBuilder(settings);
				builder.setTitle(R.string.restore_backup_q);
				String message = backupNames[index];
				builder.setMessage(message);
				builder.setPositiveButton(R.string.restore, new RestoreBackupListener(settings, backups, index));
				builder.setNegativeButton(R.string.cancel, null);
				builder.show();
				return unit;
			}
		}
	}
}
