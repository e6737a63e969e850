/*
 * An immutable drag item for placing a widget. It holds the provider info and its span, and the
 * same three fields drive equality, hashing and the string form.
 */
package unnamed;

import android.appwidget.AppWidgetProviderInfo;

public final class WidgetPlacement implements DragItem {
   public final AppWidgetProviderInfo info;
   public final int spanX;
   public final int spanY;

   public WidgetPlacement(AppWidgetProviderInfo provider, int spanX, int spanY) {
      this.info = provider;
      this.spanX = spanX;
      this.spanY = spanY;
   }

   public final AppWidgetProviderInfo getInfo() {
      return this.info;
   }

   public final int getSpanX() {
      return this.spanX;
   }

   public final int getSpanY() {
      return this.spanY;
   }

   /**
    * Equal when the provider info and both spans match; a null info throws NullPointerException.
    */
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof WidgetPlacement)) return false;
      WidgetPlacement widget = (WidgetPlacement) other;
      if (!this.info.equals(widget.info)) return false;
      if (this.spanX != widget.spanX) return false;
      return this.spanY == widget.spanY;
   }

   /**
    * For an info hash h, spanX 2 and spanY 1, the result is (h*31 + 2)*31 + 1 = 961h + 63.
    */
   public int hashCode() {
      int result = this.info.hashCode();
      result = result * 31 + Integer.hashCode(this.spanX);
      result = result * 31 + Integer.hashCode(this.spanY);
      return result;
   }

   /**
    * The output looks like NewWidget(info=..., spanX=2, spanY=1).
    */
   public String toString() {
      StringBuilder sb = new StringBuilder("NewWidget(info=");
      sb.append(this.info);
      sb.append(", spanX=");
      sb.append(this.spanX);
      sb.append(", spanY=");
      sb.append(this.spanY);
      sb.append(')');
      return sb.toString();
   }
}
