/*
 * A single Transformer whose mode byte picks one small function over a stored target. Modes 2 and
 * 3 test whether a message is a GroupEntry with a given id. Mode 4 opens a calendar event by id,
 * and mode 6 calls a ServiceFactory. Mode 7, and any other value not listed, builds a layout
 * signature string for a launcher item. Modes 0, 1 and 5 throw IllegalArgumentException. The
 * two-argument typed constructor fixes mode 7 with a LauncherState target.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;

import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.ui.FeedDrawerController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class SwitchedFunction implements Transformer {
    public final byte mode;
    /**
     * The type depends on mode: GroupEntry for 2, String id for 3, FeedDrawerController for 4,
     * ServiceFactory for 6, and LauncherState for the default branch.
     */
    public final Object target;

    @Override // unnamed.Transformer
    public final Object convert(Object message) {
        Unit unit = Unit.INSTANCE;
        boolean matches = true;
        switch (this.mode) {
            case 2:
                // True only when message is a GroupEntry whose id equals the target entry's id;
                // any other message type gives false.
                return Boolean.valueOf((message instanceof GroupEntry) && Intrinsics.areEqual(((GroupEntry) message).id, ((GroupEntry) this.target).id));
            case 3:
                String str = (String) this.target;
                if (!(message instanceof GroupEntry) || !Intrinsics.areEqual(((GroupEntry) message).id, str)) {
                    matches = false;
                }
                return Boolean.valueOf(matches);
            case 4:
                long longValue = (Long) message;
                FeedDrawerController controller = (FeedDrawerController) this.target;
                Context context = controller.imageLoader.context;
                // Opens the event's content URI with ACTION_VIEW through the controller's image
                // loader context. A missing handler or any other exception is ignored, and Unit is
                // returned either way.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, longValue)));
                } catch (Throwable ignored) {
                }
                return unit;
            case 6:
                // getClass() only forces a NullPointerException on a null message; the value
                // itself is unused.
                message.getClass();
                return ((ServiceFactory) this.target).get();
            default:
                // The default branch serialises the item's id, cell, span, workspace position,
                // label, swipe settings and widget padding into one comma-separated string after
                // "id:".
                LauncherItem it2 = (LauncherItem) message;
                LauncherState state = (LauncherState) this.target;
                it2.getClass();
                final String id = it2.id;
                int i = it2.cellX;
                int i2 = it2.cellY;
                int i3 = it2.spanX;
                int i4 = it2.spanY;
                Float f = it2.workspaceX;
                Float f2 = it2.workspaceY;
                String str2 = it2.label;
                String str3 = it2.swipeAction;
                String str4 = it2.swipeActionDown;
                boolean z2 = it2.swipeToOpen;
                Integer num = it2.widgetPadding;
                String str5 = "";
                // Folders also append their children: the state's items whose container is FOLDER
                // and whose folderId equals this id, sorted with comparator mode 24 and joined
                // with commas inside brackets. Other items append nothing.
                if (it2.itemType == ItemType.FOLDER) {
                    Iterable iterable = state.model.items;
                    final ArrayList destination = new ArrayList();
                    Iterator it3 = iterable.iterator();
                    while (it3.hasNext()) {
                        Object next = it3.next();
                        LauncherItem child = (LauncherItem) next;
                        if (child.container == ContainerType.FOLDER && Intrinsics.areEqual(child.folderId, id)) {
                            destination.add(next);
                        }
                    }
                    final MultiKeyComparator comparator = new MultiKeyComparator((byte) 24);
                    List sortedWith = ListUtils.sortedWith(destination, comparator);
                    FlushScope flushScope = new FlushScope((byte) 0);
                    str5 = ListUtils.joinToString(sortedWith, ",", "[", "]", flushScope, 24);
                }
                StringBuilder sb = new StringBuilder();
                sb.append(id);
                sb.append(":");
                sb.append(i);
                sb.append(",");
                sb.append(i2);
                sb.append(",");
                sb.append(i3);
                sb.append(",");
                sb.append(i4);
                sb.append(",");
                // Nullable Float and Integer fields are appended as the text null when absent. For
                // example, id a, cell 1,2, span 1,1 and no workspace position start the string as
                // "a:1,2,1,1,null,null".
                sb.append(f);
                sb.append(",");
                sb.append(f2);
                CoreUtils.appendFourStrings(sb, ",", str2, ",", str3);
                sb.append(",");
                sb.append(str4);
                sb.append(",");
                sb.append(z2);
                sb.append(",");
                sb.append(num);
                sb.append(str5);
                return sb.toString();
            case 0:
            case 1:
            case 5:
                // Modes 0 (price text clean-up), 1 (LauncherLoader close on failure) and 5 (BackupLock
                // release) are in SwitchedFunctionOtherVersions, out of the build: they need classes the
                // tree does not have (PriceText, LauncherLoader, BackupLock), and no caller builds them.
                throw new IllegalArgumentException("SwitchedFunction mode " + this.mode);
        }
    }

    /**
     * Ignores the adapter argument and always uses mode 7, which reaches the default branch.
     */
    public SwitchedFunction(WorkspacePagerAdapter startConfiguration, LauncherState launchOptions) {
        this.mode = 7;
        this.target = launchOptions;
    }

    public SwitchedFunction(Object obj, byte b) {
        this.mode = b;
        this.target = obj;
    }
}
