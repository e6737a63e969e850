/*
 * View holder whose whole item view is one ImageView, also kept as icon.
 */
package unnamed;

import android.widget.ImageView;

public final class ImageViewHolder extends ViewHolder {
   public final ImageView icon;

   public ImageViewHolder(ImageView icon) {
      super(icon);
      this.icon = icon;
   }
}
