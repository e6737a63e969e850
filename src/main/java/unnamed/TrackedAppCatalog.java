package unnamed;

import java.util.List;

/**
 * Holds only static data; being abstract, it cannot be instantiated.
 */
public abstract class TrackedAppCatalog {

    // Known app package names, each mapped to the category it belongs to.
    public static final List trackedApps;

    static {
        // 75 entries grouped by category: 19 SOCIAL, 16 ENTERTAINMENT, 4 IMAGE, 4 NEWS, 6 MAPS, 11
        // PRODUCTIVITY, 15 FINANCE. Ride-hailing and bus apps are filed under MAPS, as there is no
        // travel category. A product listed under two package names gets two entries with the same
        // category. Nothing here removes duplicates, so a name added twice appears twice.
        AppEntry[] entries = {
            new AppEntry("com.whatsapp", AppCategory.SOCIAL),
            new AppEntry("org.telegram", AppCategory.SOCIAL),
            new AppEntry("com.instagram", AppCategory.SOCIAL),
            new AppEntry("com.facebook.katana", AppCategory.SOCIAL),
            new AppEntry("com.facebook.lite", AppCategory.SOCIAL),
            new AppEntry("com.facebook.orca", AppCategory.SOCIAL),
            new AppEntry("com.snapchat", AppCategory.SOCIAL),
            new AppEntry("com.twitter", AppCategory.SOCIAL),
            new AppEntry("com.zhiliaoapp.musically", AppCategory.SOCIAL),
            new AppEntry("com.linkedin", AppCategory.SOCIAL),
            new AppEntry("com.reddit", AppCategory.SOCIAL),
            new AppEntry("com.discord", AppCategory.SOCIAL),
            new AppEntry("org.thoughtcrime.securesms", AppCategory.SOCIAL),
            new AppEntry("com.pinterest", AppCategory.SOCIAL),
            new AppEntry("jp.naver.line", AppCategory.SOCIAL),
            new AppEntry("com.google.android.apps.tachyon", AppCategory.SOCIAL),
            new AppEntry("com.google.android.apps.meetings", AppCategory.SOCIAL),
            new AppEntry("com.google.android.apps.messaging", AppCategory.SOCIAL),
            new AppEntry("com.samsung.android.messaging", AppCategory.SOCIAL),

            new AppEntry("com.spotify", AppCategory.ENTERTAINMENT),
            new AppEntry("com.google.android.apps.youtube.music", AppCategory.ENTERTAINMENT),
            new AppEntry("com.amazon.mp3", AppCategory.ENTERTAINMENT),
            new AppEntry("com.soundcloud", AppCategory.ENTERTAINMENT),
            new AppEntry("com.gaana", AppCategory.ENTERTAINMENT),
            new AppEntry("com.jio.media.jiobeats", AppCategory.ENTERTAINMENT),
            new AppEntry("com.shazam", AppCategory.ENTERTAINMENT),
            new AppEntry("com.google.android.youtube", AppCategory.ENTERTAINMENT),
            new AppEntry("com.netflix", AppCategory.ENTERTAINMENT),
            new AppEntry("com.amazon.avod", AppCategory.ENTERTAINMENT),
            new AppEntry("com.disney", AppCategory.ENTERTAINMENT),
            new AppEntry("com.hotstar", AppCategory.ENTERTAINMENT),
            new AppEntry("in.startv.hotstar", AppCategory.ENTERTAINMENT),
            new AppEntry("com.mxtech.videoplayer", AppCategory.ENTERTAINMENT),
            new AppEntry("org.videolan.vlc", AppCategory.ENTERTAINMENT),
            new AppEntry("tv.twitch", AppCategory.ENTERTAINMENT),

            new AppEntry("com.google.android.apps.photos", AppCategory.IMAGE),
            new AppEntry("com.adobe.lrmobile", AppCategory.IMAGE),
            new AppEntry("com.vsco", AppCategory.IMAGE),
            new AppEntry("com.canva.editor", AppCategory.IMAGE),

            new AppEntry("com.google.android.apps.magazines", AppCategory.NEWS),
            new AppEntry("flipboard.app", AppCategory.NEWS),
            new AppEntry("com.dailyhunt", AppCategory.NEWS),
            new AppEntry("bbc.mobile.news", AppCategory.NEWS),

            new AppEntry("com.google.android.apps.maps", AppCategory.MAPS),
            new AppEntry("com.waze", AppCategory.MAPS),
            new AppEntry("com.ubercab", AppCategory.MAPS),
            new AppEntry("com.olacabs", AppCategory.MAPS),
            new AppEntry("in.redbus", AppCategory.MAPS),
            new AppEntry("com.rapido", AppCategory.MAPS),

            new AppEntry("com.google.android.apps.docs", AppCategory.PRODUCTIVITY),
            new AppEntry("com.google.android.keep", AppCategory.PRODUCTIVITY),
            new AppEntry("com.google.android.calendar", AppCategory.PRODUCTIVITY),
            new AppEntry("com.google.android.gm", AppCategory.PRODUCTIVITY),
            new AppEntry("com.microsoft.office", AppCategory.PRODUCTIVITY),
            new AppEntry("com.microsoft.teams", AppCategory.PRODUCTIVITY),
            new AppEntry("com.todoist", AppCategory.PRODUCTIVITY),
            new AppEntry("com.notion.id", AppCategory.PRODUCTIVITY),
            new AppEntry("com.evernote", AppCategory.PRODUCTIVITY),
            new AppEntry("com.slack", AppCategory.PRODUCTIVITY),
            new AppEntry("us.zoom", AppCategory.PRODUCTIVITY),

            new AppEntry("com.phonepe", AppCategory.FINANCE),
            new AppEntry("net.one97.paytm", AppCategory.FINANCE),
            new AppEntry("com.google.android.apps.nbu.paisa", AppCategory.FINANCE),
            new AppEntry("in.org.npci.upiapp", AppCategory.FINANCE),
            new AppEntry("com.sbi.", AppCategory.FINANCE),
            new AppEntry("com.icicibank", AppCategory.FINANCE),
            new AppEntry("com.snapwork.hdfc", AppCategory.FINANCE),
            new AppEntry("com.axis.mobile", AppCategory.FINANCE),
            new AppEntry("com.paypal", AppCategory.FINANCE),
            new AppEntry("com.venmo", AppCategory.FINANCE),
            new AppEntry("com.revolut", AppCategory.FINANCE),
            new AppEntry("com.coinbase", AppCategory.FINANCE),
            new AppEntry("com.zerodha", AppCategory.FINANCE),
            new AppEntry("in.zerodha", AppCategory.FINANCE),
            new AppEntry("com.groww", AppCategory.FINANCE),
        };
        // Runs once, when the class is first initialized, so every entry is built up front. Adding
        // an app means adding a line above. Nothing else needs to change.
        trackedApps = CollectionUtils.listOf(entries);
    }
}
