package unnamed;

import org.xmlpull.v1.XmlPullParser;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * Reads an icon pack's appfilter.xml into the loader's tables:
 * <item component="ComponentInfo{pkg/cls}" drawable="name"/> maps "pkg/cls" to the drawable, and
 * the first drawable of each package also serves that package's other activities;
 * <calendar component="..." prefix="calendar_"/> maps "pkg/cls" to a drawable name prefix that the
 * day of the month completes; <iconback img1=".." img2=".."/> lists the back plates, spread over
 * the apps; <iconupon img1=".."/> and <iconmask img1=".."/> name the overlay and the mask;
 * <scale factor="0.8"/> sets the loader's scale. Returns Unit once the document is read.
 */
public final class IconPackParser implements Transformer {
    public final IconPackLoader loader;
    public final Ref.ObjectRef overlayName;
    public final Ref.ObjectRef maskName;
    public final Map componentMap;
    public final Map nameMap;
    public final Map prefixMap;
    public final List backNames;
    public final String packName;

    public IconPackParser(IconPackLoader loader, Ref.ObjectRef overlayName, Ref.ObjectRef maskName, Map componentMap, Map nameMap, Map prefixMap, List backNames, String packName) {
        this.loader = loader;
        this.overlayName = overlayName;
        this.maskName = maskName;
        this.componentMap = componentMap;
        this.nameMap = nameMap;
        this.prefixMap = prefixMap;
        this.backNames = backNames;
        this.packName = packName;
    }

    @Override
    public final Object convert(Object value) {
        XmlPullParser parser = (XmlPullParser) value;
        try {
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    readTag(parser);
                }
                event = parser.next();
            }
        } catch (Exception e) {
            // A malformed file keeps what was read before the error.
        }
        return Unit.INSTANCE;
    }

    private void readTag(XmlPullParser parser) {
        String tag = parser.getName();
        if (tag == null) {
            return;
        }
        switch (tag) {
            case "item":
            case "calendar": {
                String component = parser.getAttributeValue(null, "component");
                String flat = component != null ? IconPackLoader.flattenComponent(component) : null;
                if (flat == null) {
                    return;
                }
                if (tag.equals("calendar")) {
                    String prefix = parser.getAttributeValue(null, "prefix");
                    if (prefix != null && prefix.length() > 0) {
                        this.prefixMap.put(flat, prefix);
                    }
                    return;
                }
                String drawable = parser.getAttributeValue(null, "drawable");
                if (drawable == null || drawable.length() == 0) {
                    return;
                }
                if (!this.componentMap.containsKey(flat)) {
                    this.componentMap.put(flat, drawable);
                }
                String pkg = flat.substring(0, flat.indexOf('/'));
                if (!this.nameMap.containsKey(pkg)) {
                    this.nameMap.put(pkg, drawable);
                }
                return;
            }
            case "iconback":
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    if (parser.getAttributeName(i).startsWith("img")) {
                        this.backNames.add(parser.getAttributeValue(i));
                    }
                }
                return;
            case "iconupon":
                this.overlayName.element = parser.getAttributeValue(null, "img1");
                return;
            case "iconmask":
                this.maskName.element = parser.getAttributeValue(null, "img1");
                return;
            case "scale": {
                String factor = parser.getAttributeValue(null, "factor");
                if (factor != null) {
                    try {
                        this.loader.scale = Float.parseFloat(factor);
                    } catch (NumberFormatException e) {
                        // keeps the default scale
                    }
                }
                return;
            }
            default:
        }
    }
}
