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

/**
 * One Transformer whose behaviour is picked by mode. The target holds the object that mode casts
 * to, so the two must always be set together. Values 0 to 6 each have their own case, and every
 * other value takes the item-key branch.
 */
public final class SwitchedFunction implements Transformer {
    public final byte mode;
    public final Object target;

    /**
     * Fixed to mode 5; ses is not stored.
     */
    public SwitchedFunction(BackupLock c, BackupSession ses) {
        this.mode = 5;
        this.target = c;
    }

    @Override // unnamed.Transformer
    public final Object convert(Object message) {
        Unit unit = Unit.INSTANCE;
        boolean matches = true;
        switch (this.mode) {
            case 0:
                PriceText message2 = (PriceText) message;
                AnimationState animationState = (AnimationState) this.target;
                // Fails fast with a NullPointerException on a null message.
                message2.getClass();
                String sanitizedText = null;
                String text = message2.getText();
                // Normalises a price to a dot decimal with no grouping. When both separators
                // appear, the later one is the decimal: "1,234.56" and "1.234,56" both give
                // "1234.56". Text without a comma is returned unchanged.
                if (StringNumberConversions.containsChar(text, ',')) {
                    int lastIndexOfChar = StringNumberConversions.lastIndexOfChar(text, ',');
                    int lastIndexOfChar2 = StringNumberConversions.lastIndexOfChar(text, '.');
                    if (lastIndexOfChar2 < 0) {
                        List splitToCharSequences = StringNumberConversions.splitToCharSequences(text, new char[]{','}, 6);
                        // With commas only, grouping is assumed when there is more than one comma,
                        // or one comma followed by exactly three characters: "1,234" gives "1234"
                        // and "12,34,567" gives "1234567".
                        if (splitToCharSequences.size() != 2 || ((String) splitToCharSequences.get(1)).length() == 3) {
                            List drop = ListUtils.drop(1, splitToCharSequences);
                            if (((String) ListUtils.lastElement(drop)).length() == 3) {
                                List list = drop;
                                // every group after the first must hold two or three digits
                                boolean z = true;
                                if (!list.isEmpty()) {
                                    Iterator it = list.iterator();
                                    while (it.hasNext()) {
                                        int length = ((String) it.next()).length();
                                        if (2 > length || length >= 4) {
                                            z = false;
                                            break;
                                        }
                                    }
                                }
                                if (z) {
                                    sanitizedText = ListUtils.joinToString(splitToCharSequences, "", null, null, null, 62);
                                }
                            }
                        } else if (((CharSequence) splitToCharSequences.get(1)).length() != 0) {
                            // A single comma followed by other than three characters is a decimal
                            // comma, so "12,5" gives "12.5". A trailing comma, as in "12,", yields
                            // null.
                            sanitizedText = ((Object) splitToCharSequences.get(0)) + "." + ((Object) splitToCharSequences.get(1));
                        }
                    } else if (lastIndexOfChar2 > lastIndexOfChar) {
                        sanitizedText = StringUtils.replaceString(text, ",", "");
                    } else {
                        String replaceString = StringUtils.replaceString(text, ".", "");
                        sanitizedText = replaceString.replace(',', '.');
                    }
                } else {
                    sanitizedText = text;
                }
                // Unparseable text such as "1,23,4" marks the animation finished and falls back to
                // the raw text.
                if (sanitizedText == null) {
                    animationState.value = true;
                    return message2.getText();
                }
                return sanitizedText;
            case 1:
                Throwable th = (Throwable) message;
                LauncherLoader loader = (LauncherLoader) this.target;
                // A null throwable only closes. A non-null one is queued as a FailedOutcome before
                // the closer is closed.
                if (th != null) {
                    loader.errorChannel.enqueue(new FailedOutcome(th));
                }
                // getValue is only read once the closer's state is no longer
                // WorkspaceHelper.DEFAULT.
                if (loader.closer.state != WorkspaceHelper.DEFAULT) {
                    Closeable2 obj = (Closeable2) loader.closer.getValue();
                    obj.close();
                }
                return unit;
            case 2:
                // True only for a GroupEntry whose id equals the target entry's id. Any other
                // type, including null, gives false.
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
                // Opens the calendar event with this id. Any failure to start the activity, such
                // as no app handling the view, is swallowed.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, longValue)));
                } catch (Throwable ignored) {
                }
                return unit;
            case 5:
                Throwable th2 = (Throwable) message;
                BackupLock lock = (BackupLock) this.target;
                // The lock is released on every call; the throwable is never inspected.
                lock.release(null);
                return unit;
            case 6:
                // The message must be non-null even though the factory never uses it.
                message.getClass();
                return ((ServiceFactory) this.target).get();
            default:
                // Builds a change key for a workspace item in the form
                // "id:cellX,cellY,spanX,spanY,workspaceX,workspaceY,label,swipeAction,swipeActionDown,swipeToOpen,widgetPadding".
                // Null fields are written as "null", and fields not listed here never affect the
                // key.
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
                // A folder also appends its children as "[a,b]": the items in FOLDER containers
                // whose folderId equals this id. They are sorted so that model order does not
                // change the key. Other items append nothing.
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
        }
    }

    /**
     * Fixed to mode 7; only launchOptions is kept.
     */
    public SwitchedFunction(WorkspacePagerAdapter startConfiguration, LauncherState launchOptions) {
        this.mode = 7;
        this.target = launchOptions;
    }

    /**
     * b selects the branch in convert and must match the type that branch casts obj to.
     */
    public SwitchedFunction(Object obj, byte b) {
        this.mode = b;
        this.target = obj;
    }
}
