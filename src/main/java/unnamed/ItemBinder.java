package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Card menu handler for previews (kind 4): the menu button of a card that is only being shown
 * does nothing.
 */
public final class ItemBinder implements Function2 {
    public final byte kind;

    public ItemBinder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object card, Object view) {
        return Unit.INSTANCE;
    }
}
