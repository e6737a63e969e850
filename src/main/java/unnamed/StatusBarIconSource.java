package unnamed;

import java.util.List;

/**
 * The choices of the "Status bar icons" setting: every StatusIconStyle.
 */
public final class StatusBarIconSource {
    public static final List<StatusIconStyle> INSTANCE = StatusIconStyle.INSTANCE;

    private StatusBarIconSource() {
    }
}
