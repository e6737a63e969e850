package unnamed;

/**
 * Base of the picker targets that stand for an item of an app (ShortcutItem).
 */
public abstract class ItemBase implements ActionTarget {
}
