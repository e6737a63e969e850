package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the "Search with" row of universal search: one FrequentApp per chip of the searchChips
 * pref, with the Google chip first when Google is the web engine, repeats dropped. A chip shows
 * its app's icon, or the search icon when the app is not installed; a tap passes (view, chip) to
 * onChipClick.
 */
public final class ProviderRowFactory {
    private ProviderRowFactory() {
    }

    public static ArrayList create(Context context, LauncherPrefs prefs, IconRenderer renderer, int tint, kotlin.jvm.functions.Function2 onChipClick) {
        List chips = SearchChipCompanion.parseList(prefs != null ? prefs.searchChips : "");
        ArrayList entries = new ArrayList();
        if (SearchEngine.parse(prefs != null ? prefs.searchEngine : "") == SearchEngine.GOOGLE) {
            entries.add(SearchChip.GOOGLE);
        }
        for (Object chip : chips) {
            if (!entries.contains(chip)) {
                entries.add(chip);
            }
        }
        ArrayList items = new ArrayList(entries.size());
        for (Object element : entries) {
            SearchChip chip = (SearchChip) element;
            Drawable icon;
            try {
                icon = context.getPackageManager().getApplicationIcon(chip.packageName);
            } catch (Throwable notInstalled) {
                icon = context.getDrawable(R.drawable.ic_search);
                if (icon != null && tint != 0) {
                    icon = icon.mutate();
                    icon.setTint(tint);
                }
            }
            items.add(new FrequentApp(context.getString(chip.labelRes), icon, view -> onChipClick.invoke(view, chip), null));
        }
        return items;
    }
}
