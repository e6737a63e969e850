package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Rename-only target of the app edit sheet: the current label (the sheet's title) and the sink that
 * receives a new, non-empty, changed label.
 */
public final class LabelEditTarget {
    public final String target;
    public final Function1 extra;

    public LabelEditTarget(String target, Function1 extra) {
        this.target = target;
        this.extra = extra;
    }
}
