/*
 * Holds an immutable triple of strings (type, target, label) together with its
 * kotlinx.serialization serializer. The nested serializer singleton writes each field under a
 * fixed element index and skips empty strings unless the format asks for defaults. It reads
 * elements back in any order and records each one it sees in a bit mask. The mask-taking
 * constructor then fills absent fields with empty strings, so a value written without its empty
 * fields reads back with the same contents. equals, hashCode and toString use all three fields.
 */
package com.solsavel.launcher.feed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CoreUtils;
import unnamed.TypedSerializer;
import unnamed.GeneratedSerialDescriptor;
import unnamed.FeedFilters;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.AtomicFieldHelper;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.Intrinsics;

public final class CardAction {
    public static final Companion Companion = new Companion();
    public final String label;
    public final String target;
    public final String type;

    /**
     * serializer() returns the one shared $serializer instance rather than building a new one on
     * each call.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stores the arguments as given; unlike the mask constructor at the end of the class, no
     * empty-string defaults are applied here.
     */
    public CardAction(String type, String target, String label) {
        this.type = type;
        this.target = target;
        this.label = label;
    }

    /**
     * Maps CardAction to three string elements whose indices 0, 1 and 2 stand for type, target and
     * label throughout this class, so the descriptor, serialize, deserialize and childSerializers
     * must all keep that same order.
     */
    public static final class $serializer implements TypedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The final argument 3 is the element count; each addElement passes true to mark the
            // element optional, which lets input omit it.
            GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("com.solsavel.launcher.feed.CardAction", instance, 3);
            generatedSerialDescriptor.addElement("type", true);
            generatedSerialDescriptor.addElement("target", true);
            generatedSerialDescriptor.addElement("label", true);
            descriptor = generatedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Emits only non-empty fields by default: for example CardAction("open", "", "Go") writes
         * type and label and leaves target out, unless the format asks for default values to be
         * encoded.
         */
        public void serialize(Encoder encoder, CardAction cardAction) {
            String label = cardAction.label;
            String target = cardAction.target;
            String type = cardAction.type;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            // Empty values are the defaults and are skipped unless defaults must be written
            if (structure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(type, "")) {
                structure.encodeStringElement(serialDescriptor, 0, type);
            }
            if (structure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(target, "")) {
                structure.encodeStringElement(serialDescriptor, 1, target);
            }
            if (structure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(label, "")) {
                structure.encodeStringElement(serialDescriptor, 2, label);
            }
            // endStructure must follow the element writes to close the object in the output.
            structure.endStructure(serialDescriptor);
        }

        /**
         * Reads elements in whatever order the decoder reports them until it returns -1, which
         * signals the end of the object; any index other than 0 to 2 raises UnknownFieldException.
         * Each read sets one bit in mask (1 type, 2 target, 4 label), so input holding only type
         * and label ends with mask 5 and the mask constructor sets target to the empty string.
         */
        @Override
        public CardAction deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String type = null;
            String target = null;
            String label = null;
            boolean reading = true;
            int mask = 0;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    type = composite.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    target = composite.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index != 2) {
                    throw new UnknownFieldException(index);
                } else {
                    mask |= 4;
                    label = composite.decodeStringElement(serialDescriptor, 2);
                }
            }
            composite.endStructure(serialDescriptor);
            return new CardAction(mask, type, target, label);
        }

        /**
         * There are no type parameters, so the shared empty serializer array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return FeedFilters.EMPTY_SERIALIZERS;
        }

        /**
         * One string serializer per element, listed in descriptor index order.
         */
        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        /**
         * Untyped entry point of the serializer interface; it casts and delegates, so a value that
         * is not a CardAction fails with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CardAction) value);
        }
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getTarget() {
        return this.target;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Compares type, target and label in turn and returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardAction)) {
            return false;
        }
        CardAction action = (CardAction) other;
        if (!Intrinsics.areEqual(type, action.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(target, action.target)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, action.label)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from type's hash times 31, mixes in target through combineHashString, then adds
     * label's hash, so all three fields feed the result.
     */
    @Override
    public final int hashCode() {
        int result = type.hashCode() * 31;
        int mixed = AtomicFieldHelper.combineHashString(target, result, 31);
        return label.hashCode() + mixed;
    }

    @Override
    public final String toString() {
        return CoreUtils.appendAndBuild(new StringBuilder("CardAction(type=").append(type).append(", target=").append(target).append(", label="),
                label, ")");
    }

    // Bits of mask mark the fields read from the input; missing ones become empty
    public CardAction(int mask, String type, String target, String label) {
        // Only the bits 1, 2 and 4 are tested, so any other bits set in mask have no effect.
        if ((mask & 1) == 0) {
            this.type = "";
        } else {
            this.type = type;
        }
        if ((mask & 2) == 0) {
            this.target = "";
        } else {
            this.target = target;
        }
        if ((mask & 4) == 0) {
            this.label = "";
        } else {
            this.label = label;
        }
    }
}
