/*
 * Supplies one of three app-drawer objects, chosen by the byte given at construction. Selector 0
 * computes alphabetical section headers over the drawer adapter's visible items, 1 builds a
 * TileAdapter, and any other value builds a GestureDetector wired to a DrawerFlingListener.
 * Building sections is a three-pass pipeline. It tags items with their positions, reduces each to
 * a first character, and then emits a Section whenever the title changes.
 */
package unnamed;

import android.view.GestureDetector;

import com.solsavel.launcher.ui.AppDrawerController;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Pair;

public final class SectionIndexFactory implements ValueSupplier {
    public final byte unused;
    public final AppDrawerController controller;

    public SectionIndexFactory(AppDrawerController appDrawerController, byte b) {
        this.unused = b;
        this.controller = appDrawerController;
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        String str;
        char c;
        Character ch;
        switch (this.unused) {
            case 0:
                AppDrawerController appDrawerController = this.controller;
                AppDrawerAdapter appDrawerAdapter = appDrawerController.drawerAdapter;
                // An unsorted drawer gets no headers at all.
                if (appDrawerAdapter.sortOrder == SortOrder.UNSORTED) {
                    return EmptyList.INSTANCE;
                }
                ArrayList arrayList = appDrawerAdapter.visibleItems;
                ArrayList arrayList2 = new ArrayList();
                int i = 0;
                for (Object obj : arrayList) {
                    int i2 = i + 1;
                    // Guards against the index wrapping negative after more than Integer.MAX_VALUE
                    // items.
                    if (i < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    // The index is the position in the full visibleItems list, so skipped items
                    // still advance it and each section points at an adapter position.
                    IndexedValue indexedValue = new IndexedValue(i, obj);
                    Object obj2 = indexedValue.value;
                    // ResourceKey items are always kept, but FolderItems only when pinnedFirst is
                    // false, because && binds tighter than ||.
                    if (obj2 instanceof ResourceKey || obj2 instanceof FolderItem && !appDrawerAdapter.pinnedFirst) {
                        arrayList2.add(indexedValue);
                    }
                    i = i2;
                }
                ArrayList arrayList3 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(arrayList2, 10));
                Iterator it = arrayList2.iterator();
                while (true) {
                    // An empty name falls back to a space, which the next pass turns into "#".
                    c = ' ';
                    if (!it.hasNext()) {
                        break;
                    }
                    IndexedValue indexedValue2 = (IndexedValue) it.next();
                    int i3 = indexedValue2.index;
                    Object obj3 = indexedValue2.value;
                    if (obj3 instanceof ResourceKey) {
                        str = ((ResourceKey) obj3).normalizedName;
                    } else if (obj3 instanceof FolderItem) {
                        str = ((FolderItem) obj3).getSortKey();
                    } else {
                        str = "";
                    }
                    if (str.length() == 0) {
                        ch = null;
                    } else {
                        ch = Character.valueOf(str.charAt(0));
                    }
                    if (ch != null) {
                        c = ch.charValue();
                    }
                    arrayList3.add(new Pair(Integer.valueOf(i3), Character.valueOf(c)));
                }
                ArrayList arrayList4 = new ArrayList();
                Iterator it2 = arrayList3.iterator();
                while (it2.hasNext()) {
                    Pair appEntry = (Pair) it2.next();
                    int intValue = ((Number) appEntry.getFirst()).intValue();
                    char charValue = ((Character) appEntry.getSecond()).charValue();
                    String lastTitle = null;
                    // Letters become upper case and every other character becomes "#", so first
                    // characters a, B, 3, 7 give titles A, B, #, #.
                    String valueOf = Character.isLetter(charValue) ? String.valueOf(Character.toUpperCase(charValue)) : "#";
                    Section section2 = (Section) ListUtils.lastOrNull(arrayList4);
                    if (section2 != null) {
                        lastTitle = section2.title;
                    }
                    // Only the previous section is compared, so titles repeat when items are not
                    // grouped. For example, 'apple' at 0, 'avocado' at 1 and 'banana' at 2 give
                    // (A,0) and (B,2), while 'a','b','a' give A, B, A.
                    if (!Intrinsics.areEqual(lastTitle, valueOf)) {
                        arrayList4.add(new Section(valueOf, intValue));
                    }
                }
                return arrayList4;
            case 1:
                return new TileAdapter(this.controller);
            default:
                AppDrawerController appDrawerController2 = this.controller;
                // The detector is created with the context of the drawer's root view.
                return new GestureDetector(appDrawerController2.views.root.getContext(), new DrawerFlingListener(appDrawerController2));
        }
    }
}
