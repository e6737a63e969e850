package unnamed;

import kotlin.Unit;

/**
 * The empty actions of the ConfigHolder that the settings search index is built with
 * (SettingsActionTask kind 0): the index only reads titles and keywords, so no row action runs
 * there, and every kind does nothing and returns Unit.
 */
public final class LabsSwitch implements ValueSupplier {
    public final byte kind;

    public LabsSwitch(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return Unit.INSTANCE;
    }
}
