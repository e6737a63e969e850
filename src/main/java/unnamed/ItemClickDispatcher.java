/*
 * Row click handler shared by two popups, chosen by kind. Kind 0 drives a dropdown: it selects the
 * row on the spinner, runs the spinner's click when it has a listener, and dismisses. Any other
 * kind fills an autocomplete field from the chosen row, reports the click to the field's own
 * listener, and dismisses the popup list.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
   public final byte kind;
   public final Object owner;

   public ItemClickDispatcher(Object owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      byte kind = this.kind;
      Object owner = this.owner;
      long selectedId;
      if (kind != 0) {
         AutoCompleteField field = (AutoCompleteField)owner;
         ListPopupBase popup = field.popupList;
         Object selection;
         // A negative position means no row was clicked. The popup's selected item is used while
         // its window shows, and null otherwise.
         if (position < 0) {
            if (!popup.window.isShowing()) {
               selection = null;
            } else {
               selection = popup.listView.getSelectedItem();
            }
         } else {
            selection = field.getAdapter().getItem(position);
         }

         // The field's text comes from convertSelection; the second argument, false, is passed on
         // to setText.
         field.setText(AutoCompleteField.convertSelection(field, selection), false);
         AdapterView.OnItemClickListener listener = field.getOnItemClickListener();
         // A field without an item-click listener skips the report but still dismisses.
         if (listener != null) {
            // Without a clicked view, report the popup's current selection instead.
            if (view != null && position >= 0) {
               selectedId = id;
            } else {
               if (!popup.window.isShowing()) {
                  view = null;
               } else {
                  view = popup.listView.getSelectedView();
               }

               if (!popup.window.isShowing()) {
                  position = -1;
               } else {
                  position = popup.listView.getSelectedItemPosition();
               }

               if (!popup.window.isShowing()) {
                  // Long.MIN_VALUE is AdapterView's invalid row id, reported when the popup is
                  // hidden.
                  selectedId = Long.MIN_VALUE;
               } else {
                  selectedId = popup.listView.getSelectedItemId();
               }
            }

            // The listener receives the popup's list view as the parent, not the parent this
            // method was given.
            listener.onItemClick(popup.listView, view, position, selectedId);
         }

         // Dismisses after the text and the listener are done, so the listener still sees the
         // popup's selection.
         popup.dismiss();
      } else {
         DropdownPopup dropdown = (DropdownPopup)owner;
         AdapterView spinner = dropdown.spinner;
         // Sets the selection before the click is performed, so the spinner's listener sees the
         // new position.
         spinner.setSelection(position);
         if (spinner.getOnItemClickListener() != null) {
            // The id is taken from the dropdown's adapter for that position, not from the id
            // passed in.
            spinner.performItemClick(view, position, dropdown.adapter.getItemId(position));
         }

         dropdown.dismiss();
      }
   }
}
