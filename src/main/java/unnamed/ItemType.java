package unnamed;

import com.solsavel.launcher.data.ItemType$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * Kind of a launcher item. Stored by name; code that switches on ordinal() relies on this order
 * (APP 0, FOLDER 1, WIDGET 2, SHORTCUT 3).
 */
public enum ItemType {
    APP,
    FOLDER,
    WIDGET,
    SHORTCUT;

    public static final ItemType$Companion Companion = new ItemType$Companion();

    /** Serializer under the serial name com.solsavel.launcher.data.ItemType, created on first use. */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new EnumSerializer("com.solsavel.launcher.data.ItemType", ItemType.values()));
}
