package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The colours and corners of one themed surface (popup, search bar, folder, card...): surface,
 * text and accent colours, the four corner radii in pixels (null: the default rounding) and the
 * four corner cuts (null: plain rounded corners). ThemeFactory builds it per surface.
 */
public final class MenuData {
    public final int backgroundColor;
    public final int textColor;
    public final int accentColor;
    public final float[] cornerRadii;
    public final List border;

    public MenuData(int backgroundColor, int textColor, int accentColor, float[] cornerRadii, List border) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.accentColor = accentColor;
        this.cornerRadii = cornerRadii;
        this.border = border;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuData)) {
            return false;
        }
        MenuData that = (MenuData) other;
        return this.backgroundColor == that.backgroundColor && this.textColor == that.textColor
                && this.accentColor == that.accentColor && Arrays.equals(this.cornerRadii, that.cornerRadii)
                && (this.border == null ? that.border == null : this.border.equals(that.border));
    }

    @Override
    public int hashCode() {
        int result = this.backgroundColor;
        result = result * 31 + this.textColor;
        result = result * 31 + this.accentColor;
        result = result * 31 + Arrays.hashCode(this.cornerRadii);
        return result * 31 + (this.border == null ? 0 : this.border.hashCode());
    }

    @Override
    public String toString() {
        return "MenuData(backgroundColor=" + this.backgroundColor + ", textColor=" + this.textColor
                + ", accentColor=" + this.accentColor + ", cornerRadii=" + Arrays.toString(this.cornerRadii)
                + ", border=" + this.border + ")";
    }
}
