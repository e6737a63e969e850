/*
 * Orders objects by a list of key extractors, each Transformer mapping an object to a Comparable
 * key.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class CompositeComparator implements Comparator {
    public final Transformer[] comparators;

    public CompositeComparator(Transformer[] transformers) {
        this.comparators = transformers;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int p;
        // The first extractor whose keys differ decides the order. An empty array makes every pair
        // equal, and compareValues sorts null keys before non-null ones.
        for (Transformer transformer : this.comparators) {
            p = ComparisonsKt.compareValues((Comparable) transformer.convert(obj), (Comparable) transformer.convert(obj2));
            if (p != 0) {
                return p;
            }
        }
        return 0;
    }
}
