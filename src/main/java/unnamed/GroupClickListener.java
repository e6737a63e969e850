/*
 * Click listener whose byte kind picks one of three actions on the bound SlidingPanelViewHolder:
 * kind 0 passes the label-group string resource to the holder's listener, kind 1 toggles the
 * primary checkbox, and any other kind toggles the secondary one.
 */
package unnamed;

import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.solsavel.launcher.R;

public final class GroupClickListener implements View.OnClickListener {
   public final byte kind;
   public final SlidingPanelViewHolder holder;

   /**
    * Always selects kind 0, the label-group action.
    */
   public GroupClickListener(SlidingPanelViewHolder holder, LabelGroupItem item) {
      this.kind = 0;
      this.holder = holder;
   }

   @Override
   public final void onClick(View v) {
      byte kind = this.kind;
      SlidingPanelViewHolder holder = this.holder;
      switch (kind) {
         case 0:
            holder.listener.convert(R.string.label_group);
            break;
         case 1:
            ((MaterialCheckBox)holder.binding.primaryCheck).toggle();
            break;
         default:
            ((MaterialCheckBox)holder.binding.secondaryCheck).toggle();
      }
   }

   public GroupClickListener(SlidingPanelViewHolder holder, byte kind) {
      this.kind = kind;
      this.holder = holder;
   }
}
