/*
 * Inflates the custom feed card layout and keeps typed references to its child views, so callers
 * bind data through fields instead of repeated lookups. The static inflate method inflates without
 * attaching and looks up each required child in a fixed order. It builds the binding only if every
 * lookup finds a view; otherwise it reports the first absent ID by its resource name. getRoot
 * hands back the inflated LinearLayout for the caller to attach.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsavel.launcher.R;
import com.solsavel.launcher.ui.FlowLayout;

public final class FeedCustomCardBinding {
   public final LinearLayout rootView;
   public final FlowLayout actionsLayout;
   public final View divider;
   public final FrameLayout featuredLayout;
   public final ImageButton historyButton;
   public final TextView nameView;
   public final ImageButton menuButton;
   public final ImageView typeIcon;

   /**
    * Parameters come in a different order from the field declarations (divider first, name view
    * last), so callers must follow this signature rather than the field list.
    */
   public FeedCustomCardBinding(
      LinearLayout rootView,
      View divider,
      ImageButton historyButton,
      ImageButton menuButton,
      ImageView typeIcon,
      FlowLayout actionsLayout,
      FrameLayout featuredLayout,
      TextView nameView
   ) {
      this.rootView = rootView;
      this.divider = divider;
      this.historyButton = historyButton;
      this.menuButton = menuButton;
      this.typeIcon = typeIcon;
      this.actionsLayout = actionsLayout;
      this.featuredLayout = featuredLayout;
      this.nameView = nameView;
   }

   public static FeedCustomCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // attachToRoot is false, so the returned view is the layout's own root rather than parent;
      // the cast at construction requires that root to be a LinearLayout.
      View view = inflater.inflate(R.layout.item_feed_custom, parent, false);
      // missingId is set to each ID just before its lookup, so when a lookup comes back null it
      // already names that view; e.g. with no cardMenu the message ends in the resource name of
      // R.id.cardMenu.
      int missingId = R.id.cardDivider;
      View divider = UiUtils.findViewInChildren(view, R.id.cardDivider);
      if (divider != null) {
         missingId = R.id.cardHeader;
         // The header must exist, but it is only checked and is not kept in the binding.
         if (((LinearLayout)UiUtils.findViewInChildren(view, R.id.cardHeader)) != null) {
            missingId = R.id.cardHistory;
            ImageButton historyButton = (ImageButton)UiUtils.findViewInChildren(view, R.id.cardHistory);
            if (historyButton != null) {
               missingId = R.id.cardMenu;
               ImageButton menuButton = (ImageButton)UiUtils.findViewInChildren(view, R.id.cardMenu);
               if (menuButton != null) {
                  missingId = R.id.cardTypeIcon;
                  ImageView typeIcon = (ImageView)UiUtils.findViewInChildren(view, R.id.cardTypeIcon);
                  if (typeIcon != null) {
                     missingId = R.id.customActions;
                     FlowLayout actionsLayout = (FlowLayout)UiUtils.findViewInChildren(view, R.id.customActions);
                     if (actionsLayout != null) {
                        missingId = R.id.customFeatured;
                        FrameLayout featuredLayout = (FrameLayout)UiUtils.findViewInChildren(view, R.id.customFeatured);
                        if (featuredLayout != null) {
                           missingId = R.id.customName;
                           TextView nameView = (TextView)UiUtils.findViewInChildren(view, R.id.customName);
                           if (nameView != null) {
                              return new FeedCustomCardBinding(
                                 (LinearLayout)view, divider, historyButton, menuButton, typeIcon, actionsLayout, featuredLayout, nameView
                              );
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // When a required view is absent, the message goes to CheckUtils.failWith; null is returned
      // only if that call comes back normally.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      CheckUtils.failWith(message);
      return null;
   }

   public final LinearLayout getRoot() {
      return this.rootView;
   }
}
