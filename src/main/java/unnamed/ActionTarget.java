package unnamed;

/**
 * What a picker entry stands for: one of the launcher's actions (TypeTarget), an activity that
 * creates shortcuts (ShortcutTarget), the entry that lists all activities (ActivityListTarget),
 * an app shortcut (ShortcutItem, an ItemBase), and the other targets of the action pickers.
 */
public interface ActionTarget {
}
