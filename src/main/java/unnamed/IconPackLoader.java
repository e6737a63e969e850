/*
 * Loads an installed icon pack and answers icon lookups from it. setPackageName is the entry
 * point. Under the object's lock it clears all pack state, fetches the pack's Resources and runs
 * readAppFilter with an IconPackParser that receives fresh maps, a name list and two holders. It
 * then publishes the maps and loads the themed, back and mask drawables. findIcon,
 * getComponentIcon and createIconInfo read that state, and each drawable is resolved by
 * loadDrawable in the current pack's package. listThemeApps, getAppLabel and flattenComponent
 * depend only on the PackageManager or their arguments.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class IconPackLoader {
    public static final IconPackCompanion Companion = new IconPackCompanion();

    public List themedIcons;
    public Drawable maskIcon;
    public Drawable backIcon;
    public float scale;
    /**
     * Maps "package/options" keys to drawable names; findIcon tries it first.
     */
    public Map componentDrawables;
    /**
     * Maps bare package names to drawable names; findIcon falls back to it when the component key
     * misses.
     */
    public Map nameDrawables;
    /**
     * Maps "package/options" keys to a base drawable name that getComponentIcon suffixes with an
     * index.
     */
    public Map packageDrawables;
    /**
     * Package of the loaded pack; null or blank means no pack, and several methods then return
     * null.
     */
    public String packageName;
    public final PackageManager packageManager;
    /**
     * The pack's Resources, null until setPackageName obtains them; findIcon returns null while it
     * is null.
     */
    public Resources resources;

    /**
     * Starts with empty maps, no themed icons and scale 1, so lookups made before any pack is set
     * return null instead of failing.
     */
    public IconPackLoader(Context context) {
        this.packageManager = context.getPackageManager();
        Map map = EmptyMap.INSTANCE;
        this.componentDrawables = map;
        this.packageDrawables = map;
        this.nameDrawables = map;
        this.themedIcons = EmptyList.INSTANCE;
        scale = 1f;
    }

    /**
     * Accepts a component string, optionally wrapped as ComponentInfo{...}, and rebuilds it as
     * package/class with the full class name. For example "ComponentInfo{com.example/.Main}"
     * becomes "com.example/com.example.Main", because unflattenFromString expands a leading dot
     * with the package. Returns null when there is no slash or the text cannot be parsed.
     */
    public static String flattenComponent(String raw) {
        String inner = TextSearchKt.substringAfterString(raw, "ComponentInfo{", raw);
        String component = TextSearchKt.substringBeforeString(inner, "}");
        // Text without a slash cannot hold both a package and a class, so it is rejected before
        // parsing.
        if (!TextSearchKt.containsChar(component, '/')) return null;
        ComponentName componentName = ComponentName.unflattenFromString(component);
        if (componentName == null) return null;
        StringBuilder sb = new StringBuilder();
        sb.append(componentName.getPackageName());
        sb.append("/");
        String className = componentName.getClassName();
        sb.append(className);
        return sb.toString();
    }

    // Reads appfilter from the pack's xml resources, falling back to its assets
    public static Object readAppFilter(Resources resources, String packageName, Transformer transformer) {
        // getIdentifier returns 0 when the pack has no xml resource called appfilter; that case
        // falls through to appfilter.xml in the pack's assets.
        int id = resources.getIdentifier("appfilter", "xml", packageName);
        if (id != 0) {
            Object resourcesResult;
            try {
                XmlResourceParser xmlResourceParser = resources.getXml(id);
                resourcesResult = xmlResourceParser;
            } catch (Throwable throwable) {
                resourcesResult = new Failure(throwable);
            }
            if ((resourcesResult instanceof Failure)) resourcesResult = null;
            XmlResourceParser xml = (XmlResourceParser)resourcesResult;
            if (xml == null) return null;
            // The parser is closed in the finally block whether convert returns or throws.
            try {
                return transformer.convert(xml);
            } finally {
                xml.close();
            }
        } else {
            Object openInputStreamResult;
            try {
                openInputStreamResult = resources.getAssets().open("appfilter.xml");
            } catch (Throwable throwable) {
                openInputStreamResult = new Failure(throwable);
            }
            if ((openInputStreamResult instanceof Failure)) openInputStreamResult = null;
            InputStream stream = (InputStream)openInputStreamResult;
            if (stream == null) return null;
            Throwable thrown = null;
            Object result = null;
            try {
                Object parserResult;
                try {
                    XmlPullParser xml = Xml.newPullParser();
                    xml.setInput(stream, null);
                    parserResult = xml;
                } catch (Throwable throwable) {
                    parserResult = new Failure(throwable);
                }
                if ((parserResult instanceof Failure)) parserResult = null;
                XmlPullParser pullParser = (XmlPullParser)parserResult;
                if (pullParser != null) {
                    result = transformer.convert(pullParser);
                }
            } catch (Throwable t) {
                // An exception from convert is rethrown unchanged, with the stream closed first
                // through closeFinally.
                thrown = t;
                try {
                    throw sneakyThrow(thrown);
                } finally {
                    Intrinsics.closeFinally(stream, thrown);
                }
            }
            // On the normal path the stream is closed here; an IOException from close is rethrown
            // unchecked.
            try {
                stream.close();
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
            return result;
        }
    }

    public final List listThemeApps() {
        // Packages that have activities for either of these two theme intent actions are listed.
        List schemes = CollectionUtils.listOf(new String[]{"org.adw.launcher.THEMES", "com.gau.go.launcherex.theme"});
        ArrayList themePackages = new ArrayList();
        Iterator iterator = schemes.iterator();
        while (iterator.hasNext()) {
            String action = (String)iterator.next();
            Object resolveResult;
            try {
                Intent intent = new Intent(action);
                resolveResult = packageManager.queryIntentActivities(intent, 0);
            } catch (Throwable throwable) {
                resolveResult = new Failure(throwable);
            }
            // A failing query counts as an empty result, so one action's failure does not lose the
            // other's packages.
            if ((resolveResult instanceof Failure)) resolveResult = EmptyList.INSTANCE;
            Iterable resolved = (Iterable)resolveResult;
            CollectionsKt.addAll(themePackages, resolved);
        }
        ArrayList packageNames = new ArrayList(CollectionUtils2.collectionSizeOrDefault(themePackages, 10));
        Iterator resolvedIterator = themePackages.iterator();
        while (resolvedIterator.hasNext()) {
            ResolveInfo resolveInfo = (ResolveInfo)resolvedIterator.next();
            String pkg = resolveInfo.activityInfo.packageName;
            packageNames.add(pkg);
        }
        // LinkedHashSet drops packages that answer both actions while keeping first-seen order.
        LinkedHashSet uniquePackages = new LinkedHashSet(packageNames);
        Iterable distinct = ListUtils.toList(uniquePackages);
        ArrayList labelled = new ArrayList();
        Iterator distinctIterator = distinct.iterator();
        while (true) {
            if (!distinctIterator.hasNext()) {
                break;
            }
            String pkg = (String)distinctIterator.next();
            Object item;
            try {
                String label;
                PackageManager pm = packageManager;
                // Packages whose ApplicationInfo or label lookup throws, such as one removed since
                // the query, are skipped.
                ApplicationInfo appInfo = pm.getApplicationInfo(pkg, 0);
                CharSequence rawLabel = pm.getApplicationLabel(appInfo);
                label = rawLabel.toString();
                item = new LabelledItem(pkg, label);
            } catch (Throwable throwable) {
                item = new Failure(throwable);
            }
            LabelledItem labelledItem = (item instanceof Failure) ? null : (LabelledItem)item;
            if (labelledItem != null) {
                labelled.add(labelledItem);
            }
        }
        return ListUtils.sortedWith(labelled, new MultiKeyComparator((byte) 8));
    }

    /**
     * Looks up the base name stored under "package/options" and appends the index, so base
     * "clock_" with index 3 loads drawable "clock_3". Returns null when no base name is stored,
     * the pack has no Resources, or the drawable is missing.
     */
    public final Drawable getComponentIcon(int index, String packageName, String options) {
        String key = packageName + "/" + options;
        String baseDrawable = (String)packageDrawables.get(key);
        if (baseDrawable == null) return null;
        StringBuilder nameBuilder = new StringBuilder();
        nameBuilder.append(baseDrawable);
        nameBuilder.append(index);
        String drawableName = nameBuilder.toString();
        Resources res = resources;
        return loadDrawable(drawableName, res);
    }

    /**
     * Returns null when no pack is set, or when the pack supplied no themed, back or mask
     * drawable. Otherwise it bundles one themed front (or null), the back and mask drawables, and
     * the scale.
     */
    public final IconLayers createIconInfo(String componentName) {
        String pkg = packageName;
        if (pkg == null) return null;
        if (StringsKt.isBlank(pkg) == true) return null;
        boolean hasThemes = themedIcons.isEmpty() == false;
        if (hasThemes == false) {
            if (backIcon == null) {
                if (maskIcon == null) return null;
            }
        }
        Drawable themedFront = null;
        if (themedIcons.isEmpty() == false) {
            List front = themedIcons;
            int frontCount = front.size();
            // Spread components over the themed icons by their unsigned hash
            long hash = componentName.hashCode() & 0xffffffffL;
            // Example: a hashCode of -1 masks to 4294967295, and with 3 themed icons 4294967295 %
            // 3 is 0, so index 0. The same component string always lands on the same icon, and
            // with one icon the division is skipped.
            int index = frontCount <= 1 ? 0 : (int)(hash % frontCount);
            List list = front;
            themedFront = (Drawable)list.get(index);
        }
        IconLayers ai = new IconLayers(themedFront, backIcon, maskIcon, scale);
        return ai;
    }

    /**
     * Resolves name as a drawable in the current pack's package and loads it without a theme.
     * Returns null for null Resources, no pack, an unknown name or a load that throws.
     */
    public final Drawable loadDrawable(String name, Resources res) {
        if (res == null) return null;
        String pkg = packageName;
        if (pkg == null) return null;
        int drawableId = res.getIdentifier(name, "drawable", pkg);
        if (drawableId == 0) return null;
        Object drawableResult;
        try {
            Drawable drawable = res.getDrawable(drawableId, null);
            drawableResult = drawable;
        } catch (Throwable throwable) {
            drawableResult = new Failure(throwable);
        }
        Drawable drawable = (drawableResult instanceof Failure) ? null : (Drawable)drawableResult;
        return drawable;
    }

    /**
     * Passing the current name again does nothing. Everything is reset and packageName is recorded
     * before loading. A null, blank, missing or unparsable pack therefore leaves empty state under
     * that name, and a later call with the same name does not retry.
     */
    public final void setPackageName(String packageName) {
        synchronized (this) {
            if (Intrinsics.areEqual(packageName, this.packageName) != true) {
                Map map = EmptyMap.INSTANCE;
                componentDrawables = map;
                nameDrawables = map;
                packageDrawables = map;
                resources = null;
                backIcon = null;
                themedIcons = EmptyList.INSTANCE;
                maskIcon = null;
                scale = 1f;
                this.packageName = packageName;
                if (packageName == null) return;
                if (StringsKt.isBlank(packageName) == true) return;
                Object resourceResult;
                try {
                    Resources resources = packageManager.getResourcesForApplication(packageName);
                    resourceResult = resources;
                } catch (Throwable throwable) {
                    resourceResult = new Failure(throwable);
                }
                Resources apkResources = (resourceResult instanceof Failure) ? null : (Resources)resourceResult;
                if (apkResources == null) return;
                // Resources are published before parsing, so they stay set even if readAppFilter
                // then yields null.
                resources = apkResources;
                LinkedHashMap componentMap = new LinkedHashMap();
                LinkedHashMap nameMap = new LinkedHashMap();
                LinkedHashMap packageMap = new LinkedHashMap();
                ArrayList themedNames = new ArrayList();
                Ref.ObjectRef defaultHolder = new Ref.ObjectRef();
                Ref.ObjectRef defaultMaskHolder = new Ref.ObjectRef();
                IconPackParser parser = new IconPackParser(this, defaultHolder, defaultMaskHolder, componentMap, nameMap, packageMap, themedNames, packageName);
                // A null result means the appfilter was missing, unreadable or gave no result; the
                // fresh maps are then discarded and the empty ones remain.
                Object parseResult = readAppFilter(apkResources, packageName, parser);
                Object parseUnit = parseResult;
                if (parseUnit == null) return;
                componentDrawables = componentMap;
                nameDrawables = nameMap;
                packageDrawables = packageMap;
                ArrayList loadedThemes = new ArrayList();
                Iterator themeIterator = themedNames.iterator();
                // Names that do not resolve to a drawable are dropped, so themedIcons can be
                // shorter than the parsed list, or even empty.
                while (themeIterator.hasNext()) {
                    String themeName = (String)themeIterator.next();
                    Drawable drawable = loadDrawable(themeName, apkResources);
                    if (drawable != null) {
                        loadedThemes.add(drawable);
                    }
                }
                themedIcons = loadedThemes;
                String defaultBackName = (String)defaultHolder.element;
                backIcon = defaultBackName != null ? loadDrawable(defaultBackName, apkResources) : null;
                String defaultMaskName = (String)defaultMaskHolder.element;
                maskIcon = defaultMaskName != null ? loadDrawable(defaultMaskName, apkResources) : null;
            }
        }
    }

    /**
     * Returns the application label, or the package name itself when the lookup throws, for
     * example for an uninstalled package.
     */
    public final String getAppLabel(String packageName) {
        Object labelResult;
        try {
            PackageManager pm = this.packageManager;
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
            CharSequence label = pm.getApplicationLabel(appInfo);
            labelResult = label.toString();
        } catch (Throwable throwable) {
            labelResult = new Failure(throwable);
        }
        String fallback = packageName;
        return (labelResult instanceof Failure) ? fallback : (String)labelResult;
    }

    /**
     * Tries the exact component key first, then the package alone. For package "com.example" and
     * options "com.example.Main" it checks "com.example/com.example.Main" in componentDrawables,
     * then "com.example" in nameDrawables. Returns null when neither matches or no Resources are
     * loaded.
     */
    public final Drawable findIcon(String packageName, String options) {
        Resources res = resources;
        if (res == null) return null;
        IconPackCompanion companion = Companion;
        Map componentMap = componentDrawables;
        Map nameMap = nameDrawables;
        companion.getClass();
        StringBuilder keyBuilder = new StringBuilder();
        keyBuilder.append(packageName);
        keyBuilder.append("/");
        keyBuilder.append(options);
        String componentKey = keyBuilder.toString();
        String drawableName = (String)componentMap.get(componentKey);
        if (drawableName == null) {
            drawableName = (String)nameMap.get(packageName);
        }
        if (drawableName == null) return null;
        return loadDrawable(drawableName, res);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception propagates unchanged.
        // The declared return type only lets callers write throw sneakyThrow(...) to end a block.
        throw (T) thrown;
    }
}
