/*
 * Immutable label, weight and rank; the rank int is cast to byte, so values outside -128..127
 * wrap.
 */
package unnamed;

public final class NamedScore {
    public final String label;
    public final double weight;
    public final byte rank;

    public NamedScore(String str, double d, int i) {
        this.label = str;
        this.weight = d;
        this.rank = (byte) i;
    }
}
