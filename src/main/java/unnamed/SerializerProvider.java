/*
 * Supplies a list serializer chosen by type: 0 gives a list of ints, 1 a list of card actions, and
 * 2 a list of card conditions.
 */
package unnamed;

import com.solsavel.launcher.feed.CardAction;
import com.solsavel.launcher.feed.CardCondition;
import com.solsavel.launcher.feed.FeedCard;
import kotlin.Unit;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;

public final class SerializerProvider implements ValueSupplier {
   public final byte type;

   public SerializerProvider(final byte type) {
      this.type = type;
   }

   @Override
   public final Object get() {
      Unit unit = Unit.INSTANCE;
      byte type = this.type;
      switch (type) {
         case 0:
            // The companion locals are not used when building the result.
            CardCondition.Companion conditionCompanion = CardCondition.Companion;
            return new ArrayListSerializer(IntSerializer.INSTANCE);
         case 1:
            FeedCard.Companion cardCompanion = FeedCard.Companion;
            return new ArrayListSerializer(CardAction.$serializer.INSTANCE);
         case 2:
            FeedCard.Companion feedCompanion = FeedCard.Companion;
            return new ArrayListSerializer(CardCondition.$serializer.INSTANCE);
         default:
            // Any other type yields Unit, which callers must handle because it is not a
            // serializer.
            return unit;
      }
   }
}
