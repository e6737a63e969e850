package unnamed;

import kotlin.Unit;

/**
 * Kinds 0 and 7 of MultiActionSupplier.get moved here unchanged. They need ItemAddCallback.onResult,
 * ItemAddEvent and ParseTarget, which the tree does not have, and no caller builds either kind, so
 * this file stays out of the build.
 */
final class MultiActionSupplierOtherVersions {
    public final byte mode;
    public final Object target;

    MultiActionSupplierOtherVersions(Object obj, byte mode) {
        this.mode = mode;
        this.target = obj;
    }

    public final Object get() {
        Unit obj = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (this.mode) {
            case 0:
                ((ItemAddCallback) obj2).onResult(ItemAddEvent.INSTANCE);
                return obj;
            default: {
                ParseTarget parseTarget = (ParseTarget) obj2;
                return KeyParser.parse(parseTarget, parseTarget.input);
            }
        }
    }
}
