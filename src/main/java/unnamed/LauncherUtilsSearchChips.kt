package unnamed

import android.content.Context
import com.solsavel.launcher.R
import com.solsavel.launcher.data.LauncherPrefs
import java.util.Locale

/**
 * LauncherUtils.buildSearchChips, moved here unchanged from LauncherUtils.kt: an older copy of
 * the "Search with" row builder that ProviderRowFactory.create now is (the copy that the search
 * adapter calls). Nothing calls this one and it names classes the tree does not have, so this file
 * stays out of the build.
 */
object LauncherUtilsSearchChips {

    @JvmStatic
    fun buildSearchChips(
        context: Context,
        prefs: LauncherPrefs?,
        iconShaper: IconShaper,
        tint: Int,
        onChipClick: Callback
    ): ArrayList<ChipEntry> {
        // Null prefs parse as empty strings.
        val chips = SearchChip.parseList(prefs?.searchChips ?: "")
        val engine = SearchEngine.parse(prefs?.searchEngine ?: "")
        val engineChip = when (engine) {
            SearchEngine.GOOGLE -> SearchChip.GOOGLE
            else -> null
        }
        // The engine's own chip comes first, duplicates are dropped
        val entries = ((if (engineChip != null) listOf(engineChip) else emptyList()) + chips).distinct()
        val items = ArrayList<ChipEntry>(entries.size)
        for (chip in entries) {
            val label = context.getString(chipLabelRes(chip))
            // This ordinal order must match chipLabelRes; an ordinal above 5 throws.
            val packageName = when (chip.ordinal) {
                0 -> "com.android.vending"
                1 -> "com.google.android.apps.maps"
                2 -> "com.google.android.youtube"
                3 -> "org.wikipedia"
                4 -> "com.spotify.music"
                5 -> "com.google.android.googlequicksearchbox"
                else -> throw NoWhenBranchMatchedException()
            }
            // An app that is not installed makes the lookup fail, which falls through to a
            // letter icon.
            val appIcon = runCatching { context.packageManager.getApplicationIcon(packageName) }.getOrNull()
            val icon = if (appIcon != null) {
                iconShaper.shape(appIcon, null, IconShapeKind.CIRCLE, null)
            } else {
                val letter = TextHelpers.firstLetter(context.getString(chipLabelRes(chip))).uppercase(Locale.ROOT)
                // Keeps the tint's RGB at alpha 0x33, e.g. 0xFF2196F3 becomes 0x332196F3.
                val background = (tint and 0xffffff) or 0x33000000
                // A tint of 0 falls back to the theme's primary text color.
                val textColor = tint.takeIf { it != 0 } ?: context.getColor(R.color.textPrimary)
                LetterIconDrawable(letter, background, textColor)
            }
            items.add(ChipEntry(label, icon, null, ChipClickAction(onChipClick, chip, 1)))
        }
        return items
    }
}
