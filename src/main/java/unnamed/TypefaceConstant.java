/*
 * Two shared instances, both built with variant 7 and handed to MetadataLoaderBase.
 */
package unnamed;

public final class TypefaceConstant extends MetadataLoaderBase {
  public static final TypefaceConstant defaultStyle = new TypefaceConstant((byte) 7);
  public static final TypefaceConstant secondaryStyle = new TypefaceConstant((byte) 7);

  public TypefaceConstant(byte variant) {
    super(variant);
  }
}
