/*
 * Calls activity.j() and returns a new Bundle that nothing here writes into.
 */
package unnamed;

import android.os.Bundle;

public final class SavedStateSaver implements m31 {
    public final j5 activity;

    public SavedStateSaver(j5 activity) {
        this.activity = activity;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        activity.j();
        return bundle;
    }
}
