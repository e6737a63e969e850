/*
 * A Holder that only keeps the Source it was built with.
 */
package unnamed;

public final class Wrapper implements Holder {
    public Wrapper(Source source) {
        this.source = source;
    }

    public final Source source;
}
