/*
 * Immutable value holding span limits in x and y and whether resizing is allowed horizontally and
 * vertically. equals, hashCode and toString all cover the six fields.
 */
package unnamed;

public final class SpanBounds {
    public final boolean canResizeH;
    public final boolean canResizeV;
    public final int maxX;
    public final int maxY;
    public final int minX;
    public final int minY;

    /**
     * Values are stored as given, and nothing checks that a minimum is no larger than its maximum.
     */
    public SpanBounds(final int minX, final int minY, final int maxX, final int maxY, final boolean canResizeH, final boolean canResizeV) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
        this.canResizeH = canResizeH;
        this.canResizeV = canResizeV;
    }

    public final boolean getCanResizeH() {
        return this.canResizeH;
    }

    public final boolean getCanResizeV() {
        return this.canResizeV;
    }

    @Override
    public boolean equals(final Object o) {
        // instanceof also rejects null, and all six fields must match.
        return this == o || (o instanceof SpanBounds && this.minX == ((SpanBounds) o).minX && this.minY == ((SpanBounds) o).minY && this.maxX == ((SpanBounds) o).maxX && this.maxY == ((SpanBounds) o).maxY && this.canResizeH == ((SpanBounds) o).canResizeH && this.canResizeV == ((SpanBounds) o).canResizeV);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order minX, minY, maxX, maxY, canResizeH, canResizeV with factor
        // 31, so objects that are equal under equals get the same hash.
        return Boolean.hashCode(this.canResizeV) + AtomicFieldHelper.combineHashBoolean(AtomicFieldHelper.combineHashInt(this.maxY, AtomicFieldHelper.combineHashInt(this.maxX, AtomicFieldHelper.combineHashInt(this.minY, Integer.hashCode(this.minX) * 31, 31), 31), 31), 31, this.canResizeH);
    }

    @Override
    public String toString() {
        // Bounds 1, 1, 4, 2 with true and false print as SpanBounds(minX=1, minY=1, maxX=4,
        // maxY=2, canResizeH=true, canResizeV=false).
        final StringBuilder append = new StringBuilder("SpanBounds(minX=").append(this.minX).append(", minY=").append(this.minY).append(", maxX=").append(this.maxX).append(", maxY=").append(this.maxY).append(", canResizeH=");
        append.append(this.canResizeH);
        append.append(", canResizeV=");
        append.append(this.canResizeV);
        append.append(")");
        return append.toString();
    }
}
