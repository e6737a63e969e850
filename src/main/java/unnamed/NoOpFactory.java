package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.JsonBuilder;

/**
 * The default arguments of the settings rows (ResourceHelper) and one Json configuration, picked
 * by kind: 2 a row without a value text (prefs -> null), 3, 4 and 5 a row that is always visible
 * (prefs -> true), 6 the Json of StyleConfig (unknown keys are ignored).
 */
public final class NoOpFactory implements Transformer {
    public final byte kind;

    public NoOpFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object convert(Object value) {
        switch (this.kind) {
            case 2:
                return null;
            case 6:
                ((JsonBuilder) value).setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            default:
                return Boolean.TRUE;
        }
    }
}
