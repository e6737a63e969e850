/*
 * Describes a condition as a kind string plus an optional days list, start and end minute and
 * btName, and provides its kotlinx.serialization serializer. The nested serializer singleton
 * writes kind unless it is empty and each optional field unless it is null, forcing defaults when
 * the format asks. It reads elements back while recording the ones it sees in a bit mask. The mask
 * constructor then restores absent fields to their defaults: an empty string for kind and null for
 * the rest. The days serializer comes from the lazily created entry of the shared serializers
 * array, while the other fields use the built-in string and int serializers.
 */
package com.solsavel.launcher.feed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CoroutineLauncher;
import unnamed.CoreUtils;
import unnamed.TypedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.Lazy;
import unnamed.GeneratedSerialDescriptor;
import unnamed.FeedFilters;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.SerializerProvider;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.Intrinsics;

public final class CardCondition {
    public static final Companion Companion = new Companion();
    /**
     * Indexed like the descriptor's elements: only slot 1 (days) holds a serializer, created
     * lazily on first getValue from a SerializerProvider. The other slots stay null because those
     * elements use fixed built-in serializers.
     */
    public static final Lazy[] serializers = {null, CoroutineLauncher.createLazy(new SerializerProvider((byte) 0)), null, null, null};
    public final String btName;
    public final Integer endMinute;
    public final List days;
    public final String kind;
    public final Integer startMinute;

