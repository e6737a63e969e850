/*
 * Keeps direct references to the views of the sheet_app_edit layout so callers can read and change
 * them without repeated lookups. The static inflate method inflates the layout, finds each
 * required child by id in a fixed order, and builds an instance only after every lookup has found
 * a view. Otherwise it calls ThrowHelper.throwNullPointer with a message naming the resource of
 * the first missing id. ItemActionRunnable's item editor inflates this binding, puts rootView in a
 * dialog and wires listeners to its rows and buttons.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.solsavel.launcher.R;

public final class AppEditSheetBinding {
   /**
    * Root of the inflated layout, cast from the inflated view; the item editor passes it to its
    * dialog as content.
    */
   public final LinearLayout rootView;

   public final TextView editComponent;

   /**
    * Label input; the item editor fills it with the item's current label.
    */
   public final TextInputEditText editLabel;

   /**
    * Heading; the item editor shows the item's label here, or the folder string when the label is
    * blank.
    */
   public final TextView editTitle;

   /**
    * The item editor hides this row, shapeRow, variantRow and resetButton with View.GONE, so those
    * views stay in the tree but take no space.
    */
   public final LinearLayout hideLabelRow;

   /**
    * Switch that sits with the hide-label row; the item editor hides that row and sets nothing on
    * this switch.
    */
   public final SwitchCompat hideLabelSwitch;

   /**
    * The item editor attaches an EditRowClickListener here that shares the icon, source and photo
    * holders with the photo row.
    */
   public final LinearLayout iconRow;

   public final TextView iconValue;

   /**
    * Wired by the item editor to a listener built around the pickPhoto dispatcher.
    */
   public final LinearLayout photoRow;

   /**
    * Hidden by the item editor, which attaches no listener to it.
    */
   public final Button resetButton;

   /**
    * Its listener in the item editor receives the original label and icon values alongside the
    * edited holders and the dialog.
    */
   public final Button saveButton;

   public final LinearLayout shapeRow;

   public final TextView shapeValue;

   /**
    * The three swipe rows are made visible and given click listeners by the item editor.
    */
   public final LinearLayout swipeDownRow;

   public final TextView swipeDownValue;

   public final LinearLayout swipeToOpenRow;

   /**
    * Mirrors the swipeToOpen holder in the item editor, where SwipeToOpenChangeListener reacts to
    * its changes.
    */
   public final SwitchCompat swipeToOpenSwitch;

   public final LinearLayout swipeUpRow;

   public final TextView swipeUpValue;

   public final LinearLayout variantRow;

   public final TextView variantValue;

   /**
    * Stores each view as given with no checks; inflate is the path that guarantees none is null.
    */
   public AppEditSheetBinding(
      LinearLayout rootView,
      TextView editComponent,
      TextInputEditText editLabel,
      TextView editTitle,
      LinearLayout hideLabelRow,
      SwitchCompat hideLabelSwitch,
      LinearLayout iconRow,
      TextView iconValue,
      LinearLayout photoRow,
      Button resetButton,
      Button saveButton,
      LinearLayout shapeRow,
      TextView shapeValue,
      LinearLayout swipeDownRow,
      TextView swipeDownValue,
      LinearLayout swipeToOpenRow,
      SwitchCompat swipeToOpenSwitch,
      LinearLayout swipeUpRow,
      TextView swipeUpValue,
      LinearLayout variantRow,
      TextView variantValue
   ) {
      this.rootView = rootView;
      this.editComponent = editComponent;
      this.editLabel = editLabel;
      this.editTitle = editTitle;
      this.hideLabelRow = hideLabelRow;
      this.hideLabelSwitch = hideLabelSwitch;
      this.iconRow = iconRow;
      this.iconValue = iconValue;
      this.photoRow = photoRow;
      this.resetButton = resetButton;
      this.saveButton = saveButton;
      this.shapeRow = shapeRow;
      this.shapeValue = shapeValue;
      this.swipeDownRow = swipeDownRow;
      this.swipeDownValue = swipeDownValue;
      this.swipeToOpenRow = swipeToOpenRow;
      this.swipeToOpenSwitch = swipeToOpenSwitch;
      this.swipeUpRow = swipeUpRow;
      this.swipeUpValue = swipeUpValue;
      this.variantRow = variantRow;
      this.variantValue = variantValue;
   }

   /**
    * Inflates sheet_app_edit with a null parent, so the root's own layout_ attributes are not
    * applied and the caller must attach the root itself.
    */
   public static AppEditSheetBinding inflate(LayoutInflater inflater) {
      View root = inflater.inflate(R.layout.sheet_app_edit, null, false);
      // id is set before each lookup to the view being searched for, so after a failed lookup it
      // names exactly that view.
      int id = R.id.editComponent;
      // Lookups run in a fixed order and stop at the first null; e.g. if editTitle is missing, id
      // holds R.id.editTitle and no later view is searched. Each result is cast to its field type,
      // so a view with the right id but another class throws ClassCastException.
      TextView editComponent = (TextView) ViewLookup.findChildViewById(root, R.id.editComponent);
      if (editComponent != null) {
         id = R.id.editLabel;
         TextInputEditText editLabel = (TextInputEditText) ViewLookup.findChildViewById(root, R.id.editLabel);
         if (editLabel != null) {
            id = R.id.editTitle;
            TextView editTitle = (TextView) ViewLookup.findChildViewById(root, R.id.editTitle);
            if (editTitle != null) {
               id = R.id.hideLabelRow;
               LinearLayout hideLabelRow = (LinearLayout) ViewLookup.findChildViewById(root, R.id.hideLabelRow);
               if (hideLabelRow != null) {
                  id = R.id.hideLabelSwitch;
                  SwitchCompat hideLabelSwitch = (SwitchCompat) ViewLookup.findChildViewById(root, R.id.hideLabelSwitch);
                  if (hideLabelSwitch != null) {
                     id = R.id.iconRow;
                     LinearLayout iconRow = (LinearLayout) ViewLookup.findChildViewById(root, R.id.iconRow);
                     if (iconRow != null) {
                        id = R.id.iconValue;
                        TextView iconValue = (TextView) ViewLookup.findChildViewById(root, R.id.iconValue);
                        if (iconValue != null) {
                           id = R.id.photoRow;
                           LinearLayout photoRow = (LinearLayout) ViewLookup.findChildViewById(root, R.id.photoRow);
                           if (photoRow != null) {
                              id = R.id.resetButton;
                              Button resetButton = (Button) ViewLookup.findChildViewById(root, R.id.resetButton);
                              if (resetButton != null) {
                                 id = R.id.saveButton;
                                 Button saveButton = (Button) ViewLookup.findChildViewById(root, R.id.saveButton);
                                 if (saveButton != null) {
                                    id = R.id.shapeRow;
                                    LinearLayout shapeRow = (LinearLayout) ViewLookup.findChildViewById(root, R.id.shapeRow);
                                    if (shapeRow != null) {
                                       id = R.id.shapeValue;
                                       TextView shapeValue = (TextView) ViewLookup.findChildViewById(root, R.id.shapeValue);
                                       if (shapeValue != null) {
                                          id = R.id.swipeDownRow;
                                          LinearLayout swipeDownRow = (LinearLayout) ViewLookup.findChildViewById(root, R.id.swipeDownRow);
                                          if (swipeDownRow != null) {
                                             id = R.id.swipeDownValue;
                                             TextView swipeDownValue = (TextView) ViewLookup.findChildViewById(root, R.id.swipeDownValue);
                                             if (swipeDownValue != null) {
                                                id = R.id.swipeToOpenRow;
                                                LinearLayout swipeToOpenRow = (LinearLayout) ViewLookup.findChildViewById(root, R.id.swipeToOpenRow);
                                                if (swipeToOpenRow != null) {
                                                   id = R.id.swipeToOpenSwitch;
                                                   SwitchCompat swipeToOpenSwitch = (SwitchCompat) ViewLookup.findChildViewById(root, R.id.swipeToOpenSwitch);
                                                   if (swipeToOpenSwitch != null) {
                                                      id = R.id.swipeUpRow;
                                                      LinearLayout swipeUpRow = (LinearLayout) ViewLookup.findChildViewById(root, R.id.swipeUpRow);
                                                      if (swipeUpRow != null) {
                                                         id = R.id.swipeUpValue;
                                                         TextView swipeUpValue = (TextView) ViewLookup.findChildViewById(root, R.id.swipeUpValue);
                                                         if (swipeUpValue != null) {
                                                            id = R.id.variantRow;
                                                            LinearLayout variantRow = (LinearLayout) ViewLookup.findChildViewById(root, R.id.variantRow);
                                                            if (variantRow != null) {
                                                               id = R.id.variantValue;
                                                               TextView variantValue = (TextView) ViewLookup.findChildViewById(root, R.id.variantValue);
                                                               if (variantValue != null) {
                                                                  // Reached only when all twenty lookups found a view;
                                                                  // the root cast requires the layout's top view to be
                                                                  // a LinearLayout.
                                                                  return new AppEditSheetBinding(
                                                                     (LinearLayout) root,
                                                                     editComponent,
                                                                     editLabel,
                                                                     editTitle,
                                                                     hideLabelRow,
                                                                     hideLabelSwitch,
                                                                     iconRow,
                                                                     iconValue,
                                                                     photoRow,
                                                                     resetButton,
                                                                     saveButton,
                                                                     shapeRow,
                                                                     shapeValue,
                                                                     swipeDownRow,
                                                                     swipeDownValue,
                                                                     swipeToOpenRow,
                                                                     swipeToOpenSwitch,
                                                                     swipeUpRow,
                                                                     swipeUpValue,
                                                                     variantRow,
                                                                     variantValue
                                                                  );
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // The message names the failed view by its resource name, e.g. the editTitle entry when that
      // lookup returned null.
      ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
      return null;
   }
}
