/*
 * Maps Android view-state sets to CornerSize values, in the style of a color state list. Entries
 * are added through addState, either directly or by inflate reading item children from XML, and
 * resolve later picks the value for a view's current state. Entries are checked in insertion
 * order, so an earlier match wins over a later one.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;

import com.solsavel.launcher.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class StateListColor {
    /**
     * Returned by resolve when no entry matches; set by the first addState call and by any call
     * with an empty state spec.
     */
    public CornerSize defaultValue;
    public int size;
    /**
     * Parallel arrays: stateSpecs[i] pairs with values[i], and only the first size slots are in
     * use.
     */
    public int[][] stateSpecs = new int[10][];
    public CornerSize[] values = new CornerSize[10];

    /**
     * A single wildcard entry makes every state resolve to the given size.
     */
    public static StateListColor fromDefault(CornerSize cornerSize) {
        StateListColor stateListColor = new StateListColor();
        stateListColor.addState(StateSet.WILD_CARD, cornerSize);
        return stateListColor;
    }

    public final void addState(int[] stateSpec, CornerSize cornerSize) {
        int count = this.size;
        if (count == 0 || stateSpec.length == 0) {
            this.defaultValue = cornerSize;
        }
        int[][] specs = this.stateSpecs;
        // Both arrays grow together by 10 slots when full, so adding an 11th entry raises capacity
        // from 10 to 20.
        if (count >= specs.length) {
            int newCapacity = count + 10;
            int[][] newSpecs = new int[newCapacity][];
            System.arraycopy(specs, 0, newSpecs, 0, count);
            this.stateSpecs = newSpecs;
            CornerSize[] newValues = new CornerSize[newCapacity];
            System.arraycopy(this.values, 0, newValues, 0, count);
            this.values = newValues;
        }
        int[][] currentSpecs = this.stateSpecs;
        int index = this.size;
        currentSpecs[index] = stateSpec;
        this.values[index] = cornerSize;
        this.size = index + 1;
    }

    /**
     * Returns the value of the first entry whose spec matches state; failing that, of the first
     * entry matching StateSet.WILD_CARD; failing that, defaultValue.
     */
    public final CornerSize resolve(int[] state) {
        int wildcardIndex = -1;
        int index = 0;
        while (true) {
            int[][] specs = this.stateSpecs;
            if (index >= this.size) {
                index = -1;
                break;
            }
            if (StateSet.stateSetMatches(specs[index], state)) {
                break;
            }
            index++;
        }
        if (index < 0) {
            int[] wildCard = StateSet.WILD_CARD;
            int[][] specs = this.stateSpecs;
            int candidate = 0;
            while (true) {
                if (candidate >= this.size) {
                    break;
                }
                if (StateSet.stateSetMatches(specs[candidate], wildCard)) {
                    wildcardIndex = candidate;
                    break;
                }
                candidate++;
            }
            index = wildcardIndex;
        }
        if (index < 0) {
            return this.defaultValue;
        }
        return this.values[index];
    }

    public final void inflate(Context context, XmlResourceParser xmlResourceParser, AttributeSet attributeSet, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        // Target depth for item tags: direct children of the element the parser is on when called.
        int depth = xmlResourceParser.getDepth() + 1;
        while (true) {
            int next = xmlResourceParser.next();
            // 1 is XmlPullParser.END_DOCUMENT, 2 START_TAG and 3 END_TAG; reading stops at
            // document end or at the closing tag of the enclosing element.
            if (next != 1) {
                int currentDepth = xmlResourceParser.getDepth();
                if (currentDepth < depth && next == 3) {
                    return;
                }
                if (next == 2 && currentDepth <= depth && xmlResourceParser.getName().equals("item")) {
                    // Uses the theme's styled attributes when a theme is given, otherwise plain
                    // resource attributes; a missing corner size falls back to an absolute size of
                    // zero.
                    TypedArray obtainAttributes = theme == null ? context.getResources().obtainAttributes(attributeSet, StyleableArrays.CORNER_SIZE_ITEM) : theme.obtainStyledAttributes(attributeSet, StyleableArrays.CORNER_SIZE_ITEM, 0, 0);
                    CornerSize cornerSizeFromTypedArray = ShapeAppearanceModel.cornerSizeFromTypedArray(obtainAttributes, 5, new AbsoluteCornerSize(0.0f));
                    obtainAttributes.recycle();
                    // Every attribute except cornerSize becomes a state; false ones are stored negated.
                    int attributeCount = attributeSet.getAttributeCount();
                    int[] states = new int[attributeCount];
                    int stateCount = 0;
                    for (int attrIndex = 0; attrIndex < attributeCount; attrIndex++) {
                        int attributeNameResource = attributeSet.getAttributeNameResource(attrIndex);
                        if (attributeNameResource != R.attr.cornerSize) {
                            int nextCount = stateCount + 1;
                            // For example, state_pressed true and state_enabled false give the
                            // states pressed and minus enabled.
                            if (!attributeSet.getAttributeBooleanValue(attrIndex, false)) {
                                attributeNameResource = -attributeNameResource;
                            }
                            states[stateCount] = attributeNameResource;
                            stateCount = nextCount;
                        }
                    }
                    // trimStateSet cuts the array to the states actually written, since the
                    // cornerSize attribute was skipped.
                    addState(StateSet.trimStateSet(states, stateCount), cornerSizeFromTypedArray);
                }
            } else {
                return;
            }
        }
    }
}
