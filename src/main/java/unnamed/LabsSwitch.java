package unnamed;

import kotlin.Unit;

/**
 * The empty actions of the ConfigHolder that the settings search index is built with
 * (SettingsActionTask kind 0): the index only reads titles and keywords, so no row action runs
 * there. Every kind does nothing and returns Unit, whether it stands for a row action (no
 * argument), a handler (one argument) or a card factory (two arguments).
 */
public final class LabsSwitch implements ValueSupplier, Transformer, BinaryFunction {
    public final byte kind;

    public LabsSwitch(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return Unit.INSTANCE;
    }

    @Override
    public final Object convert(Object value) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return Unit.INSTANCE;
    }
}
