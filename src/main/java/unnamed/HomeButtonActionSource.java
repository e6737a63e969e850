package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The choices of the "Home button action" setting: no action, then every action that needs no
 * extra value, and jump to page, which asks its page (ActionPickerCompanion.homeButtonAction).
 */
public final class HomeButtonActionSource {
    public static final List INSTANCE;

    static {
        ArrayList list = new ArrayList();
        list.add(ActionType.NONE);
        list.addAll(GestureMappings.selectableActions);
        INSTANCE = list;
    }

    private HomeButtonActionSource() {
    }
}
