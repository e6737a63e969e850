package unnamed;

import kotlin.Unit;

/**
 * Kind 0 of DispatchFunction3.invoke moved here unchanged. It needs ItemAddCallback and
 * ItemAddRequest, which the tree does not have, and only LauncherActionTask (out of the build)
 * builds kind 0, so this file stays out of the build.
 */
final class DispatchFunction3OtherVersions {
    public final Object target;

    DispatchFunction3OtherVersions(Object obj) {
        this.target = obj;
    }

    public final Object invoke(Object first, Object second) {
        Object receiver = this.target;
        ItemAddCallback callback = (ItemAddCallback) receiver;
        int i = ((Integer) first).intValue();
        String itemType = (String) second;
        // Fails with NullPointerException on a null itemType before any request is built.
        itemType.getClass();
        callback.onAdd(new ItemAddRequest(i, itemType));
        return Unit.INSTANCE;
    }
}
