/*
 * Reads an icon pack's XML from a pull parser and fills containers owned by the caller:
 * component-to-drawable maps, calendar prefixes, background images, mask and overlay holders, and
 * the loader's scale. The constructor only captures those containers, and convert mutates them in
 * place while it walks the document, so the caller reads the results from its own objects
 * afterwards. A parse error stops the walk part-way, so entries found before the error stay.
 * Errors are logged with the pack name and wrapped instead of thrown.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class ParseCallback implements Transformer {
    public final IconPackLoader iconPack;
    public final Ref.ObjectRef maskHolder;
    public final Ref.ObjectRef uponHolder;
    public final LinkedHashMap drawables;
    /**
     * First drawable seen for each key that substringBefore gives for a component key and '/'.
     */
    public final LinkedHashMap normalizedDrawables;
    public final LinkedHashMap calendarPrefixes;
    public final ArrayList iconBacks;
    public final String packName;

    public ParseCallback(IconPackLoader iconPack, Ref.ObjectRef maskHolder, Ref.ObjectRef uponHolder,
            LinkedHashMap drawables, LinkedHashMap normalizedDrawables, LinkedHashMap calendarPrefixes,
            ArrayList iconBacks, String packName) {
        this.iconPack = iconPack;
        this.maskHolder = maskHolder;
        this.uponHolder = uponHolder;
        this.drawables = drawables;
        this.normalizedDrawables = normalizedDrawables;
        this.calendarPrefixes = calendarPrefixes;
        this.iconBacks = iconBacks;
        this.packName = packName;
    }

    /**
     * The input must be a non-null XmlPullParser. The cast and the null check happen before the
     * try, so a wrong argument throws instead of being wrapped.
     */
    @Override
    public final Object convert(Object obj) {
        IconPackLoader iconPackLoader = this.iconPack;
        Ref.ObjectRef maskHolder = this.maskHolder;
        Ref.ObjectRef uponHolder = this.uponHolder;
        Map drawables = this.drawables;
        Map normalizedDrawables = this.normalizedDrawables;
        Map calendarPrefixes = this.calendarPrefixes;
        ArrayList iconBacks = this.iconBacks;
        XmlPullParser xmlPullParser = (XmlPullParser) obj;
        xmlPullParser.getClass();
        Object result;
        try {
            // Event 1 is END_DOCUMENT, so the loop runs to the end of the input. Only START_TAG
            // events (2) are handled, which skips text and end tags.
            while (xmlPullParser.next() != 1) {
                if (xmlPullParser.getEventType() != 2) {
                    continue;
                }
                String name = xmlPullParser.getName();
                if (name == null) {
                    continue;
                }
                // The switch matches on the name's hash, and each case checks the name again with
                // equals because different names can share a hash.
                switch (name.hashCode()) {
                    case -737518368:
                        if (name.equals("iconback")) {
                            // Only the img1 attribute is read. A tag without it adds nothing, and
                            // repeated iconback tags append in document order.
                            String attributeValue = xmlPullParser.getAttributeValue(null, "img1");
                            if (attributeValue != null) {
                                iconBacks.add(attributeValue);
                            }
                        }
                        break;
                    case -737190171:
                        if (name.equals("iconmask")) {
                            // A later iconmask tag replaces an earlier one. A tag without img1
                            // stores null over any previous value.
                            maskHolder.element = xmlPullParser.getAttributeValue(null, "img1");
                        }
                        break;
                    case -736937549:
                        if (name.equals("iconupon")) {
                            uponHolder.element = xmlPullParser.getAttributeValue(null, "img1");
                        }
                        break;
                    case -178324674:
                        if (name.equals("calendar")) {
                            String component = xmlPullParser.getAttributeValue(null, "component");
                            String prefix = xmlPullParser.getAttributeValue(null, "prefix");
                            if (component != null && prefix != null) {
                                // Both attributes are required, and a component that
                                // normalizeComponent rejects with null is dropped.
                                String key = IconPackLoader.normalizeComponent(component);
                                if (key != null) {
                                    calendarPrefixes.put(key, prefix);
                                }
                            }
                        }
                        break;
                    case 3242771:
                        if (name.equals("item")) {
                            String component = xmlPullParser.getAttributeValue(null, "component");
                            String drawable = xmlPullParser.getAttributeValue(null, "drawable");
                            if (component != null && drawable != null) {
                                String key = IconPackLoader.normalizeComponent(component);
                                if (key != null) {
                                    // put lets the last item for a key win. putIfAbsent on the
                                    // shorter key lets the first one win: two items whose keys
                                    // share the part before '/' both land in drawables, but
                                    // normalizedDrawables keeps only the first drawable.
                                    drawables.put(key, drawable);
                                    normalizedDrawables.putIfAbsent(StringHelper.substringBefore(key, '/'), drawable);
                                }
                            }
                        }
                        break;
                    case 109250890:
                        if (name.equals("scale")) {
                            String attributeValue2 = xmlPullParser.getAttributeValue(null, "factor");
                            float f2;
                            if (attributeValue2 != null) {
                                Float factor = null;
                                try {
                                    // A factor is accepted only if it passes the decimal check and
                                    // parses. If factor="0.8", the scale is 0.8. A factor such as
                                    // "abc", or a missing attribute, leaves 1.0.
                                    if (DoubleParser.isDecimalString(attributeValue2)) {
                                        factor = Float.parseFloat(attributeValue2);
                                    }
                                } catch (NumberFormatException unused) {
                                    // an unparsable factor falls back to 1.0
                                }
                                f2 = factor != null ? factor : 1.0f;
                            } else {
                                f2 = 1.0f;
                            }
                            // Written straight to the loader, so the last scale tag in the
                            // document decides the value.
                            iconPackLoader.scale = f2;
                        }
                        break;
                    default:
                        break;
                }
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = new Failure(th);
        }
        Throwable a2 = Success.exceptionOrNull(result);
        if (a2 != null) {
            Log.w("Supernova", "Failed parsing icon pack " + this.packName, a2);
        }
        // The result is always a Success wrapping either Unit or the Failure, so callers must look
        // inside it to tell the outcomes apart.
        return new Success(result);
    }
}