    /**
     * serializer() returns the single shared $serializer instance.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Five elements with fixed indices (0 kind, 1 days, 2 startMinute, 3 endMinute, 4 btName); the
     * descriptor, serialize, deserialize and childSerializers all rely on this order.
     */
    public static final class $serializer implements TypedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The count 5 matches the addElement calls; true marks each element optional so input
            // may leave any of them out.
            GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("com.solsavel.launcher.feed.CardCondition", instance, 5);
            generatedSerialDescriptor.addElement("kind", true);
            generatedSerialDescriptor.addElement("days", true);
            generatedSerialDescriptor.addElement("startMinute", true);
            generatedSerialDescriptor.addElement("endMinute", true);
            generatedSerialDescriptor.addElement("btName", true);
            descriptor = generatedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads all fields first, then writes each element only when it differs from its default
         * or the format asks for defaults. For example, a condition with kind "bt", btName "Car"
         * and the other fields null writes just elements 0 and 4.
         */
        public void serialize(Encoder encoder, CardCondition cardCondition) {
            String btName = cardCondition.btName;
            Integer endMinute = cardCondition.endMinute;
            Integer startMinute = cardCondition.startMinute;
            List days = cardCondition.days;
            String kind = cardCondition.kind;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = CardCondition.serializers;
            // Default values are skipped unless defaults must be written
            if (structure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(kind, "")) {
                structure.encodeStringElement(serialDescriptor, 0, kind);
            }
            // The nullable encode call accepts null, so when defaults are forced, a null days list
            // is written as an explicit null rather than omitted.
            if (structure.shouldEncodeElementDefault(serialDescriptor, 1) || days != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), days);
            }
            if (structure.shouldEncodeElementDefault(serialDescriptor, 2) || startMinute != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, startMinute);
            }
            if (structure.shouldEncodeElementDefault(serialDescriptor, 3) || endMinute != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, endMinute);
            }
            if (structure.shouldEncodeElementDefault(serialDescriptor, 4) || btName != null) {
                structure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, btName);
            }
            // endStructure must come after all element writes to close the object.
            structure.endStructure(serialDescriptor);
        }

        /**
         * Loops on decodeElementIndex until it returns -1 (end of object); an index outside 0 to 4
         * throws UnknownFieldException. Each element sets its bit in mask (1 kind, 2 days, 4
         * startMinute, 8 endMinute, 16 btName). So input holding kind and both minutes gives mask
         * 1 + 4 + 8 = 13, and days and btName fall back to null.
         */
        @Override
        public CardCondition deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = CardCondition.serializers;
            boolean reading = true;
            List days = null;
            String kind = null;
            Integer startMinute = null;
            Integer endMinute = null;
            String btName = null;
            int mask = 0;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    kind = composite.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    // The current days value is passed as the previous-value argument; on the
                    // first read of this element it is still null.
                    days = (List) composite.decodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), days);
                    mask |= 2;
                } else if (index == 2) {
                    startMinute = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, startMinute);
                    mask |= 4;
                } else if (index == 3) {
                    endMinute = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, endMinute);
                    mask |= 8;
                } else if (index != 4) {
                    throw new UnknownFieldException(index);
                } else {
                    btName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, btName);
                    mask |= 16;
                }
            }
            composite.endStructure(serialDescriptor);
            // This calls the constructor that takes mask first, whose argument order differs from
            // the other constructor that takes mask last.
            return new CardCondition(mask, kind, days, startMinute, endMinute, btName);
        }

        /**
         * There are no type parameters, so the shared empty serializer array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return FeedFilters.EMPTY_SERIALIZERS;
        }

        /**
         * Element serializers in index order; every element except kind is wrapped with
         * FeedFilters.nullable, matching the nullable encode and decode calls above.
         */
        @Override
        public KSerializer[] childSerializers() {
            Lazy[] lazySerializers = CardCondition.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, FeedFilters.nullable((KSerializer) lazySerializers[1].getValue()), FeedFilters.nullable(intSerializer), FeedFilters.nullable(intSerializer), FeedFilters.nullable(stringSerializer)};
        }

        /**
         * Untyped interface entry point; it casts to CardCondition and delegates, so any other
         * type fails with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CardCondition) value);
        }
    }

    public final Integer getEndMinute() {
        return this.endMinute;
    }

    public final String getKind() {
        return this.kind;
    }

    public final Integer getStartMinute() {
        return this.startMinute;
    }

    /**
     * Compares all five fields in index order and returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardCondition)) {
            return false;
        }
        CardCondition condition = (CardCondition) other;
        if (!Intrinsics.areEqual(kind, condition.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(days, condition.days)) {
            return false;
        }
        if (!Intrinsics.areEqual(startMinute, condition.startMinute)) {
            return false;
        }
        if (!Intrinsics.areEqual(endMinute, condition.endMinute)) {
            return false;
        }
        if (!Intrinsics.areEqual(btName, condition.btName)) {
            return false;
        }
        return true;
    }

    /**
     * Polynomial hash with factor 31 over kind, days, startMinute, endMinute and btName, where
     * each null optional field adds 0. With all four optional fields null, the result is
     * kind.hashCode() times 31^4 = 923521, computed in int arithmetic that wraps on overflow.
     */
    @Override
    public final int hashCode() {
        int result = kind.hashCode() * 31;
        result = (result + (days == null ? 0 : days.hashCode())) * 31;
        result = (result + (startMinute == null ? 0 : startMinute.hashCode())) * 31;
        result = (result + (endMinute == null ? 0 : endMinute.hashCode())) * 31;
        return result + (btName != null ? btName.hashCode() : 0);
    }

    /**
     * Prints all five fields in index order; days, startMinute and endMinute appear as null when
     * absent.
     */
    @Override
    public final String toString() {
        return CoreUtils.appendAndBuild(new StringBuilder("CardCondition(kind=").append(kind).append(", days=").append(days)
                .append(", startMinute=").append(startMinute).append(", endMinute=").append(endMinute).append(", btName="), btName, ")");
    }

    // Bits of mask mark the optional arguments that are left at null
    public CardCondition(String kind, List days, Integer startMinute, Integer endMinute, String btName, int mask) {
        // kind is taken as given, while a set bit forces the matching field to null whatever value
        // was passed. For example, mask 6 clears days and startMinute.
        this.kind = kind;
        this.days = (mask & 2) != 0 ? null : days;
        this.startMinute = (mask & 4) != 0 ? null : startMinute;
        this.endMinute = (mask & 8) != 0 ? null : endMinute;
        this.btName = (mask & 16) != 0 ? null : btName;
    }

    // Bits of mask mark the fields read from the input; missing ones take their defaults
    public CardCondition(int mask, String kind, List days, Integer startMinute, Integer endMinute, String btName) {
        // Unlike the other constructor, a clear bit here means the field was absent and gets its
        // default. So mask 0 yields an empty kind and every optional field null, regardless of the
        // arguments.
        if ((mask & 1) == 0) {
            this.kind = "";
        } else {
            this.kind = kind;
        }
        if ((mask & 2) == 0) {
            this.days = null;
        } else {
            this.days = days;
        }
        if ((mask & 4) == 0) {
            this.startMinute = null;
        } else {
            this.startMinute = startMinute;
        }
        if ((mask & 8) == 0) {
            this.endMinute = null;
        } else {
            this.endMinute = endMinute;
        }
        if ((mask & 16) == 0) {
            this.btName = null;
        } else {
            this.btName = btName;
        }
    }
}
