package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * A tonal palette of the theme's colour scheme (serialized as
 * com.solsavel.launcher.ui.theme.PaletteRole): primary, neutral and neutral variant.
 */
public enum PaletteRole {
    PRIMARY,
    NEUTRAL,
    NEUTRAL_VARIANT;

    /** The enum's serializer, made on first use. */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new EnumSerializer("com.solsavel.launcher.ui.theme.PaletteRole", values()));
}
