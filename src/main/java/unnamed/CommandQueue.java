/*
 * Holds the inputs for running search commands: two item lists, a coroutine scope, two
 * dispatchers, a result handler, a counter and a result state. typeIndex gives each kind of search
 * result a fixed rank from 0 to 7.
 */
package unnamed;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class CommandQueue {
   public final List items;
   public final List pending;
   public final CoroutineScope scope;
   public final TaskDispatcher mainDispatcher;
   public final TaskDispatcher ioDispatcher;
   public final Transformer handler;
   public int count;
   public ResultState stateFlow;

   /**
    * The dispatchers are not parameters; they always come from the shared DEFAULT and MAIN
    * holders.
    */
   public CommandQueue(List items, List pending, CoroutineScope scope, ResultCallback handler) {
      BackgroundDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
      MainThreadDispatcher uiDispatcher = MainDispatcherHolder.MAIN;
      // The getClass calls make a missing dispatcher fail here, at construction.
      defaultDispatcher.getClass();
      uiDispatcher.getClass();
      this.items = items;
      this.pending = pending;
      this.scope = scope;
      // mainDispatcher gets the DEFAULT background dispatcher, and ioDispatcher gets the MAIN one.
      this.mainDispatcher = defaultDispatcher;
      this.ioDispatcher = uiDispatcher;
      this.handler = handler;
   }

   /**
    * Ranks a result by its type: Calculation 0, AppResult 1, CardItem 2, FolderResult 3, Shortcut
    * 4, Contact 5, WebContent 6, ChipsContent 7. The first matching check wins, so reordering the
    * checks changes the rank of a type that matches more than one.
    */
   public static int typeIndex(SearchResultItem item) {
      byte index;
      if (item instanceof Calculation) {
         index = 0;
      } else if (item instanceof AppResult) {
         index = 1;
      } else if (item instanceof CardItem) {
         index = 2;
      } else if (item instanceof FolderResult) {
         index = 3;
      } else if (item instanceof Shortcut) {
         index = 4;
      } else if (item instanceof Contact) {
         index = 5;
      } else if (item instanceof WebContent) {
         index = 6;
      } else {
         // Any other result type goes to throwInvalidState.
         if (!(item instanceof ChipsContent)) {
            ThrowHelper.throwInvalidState();
            return 0;
         }

         index = 7;
      }

      return index;
   }
}
