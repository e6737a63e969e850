package unnamed;

import java.util.List;

/**
 * The choices of the accent colour setting: every accent colour.
 */
public final class AccentColorSource {
    public static final List<ColorParserCompanion> INSTANCE = ColorParserCompanion.INSTANCE;

    private AccentColorSource() {
    }
}
