/*
 * Holds the drawer search bar's seven settings as an immutable value, with a kotlinx.serialization
 * serializer and a copy helper. Serializing writes a field only when it differs from its default
 * or the encoder asks for defaults. Deserializing records each field it reads as a bit in
 * seenMask, and the mask constructor fills the unread fields with defaults. The defaults are
 * enabled true, globalOnTap false, placement "", radius 22, filled true, logo "SEARCH" and
 * logoMonochrome true. They are written out in the no-argument constructor, the mask constructor
 * and serialize, so changing one default means changing all three.
 */
package com.solsavel.launcher.ui;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.HashUtils;
import unnamed.TypedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Settings for the drawer's search bar.
 */
public final class DrawerSearchBarConfig {
    /**
     * Entry point for getting the serializer; it hands back the $serializer singleton.
     */
    public static final Companion Companion = new Companion();
    public final boolean enabled;
    public final boolean globalOnTap;
    public final String placement;
    /**
     * Nullable, and null is a separate value from the default 22: it is serialized and read back
     * as null.
     */
    public final Integer radius;
    public final boolean filled;
    public final String logo;
    public final boolean logoMonochrome;

    // Used by the serializer: each bit of seenMask tells whether that field was read.
    public DrawerSearchBarConfig(int seenMask, boolean enabled, boolean globalOnTap, String placement,
            Integer radius, boolean filled, String logo, boolean logoMonochrome) {
        // Each bit matches a descriptor index: bit 1 is element 0 and bit 0x40 is element 6. For
        // example, input holding only radius 30 gives seenMask 8, so radius is 30 and the other
        // six fields take their defaults.
        if ((seenMask & 1) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
        if ((seenMask & 2) == 0) {
            this.globalOnTap = false;
        } else {
            this.globalOnTap = globalOnTap;
        }
        if ((seenMask & 4) == 0) {
            this.placement = "";
        } else {
            this.placement = placement;
        }
        // A radius read explicitly as null still sets bit 8, so it stays null here instead of
        // becoming 22.
        if ((seenMask & 8) == 0) {
            this.radius = 22;
        } else {
            this.radius = radius;
        }
        if ((seenMask & 0x10) == 0) {
            this.filled = true;
        } else {
            this.filled = filled;
        }
        if ((seenMask & 0x20) == 0) {
            this.logo = "SEARCH";
        } else {
            this.logo = logo;
        }
        // This last branch returns early, so the assignment after it runs only when bit 0x40 is
        // set and each final field is assigned once.
        if ((seenMask & 0x40) == 0) {
            this.logoMonochrome = true;
            return;
        }
        this.logoMonochrome = logoMonochrome;
    }

    // Each bit of mask set takes that field from config instead of the argument.
    public static DrawerSearchBarConfig copy(DrawerSearchBarConfig config, boolean enabled, boolean globalOnTap,
            String placement, Integer radius, boolean filled, String logo, boolean logoMonochrome, int mask) {
        // For example, mask 0x7E sets every bit except 1, so only enabled comes from the argument
        // and the other six fields are copied from config.
        boolean newEnabled = (mask & 1) != 0 ? config.enabled : enabled;
        boolean newGlobalOnTap = (mask & 2) != 0 ? config.globalOnTap : globalOnTap;
        String newPlacement = (mask & 4) != 0 ? config.placement : placement;
        Integer newRadius = (mask & 8) != 0 ? config.radius : radius;
        boolean newFilled = (mask & 0x10) != 0 ? config.filled : filled;
        String newLogo = (mask & 0x20) != 0 ? config.logo : logo;
        boolean newLogoMonochrome = (mask & 0x40) != 0 ? config.logoMonochrome : logoMonochrome;
        // Goes through the plain constructor, so no defaults are applied, and config itself is
        // left unchanged.
        return new DrawerSearchBarConfig(newEnabled, newGlobalOnTap, newPlacement, newRadius, newFilled, newLogo,
                newLogoMonochrome);
    }

    @Override
    public final boolean equals(Object o) {
        // Same reference first, then all seven fields in declaration order; the first mismatch
        // returns false.
        if (this == o) {
            return true;
        }
        if (!(o instanceof DrawerSearchBarConfig)) {
            return false;
        }
        DrawerSearchBarConfig config = (DrawerSearchBarConfig) o;
        if (enabled != config.enabled) {
            return false;
        }
        if (globalOnTap != config.globalOnTap) {
            return false;
        }
        // The strings and the boxed radius go through Intrinsics.areEqual rather than ==, so they
        // are not compared by reference.
        if (!Intrinsics.areEqual(placement, config.placement)) {
            return false;
        }
        if (!Intrinsics.areEqual(radius, config.radius)) {
            return false;
        }
        if (filled != config.filled) {
            return false;
        }
        if (!Intrinsics.areEqual(logo, config.logo)) {
            return false;
        }
        return logoMonochrome == config.logoMonochrome;
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares also feeds the hash, in declaration order, using the
        // HashUtils helpers and a multiplier of 31.
        int withGlobalOnTap = HashUtils.mixBoolean(Boolean.hashCode(enabled) * 31, 31, globalOnTap);
        int withPlacement = HashUtils.mixString(placement, withGlobalOnTap, 31);
        int withFilled = HashUtils.mixBoolean(
                (withPlacement + (radius == null ? 0 : radius.hashCode())) * 31, 31, filled);
        int withLogo = HashUtils.mixString(logo, withFilled, 31);
        // logoMonochrome is added last without another multiply.
        return Boolean.hashCode(logoMonochrome) + withLogo;
    }

    @Override
    public final String toString() {
        // Lists all seven fields in declaration order, with null strings and a null radius printed
        // as null.
        return "DrawerSearchBarConfig(enabled=" + enabled + ", globalOnTap=" + globalOnTap + ", placement="
                + placement + ", radius=" + radius + ", filled=" + filled + ", logo=" + logo
                + ", logoMonochrome=" + logoMonochrome + ")";
    }

    /**
     * Stores the arguments exactly as given, with no defaults and no checks.
     */
    public DrawerSearchBarConfig(boolean enabled, boolean globalOnTap, String placement, Integer radius,
            boolean filled, String logo, boolean logoMonochrome) {
        this.enabled = enabled;
        this.globalOnTap = globalOnTap;
        this.placement = placement;
        this.radius = radius;
        this.filled = filled;
        this.logo = logo;
        this.logoMonochrome = logoMonochrome;
    }

    /**
     * Default values; they must match the mask constructor and the default checks in serialize.
     */
    public DrawerSearchBarConfig() {
        this(true, false, "", Integer.valueOf(22), true, "SEARCH", true);
    }

    public static final class $serializer implements TypedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Seven elements whose indexes 0 to 6 must line up with the seenMask bits, the
            // deserialize cases and the childSerializers slots. The true flag marks each element
            // optional, so input may leave any of them out.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.solsavel.launcher.ui.DrawerSearchBarConfig", INSTANCE, 7);
            generatedDescriptor.addElement("enabled", true);
            generatedDescriptor.addElement("globalOnTap", true);
            generatedDescriptor.addElement("placement", true);
            generatedDescriptor.addElement("radius", true);
            generatedDescriptor.addElement("filled", true);
            generatedDescriptor.addElement("logo", true);
            generatedDescriptor.addElement("logoMonochrome", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Only radius gets its own serializer, built from IntSerializer.INSTANCE. The other slots share the
            // boolean and string serializers in descriptor order.
            KSerializer radiusSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            // Slot order follows the descriptor's element order.
            KSerializer[] serializers = new KSerializer[7];
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[0] = booleanSerializer;
            serializers[1] = booleanSerializer;
            // The assignment fills slot 2 and also keeps a typed reference, which is reused for
            // slot 5.
            StringSerializer stringSerializer = (StringSerializer) (serializers[2] = StringSerializer.INSTANCE);
            serializers[3] = radiusSerializer;
            serializers[4] = booleanSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = booleanSerializer;
            return serializers;
        }

        @Override
        public final DrawerSearchBarConfig deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int seenMask = 0;
            // Placeholder values; a local is used only when its seenMask bit is set, otherwise the
            // mask constructor puts in the default.
            boolean enabled = false;
            boolean globalOnTap = false;
            boolean filled = false;
            boolean logoMonochrome = false;
            String placement = null;
            Integer radius = null;
            String logo = null;
            boolean reading = true;
            while (reading) {
                // Returns descriptor indexes in input order; if an element appears twice, the
                // later value overwrites the earlier one.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 ends the loop. Any other unknown index throws UnknownFieldException, so input with an
                    // unexpected element fails to decode.
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        enabled = composite.decodeBooleanElement(descriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        globalOnTap = composite.decodeBooleanElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        placement = composite.decodeStringElement(descriptor, 2);
                        seenMask |= 4;
                        continue;
                    case 3:
                        // Decoded as a nullable element, so an explicit null is accepted; the
                        // current radius is passed in as the previous value.
                        radius = (Integer) composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, radius);
                        seenMask |= 8;
                        continue;
                    case 4:
                        filled = composite.decodeBooleanElement(descriptor, 4);
                        seenMask |= 0x10;
                        continue;
                    case 5:
                        logo = composite.decodeStringElement(descriptor, 5);
                        seenMask |= 0x20;
                        continue;
                    case 6:
                        logoMonochrome = composite.decodeBooleanElement(descriptor, 6);
                        seenMask |= 0x40;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the object is built, so the decoder has finished
            // reading by the time the constructor runs.
            composite.endStructure(descriptor);
            return new DrawerSearchBarConfig(seenMask, enabled, globalOnTap, placement, radius, filled, logo,
                    logoMonochrome);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, DrawerSearchBarConfig config) {
            boolean logoMonochrome = config.logoMonochrome;
            String logo = config.logo;
            boolean filled = config.filled;
            Integer radius = config.radius;
            String placement = config.placement;
            boolean globalOnTap = config.globalOnTap;
            boolean enabled = config.enabled;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // defaults are only written when the encoder asks for them
            if (composite.shouldEncodeElementDefault(descriptor, 0) || !enabled) {
                composite.encodeBooleanElement(descriptor, 0, enabled);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 1) || globalOnTap) {
                composite.encodeBooleanElement(descriptor, 1, globalOnTap);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(placement, "")) {
                composite.encodeStringElement(descriptor, 2, placement);
            }
            // Written for null or for any value other than 22, so only a radius of exactly 22 can
            // be left out.
            if (composite.shouldEncodeElementDefault(descriptor, 3) || radius == null || radius.intValue() != 22) {
                composite.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, radius);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 4) || !filled) {
                composite.encodeBooleanElement(descriptor, 4, filled);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(logo, "SEARCH")) {
                composite.encodeStringElement(descriptor, 5, logo);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 6) || !logoMonochrome) {
                composite.encodeBooleanElement(descriptor, 6, logoMonochrome);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // DrawerSearchBarConfig has no type parameters, so there are no parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (DrawerSearchBarConfig) o);
        }
    }

    public static final class Companion {
        /**
         * Called on the static Companion to get the serializer without naming $serializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
