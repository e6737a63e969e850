/*
 * Fills public fields from a styled attribute set read against Styleables.CHIP_STYLE. attrIndexMap
 * turns the index of each attribute that is present into a case number of one switch. Each case
 * reads its value with the field's current value as the default, so attributes the set lacks leave
 * fields as they were. The TypedArray is recycled once every present index has been visited.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;

public final class ChipStyleAttributes {

    /**
     * Keys are indexes into Styleables.CHIP_STYLE and values are case numbers in readAttributes.
     * An index with no entry reads as 0 and falls to the default case. The keys are appended out
     * of order, which SparseIntArray.append accepts by falling back to a sorted insert.
     */
    public static final SparseIntArray attrIndexMap = new SparseIntArray();

    static {
        attrIndexMap.append(3, 1);
        attrIndexMap.append(5, 2);
        attrIndexMap.append(9, 3);
        attrIndexMap.append(2, 4);
        attrIndexMap.append(1, 5);
        attrIndexMap.append(0, 6);
        attrIndexMap.append(4, 7);
        attrIndexMap.append(8, 8);
        attrIndexMap.append(7, 9);
        attrIndexMap.append(6, 10);
    }

    public int iconResId;
    public int style;
    public int padding;
    public int iconType;
    public String text;
    public int gravity;
    public float alpha;
    public float textSize;
    public float margin;

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.CHIP_STYLE);

        // getIndexCount counts only attributes that have a value, so the loop reads each of them
        // once rather than every slot of the styleable.
        int indexCount = a.getIndexCount();

        for (int i = 0; i < indexCount; i++) {
            int attr = a.getIndex(i);
            TypedValue value;
            switch (attrIndexMap.get(attr)) {
                case 1:
                    textSize = a.getFloat(attr, textSize);
                    break;
                case 2:
                    style = a.getInt(attr, style);
                    break;
                case 3: {
                    value = a.peekValue(attr);
                    if (value.type == TypedValue.TYPE_STRING) {
                        a.getString(attr);
                        break;
                    }
                    String name = EasingCurves.NAMES[a.getInteger(attr, 0)];
                    break;
                }
                case 4:
                    a.getInt(attr, 0);
                    break;
                case 5:
                    iconType = AttrUtils.lookupId(a, attr, iconType);
                    break;

                case 6:
                    padding = a.getInteger(attr, padding);
                    break;

                default:
                    break;

                case 7:
                    alpha = a.getFloat(attr, alpha);
                    break;

                case 8:
                    gravity = a.getInteger(attr, gravity);
                    break;
                case 9:
                    margin = a.getFloat(attr, margin);
                    break;
                case 10:
                    // The raw value type picks the branch. A reference yields its resource id, or
                    // -1 if none resolves. A string is kept in text and is also resolved to an id
                    // when it holds a slash past its first character, so "a/b" sets both while
                    // "ab" or "/b" set only text.
                    value = a.peekValue(attr);
                    switch (value.type) {
                        case TypedValue.TYPE_REFERENCE:
                            iconResId = a.getResourceId(attr, -1);
                            break;
                        case TypedValue.TYPE_STRING:
                            text = a.getString(attr);
                            if (text.indexOf("/") > 0) {
                                iconResId = a.getResourceId(attr, -1);
                            }
                            break;
                        default:
                            a.getInteger(attr, iconResId);
                            break;

                    }
                    break;

            }

        }
        // After recycle the TypedArray goes back to the pool and must not be read again.
        a.recycle();
    }
}
