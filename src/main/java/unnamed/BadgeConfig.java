package unnamed;

/**
 * Style of a notification badge, built by IconBadgeFactory from the badge prefs: its type, fill
 * and text colours, corner, corner roundness, size scale and whether it has an outline.
 */
public final class BadgeConfig {
    public final BadgeType type;
    public final int backgroundColor;
    public final BadgePosition position;
    /**
     * Corner radius of a numeric badge as a fraction of its half height: 0 square, 1 round ends.
     */
    public final float cornerRoundness;
    public final int textColor;
    /**
     * Badge size relative to the default; 1 is the default size.
     */
    public final float scale;
    public final boolean showBorder;

    /**
     * cornerRadiusPercent runs from 0 to 100 and becomes cornerRoundness.
     */
    public BadgeConfig(BadgeType type, int backgroundColor, BadgePosition position, int cornerRadiusPercent, int textColor, float scale, boolean showBorder) {
        type.getClass();
        position.getClass();
        this.type = type;
        this.backgroundColor = backgroundColor;
        this.position = position;
        this.cornerRoundness = cornerRadiusPercent / 100.0f;
        this.textColor = textColor;
        this.scale = scale;
        this.showBorder = showBorder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BadgeConfig)) {
            return false;
        }
        BadgeConfig other = (BadgeConfig) obj;
        return this.type == other.type && this.backgroundColor == other.backgroundColor && this.position == other.position
                && this.cornerRoundness == other.cornerRoundness && this.textColor == other.textColor
                && this.scale == other.scale && this.showBorder == other.showBorder;
    }

    @Override
    public final int hashCode() {
        int hash = this.type.hashCode();
        hash = hash * 31 + this.backgroundColor;
        hash = hash * 31 + this.position.hashCode();
        hash = hash * 31 + Float.floatToIntBits(this.cornerRoundness);
        hash = hash * 31 + this.textColor;
        hash = hash * 31 + Float.floatToIntBits(this.scale);
        return hash * 31 + (this.showBorder ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "BadgeConfig(type=" + this.type + ", backgroundColor=" + this.backgroundColor + ", position=" + this.position
                + ", cornerRoundness=" + this.cornerRoundness + ", textColor=" + this.textColor + ", scale=" + this.scale
                + ", showBorder=" + this.showBorder + ")";
    }
}
