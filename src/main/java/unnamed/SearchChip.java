package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.solsavel.launcher.R;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The search chips offered under the results ("Search with"): each runs the query in another app
 * or site. Stored in the searchChips pref as comma-separated names (see SearchChipCompanion); the
 * settings list follows ordinal().
 */
public enum SearchChip {
    PLAY_STORE(R.string.chip_play_store, "com.android.vending"),
    MAPS(R.string.chip_maps, "com.google.android.apps.maps"),
    YOUTUBE(R.string.chip_youtube, "com.google.android.youtube"),
    WIKIPEDIA(R.string.chip_wikipedia, "org.wikipedia"),
    SPOTIFY(R.string.chip_spotify, "com.spotify.music"),
    GOOGLE(R.string.chip_google, "com.google.android.googlequicksearchbox");

    public static final EnumEntries<SearchChip> entries = EnumEntriesKt.enumEntries(values());
    public static final SearchChipCompanion Companion = new SearchChipCompanion();

    public final int labelRes;
    // The app whose icon shows on the chip.
    public final String packageName;
    public final int iconRes = R.drawable.ic_search;

    SearchChip(int labelRes, String packageName) {
        this.labelRes = labelRes;
        this.packageName = packageName;
    }

    public static List<SearchChip> parseList(String stored) {
        return SearchChipCompanion.parseList(stored);
    }

    /**
     * The intent that searches query with this chip; a VIEW of the app's search URI, which the app
     * or the browser handles.
     */
    public final Intent buildIntent(String query) {
        String encoded = Uri.encode(query);
        String uri;
        switch (this) {
            case PLAY_STORE:
                uri = "https://play.google.com/store/search?q=" + encoded + "&c=apps";
                break;
            case MAPS:
                uri = "geo:0,0?q=" + encoded;
                break;
            case YOUTUBE:
                uri = "https://www.youtube.com/results?search_query=" + encoded;
                break;
            case WIKIPEDIA:
                uri = "https://en.wikipedia.org/wiki/Special:Search?search=" + encoded;
                break;
            case SPOTIFY:
                uri = "spotify:search:" + encoded;
                break;
            default:
                uri = "https://www.google.com/search?q=" + encoded;
                break;
        }
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
