/*
 * Three source kinds, whose declaration order fixes ordinals 0, 1 and 2.
 */
package unnamed;

public enum SourceKind {
    MEDIA,
    CALENDAR,
    CONTACTS
}
