/*
 * Holds the default list of gesture actions and turns a stored string into an ActionType. An empty
 * string maps to OPEN_SEARCH or NONE, depending on the flag; any other string goes to the name
 * lookup.
 */
package unnamed;

import java.util.List;

public abstract class ActionsKt {
   public static final List DEFAULT_ACTIONS;

   static {
      // The list holds five actions in this fixed order, and callers see them in this order.
      ActionType[] actions = new ActionType[]{
         ActionType.NONE,
         ActionType.OPEN_SEARCH,
         ActionType.OPEN_DRAWER,
         ActionType.EXPAND_NOTIFICATIONS,
         ActionType.DEFAULT_PAGE
      };
      DEFAULT_ACTIONS = CollectionUtils.listOf(actions);
   }

   /**
    * value must not be null; "" with defaultToSearch true gives OPEN_SEARCH, and with false gives
    * NONE.
    */
   public static ActionType parseAction(String value, boolean defaultToSearch) {
      value.getClass();
      if (value.length() == 0) {
         ActionType action;
         if (defaultToSearch) {
            action = ActionType.OPEN_SEARCH;
         } else {
            action = ActionType.NONE;
         }

         return action;
      } else {
         ActionType.Companion.getClass();
         return EnumLookupKt.findByName(value);
      }
   }
}
