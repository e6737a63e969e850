/*
 * Reads the extras Bundle of one notification style, chosen by the byte passed at construction: 0
 * big picture, 1 big text, 2 call, 4 progress, and anything else only the common extras. Every
 * branch first runs the base KeyParser restore and then reads its own style's keys. Icon values
 * are turned into IconCompat through the static helpers toIconCompat and loadIcon. In this class
 * the values read are not stored in fields.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.Person;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;
import java.util.List;

public final class NotificationStyleRestorer extends KeyParser {
    /**
     * Style selector for restoreFromExtras; the no-argument constructor sets it to 4, the progress
     * branch.
     */
    public final byte unused;

    public NotificationStyleRestorer() {
        super();
        this.unused = 4;
        new ArrayList();
        new ArrayList();
    }

    public NotificationStyleRestorer(byte b) {
        super();
        this.unused = b;
    }

    /**
     * Platform Icons go through createFromIcon, and Bitmaps are wrapped in a type-1 IconCompat
     * held in mObj1. Null or any other Parcelable type gives null.
     */
    public static IconCompat toIconCompat(Parcelable parcelable) {
        if (parcelable != null) {
            if (parcelable instanceof Icon) {
                return KeyParser.createFromIcon((Icon) parcelable);
            }
            if (parcelable instanceof Bitmap) {
                IconCompat iconCompat = new IconCompat(1);
                iconCompat.mObj1 = (Bitmap) parcelable;
                return iconCompat;
            }
        }
        return null;
    }

    /**
     * Converts only Icon instances and drops the result; null and Bitmaps are ignored.
     */
    public static void loadIcon(Parcelable parcelable) {
        if (parcelable != null) {
            if (parcelable instanceof Icon) {
                KeyParser.createFromIcon((Icon) parcelable);
            }
        }
    }

    @Override // unnamed.KeyParser
    public void restoreFromExtras(Bundle bundle) {
        List parcelableArrayListCompat;
        switch (this.unused) {
            case 0:
                super.restoreFromExtras(bundle);
                // The large icon is read only when its key is present.
                if (bundle.containsKey("android.largeIcon.big")) {
                    toIconCompat((Parcelable) bundle.getParcelable("android.largeIcon.big"));
                }
                // android.picture wins; android.pictureIcon is consulted only when the picture is
                // absent or null.
                Parcelable parcelable = bundle.getParcelable("android.picture");
                if (parcelable != null) {
                    toIconCompat(parcelable);
                } else {
                    toIconCompat((Parcelable) bundle.getParcelable("android.pictureIcon"));
                }
                bundle.getBoolean("android.showBigPictureWhenCollapsed");
                return;
            case 1:
                super.restoreFromExtras(bundle);
                bundle.getCharSequence("android.bigText");
                return;
            case 2:
                super.restoreFromExtras(bundle);
                bundle.getInt("android.callType");
                bundle.getBoolean("android.callIsVideo");
                // The platform Person key is preferred over the compat Bundle form, and the
                // verification icon below uses the same platform-then-compat order.
                if (bundle.containsKey("android.callPerson")) {
                    KeyParser.fromPerson((Person) bundle.getParcelable("android.callPerson"));
                } else if (bundle.containsKey("android.callPersonCompat")) {
                    NotificationIconHolder.fromBundle(bundle.getBundle("android.callPersonCompat"));
                }
                if (bundle.containsKey("android.verificationIcon")) {
                    KeyParser.createFromIcon((Icon) bundle.getParcelable("android.verificationIcon"));
                } else if (bundle.containsKey("android.verificationIconCompat")) {
                    IconCompat.createFromBundle(bundle.getBundle("android.verificationIconCompat"));
                }
                bundle.getCharSequence("android.verificationText");
                PendingIntent pendingIntent = (PendingIntent) bundle.getParcelable("android.answerIntent");
                PendingIntent pendingIntent2 = (PendingIntent) bundle.getParcelable("android.declineIntent");
                PendingIntent pendingIntent3 = (PendingIntent) bundle.getParcelable("android.hangUpIntent");
                // The colors are read only when their keys exist, so an absent color is not
                // confused with getInt's default of 0.
                if (bundle.containsKey("android.answerColor")) {
                    bundle.getInt("android.answerColor");
                }
                if (bundle.containsKey("android.declineColor")) {
                    bundle.getInt("android.declineColor");
                    return;
                }
                return;
            // Style 3 and any unknown selector restore only the base extras.
            case 3:
            default:
                super.restoreFromExtras(bundle);
                return;
            case 4:
                super.restoreFromExtras(bundle);
                // On API 34 and later the list goes through CompatHelper; older releases use the
                // plain getParcelableArrayList.
                if (Build.VERSION.SDK_INT >= 34) {
                    parcelableArrayListCompat = CompatHelper.getParcelableArrayListCompat(bundle, "android.progressSegments");
                } else {
                    parcelableArrayListCompat = bundle.getParcelableArrayList("android.progressSegments");
                }
                ArrayList arrayList = new ArrayList();
                // A null or empty list leaves the result empty. Segments with length 0 or less are
                // skipped, so lengths [10, 0, 5] yield two entries.
                if (parcelableArrayListCompat != null && !parcelableArrayListCompat.isEmpty()) {
                    for (int i = 0; i < parcelableArrayListCompat.size(); i++) {
                        // Each element is cast to Bundle, so any other element type throws
                        // ClassCastException.
                        Bundle bundle2 = (Bundle) parcelableArrayListCompat.get(i);
                        if (bundle2.getInt("length") > 0) {
                            bundle2.getInt("id");
                            bundle2.getInt("colorInt", 0);
                            bundle2.getInt("semanticStyle", 0);
                            arrayList.add(new ShortcutSheets(0));
                        }
                    }
                }
                bundle.getInt("android.progress", 0);
                bundle.getBoolean("android.progressIndeterminate", false);
                // A missing styledByProgress flag defaults to true, while missing progress and
                // indeterminate values default to 0 and false.
                bundle.getBoolean("android.styledByProgress", true);
                List parcelableArrayListCompat2 = Build.VERSION.SDK_INT >= 34 ? CompatHelper.getParcelableArrayListCompat(bundle, "android.progressPoints") : bundle.getParcelableArrayList("android.progressPoints");
                ArrayList arrayList2 = new ArrayList();
                if (parcelableArrayListCompat2 != null && !parcelableArrayListCompat2.isEmpty()) {
                    for (int i2 = 0; i2 < parcelableArrayListCompat2.size(); i2++) {
                        Bundle bundle3 = (Bundle) parcelableArrayListCompat2.get(i2);
                        // Points need a position of 0 or more, so position 0 is kept, unlike a
                        // segment length of 0, and position -1 is skipped.
                        if (bundle3.getInt("position") >= 0) {
                            bundle3.getInt("id");
                            bundle3.getInt("colorInt", 0);
                            bundle3.getInt("semanticStyle", 0);
                            arrayList2.add(new ShortcutSheets(0));
                        }
                    }
                }
                // Each of the three icons is fetched with Icon as the expected class, and loadIcon
                // ignores a null result.
                loadIcon((Parcelable) Intrinsics.getParcelable(bundle, "android.progressTrackerIcon", Icon.class));
                loadIcon((Parcelable) Intrinsics.getParcelable(bundle, "android.progressStartIcon", Icon.class));
                loadIcon((Parcelable) Intrinsics.getParcelable(bundle, "android.progressEndIcon", Icon.class));
                return;
        }
    }
}
