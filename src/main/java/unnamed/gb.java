package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Obfuscated Kotlin runtime helper: a() throws the NoWhenBranchMatchedException of an exhaustive
 * when that matched nothing.
 */
public final class gb {
    private gb() {
    }

    public static void a() {
        throw new NoWhenBranchMatchedException();
    }
}
