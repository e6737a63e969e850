package unnamed

/**
 * One icon offered by an icon pack in the icon picker: the name of its drawable in the pack. The
 * picker grid resolves the name against the pack when it binds the row.
 */
typealias PackIconEntry = String
