package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Card action handler for previews (kind 0): a tap on an action of a card that is only being
 * shown does nothing.
 */
public final class DefaultBinder implements Function3 {
    public final byte kind;

    public DefaultBinder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object type, Object target, Object view) {
        return Unit.INSTANCE;
    }
}
