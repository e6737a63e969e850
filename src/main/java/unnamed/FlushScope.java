package unnamed;

import com.solsavel.launcher.data.LauncherItem;
import kotlin.jvm.functions.Function1;

/**
 * A Function1 chosen by kind, passed as the transform of a joinToString. Kind 0 (SwitchedFunction's
 * change key of a folder) turns each child LauncherItem into its id, so the key lists the
 * children's ids in rank order, e.g. "[a,b]".
 */
public final class FlushScope implements Function1 {
    public final byte kind;

    public FlushScope(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        if (this.kind == 0) {
            return ((LauncherItem) item).id;
        }
        throw new IllegalArgumentException("FlushScope kind " + this.kind);
    }
}
