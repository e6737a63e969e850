package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's StringsKt under an obfuscated name: R(s) is isBlank(s).
 */
public final class qf1 {
    private qf1() {
    }

    public static boolean R(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
