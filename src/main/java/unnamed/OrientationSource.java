package unnamed;

import java.util.List;

/**
 * The choices of the "Home orientation" setting: every OrientationMode.
 */
public final class OrientationSource {
    public static final List<OrientationMode> INSTANCE = OrientationMode.INSTANCE;

    private OrientationSource() {
    }
}
