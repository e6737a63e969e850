/*
 * Immutable value object bundling ten theme settings: configuration, color source, seed, night
 * mode, accent, drawer and folder background colors, drawer and dock alpha, and a generation
 * number. equals, hashCode and toString all cover the same ten fields, so keys built from equal
 * values match as map keys, and a different generation alone makes two keys distinct.
 */
package unnamed;

public final class ThemeKey {
   public final String config;
   public final String source;
   public final String seed;
   public final boolean night;
   public final String accent;
   public final String drawerBgColor;
   public final String folderBgColor;
   public final float drawerAlpha;
   public final float dockAlpha;
   public final int generation;

   public ThemeKey( String config,  String source,  String seed,  boolean night,  String accent,  String drawerBgColor,  String folderBgColor,  float drawerAlpha,  float dockAlpha,  int generation) {
      // Each of the six string fields must be non-null; otherwise a NullPointerException is thrown
      // before any field is assigned.
      config.getClass();
      source.getClass();
      seed.getClass();
      accent.getClass();
      drawerBgColor.getClass();
      folderBgColor.getClass();
      this.config = config;
      this.source = source;
      this.seed = seed;
      this.night = night;
      this.accent = accent;
      this.drawerBgColor = drawerBgColor;
      this.folderBgColor = folderBgColor;
      this.drawerAlpha = drawerAlpha;
      this.dockAlpha = dockAlpha;
      this.generation = generation;
   }

   @Override
   public boolean equals( Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ThemeKey)) {
         return false;
      } else {
         ThemeKey that = (ThemeKey)other;
         if (!Checks.equal(this.config, that.config)) {
            return false;
         } else if (!Checks.equal(this.source, that.source)) {
            return false;
         } else if (!Checks.equal(this.seed, that.seed)) {
            return false;
         } else if (this.night != that.night) {
            return false;
         } else if (!Checks.equal(this.accent, that.accent)) {
            return false;
         } else if (!Checks.equal(this.drawerBgColor, that.drawerBgColor)) {
            return false;
         } else if (!Checks.equal(this.folderBgColor, that.folderBgColor)) {
            return false;
         } else if (Float.compare(this.drawerAlpha, that.drawerAlpha) != 0) {
            return false;
         } else if (Float.compare(this.dockAlpha, that.dockAlpha) != 0) {
            return false;
         } else {
            return this.generation == that.generation;
         }
      }
   }

   @Override
   public int hashCode() {
      // The 31-based chain starts from config, which the constructor guarantees is non-null; the
      // helper calls fold in the next fields in the same order that equals uses.
      int configHash = this.config.hashCode() * 31;
      int withSource = AtomicFieldHelper.combineHashString(this.source, configHash, 31);
      int withNight = AtomicFieldHelper.combineHashBoolean(AtomicFieldHelper.combineHashString(this.seed, withSource, 31), 31, this.night);
      int withAccent = AtomicFieldHelper.combineHashString(this.accent, withNight, 31);
      int withDrawerBg = AtomicFieldHelper.combineHashString(this.drawerBgColor, withAccent, 31);
      int withFolderBg = AtomicFieldHelper.combineHashString(this.folderBgColor, withDrawerBg, 31);
      // Float.hashCode agrees with Float.compare equality, so keys that are equal under equals
      // share a hash.
      int withDrawerAlpha = (Float.hashCode(this.drawerAlpha) + withFolderBg) * 31;
      int withDockAlpha = (Float.hashCode(this.dockAlpha) + withDrawerAlpha) * 31;
      // generation is added last, with no final multiply.
      return Integer.hashCode(this.generation) + withDockAlpha;
   }

   @Override
   public String toString() {
      // The output starts with the name Key, not ThemeKey.
      StringBuilder builder = new StringBuilder("Key(config=");
      builder.append(this.config);
      builder.append(", source=");
      builder.append(this.source);
      builder.append(", seed=");
      builder.append(this.seed);
      builder.append(", night=");
      builder.append(this.night);
      builder.append(", accent=");
      CommonUtils.appendFields(builder, this.accent, ", drawerBgColor=", this.drawerBgColor, ", folderBgColor=");
      return builder.append(this.folderBgColor)
         .append(", drawerAlpha=")
         .append(this.drawerAlpha)
         .append(", dockAlpha=")
         .append(this.dockAlpha)
         .append(", generation=")
         .append(this.generation)
         .append(")")
         .toString();
   }
}
