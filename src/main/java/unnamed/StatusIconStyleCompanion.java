package unnamed;

/**
 * Companion of StatusIconStyle: reads the stored value; a blank or unknown one gives AUTO.
 */
public final class StatusIconStyleCompanion {
    public static StatusIconStyle fromValue(String value) {
        return EnumNames.parse(StatusIconStyle.values(), value, StatusIconStyle.AUTO);
    }
}
