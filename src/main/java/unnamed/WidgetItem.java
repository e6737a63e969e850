/*
 * An immutable description of a widget to show under a header. It holds the provider info, the
 * widget label, the app label and its grid span. Equality, hashing and the string form cover all
 * five fields.
 */
package unnamed;

import android.appwidget.AppWidgetProviderInfo;

public final class WidgetItem implements HeaderInfo {
   public final AppWidgetProviderInfo info;
   public final String label;
   public final String appLabel;
   public final int spanX;
   public final int spanY;

   public WidgetItem(AppWidgetProviderInfo info, String label, String appLabel, int spanX, int spanY) {
      this.info = info;
      this.label = label;
      this.appLabel = appLabel;
      this.spanX = spanX;
      this.spanY = spanY;
   }

   public final String getLabel() {
      return this.label;
   }

   /**
    * Equal when all five fields match. info, label and appLabel must be non-null, or this throws
    * NullPointerException.
    */
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof WidgetItem)) return false;
      WidgetItem widget = (WidgetItem) other;
      if (!this.info.equals(widget.info)) return false;
      if (!this.label.equals(widget.label)) return false;
      if (!this.appLabel.equals(widget.appLabel)) return false;
      if (this.spanX != widget.spanX) return false;
      return this.spanY == widget.spanY;
   }

   /**
    * The fields are combined with multiplier 31 in the same order equals compares them, so equal
    * items produce equal hashes.
    */
   public int hashCode() {
      int result = this.info.hashCode();
      result = result * 31 + this.label.hashCode();
      result = result * 31 + this.appLabel.hashCode();
      result = result * 31 + Integer.hashCode(this.spanX);
      result = result * 31 + Integer.hashCode(this.spanY);
      return result;
   }

   /**
    * The output looks like Widget(info=..., label=..., appLabel=..., spanX=2, spanY=1).
    */
   public String toString() {
      StringBuilder sb = new StringBuilder("Widget(info=");
      sb.append(this.info);
      sb.append(", label=");
      sb.append(this.label);
      sb.append(", appLabel=");
      sb.append(this.appLabel);
      sb.append(", spanX=");
      sb.append(this.spanX);
      sb.append(", spanY=");
      sb.append(this.spanY);
      sb.append(')');
      return sb.toString();
   }
}
