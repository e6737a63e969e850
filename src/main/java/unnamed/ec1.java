/*
 * Describes a shape by four corner treatments, four corner sizes and four edge objects, with
 * static factories that read these from theme attributes. Each factory resolves a style into a
 * TypedArray. builderFromTypedArray then reads a shared corner type and size, applies per-corner
 * overrides into a CornerShapeBuilder, and recycles the array. toBuilder turns an instance back
 * into a builder; the with... methods use it to replace all four sizes and build a new ec1. The
 * shape has no state variants, so forState and getBaseShape return the instance itself.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import com.google.android.material.shape.CornerSize;

public final class ec1 implements ShapeModelProvider {

    /**
     * The no-argument constructor sets each corner to an ArcCornerShape, which isRoundedRect
     * requires.
     */
    public LauncherUtils2 topLeftCorner;
    public LauncherUtils2 topRightCorner;
    public LauncherUtils2 bottomRightCorner;
    public LauncherUtils2 bottomLeftCorner;

    /**
     * Sizes are resolved against a rectangle through getCornerSize; the no-argument constructor
     * uses f(0F) for all four.
     */
    public CornerSize topLeftSize;
    public CornerSize topRightSize;
    public CornerSize bottomRightSize;
    public CornerSize bottomLeftSize;

    /**
     * isRoundedRect requires each edge to be exactly a WorkspaceHelper, not a subclass.
     */
    public WorkspaceHelper topLeftEdge;
    public WorkspaceHelper topRightEdge;
    public WorkspaceHelper bottomRightEdge;
    public WorkspaceHelper bottomLeftEdge;

    public ec1() {
        topLeftCorner = new ArcCornerShape();
        topRightCorner = new ArcCornerShape();
        bottomRightCorner = new ArcCornerShape();
        bottomLeftCorner = new ArcCornerShape();

        topLeftSize = new f(0F);
        topRightSize = new f(0F);
        bottomRightSize = new f(0F);
        bottomLeftSize = new f(0F);

        topLeftEdge = new WorkspaceHelper((byte) 0);
        topRightEdge = new WorkspaceHelper((byte) 0);
        bottomRightEdge = new WorkspaceHelper((byte) 0);
        bottomLeftEdge = new WorkspaceHelper((byte) 0);
    }

    public static CornerShapeBuilder builderFromStyle(Context context, int i, int i2) {

        // Used for any corner whose attributes supply neither a shared nor a per-corner dimension
        // or fraction.
        f absoluteCornerSize = new f(0F);

        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, i);

        // The overlay style i2 is applied over theme i with force true, and it is skipped when i2
        // is 0.
        if (i2 != 0) {
            contextThemeWrapper.getTheme().applyStyle(i2, true);
        }

        TypedArray obtainStyledAttributes = contextThemeWrapper.obtainStyledAttributes(StyleableIds.attrGroup37);

        // builderFromTypedArray recycles this array, so it must not be used afterwards.
        return builderFromTypedArray(obtainStyledAttributes, absoluteCornerSize);
    }

    public static CornerShapeBuilder builderFromAttributes(Context context, AttributeSet attributeSet, int i, int i2) {

        f absoluteCornerSize = new f(0F);

        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.attrGroup27, i, i2);

        // Only indexes 0 and 1 are read: two style resource IDs, each 0 when absent.
        int i3 = obtainStyledAttributes.getResourceId(0, 0);
        int i4 = obtainStyledAttributes.getResourceId(1, 0);

        // This first array is recycled before the second is obtained, because only the two IDs are
        // needed from it.
        obtainStyledAttributes.recycle();

        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, i3);

        if (i4 != 0) {
            contextThemeWrapper.getTheme().applyStyle(i4, true);
        }

        TypedArray obtainStyledAttributes2 = contextThemeWrapper.obtainStyledAttributes(StyleableIds.attrGroup37);

        return builderFromTypedArray(obtainStyledAttributes2, absoluteCornerSize);
    }

    public static CornerShapeBuilder builderFromTypedArray(TypedArray typedArray, CornerSize cornerSize) {

        CornerShapeBuilder builder;

        try {
            // Index 0 is the shared corner type and the default for the per-corner types at 3, 4,
            // 2 and 1 (top-left, top-right, bottom-right, bottom-left). For example, index 0 = 1
            // with only index 4 = 0 gives type 1 everywhere except top-right.
            int i = typedArray.getInt(0, 0);
            int i2 = typedArray.getInt(3, i);
            int i3 = typedArray.getInt(4, i);
            int i4 = typedArray.getInt(2, i);
            int i5 = typedArray.getInt(1, i);

            // Index 5 gives the shared size and falls back to the caller's size; indexes 8, 9, 7
            // and 6 override it per corner, in the same corner order as the types.
            CornerSize cornerSizeFromTypedArray = cornerSizeFromTypedArray(typedArray, 5, cornerSize);

            CornerSize cornerSizeFromTypedArray2 = cornerSizeFromTypedArray(typedArray, 8, cornerSizeFromTypedArray);
            CornerSize cornerSizeFromTypedArray3 = cornerSizeFromTypedArray(typedArray, 9, cornerSizeFromTypedArray);
            CornerSize cornerSizeFromTypedArray4 = cornerSizeFromTypedArray(typedArray, 7, cornerSizeFromTypedArray);
            CornerSize cornerSizeFromTypedArray5 = cornerSizeFromTypedArray(typedArray, 6, cornerSizeFromTypedArray);

            builder = new CornerShapeBuilder();

            builder.cornerTopLeft = LauncherUtils.createForType(i2);
            builder.sizeTopLeft = cornerSizeFromTypedArray2;

            builder.cornerTopRight = LauncherUtils.createForType(i3);
            builder.sizeTopRight = cornerSizeFromTypedArray3;

            builder.cornerBottomRight = LauncherUtils.createForType(i4);
            builder.sizeBottomRight = cornerSizeFromTypedArray4;

            builder.cornerBottomLeft = LauncherUtils.createForType(i5);
            builder.sizeBottomLeft = cornerSizeFromTypedArray5;

        } finally {
            // Recycling in finally returns the array even when a read throws; the exception then
            // propagates and no builder is returned.
            typedArray.recycle();
        }

        return builder;
    }

    public static CornerSize cornerSizeFromTypedArray(TypedArray typedArray, int i, CornerSize cornerSize) {

        // Only a dimension or a fraction replaces the fallback; a missing index or any other value
        // type returns cornerSize unchanged.
        TypedValue peekValue = typedArray.peekValue(i);

        if (peekValue != null) {
            int i2 = peekValue.type;

            if (i2 == TypedValue.TYPE_DIMENSION) {

                // Dimensions become whole pixels for the current display; for example, 8dp at
                // density 2.0 gives 16.
                return new f(TypedValue.complexToDimensionPixelSize(peekValue.data, typedArray.getResources().getDisplayMetrics()));

            } else if (i2 == TypedValue.TYPE_FRACTION) {

                // The fraction is read with base and parent base 1, so 50% becomes 0.5.
                return new l11(peekValue.getFraction(1F, 1F));
            }
        }

        return cornerSize;
    }

    @Override
    public final ec1 withCornerSize(float f) {

        // The new shape keeps this shape's corners and edges; only the four sizes change, each to
        // a new f(f).
        CornerShapeBuilder builder = toBuilder();

        builder.sizeTopLeft = new f(f);
        builder.sizeTopRight = new f(f);
        builder.sizeBottomRight = new f(f);
        builder.sizeBottomLeft = new f(f);

        return builder.build();
    }

    @Override
    public final ec1 forState(int[] iArr) {
        return this;
    }

    @Override
    public final ec1 getBaseShape() {
        return this;
    }

    @Override
    public final ec1 withRelativeCornerSize(l11 relativeCornerSize) {

        CornerShapeBuilder builder = toBuilder();

        // All four corners share this same l11 object.
        builder.sizeTopLeft = relativeCornerSize;
        builder.sizeTopRight = relativeCornerSize;
        builder.sizeBottomRight = relativeCornerSize;
        builder.sizeBottomLeft = relativeCornerSize;

        return builder.build();
    }

    @Override
    public final boolean hasStates() {
        return false;
    }

    public final boolean isRoundedRect(RectF rectF) {

        // Edges are checked by exact class, so a WorkspaceHelper subclass rules out a rounded
        // rect. The corner checks below accept ArcCornerShape subclasses through instanceof.
        boolean hasDefaultEdges =
                bottomLeftEdge.getClass().equals(WorkspaceHelper.class)
                        && topRightEdge.getClass().equals(WorkspaceHelper.class)
                        && topLeftEdge.getClass().equals(WorkspaceHelper.class)
                        && bottomRightEdge.getClass().equals(WorkspaceHelper.class);

        // All four sizes are resolved against rectF and compared with exact float equality, so any
        // difference, however small, makes the result false.
        float a = topLeftSize.getCornerSize(rectF);

        boolean equalDimensions =
                topRightSize.getCornerSize(rectF) == a
                        && bottomLeftSize.getCornerSize(rectF) == a
                        && bottomRightSize.getCornerSize(rectF) == a;

        return hasDefaultEdges && equalDimensions && (topRightCorner instanceof ArcCornerShape)
                && (topLeftCorner instanceof ArcCornerShape)
                && (bottomRightCorner instanceof ArcCornerShape)
                && (bottomLeftCorner instanceof ArcCornerShape);
    }

    public final CornerShapeBuilder toBuilder() {

        // The builder shares this shape's corner, size and edge objects instead of copying them.
        // topLeftEdge goes to edgeTop, topRightEdge to edgeRight, bottomRightEdge to edgeBottom
        // and bottomLeftEdge to edgeLeft.
        CornerShapeBuilder builder = new CornerShapeBuilder(0);

        builder.cornerTopLeft = topLeftCorner;
        builder.cornerTopRight = topRightCorner;
        builder.cornerBottomRight = bottomRightCorner;
        builder.cornerBottomLeft = bottomLeftCorner;

        builder.sizeTopLeft = topLeftSize;
        builder.sizeTopRight = topRightSize;
        builder.sizeBottomRight = bottomRightSize;
        builder.sizeBottomLeft = bottomLeftSize;

        builder.edgeTop = topLeftEdge;
        builder.edgeRight = topRightEdge;
        builder.edgeBottom = bottomRightEdge;
        builder.edgeLeft = bottomLeftEdge;

        return builder;
    }

    @Override
    public final String toString() {

        // Prints only the four sizes, in top-left, top-right, bottom-right, bottom-left order.
        return "[" + topLeftSize + ", " + topRightSize + ", " + bottomRightSize + ", " + bottomLeftSize + "]";
    }

    // Leaves every corner, size and edge unset.
    public ec1(int i) {
    }

    public static final l11 HALF_CORNER_SIZE = new l11(0.5F);
}
