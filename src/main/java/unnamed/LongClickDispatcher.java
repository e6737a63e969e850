package unnamed;

import android.view.View;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.data.LauncherItem;
import kotlin.jvm.functions.Function2;

/**
 * Shared long-click listener whose kind selects how owner and payload are cast and which handler
 * receives the view and item.
 */
public final class LongClickDispatcher implements View.OnLongClickListener {
    public final byte kind;
    public final Object owner;
    public final Object payload;
    public LongClickDispatcher(Object owner, Object payload, byte kind) { this.kind = kind; this.owner = owner; this.payload = payload; }

    @Override public final boolean onLongClick(View view) {
        byte kind = this.kind;
        Object payload = this.payload;
        Object owner = this.owner;
        // Kinds 0 to 3 name fixed owner types and any other kind is treated as a widget controller
        // drag, so a mismatched owner fails with ClassCastException. view.getClass() throws on a
        // null view before any handler runs, and every branch returns true to consume the click.
        // A widget's long press shows its resize frame first; the drag hides it while the widget
        // moves and endDrag shows it again.
        switch (kind) {
            case 0: { AppDrawerAdapter self = (AppDrawerAdapter)owner; LaunchableApp app = (LaunchableApp)payload; SectionProvider handler = self.drawableFactory; view.getClass(); handler.invoke(view, app); return true; }
            case 1: { FolderItemAdapter self = (FolderItemAdapter)owner; LauncherItem item = (LauncherItem)payload; BinaryFunction handler = self.itemLongClickHandler; view.getClass(); handler.invoke(view, item); return true; }
            case 2: { SearchAdapter self = (SearchAdapter)owner; LaunchableApp app = (LaunchableApp)payload; Function2 handler = self.dataSource.transition; view.getClass(); handler.invoke(view, app); return true; }
            case 3: { SearchAdapter self = (SearchAdapter)owner; Shortcut shortcut = (Shortcut)payload; Function2 handler = self.dataSource.actionHandler; view.getClass(); handler.invoke(view, shortcut); return true; }
            default: { AppWidgetController self = (AppWidgetController)owner; LauncherItem item = (LauncherItem)payload; LauncherActivity activity = self.activityHost; view.getClass(); if (!activity.isHomeLocked()) { self.showResizeFrame(item, view); } activity.startItemDrag(view, item); return true; }
        }
    }
}
