package unnamed;

/**
 * A launcher action picked in the widget picker's launcher-actions group, to add to the home
 * screen (LauncherActionTask kind 0). label is the item's label; null takes the picker entry's.
 */
public final class ActionEntry {
    public final ActionType actionType;
    public final String label;

    public ActionEntry(ActionType actionType, String label) {
        this.actionType = actionType;
        this.label = label;
    }
}
