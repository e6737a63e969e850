/*
 * Holds a source and two volatile cache slots, both initially null.
 */
package unnamed;

public final class CacheHolder {
  public volatile ProcessorConfig secondCache;
  public volatile ResourceHelper firstCache;
  public final CacheSource source;

  public CacheHolder(CacheSource source) {
    this.source = source;
  }
}
