/*
 * Creates BadgeDrawable instances for icons, taking every style setting from LauncherPrefs and
 * scaling the badge by the factor given at construction. A badge type resolved from the prefs sets
 * the priority between the prefs badge colour and a colour from the caller. The position, corner
 * radius, border colour, alpha and alignment are also read from the prefs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LabelStyler;

public final class IconBadgeFactory {
    public static final BitmapRenderer Companion = new BitmapRenderer();
    public final LauncherPrefs prefs;
    public final float scale;

    public IconBadgeFactory(LauncherPrefs launcherPrefs, float f) {
        launcherPrefs.getClass();
        this.prefs = launcherPrefs;
        this.scale = f;
    }

    /**
     * Convenience entry that passes no caller colour and no bitmap.
     */
    public static BadgeDrawable createDefaultBadge(IconBadgeFactory iconBadgeFactory, Drawable drawable, int i) {
        return iconBadgeFactory.createBadge(drawable, i, null, null);
    }

    public final BadgeDrawable createBadge(Drawable drawable, int i, Integer num, Bitmap bitmap) {
        String str;
        drawable.getClass();
        BadgeType.Companion.getClass();
        LauncherPrefs launcherPrefs = this.prefs;
        BadgeType resolve = NumberingStyleResolver.resolve(launcherPrefs);
        Companion.getClass();
        String str2 = launcherPrefs.badgeColor;
        Integer num2 = null;
        // A blank prefs colour counts as unset. A set one is parsed through colorOrDefault with
        // the same fallback constant.
        if (!TextSearchKt.isBlank(str2)) {
            str = str2;
        } else {
            str = null;
        }
        if (str != null) {
            num2 = Integer.valueOf(LabelStyler.colorOrDefault(-1754827, str));
        }
        // Ordinal 0 prefers the prefs colour, then the caller colour. Ordinal 1 uses only the
        // prefs colour. Ordinal 2 prefers the caller colour, then the prefs colour. Each falls
        // back to the constant when neither applies.
        int ordinal = resolve.ordinal();
        int intValue = -1754827;
        if (ordinal == 0) {
            if (num2 != null) {
                intValue = num2.intValue();
            } else if (num != null) {
                intValue = num.intValue();
            }
        } else if (ordinal == 1) {
            if (num2 != null) {
                intValue = num2.intValue();
            }
        } else if (ordinal == 2) {
            if (num != null) {
                intValue = num.intValue();
            } else if (num2 != null) {
                intValue = num2.intValue();
            }
        } else {
            // Any other ordinal returns null if throwUnsupported returns.
            WindowInsetsPadder.throwUnsupported();
            return null;
        }
        BadgePositionCompanion companion2 = BadgePosition.Companion;
        String str3 = launcherPrefs.badgePosition;
        companion2.getClass();
        // The alpha percent becomes a fraction, for example 80 becomes 0.8. The border colour
        // falls back to -1 when it cannot be parsed.
        return new BadgeDrawable(drawable, i, new BadgeConfig(resolve, intValue, BadgePositionCompanion.fromName(str3), launcherPrefs.badgeCornerRadius, LabelStyler.colorOrDefault(-1, launcherPrefs.badgeBorderColor), launcherPrefs.badgeAlphaPercent / 100.0f, launcherPrefs.badgeRightAligned), this.scale, bitmap);
    }
}
