package unnamed;

/**
 * Companion of BadgePosition.
 */
public final class BadgePositionCompanion {

    /**
     * Matches name against the positions' names, ignoring case; a null, blank or unknown name
     * gives TOP_RIGHT.
     */
    public static BadgePosition fromName(String name) {
        if (name != null) {
            for (BadgePosition position : BadgePosition.values()) {
                if (position.name().equalsIgnoreCase(name.trim())) {
                    return position;
                }
            }
        }
        return BadgePosition.TOP_RIGHT;
    }
}
