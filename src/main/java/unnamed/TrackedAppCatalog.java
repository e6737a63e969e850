/*
 * Defines a fixed catalog of 75 package-name strings, each paired with one AppCategory and built
 * once when the class loads. The array groups the pairs by category: 19 SOCIAL, 16 ENTERTAINMENT,
 * 4 IMAGE, 4 NEWS, 6 MAPS, 11 PRODUCTIVITY and 15 FINANCE, so seven categories appear. Nothing
 * here reads the list, so lookups, name matching and what each category drives belong to the
 * callers of trackedApps. The class has no instance members and serves only as a holder for this
 * static field.
 */
package unnamed;

import java.util.List;
import kotlin.Pair;

/**
 * Being abstract, the class cannot be instantiated directly; all access goes through the static
 * field.
 */
public abstract class TrackedAppCatalog {

    // Known app package names, each mapped to the category it belongs to.
    public static final List trackedApps;

    static {
        // Each Pair holds the package string first and its category second. Many strings are
        // shorter than a full package name, and one ends in a dot, which no package name can. Such
        // entries can only match an installed app if callers compare by prefix. No string appears
        // twice, so building a map keyed by package string would lose no entry. A new app needs
        // its own Pair here, with an existing AppCategory constant.
        Pair[] entries = {
            new Pair("com.whatsapp", AppCategory.SOCIAL),
            new Pair("org.telegram", AppCategory.SOCIAL),
            new Pair("com.instagram", AppCategory.SOCIAL),
            new Pair("com.facebook.katana", AppCategory.SOCIAL),
            new Pair("com.facebook.lite", AppCategory.SOCIAL),
            new Pair("com.facebook.orca", AppCategory.SOCIAL),
            new Pair("com.snapchat", AppCategory.SOCIAL),
            new Pair("com.twitter", AppCategory.SOCIAL),
            new Pair("com.zhiliaoapp.musically", AppCategory.SOCIAL),
            new Pair("com.linkedin", AppCategory.SOCIAL),
            new Pair("com.reddit", AppCategory.SOCIAL),
            new Pair("com.discord", AppCategory.SOCIAL),
            new Pair("org.thoughtcrime.securesms", AppCategory.SOCIAL),
            new Pair("com.pinterest", AppCategory.SOCIAL),
            new Pair("jp.naver.line", AppCategory.SOCIAL),
            new Pair("com.google.android.apps.tachyon", AppCategory.SOCIAL),
            new Pair("com.google.android.apps.meetings", AppCategory.SOCIAL),
            new Pair("com.google.android.apps.messaging", AppCategory.SOCIAL),
            new Pair("com.samsung.android.messaging", AppCategory.SOCIAL),

            new Pair("com.spotify", AppCategory.ENTERTAINMENT),
            new Pair("com.google.android.apps.youtube.music", AppCategory.ENTERTAINMENT),
            new Pair("com.amazon.mp3", AppCategory.ENTERTAINMENT),
            new Pair("com.soundcloud", AppCategory.ENTERTAINMENT),
            new Pair("com.gaana", AppCategory.ENTERTAINMENT),
            new Pair("com.jio.media.jiobeats", AppCategory.ENTERTAINMENT),
            new Pair("com.shazam", AppCategory.ENTERTAINMENT),
            new Pair("com.google.android.youtube", AppCategory.ENTERTAINMENT),
            new Pair("com.netflix", AppCategory.ENTERTAINMENT),
            new Pair("com.amazon.avod", AppCategory.ENTERTAINMENT),
            new Pair("com.disney", AppCategory.ENTERTAINMENT),
            new Pair("com.hotstar", AppCategory.ENTERTAINMENT),
            new Pair("in.startv.hotstar", AppCategory.ENTERTAINMENT),
            new Pair("com.mxtech.videoplayer", AppCategory.ENTERTAINMENT),
            new Pair("org.videolan.vlc", AppCategory.ENTERTAINMENT),
            new Pair("tv.twitch", AppCategory.ENTERTAINMENT),

            new Pair("com.google.android.apps.photos", AppCategory.IMAGE),
            new Pair("com.adobe.lrmobile", AppCategory.IMAGE),
            new Pair("com.vsco", AppCategory.IMAGE),
            new Pair("com.canva.editor", AppCategory.IMAGE),

            new Pair("com.google.android.apps.magazines", AppCategory.NEWS),
            new Pair("flipboard.app", AppCategory.NEWS),
            new Pair("com.dailyhunt", AppCategory.NEWS),
            new Pair("bbc.mobile.news", AppCategory.NEWS),

            new Pair("com.google.android.apps.maps", AppCategory.MAPS),
            new Pair("com.waze", AppCategory.MAPS),
            new Pair("com.ubercab", AppCategory.MAPS),
            new Pair("com.olacabs", AppCategory.MAPS),
            new Pair("in.redbus", AppCategory.MAPS),
            new Pair("com.rapido", AppCategory.MAPS),

            new Pair("com.google.android.apps.docs", AppCategory.PRODUCTIVITY),
            new Pair("com.google.android.keep", AppCategory.PRODUCTIVITY),
            new Pair("com.google.android.calendar", AppCategory.PRODUCTIVITY),
            new Pair("com.google.android.gm", AppCategory.PRODUCTIVITY),
            new Pair("com.microsoft.office", AppCategory.PRODUCTIVITY),
            new Pair("com.microsoft.teams", AppCategory.PRODUCTIVITY),
            new Pair("com.todoist", AppCategory.PRODUCTIVITY),
            new Pair("com.notion.id", AppCategory.PRODUCTIVITY),
            new Pair("com.evernote", AppCategory.PRODUCTIVITY),
            new Pair("com.slack", AppCategory.PRODUCTIVITY),
            new Pair("us.zoom", AppCategory.PRODUCTIVITY),

            new Pair("com.phonepe", AppCategory.FINANCE),
            new Pair("net.one97.paytm", AppCategory.FINANCE),
            new Pair("com.google.android.apps.nbu.paisa", AppCategory.FINANCE),
            new Pair("in.org.npci.upiapp", AppCategory.FINANCE),
            new Pair("com.sbi.", AppCategory.FINANCE),
            new Pair("com.icicibank", AppCategory.FINANCE),
            new Pair("com.snapwork.hdfc", AppCategory.FINANCE),
            new Pair("com.axis.mobile", AppCategory.FINANCE),
            new Pair("com.paypal", AppCategory.FINANCE),
            new Pair("com.venmo", AppCategory.FINANCE),
            new Pair("com.revolut", AppCategory.FINANCE),
            new Pair("com.coinbase", AppCategory.FINANCE),
            new Pair("com.zerodha", AppCategory.FINANCE),
            new Pair("in.zerodha", AppCategory.FINANCE),
            new Pair("com.groww", AppCategory.FINANCE),
        };
        // This runs in the static initializer, so trackedApps is set before any code can read it;
        // the field is final, but whether the returned List rejects changes is decided by
        // CollectionUtils.listOf.
        trackedApps = CollectionUtils.listOf(entries);
    }
}
