package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Labs → Export icons (SettingsIoCoroutine 0): writes supernova-icons.zip, one PNG per launchable
 * app of every profile, drawn as the launcher shows it (icon pack, shape and overrides of the
 * icon cache).
 */
public final class StreamCopier {
    /** Side of each exported PNG, in pixels. */
    public static final int ICON_SIZE = 192;

    private StreamCopier() {
    }

    /**
     * Writes the zip into out and returns the number of icons in it. out is finished as a zip but
     * left open: the caller closes it.
     */
    public static int copy(Context context, OutputStream out) throws IOException {
        IconCache iconCache = (IconCache) DatabaseProvider.getInstance(context).iconCache.getValue();
        List apps = iconCache.getAllActivities();
        ZipOutputStream zip = new ZipOutputStream(out);
        Set names = new HashSet();
        int count = 0;
        for (Object element : apps) {
            LaunchableApp app = (LaunchableApp) element;
            Drawable icon = iconCache.loadIcon(app);
            if (icon == null) {
                // An app whose icon could not be drawn still gets the system's default icon.
                icon = context.getPackageManager().getDefaultActivityIcon();
            }
            // Apps of a second profile keep their user serial in the name, so names stay unique.
            String name = app.packageName + "_" + app.className + (app.userSerial == 0L ? "" : "@" + app.userSerial) + ".png";
            if (!names.add(name)) {
                continue;
            }
            zip.putNextEntry(new ZipEntry(name));
            render(icon).compress(Bitmap.CompressFormat.PNG, 100, zip);
            zip.closeEntry();
            count++;
        }
        zip.finish();
        return count;
    }

    /** The icon drawn on an ICON_SIZE square; the drawable's own bounds are left as they were. */
    private static Bitmap render(Drawable icon) {
        Bitmap bitmap = Bitmap.createBitmap(ICON_SIZE, ICON_SIZE, Bitmap.Config.ARGB_8888);
        Rect bounds = new Rect(icon.getBounds());
        icon.setBounds(0, 0, ICON_SIZE, ICON_SIZE);
        icon.draw(new Canvas(bitmap));
        icon.setBounds(bounds);
        return bitmap;
    }
}
