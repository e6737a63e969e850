/*
 * Transformer whose convert does one of three jobs, chosen by the variant byte. Variants 0 and 1
 * store the incoming string in the first holder and call ShortcutSheets.bindSwipeLabels with the
 * two holders, the sheet binding and the context. Variant 2, from the four-string constructor,
 * takes a LauncherModel and returns a copy in which the matching folder item carries three extra
 * strings. The four untyped fields hold different types per variant, so each case casts them back.
 */
package unnamed;

import android.content.Context;

import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherModel;

import java.io.Serializable;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class SaveRequest implements Transformer {
    /**
     * The first constructor takes 0 or 1 from its caller, and the string constructor always sets
     * 2. Any value other than 0 or 1 runs the model path.
     */
    public final byte variant;
    public final Serializable first;
    public final Object second;
    public final Object third;
    public final Serializable fourth;

    public SaveRequest(Ref.ObjectRef valueHolder, Context context, AppEditSheetBinding appEditSheetBinding, Ref.ObjectRef otherHolder, byte variant) {
        this.variant = variant;
        this.first = valueHolder;
        this.second = context;
        this.third = appEditSheetBinding;
        this.fourth = otherHolder;
    }

    /**
     * The first extra string goes into fourth, and second and third hold the others. The model
     * path reads them back in that order.
     */
    public SaveRequest(String itemId, String fourth, String second, String third) {
        this.variant = (byte) 2;
        this.first = itemId;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object convert(Object obj) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Serializable fourth = this.fourth;
        Serializable first = this.first;
        switch (variant) {
            case 0: {
                Ref.ObjectRef valueHolder = (Ref.ObjectRef) first;
                Context context = (Context) second;
                Ref.ObjectRef otherHolder = (Ref.ObjectRef) fourth;
                valueHolder.element = (String) obj;
                // Variant 0 passes the updated holder as the first holder argument.
                ShortcutSheets.bindSwipeLabels(valueHolder, otherHolder, (AppEditSheetBinding) third, context);
                return unit;
            }
            case 1: {
                Ref.ObjectRef valueHolder = (Ref.ObjectRef) first;
                Context context = (Context) second;
                Ref.ObjectRef otherHolder = (Ref.ObjectRef) fourth;
                valueHolder.element = (String) obj;
                // Variant 1 passes the same two holders in swapped order, so the updated one goes
                // second.
                ShortcutSheets.bindSwipeLabels(otherHolder, valueHolder, (AppEditSheetBinding) third, context);
                return unit;
            }
            default: {
                String itemId = (String) first;
                String firstExtra = (String) fourth;
                String secondExtra = (String) second;
                String thirdExtra = (String) third;
                LauncherModel launcherModel = (LauncherModel) obj;
                // The getClass call throws NullPointerException for a null model before any work
                // is done.
                launcherModel.getClass();
                Iterable iterable = launcherModel.items;
                // The new list is presized to the item count, using 10 when
                // CollectionUtils2.collectionSizeOrDefault cannot tell the size.
                ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
                for (LauncherItem next : (Iterable<LauncherItem>) iterable) {
                    // Only items whose id equals itemId and whose type is FOLDER are replaced.
                    // Every other item is kept as it is and the order is preserved. If several
                    // items share the id, all of them are updated.
                    if (Intrinsics.areEqual(next.id, itemId) && next.itemType == ItemType.FOLDER) {
                        next = LauncherItem.copy(next, null, 0, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, null, false, null, firstExtra, secondExtra, thirdExtra, 167772159);
                    }
                    arrayList.add(next);
                }
                // Returns a new model built around the rebuilt list; this method writes nothing to
                // the incoming model.
                return LauncherModel.copy(launcherModel, 0, arrayList, 0, 0, null, null, 61);
            }
        }
    }
}
