@file:JvmName("ThemePalette")

package unnamed

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import com.google.android.material.color.utilities.CorePalette

/**
 * The tonal palettes of the launcher's colour scheme, made from one seed colour with Material's
 * colour utilities: tone(role, t) is the colour of tone t (0 black to 100 white) of the role's
 * palette.
 */
class SchemePalette(val seed: Int) {
    private val core: CorePalette = CorePalette.of(seed)

    fun tone(role: PaletteRole, tone: Int): Int = when (role) {
        PaletteRole.PRIMARY -> core.a1.tone(tone)
        PaletteRole.NEUTRAL -> core.n1.tone(tone)
        PaletteRole.NEUTRAL_VARIANT -> core.n2.tone(tone)
    }
}

/**
 * The palette for a palette source: the system accent colour (Android 12 and later), the
 * wallpaper's main colour, or the custom seed ("#RRGGBB"). fallbackColor is the seed when the
 * chosen source gives no colour (older Android, no wallpaper colours, an invalid custom seed).
 */
fun createPalette(context: Context, style: PaletteStyle, customSeed: String?, fallbackColor: Int): SchemePalette {
    val seed = when (style) {
        PaletteStyle.SYSTEM ->
            if (Build.VERSION.SDK_INT >= 31) context.getColor(android.R.color.system_accent1_500) else null
        PaletteStyle.WALLPAPER -> try {
            WallpaperManager.getInstance(context).getWallpaperColors(WallpaperManager.FLAG_SYSTEM)?.primaryColor?.toArgb()
        } catch (e: RuntimeException) {
            null
        }
        PaletteStyle.CUSTOM -> parseSeed(customSeed)
    }
    return SchemePalette(seed ?: fallbackColor)
}

private fun parseSeed(text: String?): Int? {
    if (text.isNullOrBlank()) return null
    val hex = if (text.startsWith("#")) text else "#$text"
    return try {
        Color.parseColor(hex)
    } catch (e: IllegalArgumentException) {
        null
    }
}
