/*
 * Click listener for a list with checkboxes. A click flips the flag at the clicked position,
 * reports the item and its new state to the listener, then redraws the list.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.solsavel.launcher.SettingsActivity;

import java.util.List;

public final class CheckableItemClickListener implements AdapterView.OnItemClickListener {
   /**
    * Holds the same array the caller passed in, so each flip is visible to whoever created it;
    * positions must be within its length.
    */
   public final boolean[] checked;
   public final BinaryFunction listener;
   public final List items;
   public final CheckListAdapter adapter;

   public CheckableItemClickListener(boolean[] checked, BinaryFunction listener, List items, CheckListAdapter adapter) {
      this.checked = checked;
      this.listener = listener;
      this.items = items;
      this.adapter = adapter;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      SettingsCompanion companion = SettingsActivity.Companion;
      boolean[] checked = this.checked;
      // XOR with true toggles the flag: false becomes true, and true becomes false.
      checked[position] ^= true;
      Object item = this.items.get(position);
      Boolean isChecked = checked[position];
      this.listener.invoke(item, isChecked);
      // Redraws the list only after the listener has run, so the redraw shows any changes the
      // listener made.
      this.adapter.notifyDataSetChanged();
   }
}
