/*
 * Enum of three constants, NOTIFICATION, MAIN and SHORTCUT, with no fields or methods of its own.
 */
package unnamed;

public enum OpenTarget {
    NOTIFICATION,
    MAIN,
    SHORTCUT
}
