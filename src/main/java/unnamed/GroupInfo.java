package unnamed;

/**
 * Kind of an app group: a drawer tab or a folder. Stored by name in {@link GroupEntry}.
 */
public enum GroupInfo {
    TAB,
    FOLDER
}
