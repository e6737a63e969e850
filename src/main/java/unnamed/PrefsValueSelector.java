/*
 * Maps a launcher preferences snapshot, or a value already derived from one, to a single setting
 * value chosen by the id byte fixed at construction. Most ids read one field of LauncherPrefs.
 * Several parse a stored name into an enum, and a paired id turns that enum into a string resource
 * ID by ordinal (3 to 4, 5 to 11, 22 to 23, 26 to 27, 28 to the default branch). The input type
 * therefore depends on the id: LauncherPrefs for readers, the matching enum for the resource
 * mappers.
 */
package unnamed;

import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.theme.StyleConfig;

import java.util.List;

public final class PrefsValueSelector implements Transformer {
   public final byte $id;

   public PrefsValueSelector(byte id) {
      this.$id = id;
   }

   /**
    * Any id above 28 falls into the default branch and casts input to BadgeMode, so each id must
    * be paired with the input type its case casts to, or a ClassCastException follows.
    */
   @Override
   public final Object convert(Object input) {
      byte id = this.$id;
      boolean enabled = true;
      // resId is shared by every enum-to-resource case and ends up null when an ordinal has no
      // match.
      Integer resId = null;
      switch(id) {
      // 0 to 2: the show-in-feed switches of the media, calendar and contacts cards.
      case 0:
         return ((LauncherPrefs)input).showMediaCard;
      case 1:
         return ((LauncherPrefs)input).showCalendarCard;
      case 2:
         return ((LauncherPrefs)input).showEventsCard;
      case 3:
         return GridStyle.Companion.fromName(((LauncherPrefs)input).folderPreviewStyle);
      case 4:
         GridStyle gridStyle = (GridStyle)input;
         // The label follows the declaration order of GridStyle, so reordering or inserting
         // constants changes which label each style gets.
         switch(gridStyle.ordinal()) {
         case 0:
            resId = R.string.preview_grid;
            break;
         case 1:
            resId = R.string.preview_stack;
            break;
         case 2:
            resId = R.string.preview_fan;
            break;
         case 3:
            resId = R.string.preview_line;
            break;
         case 4:
            resId = R.string.preview_radial;
            break;
         case 5:
            resId = R.string.preview_radial_dense;
            break;
         case 6:
            resId = R.string.preview_grid_3x3;
            break;
         default:
            // An ordinal with no label goes to CheckUtils.failUnmatched; null is returned only if
            // that call returns.
            CheckUtils.failUnmatched();
            resId = null;
         }

         return resId;
      case 5:
         return IconShape2.Companion.fromName(((LauncherPrefs)input).openAnimation);
      case 6:
         return ((LauncherPrefs)input).alphabeticalOrder;
      case 7:
         // True only when the dock is enabled and its background name parses to something other
         // than DockBackground.NONE; a disabled dock yields false whatever the background.
         if (((LauncherPrefs)input).dockEnabled && DockBackground.Companion.fromName(((LauncherPrefs)input).dockBackground) != DockBackground.NONE) {
            enabled = true;
         } else {
            enabled = false;
         }

         return enabled;
      case 8:
         return ((LauncherPrefs)input).folderColumns;
      case 9:
         return ((LauncherPrefs)input).folderSortAz;
      case 10:
         return ((LauncherPrefs)input).folderMatchDesktopIconScale;
      case 11:
         IconShape2 animation = (IconShape2)input;
         switch(animation.ordinal()) {
         case 0:
            resId = R.string.anim_system;
            break;
         case 1:
            resId = R.string.anim_circle;
            break;
         case 2:
            resId = R.string.anim_adaptive_icon;
            break;
         case 3:
            resId = R.string.anim_reveal;
            break;
         case 4:
            resId = R.string.anim_slide_up;
            break;
         case 5:
            resId = R.string.anim_zoom;
            break;
         case 6:
            resId = R.string.anim_blink;
            break;
         case 7:
            resId = R.string.anim_slide_left;
            break;
         default:
            CheckUtils.failUnmatched();
            resId = null;
         }

         return resId;
      case 12:
         // Stored as a fraction and shown as a whole percentage: a scale of 0.85 gives about 85.0
         // before roundToInt.
         return UiUtils.roundToInt(((LauncherPrefs)input).folderIconScale * 100.0F);
      case 13:
         return ((LauncherPrefs)input).dockBgPadding;
      case 14:
         // Inverse of case 10; true while folder icons do not follow the desktop icon scale.
         return !((LauncherPrefs)input).folderMatchDesktopIconScale;
      case 15:
         return ((LauncherPrefs)input).folderIconSize;
      case 16:
         return ((LauncherPrefs)input).folderIconSize;
      case 17:
         return ((LauncherPrefs)input).folderBadges;
      case 18:
         return ((LauncherPrefs)input).badgesEnabled;
      case 19:
         return ((LauncherPrefs)input).folderCloseOnLaunch;
      case 20:
         return ((LauncherPrefs)input).folderShowTitle;
      case 21:
         // Parses the style JSON, takes the FOLDER surface style and reads its corner radii list;
         // the element chosen by elementOrNull becomes the result after roundToInt.
         List values = StyleConfig.Companion
            .fromJson(((LauncherPrefs)input).styleConfigJson)
            .styleFor(SurfaceKind2.FOLDER)
            .cornerRadii;
         int size;
         // A null list and a null element both drop to the fixed value below.
         if (values != null) {
            Float element = (Float)CollectionUtils2.elementOrNull(values);
            if (element != null) {
               size = UiUtils.roundToInt(element.floatValue());
               return size;
            }
         }

         // Fallback when the style defines no folder value
         size = 24;
         return size;
      case 22:
         return PopupStyle.Companion.fromName(((LauncherPrefs)input).folderMode);
      case 23:
         PopupStyle popupStyle = (PopupStyle)input;
         switch(popupStyle.ordinal()) {
         case 0:
            resId = R.string.folder_mode_window;
            break;
         case 1:
            resId = R.string.folder_mode_immersive;
            break;
         default:
            CheckUtils.failUnmatched();
            resId = null;
         }

         return resId;
      case 24:
         return ((LauncherPrefs)input).folderAnimationEnabled;
      case 25:
         return ((LauncherPrefs)input).folderShadow;
      case 26:
         return DisplayMode.Companion.fromName(((LauncherPrefs)input).folderScrollDirection);
      case 27:
         DisplayMode displayMode = (DisplayMode)input;
         switch(displayMode.ordinal()) {
         case 0:
            resId = R.string.folder_scroll_vertical;
            break;
         case 1:
            resId = R.string.folder_scroll_horizontal;
            break;
         default:
            CheckUtils.failUnmatched();
            resId = null;
         }

         return resId;
      case 28:
         // Parses reshapeLegacy into a BadgeMode, passing AUTO as the fallback; the default branch
         // turns the result into a label.
         return EnumNames.parse(BadgeMode.values(), ((LauncherPrefs)input).reshapeLegacy, BadgeMode.AUTO);
      default:
         // Ordinal 0 maps to the generic off label, while 1 and 2 use the reshape-specific
         // strings.
         BadgeMode badgeMode = (BadgeMode)input;
         switch(badgeMode.ordinal()) {
         case 0:
            resId = R.string.mode_off;
            break;
         case 1:
            resId = R.string.reshape_legacy_auto;
            break;
         case 2:
            resId = R.string.reshape_legacy_on;
            break;
         default:
            CheckUtils.failUnmatched();
            resId = null;
         }

         return resId;
      }
   }
}
