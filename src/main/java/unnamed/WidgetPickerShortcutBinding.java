/*
 * Holds the icon, label and subtitle views of one widget-picker shortcut row. inflate inflates the
 * row against the given parent without attaching it, finds the three children in order and builds
 * the binding with the root cast to LinearLayout. Otherwise it calls ThrowHelper.throwNullPointer
 * naming the first missing id's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsavel.launcher.R;

public final class WidgetPickerShortcutBinding {
   public final LinearLayout rootView;

   public final ImageView shortcutIcon;

   public final TextView shortcutLabel;

   public final TextView shortcutSubtitle;

   public WidgetPickerShortcutBinding(LinearLayout rootView, ImageView shortcutIcon, TextView shortcutLabel, TextView shortcutSubtitle) {
      this.rootView = rootView;
      this.shortcutIcon = shortcutIcon;
      this.shortcutLabel = shortcutLabel;
      this.shortcutSubtitle = shortcutSubtitle;
   }

   public static WidgetPickerShortcutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // Passing the parent lets its layout params apply to the root while attaching stays with the
      // caller.
      View root = inflater.inflate(R.layout.item_widget_picker_shortcut, parent, false);
      // id follows the lookup in progress, so the error names the view that was missing.
      int id = R.id.shortcutIcon;
      ImageView shortcutIcon = (ImageView) ViewLookup.findChildViewById(root, R.id.shortcutIcon);
      if (shortcutIcon != null) {
         id = R.id.shortcutLabel;
         TextView shortcutLabel = (TextView) ViewLookup.findChildViewById(root, R.id.shortcutLabel);
         if (shortcutLabel != null) {
            id = R.id.shortcutSubtitle;
            TextView shortcutSubtitle = (TextView) ViewLookup.findChildViewById(root, R.id.shortcutSubtitle);
            if (shortcutSubtitle != null) {
               return new WidgetPickerShortcutBinding((LinearLayout) root, shortcutIcon, shortcutLabel, shortcutSubtitle);
            }
         }
      }

      ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
      return null;
   }
}
