/*
 * Holds one colour choice as three optional parts (a role, a tone and a fixed string) and converts
 * it to and from kotlinx.serialization formats through the nested $serializer. Decoding gathers
 * the fields into locals plus a presence mask and passes them to the mask constructor, which turns
 * any missing part into null. Serialization writes only the non-null parts unless the encoder asks
 * for defaults. The other constructor reads its mask the opposite way, where a set bit forces a
 * part to null, so (null, null, null, 7) builds the all-null spec that SurfaceStyle and
 * StyleConfig use as their default.
 */
package com.solsavel.launcher.ui.theme;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.PaletteRole;
import unnamed.ServiceFactory;
import unnamed.CoreUtils;
import unnamed.TypedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ColorSpec {
    public static final Companion Companion = new Companion();
    /**
     * Only role's slot is filled. tone and fixed use IntSerializer.INSTANCE and StringSerializer.INSTANCE directly in childSerializers,
     * deserialize and serialize.
     */
    public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory((byte) 1)), null, null};
    public final PaletteRole role;
    public final Integer tone;
    public final String fixed;

    /**
     * Bits 1, 2 and 4 of i replace role, tone and fixed with null and ignore the passed value,
     * while a clear bit keeps it. For example i = 6 keeps only the role, and i = 7 yields an
     * all-null spec whatever is passed.
     */
    public ColorSpec(PaletteRole paletteRole, Integer num, String str, int i) {
        paletteRole = (i & 1) != 0 ? null : paletteRole;
        num = (i & 2) != 0 ? null : num;
        str = (i & 4) != 0 ? null : str;
        this.role = paletteRole;
        this.tone = num;
        this.fixed = str;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements TypedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element order sets the indexes 0, 1 and 2 that childSerializers, deserialize and
            // serialize rely on. The true flag marks each element optional, so input may omit any
            // of them.
            PluginGeneratedSerialDescriptor ix = new PluginGeneratedSerialDescriptor("com.solsavel.launcher.ui.theme.ColorSpec", INSTANCE, 3);
            ix.addElement("role", true);
            ix.addElement("tone", true);
            ix.addElement("fixed", true);
            descriptor = ix;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // getNullable lets each element hold null. The role serializer is built from lazy slot
            // 0 on first use: PUBLICATION mode lets concurrent first calls each run the
            // initializer, but only one result is kept.
            return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) ColorSpec.serializers[0].getValue()), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final ColorSpec deserialize(Decoder decoder) {
            // getClass() serves as a null check, so a null decoder throws NullPointerException
            // before anything is read.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] serializers = ColorSpec.serializers;
            PaletteRole role = null;
            int i = 1;
            // mask records which elements were seen: bit 1 for role, 2 for tone and 4 for fixed.
            // Each decode call is given the previous local, so a repeated element reaches the
            // decoder with the value read earlier.
            int mask = 0;
            Integer tone = null;
            String fixed = null;
            // Index -1 ends the loop, and any index other than 0, 1 or 2 throws UnknownFieldException.
            while (i != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            fixed = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, fixed);
                            mask |= 4;
                        } else {
                            tone = (Integer) input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, tone);
                            mask |= 2;
                        }
                    } else {
                        role = (PaletteRole) input.decodeNullableSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), role);
                        mask |= 1;
                    }
                } else {
                    i = 0;
                }
            }
            input.endStructure(descriptor);
            // Example: input holding only tone 5 leaves mask = 2, so the mask constructor keeps
            // tone = 5 and stores null for role and fixed.
            return new ColorSpec(mask, role, tone, fixed);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * A null encoder or value throws NullPointerException at these getClass() calls.
         */
        public final void serialize(Encoder encoder, ColorSpec colorSpec) {
            encoder.getClass();
            colorSpec.getClass();
            String fixed = colorSpec.fixed;
            Integer tone = colorSpec.tone;
            PaletteRole role = colorSpec.role;
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Lazy[] serializers = ColorSpec.serializers;
            // Unless output.shouldEncodeElementDefault(serialDesc, 0) returns true, a null field is left out, and the mask
            // constructor reads it back as null.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || role != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, (KSerializer) serializers[0].getValue(), role);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || tone != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, tone);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || fixed != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, fixed);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped interface method. A value that is not a ColorSpec fails the cast
            // with ClassCastException.
            serialize(encoder, (ColorSpec) o);
        }
    }

    /**
     * deserialize calls this with its presence mask. A set bit keeps the given value and a clear
     * bit stores null, the reverse of the other constructor; for example i = 5 keeps role and
     * fixed and drops tone.
     */
    public ColorSpec(int i, PaletteRole role, Integer tone, String fixed) {
        if ((i & 1) == 0) {
            this.role = null;
        } else {
            this.role = role;
        }
        if ((i & 2) == 0) {
            this.tone = null;
        } else {
            this.tone = tone;
        }
        if ((i & 4) == 0) {
            this.fixed = null;
        } else {
            this.fixed = fixed;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorSpec)) {
            return false;
        }
        ColorSpec colorSpec = (ColorSpec) obj;
        // role is compared by reference, while tone and fixed go through Intrinsics.areEqual. hashCode must fold
        // the same three fields.
        if (this.role != colorSpec.role) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tone, colorSpec.tone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fixed, colorSpec.fixed)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        PaletteRole role = this.role;
        int i = 0;
        // Folds role, tone and fixed in that order with multiplier 31, counting null as 0.
        // Example: with role and fixed null and tone 3 the result is (0 * 31 + 3) * 31 + 0 = 93,
        // and an all-null spec hashes to 0.
        int i2 = (role == null ? 0 : role.hashCode()) * 31;
        Integer num = this.tone;
        int hashCode = (i2 + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.fixed;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        // Builds the text up to ", fixed=" here and hands the fixed value and the closing
        // parenthesis to CoreUtils.appendAndBuild.
        return CoreUtils.appendAndBuild(new StringBuilder("ColorSpec(role=").append(this.role).append(", tone=")
                .append(this.tone).append(", fixed="), this.fixed, ")");
    }
}
