/*
 * Maps launcher settings to the values that settings rows need, with a kind byte fixed at
 * construction choosing the mapping. Kinds 0 to 28 each have their own case, and every other kind
 * reads drawerFrequentApps. Most kinds read a LauncherPrefs field, either as it is or combined
 * with dockEnabled. Others parse a stored string into an enum, and some turn such an enum into the
 * string resource that labels it, in pairs such as 10 with 11, 12 with 13, 14 with 16, 15 with 21,
 * 25 with 26 and 27 with 28.
 */
package unnamed;

import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.SearchBarConfig;

import java.util.Map;

public final class PreferenceValueMapper2 implements Transformer {
   public final byte kind;

   public PreferenceValueMapper2(byte kind) {
      this.kind = kind;
   }

   /**
    * Returns a boxed Boolean, an enum constant or an Integer resource id, depending on kind; the
    * caller must pass the input type that kind expects, or the cast throws ClassCastException.
    */
   @Override
   public final Object convert(Object value) {
      byte kind = this.kind;
      switch (kind) {
         case 0: {
            LauncherPrefs prefs = (LauncherPrefs) value;
            // getClass here only forces a NullPointerException on a null input, and each case
            // repeats the same guard.
            prefs.getClass();
            return prefs.dockEnabled;
         }
         case 1: {
            LauncherPrefs prefs = (LauncherPrefs) value;
            prefs.getClass();
            return prefs.dockInfiniteScroll;
         }
         case 2: {
            LauncherPrefs prefs = (LauncherPrefs) value;
            prefs.getClass();
            // True only when the dock is on and has more than one page: 2 pages gives true, while
            // 1 page gives false even with the dock enabled.
            return prefs.dockEnabled && prefs.dockPages > 1;
         }
         case 3: {
            LauncherPrefs prefs = (LauncherPrefs) value;
            prefs.getClass();
            return prefs.dockRememberPosition;
         }
         case 4: {
            LauncherPrefs prefs = (LauncherPrefs) value;
            prefs.getClass();
            // Same test as kind 2.
            return prefs.dockEnabled && prefs.dockPages > 1;
         }
         case 5: {
            LauncherPrefs prefs = (LauncherPrefs) value;
            prefs.getClass();
            return prefs.dockOverlay;
         }
         case 6: {
            LauncherPrefs prefs = (LauncherPrefs) value;
            prefs.getClass();
            // Same result as kind 0.
            return prefs.dockEnabled;
         }
         case 7: {
            LauncherPrefs prefs = (LauncherPrefs) value;
            prefs.getClass();
            return prefs.singleLineLabels;
         }
         case 8: {
            LauncherPrefs prefs = (LauncherPrefs) value;
            prefs.getClass();
            return prefs.dockAutoClose;
         }
         case 9: {
            LauncherPrefs prefs = (LauncherPrefs) value;
            prefs.getClass();
            // Overlay counts only while the dock itself is enabled; either flag being false gives
            // false.
            return prefs.dockEnabled && prefs.dockOverlay;
         }
         case 10: {
            LauncherPrefs prefs = (LauncherPrefs) value;
            prefs.getClass();
            GridModeKt companion = DrawerStyle.Companion;
            String gridMode = prefs.drawerStyle;
            companion.getClass();
            // Parses the stored drawerStyle string into a DrawerStyle, which kind 11 turns into
            // its label.
            return GridModeKt.parseGridMode(gridMode);
         }
         case 11: {
            DrawerStyle drawerStyle = (DrawerStyle) value;
            drawerStyle.getClass();
            // Picks the label by ordinal, so the order of the DrawerStyle constants decides which
            // label each one gets; an ordinal above 2 reaches the invalid-state call.
            switch (drawerStyle.ordinal()) {
               case 0:
                  return R.string.style_vertical_grid;
               case 1:
                  return R.string.style_paged_grid;
               case 2:
                  return R.string.style_vertical_list;
               default:
                  ThrowHelper.throwInvalidState();
                  return null;
            }
         }
         case 12: {
            LauncherPrefs prefs = (LauncherPrefs) value;
            prefs.getClass();
            EnumLookup2 companion = SortMode.Companion;
            String sortMode = prefs.drawerSort;
            companion.getClass();
            // Parses drawerSort into a SortMode; kind 13 labels the result.
            return EnumLookup2.fromName(sortMode);
         }
         case 13: {
            SortMode sortMode = (SortMode) value;
            sortMode.getClass();
            // Four sort modes by ordinal, with the same ordering dependence as kind 11.
            switch (sortMode.ordinal()) {
               case 0:
                  return R.string.sort_alpha;
               case 1:
                  return R.string.sort_alpha_reverse;
               case 2:
                  return R.string.sort_install;
               case 3:
                  return R.string.sort_most_used;
               default:
                  ThrowHelper.throwInvalidState();
                  return null;
            }
         }
         case 14: {
            LauncherPrefs prefs = (LauncherPrefs) value;
            prefs.getClass();
            ShapeTypeLookup companion = SlideDirection.Companion;
            String transitionStyle = prefs.drawerOpenAnimation;
            companion.getClass();
            // Parses drawerOpenAnimation into a SlideDirection; kind 16 labels it.
            return ShapeTypeLookup.fromName(transitionStyle);
         }
         case 15: {
            LauncherPrefs prefs = (LauncherPrefs) value;
            prefs.getClass();
            ThemeModeCompanion companion = ThemeMode.Companion;
            String themeMode = prefs.themeMode;
            companion.getClass();
            // Parses themeMode; kind 21 labels the resulting ThemeMode.
            return ThemeModeCompanion.parse(themeMode);
         }
         case 16: {
            SlideDirection transitionType = (SlideDirection) value;
            transitionType.getClass();
            switch (transitionType.ordinal()) {
               case 0:
                  return R.string.transition_slide_up;
               case 1:
                  return R.string.transition_zoom;
               case 2:
                  return R.string.transition_fade;
               default:
                  ThrowHelper.throwInvalidState();
                  return null;
            }
         }
         case 17: {
            LauncherPrefs prefs = (LauncherPrefs) value;
            prefs.getClass();
            GridModeKt companion = DrawerStyle.Companion;
            String gridMode = prefs.drawerStyle;
            companion.getClass();
            // True for both grid styles and false only when the parsed style is VERTICAL_LIST.
            return GridModeKt.parseGridMode(gridMode) != DrawerStyle.VERTICAL_LIST;
         }
         case 18: {
            LauncherPrefs prefs = (LauncherPrefs) value;
            prefs.getClass();
            return prefs.autoShowKeyboard;
         }
         case 19: {
            LauncherPrefs prefs = (LauncherPrefs) value;
            prefs.getClass();
            // Parses the whole searchBarConfig string on every call and reads only the drawer
            // part's enabled flag.
            return SearchBarConfig.Companion.parse(prefs.searchBarConfig).drawer.enabled;
         }
         case 20: {
            LauncherPrefs prefs = (LauncherPrefs) value;
            prefs.getClass();
            return prefs.drawerSwipeIndicator;
         }
         case 21: {
            ThemeMode themeMode = (ThemeMode) value;
            themeMode.getClass();
            // Five theme modes by ordinal; any ordinal above 4 reaches the invalid-state call.
            switch (themeMode.ordinal()) {
               case 0:
                  return R.string.theme_system;
               case 1:
                  return R.string.theme_light;
               case 2:
                  return R.string.theme_dark;
               case 3:
                  return R.string.theme_auto;
               case 4:
                  return R.string.theme_schedule;
               default:
                  ThrowHelper.throwInvalidState();
                  return null;
            }
         }
         case 22: {
            LauncherPrefs prefs = (LauncherPrefs) value;
            prefs.getClass();
            Map gestureActions = GestureMappings.gestureActions;
            // The swipe-up drawer gesture counts here only while the dock is also enabled; kind 24
            // drops the dock condition.
            return GestureMappings.hasOpenDrawerSwipeUp(prefs.gestures) && prefs.dockEnabled;
         }
         case 23: {
            LauncherPrefs prefs = (LauncherPrefs) value;
            prefs.getClass();
            return prefs.drawerSwipeHaptic;
         }
         case 24: {
            LauncherPrefs prefs = (LauncherPrefs) value;
            prefs.getClass();
            Map gestureActions = GestureMappings.gestureActions;
            return GestureMappings.hasOpenDrawerSwipeUp(prefs.gestures);
         }
         case 25: {
            LauncherPrefs prefs = (LauncherPrefs) value;
            prefs.getClass();
            EnumLookupWithDefault companion = Position.Companion;
            String tabBarPosition = prefs.drawerTabPosition;
            companion.getClass();
            // Parses drawerTabPosition into a Position; kind 26 labels it, including the none
            // option.
            return EnumLookupWithDefault.fromName(tabBarPosition);
         }
         case 26: {
            Position tabBarPosition = (Position) value;
            tabBarPosition.getClass();
            switch (tabBarPosition.ordinal()) {
               case 0:
                  return R.string.tab_bar_top;
               case 1:
                  return R.string.tab_bar_bottom;
               case 2:
                  return R.string.tab_bar_none;
               default:
                  ThrowHelper.throwInvalidState();
                  return null;
            }
         }
         case 27: {
            LauncherPrefs prefs = (LauncherPrefs) value;
            prefs.getClass();
            StyleLookup companion = LauncherStyle.Companion;
            String tabStyle = prefs.drawerTabIndicator;
            companion.getClass();
            // Parses drawerTabIndicator into a LauncherStyle; kind 28 labels it.
            return StyleLookup.fromName(tabStyle);
         }
         case 28: {
            LauncherStyle tabStyle = (LauncherStyle) value;
            tabStyle.getClass();
            switch (tabStyle.ordinal()) {
               case 0:
                  return R.string.tab_style_classic;
               case 1:
                  return R.string.tab_style_bubble;
               default:
                  ThrowHelper.throwInvalidState();
                  return null;
            }
         }
         // Kind 29 and any kind above 28 end up here.
         default: {
            LauncherPrefs prefs = (LauncherPrefs) value;
            prefs.getClass();
            return prefs.drawerFrequentApps;
         }
      }
   }
}
