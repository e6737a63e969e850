/*
 * Loads, styles and caches launcher icons for app activities across all user profiles, and wraps
 * LauncherApps calls for listing, launching, uninstalling and shortcut lookup. loadIcon picks a
 * source for each component, renders it through iconFactory, records a dominant color, applies the
 * user badge and caches the result. The source is one of a custom override, an icon-pack drawable,
 * a calendar-day drawable, a themed monochrome icon or the system icon. Three caches share the key
 * "userSerial/package/class": rendered drawables in iconLruCache, dominant colors in colorCache,
 * and LauncherActivityInfo entries that getAllActivities rebuilds. The style setters and
 * invalidatePackages drop cached entries, and lock keeps rendering from overlapping with those
 * changes.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.UserHandle;
import android.os.UserManager;

import com.solsavel.launcher.data.AppOverride;
import com.solsavel.launcher.data.CustomShapeSpec;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class IconCache {
    public static final CacheCompanion Companion = new CacheCompanion();
    public final IconLruCache iconLruCache;
    /**
     * Dominant colors keyed exactly like iconLruCache, so getCachedColor can look up what loadIcon
     * stored; emptied whenever the icon style or scale changes.
     */
    public final ConcurrentHashMap colorCache;
    public final UserManager userManager;
    /**
     * Replaced as a whole map rather than edited in place, so findActivityInfo can read it without
     * the lock and see either the old or the new contents.
     */
    public volatile Map activityInfoCache;
    public final Context context;
    public final PackageManager packageManager;
    public final LauncherApps launcherApps;
    public final IconPackLoader iconPackLoader;
    public final IconRenderer iconFactory;
    public final ConcurrentHashMap userHandleCache;
    /**
     * Guards rendering and every write to the style fields and caches; loadIcon, processIcon, the
     * setters and invalidatePackages all synchronize on it.
     */
    public final Object lock;
    public final CopyOnWriteArraySet listeners;
    /** The system callback for package changes, shared by all listeners (see AppsChangedCallback); null while none is registered. */
    public LauncherApps.Callback callback;
    public IconStyle iconStyle;
    /**
     * Per-app overrides looked up by the same "userSerial/package/class" key that loadIcon builds.
     */
    public Map overrides;
    public CustomShapeSpec customShape;
    public volatile boolean adaptiveEnabled;
    public volatile boolean monochromeEnabled;
    public int backgroundColor;
    public int tintColor;
    /**
     * Default shape used when an app's override names no shape and does not ask for the ORIGINAL
     * variant.
     */
    public CardKind iconSource;
    public int pendingVersion;

    public IconCache(Context context, IconPackLoader iconPackLoader) {
        super();
        this.context = context;
        this.iconPackLoader = iconPackLoader;
        this.launcherApps = context.getSystemService(LauncherApps.class);
        this.userManager = context.getSystemService(UserManager.class);
        this.packageManager = context.getPackageManager();
        this.iconFactory = new IconRenderer(context);
        this.iconSource = CardKind.SYSTEM;
        // Heap limit in KiB divided by eight, e.g. a 128 MiB heap gives 134217728 / 8 / 1024 =
        // 16384 and a 512 MiB heap gives 65536.
        var maxMemory = (int) (Runtime.getRuntime().maxMemory() / 8L / 1024L);
        // UiUtils.clamp bounds the size to 8192..65536, so very small or very large heaps still
        // get a bounded cache.
        this.iconLruCache = new IconLruCache(UiUtils.clamp(maxMemory, 8192, 65536));
        this.colorCache = new ConcurrentHashMap();
        this.userHandleCache = new ConcurrentHashMap();
        this.activityInfoCache = EmptyMap.INSTANCE;
        this.lock = new Object();
        this.listeners = new CopyOnWriteArraySet();
        this.overrides = EmptyMap.INSTANCE;
    }

    /**
     * Averages an icon's colors from an 8x8 downscale, which gives 64 samples. Returns null for a
     * null bitmap or when no sample is at least half opaque.
     */
    public static Integer extractDominantColor(Bitmap bitmap) {
        if (bitmap != null) {
            var scaled = Bitmap.createScaledBitmap(bitmap, 8, 8, true);
            var hsv = new float[3];
            long vividRed = 0L;
            long vividGreen = 0L;
            long vividBlue = 0L;
            long totalRed = 0L;
            long totalGreen = 0L;
            long totalBlue = 0L;
            int vividCount = 0;
            int totalCount = 0;
            for (int y = 0; y < 8; y++) {
                for (int x = 0; x < 8; x++) {
                    int pixel = scaled.getPixel(x, y);
                    // Only mostly opaque pixels count
                    if (pixel >>> 24 >= 128) {
                        long red = pixel >> 16 & 0xff;
                        totalRed += red;
                        long green = pixel >> 8 & 0xff;
                        totalGreen += green;
                        long blue = pixel & 0xff;
                        totalBlue += blue;
                        totalCount++;
                        Color.colorToHSV(pixel, hsv);
                        // Saturated, not too dark pixels are preferred
                        if (hsv[1] >= 0.35F && hsv[2] >= 0.15F) {
                            vividRed += red;
                            vividGreen += green;
                            vividBlue += blue;
                            vividCount++;
                        }
                    }
                }
            }
            scaled.recycle();
            // Vivid pixels win when there are any. For example, 10 vivid samples whose reds sum to
            // 2000 give red 200, and grey backgrounds are ignored.
            if (vividCount > 0) {
                long count = vividCount;
                return Color.rgb((int) (vividRed / count), (int) (vividGreen / count), (int) (vividBlue / count));
            }
            // With no vivid pixel, the plain average of all opaque samples is used, so a fully
            // grey icon still gets a color.
            if (totalCount > 0) {
                long count = totalCount;
                return Color.rgb((int) (totalRed / count), (int) (totalGreen / count), (int) (totalBlue / count));
            }
        }
        return null;
    }

    /**
     * Changes only take effect, and the caches are only cleared, when at least one value differs,
     * so repeated calls with the same settings keep cached icons.
     */
    public final void setIconStyleOptions(int backgroundColor, int tintColor, boolean monochrome, boolean adaptive) {
        synchronized (this.lock) {
            if (monochrome != this.monochromeEnabled || backgroundColor != this.backgroundColor || tintColor != this.tintColor || adaptive != this.adaptiveEnabled) {
                this.monochromeEnabled = monochrome;
                this.backgroundColor = backgroundColor;
                this.tintColor = tintColor;
                this.adaptiveEnabled = adaptive;
                // Both rendered icons and their colors depend on these settings, so both caches
                // are emptied; activityInfoCache does not depend on them and is kept.
                this.iconLruCache.evictAll();
                this.colorCache.clear();
            }

        }
    }

    /**
     * Writes the renderer's scale directly under the lock, so no loadIcon render runs with a
     * half-applied change; an unchanged scale keeps the caches.
     */
    public final void setIconScale(float scale) {
        synchronized (this.lock) {
            if (this.iconFactory.scale != scale) {
                this.iconFactory.scale = scale;
                this.iconLruCache.evictAll();
                this.colorCache.clear();
            }

        }
    }

    /**
     * Builds a themed icon from any drawable. The icon's silhouette is filled with tintColor over
     * a backgroundColor layer.
     */
    public final AdaptiveIconDrawable toAdaptiveIcon(Drawable drawable) {
        // For an adaptive icon only its foreground is drawn; if it has no foreground, the whole
        // adaptive drawable is drawn instead.
        var adaptive = drawable instanceof AdaptiveIconDrawable ? (AdaptiveIconDrawable) drawable : null;
        if (adaptive != null) {
            var foreground = adaptive.getForeground();
            if (foreground != null) {
                drawable = foreground;
            }
        }

        var config = Bitmap.Config.ARGB_8888;
        var bitmap = Bitmap.createBitmap(192, 192, config);
        var canvas = new Canvas(bitmap);
        // Legacy icons are inset so they fit inside the adaptive icon's safe zone
        if (adaptive == null) {
            // 38 px on each side leaves a 116 px square centred in the 192 px canvas.
            drawable.setBounds(38, 38, 154, 154);
        } else {
            drawable.setBounds(0, 0, 192, 192);
        }
        drawable.draw(canvas);

        // extractAlpha keeps only coverage, so drawing it with a solid paint color gives a
        // single-color silhouette of the drawable.
        var alphaMask = bitmap.extractAlpha();
        var tinted = Bitmap.createBitmap(192, 192, config);
        var tintedCanvas = new Canvas(tinted);
        var paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(this.tintColor);
        tintedCanvas.drawBitmap(alphaMask, 0.0F, 0.0F, paint);
        // The result is a new AdaptiveIconDrawable, so the renderer and system shape masks can
        // treat it like any native adaptive icon.
        return new AdaptiveIconDrawable(new ColorDrawable(this.backgroundColor), new BitmapDrawable(this.context.getResources(), tinted));
    }

    public final void notifyListeners(IconChangeEvent event) {
        // CopyOnWriteArraySet iterates over a snapshot, so a listener may add or remove listeners
        // during dispatch without breaking the loop.
        var iterator = listeners.iterator();

        while (iterator.hasNext()) {
            var listener = (Transformer) iterator.next();
            listener.convert(event);
        }

    }

    /**
     * Returns the color stored by loadIcon's main path for this component, or null when either
     * name is null or the icon has not been rendered since the last clear. Icons served by the
     * calendar path never store a color.
     */
    public final Integer getCachedColor(long userSerial, String packageName, String className) {
        if (packageName != null && className != null) {
            String cacheKey = (new StringBuilder()).append(userSerial).append("/").append(packageName).append("/").append(className).toString();
            return (Integer) colorCache.get(cacheKey);
        } else {
            return null;
        }
    }

    /**
     * Returns a badged, styled icon for the app, or null when its user or activity cannot be
     * resolved or rendering or badging fails. Failed results are not cached, so a later call tries
     * again.
     */
    public final Drawable loadIcon(LaunchableApp app) {
        String cacheKey = (new StringBuilder()).append(app.userSerial).append("/").append(app.packageName).append("/").append(app.className).toString();
        // Lock-free first lookup; the same lookup is repeated inside the lock because another
        // thread may have rendered this icon while this one waited.
        Drawable cached = (Drawable) this.iconLruCache.get(cacheKey);
        if (cached != null) {
            return cached;
        }

        UserHandle userHandle = getUserHandle(app.userSerial);
        if (userHandle == null) {
            return null;
        }

        Object renderedBitmap;

        synchronized (this.lock) {
            Drawable cachedExisting = (Drawable) this.iconLruCache.get(cacheKey);
            if (cachedExisting != null) {
                return cachedExisting;
            }

            // Per-app choices: variant "ORIGINAL" forces the SYSTEM shape and the system icon,
            // "THEMED" forces a monochrome icon, and iconShape names a shape for
            // ThemeModeParser.fromName.
            var override = (AppOverride) this.overrides.get(cacheKey);
            var variant = override != null ? override.iconVariant : null;
            // Key without the user serial, used for icon-pack lookups that are the same for every
            // profile.
            var componentKey = (new StringBuilder()).append(app.packageName).append("/").append(app.className).toString();
            CardKind shapeOverride;
            if (Intrinsics.areEqual(variant, "ORIGINAL")) {
                shapeOverride = CardKind.SYSTEM;
            } else if (override != null) {
                var shape = override.iconShape;
                if (shape != null) {
                    shapeOverride = ThemeModeParser.fromName(shape);
                } else {
                    shapeOverride = this.iconSource;
                }
            } else {
                shapeOverride = this.iconSource;
            }

            // Calendar icons change daily, so they are cached per day of month

            if ((override != null ? override.iconBase64 : null) == null &&
                    (override != null ? override.iconDrawableName : null) == null &&
                    variant == null &&
                    this.iconPackLoader.packageDrawables.containsKey(app.packageName + "/" + app.className)) {
                // The day's icon is stored under an extra key, e.g.
                // "0/com.example/com.example.Main@cal17"; icons for earlier days stay until the
                // LRU evicts them.
                var day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                var monthKey = (new StringBuilder()).append(cacheKey).append("@cal").append(day).toString();
                var monthIcon = (Drawable) this.iconLruCache.get(monthKey);
                if (monthIcon != null) {
                    return monthIcon;
                }

                var dayDrawable = this.iconPackLoader.getComponentIcon(day, app.packageName, app.className);
                // When the pack has no drawable for this day or rendering throws, control falls
                // through to the normal source chain below.
                if (dayDrawable != null) {
                    Object processedDay;
                    try {
                        processedDay = this.iconFactory.render(dayDrawable, null, shapeOverride, this.customShape);
                    } catch (Throwable e) {
                        processedDay = new Failure(e);
                    }

                    var processedIcon = (Drawable) (processedDay instanceof Failure ? null : processedDay);
                    if (processedIcon != null) {
                        Object badgedDay;
                        try {
                            badgedDay = this.packageManager.getUserBadgedIcon(processedIcon, userHandle);
                        } catch (Throwable e) {
                            badgedDay = new Failure(e);
                        }

                        var badgedDrawable = (Drawable) (badgedDay instanceof Failure ? null : badgedDay);
                        if (badgedDrawable != null) {
                            // Unlike the main path, a badging failure here keeps the unbadged icon
                            // instead of returning null.
                            processedIcon = badgedDrawable;
                        }

                        this.iconLruCache.put(monthKey, processedIcon);
                        return processedIcon;
                    }
                }
            }

            IconLayers iconInfo = null;
            Drawable icon;

            // Try base64 icon
            if (override != null && override.iconBase64 != null) {
                var base64String = override.iconBase64;
                // An empty base64 string counts as no custom icon, and a string that fails to
                // decode also leaves icon null, so the drawable-name and pack sources still get a
                // chance.
                if (base64String != null && base64String.length() <= 0) {
                    base64String = null;
                }

                if (base64String != null) {
                    var bitmap = BitmapUtils.decodeBase64(base64String);
                    icon = bitmap != null ? new BitmapDrawable(this.context.getResources(), bitmap) : null;
                } else {
                    icon = null;
                }
            } else {
                icon = null;
            }

            // Try drawable name
            if (icon == null && override != null && override.iconPackPackage != null && override.iconDrawableName != null) {
                var pkg = override.iconPackPackage;
                var name = override.iconDrawableName;
                icon = getDrawableFromResources(pkg, name);
            }

            // Try themed/original/pack
            if (icon == null) {
                // ORIGINAL uses only the system activity icon, at density 0 (the default density),
                // and has no further fallback.
                if (Intrinsics.areEqual(variant, "ORIGINAL")) {
                    var activityInfo = findActivityInfo(app.packageName, app.className, userHandle);
                    if (activityInfo == null) {
                        return null;
                    }

                    icon = activityInfo.getIcon(0);
                    if (icon == null) {
                        return null;
                    }
                } else if (Intrinsics.areEqual(variant, "THEMED")) {
                    // forceThemed makes the monochrome lookup run even when monochrome is turned
                    // off globally.
                    var monochrome = getMonochromeIcon(app.packageName, app.className, userHandle, true);
                    if (monochrome == null) {
                        var activityInfo = findActivityInfo(app.packageName, app.className, userHandle);
                        icon = activityInfo != null ? activityInfo.getIcon(0) : null;
                        if (icon == null) {
                            return null;
                        }
                    } else {
                        icon = monochrome;
                    }

                    // iconInfo from the pack loader is only passed to the renderer when the raw
                    // system icon is used, not when a monochrome icon was found.
                    if (monochrome == null) {
                        iconInfo = this.iconPackLoader.createIconInfo(componentKey);
                    }
                } else {
                    // Default order: icon-pack drawable, then the monochrome icon (only when
                    // monochromeEnabled), then the system activity icon.
                    var packIcon = this.iconPackLoader.findIcon(app.packageName, app.className);
                    var monochrome = packIcon == null ? getMonochromeIcon(app.packageName, app.className, userHandle, false) : null;
                    if (packIcon == null) {
                        if (monochrome == null) {
                            var activityInfo = findActivityInfo(app.packageName, app.className, userHandle);
                            icon = activityInfo != null ? activityInfo.getIcon(0) : null;
                            if (icon == null) {
                                return null;
                            }
                        } else {
                            icon = monochrome;
                        }
                    } else {
                        icon = packIcon;
                    }

                    if (packIcon == null && monochrome == null) {
                        iconInfo = this.iconPackLoader.createIconInfo(componentKey);
                    }
                }
            }

            // Render icon
            Object processed;
            try {
                // iconInfo stays null for base64 and drawable-name icons, so those are rendered
                // without pack layers.
                processed = this.iconFactory.render(icon, iconInfo, shapeOverride, this.customShape);
            } catch (Throwable e) {
                processed = new Failure(e);
            }

            var renderedDrawable = (Drawable) (processed instanceof Failure ? null : processed);
            if (renderedDrawable == null) {
                return null;
            }

            // The dominant color comes from the rendered icon before badging, so the user badge
            // does not shift the color.
            var bitmap = DrawableUtils.toBitmap(renderedDrawable);
            var dominantColor = extractDominantColor(bitmap);
            if (dominantColor != null) {
                var colorValue = dominantColor.intValue();
                this.colorCache.put(cacheKey, colorValue);
            }

            Object badged;
            try {
                badged = this.packageManager.getUserBadgedIcon(renderedDrawable, userHandle);
            } catch (Throwable e) {
                badged = new Failure(e);
            }

            var badgedResult = (Drawable) (badged instanceof Failure ? null : badged);
            if (badgedResult == null) {
                return null;
            }

            // Stored only after badging succeeds, so the cache never holds an unbadged main-path
            // icon.
            this.iconLruCache.put(cacheKey, badgedResult);
            renderedBitmap = badgedResult;
        }

        return (Drawable) renderedBitmap;
    }

    /**
     * Warms the cache in list order on the calling thread; the returned drawables are discarded
     * and failures are silent.
     */
    public final void loadIcons(List apps) {
        var iterator = apps.iterator();

        while (iterator.hasNext()) {
            loadIcon((LaunchableApp) iterator.next());
        }

    }

    /**
     * Clears everything cached for the given packages, typically after they change, so the next
     * getAllActivities or loadIcon call reloads them.
     */
    public final void invalidatePackages(List packageNames) {
        synchronized (this.lock) {
            var iterator = packageNames.iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }

                var pkg = (String) iterator.next();
                // Surrounding slashes match the package segment exactly. For "com.foo", the prefix
                // "/com.foo/" removes "0/com.foo/com.foo.Main" and its "@cal5" day entry, but not
                // "0/com.foobar/X".
                var packagePrefix = "/" + pkg + "/";
                // A filtered copy is built and then assigned, so readers outside the lock never
                // iterate a map that is being modified.
                var newActivityCache = new LinkedHashMap();
                var entries = this.activityInfoCache.entrySet().iterator();

                while (entries.hasNext()) {
                    var entry = (Map.Entry) entries.next();
                    if (!TextSearchKt.containsCharSequence((String) entry.getKey(), packagePrefix, false)) {
                        newActivityCache.put(entry.getKey(), entry.getValue());
                    }
                }

                this.activityInfoCache = newActivityCache;
                // Matching keys are collected from a snapshot first and then removed, so the cache
                // is not changed while its keys are being iterated.
                var cacheKeys = this.iconLruCache.snapshot().keySet();
                var keysToRemove = new ArrayList();

                var keyIterator = cacheKeys.iterator();

                while (keyIterator.hasNext()) {
                    var k = (String) keyIterator.next();
                    if (TextSearchKt.containsCharSequence(k, packagePrefix, false)) {
                        keysToRemove.add(k);
                    }
                }

                var removeIterator = keysToRemove.iterator();

                while (removeIterator.hasNext()) {
                    var key = (String) removeIterator.next();
                    this.iconLruCache.remove(key);
                }

                // The same two-step removal is used for colorCache; userHandleCache is left alone
                // because package changes do not affect user serials.
                var colorKeys = new ArrayList();
                var colorKeyIterator = this.colorCache.keySet().iterator();

                while (colorKeyIterator.hasNext()) {
                    var k = (String) colorKeyIterator.next();
                    if (TextSearchKt.containsCharSequence(k, packagePrefix, false)) {
                        colorKeys.add(k);
                    }
                }

                var colorRemoveIterator = colorKeys.iterator();

                while (colorRemoveIterator.hasNext()) {
                    var key = (String) colorRemoveIterator.next();
                    this.colorCache.remove(key);
                }
            }

        }
    }

    /**
     * Throws IllegalArgumentException when the serial no longer maps to a user, e.g. a removed
     * profile, instead of launching for the wrong user.
     */
    public final void startActivity(LaunchableApp app, Rect sourceBounds, Bundle options) {
        var userSerial = app.userSerial;
        var userHandle = getUserHandle(userSerial);
        if (userHandle == null) {
            var msg = (new StringBuilder()).append("Unknown user ").append(userSerial).toString();
            throw new IllegalArgumentException(msg.toString());
        } else {
            var componentName = new ComponentName(app.packageName, app.className);
            this.launcherApps.startMainActivity(componentName, userHandle, sourceBounds, options);
        }
    }

    /**
     * Lists launcher activities of every profile and returns them sorted with MultiKeyComparator.
     * It also rebuilds activityInfoCache from the same query so later icon loads skip the system
     * lookup.
     */
    public final List getAllActivities() {
        var newActivityCache = new LinkedHashMap();
        var profiles = this.launcherApps.getProfiles();
        var apps = new ArrayList();
        var userIterator = profiles.iterator();

        while (userIterator.hasNext()) {
            var userHandle = (UserHandle) userIterator.next();
            var serial = this.userManager.getSerialNumberForUser(userHandle);
            var activityInfos = this.launcherApps.getActivityList(null, userHandle);
            var userApps = new ArrayList(CollectionUtils2.collectionSizeOrDefault(activityInfos, 10));
            var activityIterator = activityInfos.iterator();

            while (activityIterator.hasNext()) {
                var info = (LauncherActivityInfo) activityIterator.next();
                var componentName = info.getComponentName();
                // Same "serial/package/class" key that loadIcon and findActivityInfo use.
                newActivityCache.put((new StringBuilder()).append(serial).append("/").append(componentName.getPackageName()).append("/").append(componentName.getClassName()).toString(), info);
                var label = info.getLabel();
                var labelText = label != null ? label.toString() : null;
                // A missing label becomes an empty string, so every returned app has a non-null
                // label.
                userApps.add(new LaunchableApp(Objects.requireNonNull(componentName.getPackageName()), Objects.requireNonNull(componentName.getClassName()), labelText == null ? "" : labelText, serial, info.getFirstInstallTime(), 32));
            }

            CollectionMutators.addAll(apps, userApps);
        }

        var sortedApps = ListUtils.sortedWith(apps, new MultiKeyComparator((byte) 0));
        // The whole map is swapped in at the end, so readers never see a partly filled cache;
        // entries of apps no longer listed disappear.
        this.activityInfoCache = newActivityCache;
        return sortedApps;
    }

    /**
     * Returns null for an unknown user or no matching activity; a null className matches the first
     * activity of the package. A failed system query is treated as an empty list.
     */
    public final LaunchableApp findActivity(long userSerial, String packageName, String className) {
        var userHandle = getUserHandle(userSerial);
        if (userHandle == null) {
            return null;
        }

        Object activities;
        try {
            activities = this.launcherApps.getActivityList(packageName, userHandle);
        } catch (Throwable e) {
            activities = new Failure(e);
        }

        if (activities instanceof Failure) {
            activities = EmptyList.INSTANCE;
        }

        Object matchingActivity;
        var iterator = ((Iterable) activities).iterator();

        do {
            if (!iterator.hasNext()) {
                matchingActivity = null;
                break;
            }

            matchingActivity = iterator.next();
            var activity = (LauncherActivityInfo) matchingActivity;
            if (className == null || Intrinsics.areEqual(activity.getComponentName().getClassName(), className)) {
                break;
            }
        } while (true);

        var info = (LauncherActivityInfo) matchingActivity;
        if (info == null) {
            return null;
        }

        var label = info.getLabel();
        var labelText = label != null ? label.toString() : null;
        return new LaunchableApp(Objects.requireNonNull(info.getComponentName().getPackageName()), Objects.requireNonNull(info.getComponentName().getClassName()), labelText == null ? "" : labelText, userSerial, info.getFirstInstallTime(), 32);
    }

    /**
     * Needs both a known user and a class name to open the per-profile details screen; otherwise
     * it falls back to the generic settings screen for the package URI.
     */
    public final void openAppDetails(long userSerial, String packageName, String className) {
        var userHandle = getUserHandle(userSerial);
        if (userHandle != null && className != null) {
            var componentName = new ComponentName(packageName, className);
            this.launcherApps.startAppDetailsActivity(componentName, userHandle, null, null);
        } else {
            var intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            var uri = Uri.parse("package:".concat(packageName));
            intent.setData(uri);
            intent.setFlags(268435456);
            this.context.startActivity(intent);
        }
    }

    /**
     * The user extra is added only when the serial resolves; otherwise the intent carries just the
     * package URI.
     */
    public final Intent createUninstallIntent(String packageName, long userSerial) {
        var intent = new Intent("android.intent.action.DELETE");
        var uri = Uri.parse("package:".concat(packageName));
        intent.setData(uri);
        var userHandle = getUserHandle(userSerial);
        if (userHandle != null) {
            var intentKey = "android.intent.extra.USER";
            intent.putExtra(intentKey, userHandle);
        }

        intent.setFlags(268435456);
        return intent;
    }

    /**
     * Returns a tinted monochrome icon on a backgroundColor layer, or null when theming is off and
     * not forced, below API 33, or when the activity icon is missing.
     */
    public final Drawable getMonochromeIcon(String packageName, String className, UserHandle userHandle, boolean forceThemed) {
        if (!forceThemed && !this.monochromeEnabled) {
            return null;
        } else {
            if (Build.VERSION.SDK_INT >= 33) {
                var activityInfo = findActivityInfo(packageName, className, userHandle);
                if (activityInfo != null) {
                    var icon = activityInfo.getIcon(0);
                    if (icon != null) {
                        var monochrome = (Drawable) null;
                        if (icon instanceof AdaptiveIconDrawable) {
                            // getMonochrome only exists on AdaptiveIconDrawable from API 33, which
                            // the version check above guarantees.
                            monochrome = ((AdaptiveIconDrawable) icon).getMonochrome();
                        }

                        if (monochrome != null) {
                            Object mono;

                            try {
                                var newMono = monochrome;
                                var constantState = ((Drawable) newMono).getConstantState();
                                if (constantState != null) {
                                    // A new mutated copy from the constant state takes the tint
                                    // without changing the shared state that other copies of the
                                    // app's icon use.
                                    var clone = constantState.newDrawable();
                                    if (clone != null) {
                                        var mutated = clone.mutate();
                                        if (mutated != null) {
                                            newMono = mutated;
                                        }
                                    }
                                }

                                (newMono).setTint(this.tintColor);
                                mono = new AdaptiveIconDrawable(new ColorDrawable(this.backgroundColor), newMono);
                            } catch (Throwable e) {
                                mono = new Failure(e);
                            }

                            return (Drawable) (mono instanceof Failure ? null : mono);
                        }

                        // An icon without a monochrome layer is themed by toAdaptiveIcon only when
                        // adaptive theming is on or the THEMED variant forces it; otherwise the
                        // caller uses the normal icon.
                        if (this.adaptiveEnabled || forceThemed) {
                            Object wrapped;

                            try {
                                wrapped = toAdaptiveIcon(icon);
                            } catch (Throwable e) {
                                wrapped = new Failure(e);
                            }

                            return (Drawable) (wrapped instanceof Failure ? null : wrapped);
                        }
                    }
                }
            }

            return null;
        }
    }

    /**
     * Resolves a drawable by name in another package's resources. getIdentifier returns 0 for an
     * unknown name, and any exception, such as an uninstalled package, gives null.
     */
    public final Drawable getDrawableFromResources(String packageName, String drawableName) {
        try {
            Resources resources = this.packageManager.getResourcesForApplication(packageName);
            var drawableId = resources.getIdentifier(drawableName, "drawable", packageName);
            return drawableId == 0 ? null : resources.getDrawable(drawableId, null);
        } catch (Throwable throwable) {
            return null;
        }
    }

    /**
     * Renders an arbitrary drawable with the current shape and custom shape but no pack layers or
     * badge; the result is not cached and is null if rendering throws.
     */
    public final Drawable processIcon(Drawable icon) {
        synchronized (this.lock) {
            Object processedIcon;

            try {
                processedIcon = iconFactory.render(icon, null, iconSource, customShape);
            } catch (Throwable e) {
                processedIcon = new Failure(e);
            }

            return (Drawable) (processedIcon instanceof Failure ? null : processedIcon);
        }
    }

    /**
     * Serves from activityInfoCache when present. On a miss it queries the package's activities
     * and scans for the exact class name, without adding the result to the cache.
     */
    public final LauncherActivityInfo findActivityInfo(String packageName, String className, UserHandle userHandle) {
        var serial = this.userManager.getSerialNumberForUser(userHandle);
        var cached = (LauncherActivityInfo) activityInfoCache
                .get((new StringBuilder()).append(serial).append("/").append(packageName).append("/").append(className).toString());
        if (cached != null) {
            return cached;
        }

        Object activities;
        try {
            activities = this.launcherApps.getActivityList(packageName, userHandle);
        } catch (Throwable e) {
            activities = new Failure(e);
        }

        if (activities instanceof Failure) {
            activities = EmptyList.INSTANCE;
        }

        // A failed system query becomes an empty list here, so the scan simply finds nothing and
        // null is returned.
        Iterator iterator = ((Iterable) activities).iterator();

        Object result;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            result = iterator.next();
        } while (!Intrinsics.areEqual(((LauncherActivityInfo) result).getComponentName().getClassName(), className));

        return ((LauncherActivityInfo) result);
    }

    public final Drawable getShortcutIcon(ShortcutInfo shortcut) {
        Object result;
        try {
            // The icon is requested at the screen's density so it is not rescaled later; any
            // exception from the system call gives null.
            result = this.launcherApps.getShortcutIconDrawable(shortcut, this.context.getResources().getDisplayMetrics().densityDpi);
        } catch (Throwable e) {
            result = new Failure(e);
        }

        return (Drawable) (result instanceof Failure ? null : result);
    }

    public final List getShortcuts(String packageName, long userSerial) {
        var userHandle = getUserHandle(userSerial);
        if (userHandle == null) {
            return EmptyList.INSTANCE;
        }

        // Manifest, pinned and dynamic shortcuts are all requested in one query.
        var query = (new LauncherApps.ShortcutQuery()).setPackage(packageName)
                .setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED | LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC);

        Object runCatching;
        try {
            runCatching = this.launcherApps.getShortcuts(query, userHandle);
            // A null result from the system becomes an empty list, so callers always get a
            // non-null list, as they also do for an unknown user or a thrown exception.
            if (runCatching == null) {
                runCatching = EmptyList.INSTANCE;
            }
        } catch (Throwable e) {
            runCatching = new Failure(e);
        }

        return (List) (runCatching instanceof Failure ? EmptyList.INSTANCE : runCatching);
    }

    /**
     * Only resolved handles are cached, so an unknown serial is looked up again on every call;
     * cached handles are never removed.
     */
    public final UserHandle getUserHandle(long userSerial) {
        var cached = (UserHandle) this.userHandleCache.get(userSerial);
        if (cached != null) {
            return cached;
        }

        var userHandle = this.userManager.getUserForSerialNumber(userSerial);
        if (userHandle == null) {
            return null;
        }

        this.userHandleCache.put(userSerial, userHandle);
        return userHandle;
    }
}
