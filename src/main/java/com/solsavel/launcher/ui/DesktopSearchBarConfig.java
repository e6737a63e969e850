/*
 * Holds the nine desktop search bar settings as an immutable value and serializes them through a
 * kotlinx.serialization serializer written in the plugin's generated shape. Element indices 0 to 8
 * in the descriptor match bits 1 << index in a presence mask. deserialize sets a bit for each
 * element it reads, and the mask constructor fills every unset field with its default. serialize
 * skips an element whose value equals that same default unless the encoder asks for defaults, so a
 * round trip restores omitted fields unchanged. A second mask-driven constructor builds presets,
 * and copy$default builds a changed copy from a keep-old mask.
 */
package com.solsavel.launcher.ui;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.TypedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.ServiceFactory;
import kotlinx.serialization.internal.FloatSerializer;
import unnamed.AtomicFieldHelper;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.Intrinsics;
import unnamed.EmptyList;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Settings for the desktop search bar: placement, appearance, chips and logo.
 */
public final class DesktopSearchBarConfig {
    /**
     * Serializer lookup entry point; serializer() hands back the $serializer singleton.
     */
    public static final Companion Companion = new Companion();
    /**
     * Built through the preset constructor with mask 14, which sets bits 2, 4 and 8. That
     * constructor ignores those bits because it fixes radius, alpha and wireframe. All other bits
     * are clear, so the preset gets placement "DOCK_BELOW", radius 22, alpha 1.0, no wireframe,
     * shadow on, chips ["ASSISTANT"], logo "SUPERNOVA", logoMonochrome false and hint false.
     */
    public static final DesktopSearchBarConfig assistantConfig = new DesktopSearchBarConfig(14, CollectionsKt.listOf("ASSISTANT"));

    public final String logo;

    /**
     * Raw List; its element type is set only by the serializer held in lazySerializers[5].
     */
    public final List chips;

    public final int radius;

    public final boolean wireframe;

    public final float alpha;

    public final boolean logoMonochrome;
    public final boolean shadow;

    public final boolean hint;
    public final String placement;

    /**
     * One slot per descriptor element. Only slot 5 (chips) holds a serializer; the other elements
     * use built-in primitive serializers named directly in childSerializers. PUBLICATION mode lets
     * concurrent first reads each compute the value, with a single result kept for later reads.
     */
    public static final Lazy[] lazySerializers = new Lazy[]{
        null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory((byte) 5)), null, null, null
    };

    /**
     * Reads and writes DesktopSearchBarConfig against the shared descriptor; only the INSTANCE
     * singleton exists.
     */
    public static final class $serializer implements TypedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element count 9 must stay in step with the indices used in deserialize,
            // serialize and childSerializers.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                "com.solsavel.launcher.ui.DesktopSearchBarConfig", INSTANCE, 9
            );
            // Element order here, not field declaration order, sets each element's index and mask
            // bit. The true flag marks the element optional, so input may leave any of them out.
            generated.addElement("placement", true);
            generated.addElement("radius", true);
            generated.addElement("alpha", true);
            generated.addElement("wireframe", true);
            generated.addElement("shadow", true);
            generated.addElement("chips", true);
            generated.addElement("logo", true);
            generated.addElement("logoMonochrome", true);
            generated.addElement("hint", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array position must match element index; slot 5 forces the lazy chips serializer on
            // first call.
            return new KSerializer[]{
                StringSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                FloatSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                (KSerializer) DesktopSearchBarConfig.lazySerializers[5].getValue(),
                StringSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE
            };
        }

        @Override
        public final DesktopSearchBarConfig deserialize(Decoder decoder) {
            // Dereferences decoder so a null argument fails with NullPointerException before any
            // reading.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] lazySerializers = DesktopSearchBarConfig.lazySerializers;

            // Bit 1 << index is set for each element read. For input holding only radius and logo,
            // the mask ends as 2 | 64 = 66, and the mask constructor defaults the other seven
            // fields.
            int seenMask = 0;
            // These starting values are placeholders. When an element is absent its bit stays
            // clear, and the constructor replaces the value with the field default.
            int radius = 0;
            boolean wireframe = false;
            boolean shadow = false;
            boolean logoMonochrome = false;
            boolean hint = false;
            String placement = null;
            List chips = null;
            String logo = null;
            float alpha = 0.0f;
            boolean more = true;

            while (more) {
                // Reading continues until the index is -1. Any index outside 0..8 throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        more = false;
                        break;
                    case 0:
                        placement = input.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        radius = input.decodeIntElement(descriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        alpha = input.decodeFloatElement(descriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        wireframe = input.decodeBooleanElement(descriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        shadow = input.decodeBooleanElement(descriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        // The chips read so far (null on first read) is passed as the previous
                        // value, so a repeated chips element is decoded with the earlier value
                        // available.
                        chips = (List) input.decodeSerializableElement(
                            descriptor, 5, (KSerializer) lazySerializers[5].getValue(), chips
                        );
                        seenMask |= 32;
                        break;
                    case 6:
                        logo = input.decodeStringElement(descriptor, 6);
                        seenMask |= 64;
                        break;
                    case 7:
                        logoMonochrome = input.decodeBooleanElement(descriptor, 7);
                        seenMask |= 128;
                        break;
                    case 8:
                        hint = input.decodeBooleanElement(descriptor, 8);
                        seenMask |= 256;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // Closes the structure opened above before the mask constructor turns seenMask into
            // field values.
            input.endStructure(descriptor);
            return new DesktopSearchBarConfig(
                seenMask, placement, radius, alpha, wireframe, shadow, chips, logo, logoMonochrome, hint
            );
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, DesktopSearchBarConfig value) {
            // Null checks on both arguments; a null encoder or value throws NullPointerException
            // here.
            encoder.getClass();
            value.getClass();

            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] lazySerializers = DesktopSearchBarConfig.lazySerializers;

            boolean hint = value.hint;
            boolean logoMonochrome = value.logoMonochrome;
            String logo = value.logo;
            List chips = value.chips;
            boolean shadow = value.shadow;
            boolean wireframe = value.wireframe;
            float alpha = value.alpha;
            int radius = value.radius;
            String placement = value.placement;

            // Fields are written only when they differ from their defaults, unless defaults are forced
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(placement, "NONE")) {
                output.encodeStringElement(descriptor, 0, placement);
            }

            // Each default compared here must match the one the mask constructor applies ("NONE",
            // 22, 1.0f, false, false, EmptyList.INSTANCE, "SEARCH", true, true). If they differ, an omitted
            // field decodes to a different value than was written.
            if (output.shouldEncodeElementDefault(descriptor, 1) || radius != 22) {
                output.encodeIntElement(descriptor, 1, radius);
            }

            // Float.compare is used rather than !=, so a NaN alpha counts as differing from 1.0f
            // and is written.
            if (output.shouldEncodeElementDefault(descriptor, 2) || Float.compare(alpha, 1.0f) != 0) {
                output.encodeFloatElement(descriptor, 2, alpha);
            }

            // Boolean defaults reduce the test to the value itself: wireframe and shadow default
            // to false, so they are written only when true.
            if (output.shouldEncodeElementDefault(descriptor, 3) || wireframe) {
                output.encodeBooleanElement(descriptor, 3, wireframe);
            }

            if (output.shouldEncodeElementDefault(descriptor, 4) || shadow) {
                output.encodeBooleanElement(descriptor, 4, shadow);
            }

            // When chips equals EmptyList.INSTANCE per Intrinsics.areEqual, the element is omitted
            // and decoding restores EmptyList.INSTANCE through the mask constructor.
            if (output.shouldEncodeElementDefault(descriptor, 5)
                || !Intrinsics.areEqual(chips, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(
                    descriptor, 5, (KSerializer) lazySerializers[5].getValue(), chips
                );
            }

            if (output.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(logo, "SEARCH")) {
                output.encodeStringElement(descriptor, 6, logo);
            }

            // logoMonochrome and hint default to true, so each is written only when false unless
            // defaults are forced.
            if (output.shouldEncodeElementDefault(descriptor, 7) || !logoMonochrome) {
                output.encodeBooleanElement(descriptor, 7, logoMonochrome);
            }

            if (output.shouldEncodeElementDefault(descriptor, 8) || !hint) {
                output.encodeBooleanElement(descriptor, 8, hint);
            }

            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DesktopSearchBarConfig) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // A set bit in missingFlags means the field was decoded; otherwise its default is used.
    public DesktopSearchBarConfig(
        int missingFlags,
        String placement,
        int radius,
        float alpha,
        boolean wireframe,
        boolean shadow,
        List chips,
        String logo,
        boolean logoMonochrome,
        boolean hint
    ) {
        // Each field takes its argument only when its bit is set. Example: mask 1 | 256 = 257
        // keeps placement and hint from the arguments. It sets radius 22, alpha 1.0, no wireframe
        // or shadow, EmptyList chips, logo "SEARCH" and logoMonochrome true.
        this.placement = (missingFlags & 1) == 0
            ? "NONE"
            : placement;

        if ((missingFlags & 2) == 0) {
            this.radius = 22;
        } else {
            this.radius = radius;
        }

        if ((missingFlags & 4) == 0) {
            this.alpha = 1.0f;
        } else {
            this.alpha = alpha;
        }

        if ((missingFlags & 8) == 0) {
            this.wireframe = false;
        } else {
            this.wireframe = wireframe;
        }

        if ((missingFlags & 16) == 0) {
            this.shadow = false;
        } else {
            this.shadow = shadow;
        }

        if ((missingFlags & 32) == 0) {
            this.chips = EmptyList.INSTANCE;
        } else {
            this.chips = chips;
        }

        if ((missingFlags & 64) == 0) {
            this.logo = "SEARCH";
        } else {
            this.logo = logo;
        }

        if ((missingFlags & 128) == 0) {
            this.logoMonochrome = true;
        } else {
            this.logoMonochrome = logoMonochrome;
        }

        if ((missingFlags & 256) == 0) {
            this.hint = true;
        } else {
            this.hint = hint;
        }
    }

    /**
     * Stores every argument as given. The three reference arguments are checked first, so a null
     * placement, chips or logo throws NullPointerException; the primitives need no check.
     */
    public DesktopSearchBarConfig(
        String placement,
        int radius,
        float alpha,
        boolean wireframe,
        boolean shadow,
        List chips,
        String logo,
        boolean logoMonochrome,
        boolean hint
    ) {
        placement.getClass();
        chips.getClass();
        logo.getClass();

        this.placement = placement;
        this.radius = radius;
        this.alpha = alpha;
        this.wireframe = wireframe;
        this.shadow = shadow;
        this.chips = chips;
        this.logo = logo;
        this.logoMonochrome = logoMonochrome;
        this.hint = hint;
    }

    // Each set bit in missingFlags selects the default for that field.
    public DesktopSearchBarConfig(
        int missingFlags,
        List defaultChips
    ) {
        // Radius, alpha and wireframe are fixed at 22, 1.0f and false, so bits 2, 4 and 8 have no
        // effect. A clear bit picks the preset value instead: "DOCK_BELOW", shadow on,
        // defaultChips, "SUPERNOVA", and false for logoMonochrome and hint.
        this(
            (missingFlags & 1) != 0 ? "NONE" : "DOCK_BELOW",
            22,
            1.0f,
            false,
            (missingFlags & 16) == 0,
            (missingFlags & 32) != 0 ? EmptyList.INSTANCE : defaultChips,
            (missingFlags & 64) != 0 ? "SEARCH" : "SUPERNOVA",
            (missingFlags & 128) != 0,
            (missingFlags & 256) != 0
        );
    }

    // A set bit in copyMask keeps the old value of that field.
    public static DesktopSearchBarConfig copy$default(
        DesktopSearchBarConfig oldValue,
        String newPlacement,
        int newRadius,
        float newAlpha,
        boolean newWireframe,
        boolean newShadow,
        ArrayList newChips,
        String newLogo,
        boolean newLogoMonochrome,
        boolean newHint,
        int copyMask
    ) {
        // Example: copyMask 509 (all nine bits except 2) keeps every old field except radius,
        // which becomes newRadius; copyMask 0 takes every new argument.
        String placement = (copyMask & 1) != 0 ? oldValue.placement : newPlacement;
        int radius = (copyMask & 2) != 0 ? oldValue.radius : newRadius;
        float alpha = (copyMask & 4) != 0 ? oldValue.alpha : newAlpha;
        boolean wireframe = (copyMask & 8) != 0 ? oldValue.wireframe : newWireframe;
        boolean shadow = (copyMask & 16) != 0 ? oldValue.shadow : newShadow;

        List chips = (copyMask & 32) != 0 ? oldValue.chips : newChips;
        String logo = (copyMask & 64) != 0 ? oldValue.logo : newLogo;

        boolean logoMonochrome = (copyMask & 128) != 0 ? oldValue.logoMonochrome : newLogoMonochrome;
        boolean hint = (copyMask & 256) != 0 ? oldValue.hint : newHint;

        // placement, chips and logo are checked after the old-or-new choice. A null new argument
        // therefore throws NullPointerException only when its bit is clear and the old value is
        // not taken.
        oldValue.getClass();
        placement.getClass();
        chips.getClass();
        logo.getClass();

        return new DesktopSearchBarConfig(
            placement, radius, alpha, wireframe, shadow, chips, logo, logoMonochrome, hint
        );
    }

    /**
     * Compares all nine fields in element order. alpha uses Float.compare, so NaN equals NaN while
     * 0.0f and -0.0f differ, matching the Float.hashCode used in hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DesktopSearchBarConfig config)) {
            return false;
        }

        if (!Intrinsics.areEqual(placement, config.placement)) {
            return false;
        }
        if (radius != config.radius) {
            return false;
        }
        if (Float.compare(alpha, config.alpha) != 0) {
            return false;
        }
        if (wireframe != config.wireframe) {
            return false;
        }
        if (shadow != config.shadow) {
            return false;
        }
        if (!Intrinsics.areEqual(chips, config.chips)) {
            return false;
        }
        if (!Intrinsics.areEqual(logo, config.logo)) {
            return false;
        }
        if (logoMonochrome != config.logoMonochrome) {
            return false;
        }
        return hint == config.hint;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying the running value by 31 after
        // each inline step; hint is added last without a further multiply. The AtomicFieldHelper
        // calls receive the running result and 31 along with their field.
        int result = placement.hashCode() * 31;
        result = AtomicFieldHelper.combineHashInt(radius, result, 31);
        result = (result + Float.hashCode(alpha)) * 31;
        result = AtomicFieldHelper.combineHashBoolean(result, 31, wireframe);
        result = AtomicFieldHelper.combineHashBoolean(result, 31, shadow);
        result = (result + chips.hashCode()) * 31;
        result = AtomicFieldHelper.combineHashString(logo, result, 31);
        result = AtomicFieldHelper.combineHashBoolean(result, 31, logoMonochrome);
        return Boolean.hashCode(hint) + result;
    }

    @Override
    public final String toString() {
        // Fields appear in descriptor element order, not declaration order.
        return "DesktopSearchBarConfig(placement=" + placement + ", radius=" + radius
            + ", alpha=" + alpha + ", wireframe=" + wireframe
            + ", shadow=" + shadow + ", chips=" + chips
            + ", logo=" + logo + ", logoMonochrome=" + logoMonochrome
            + ", hint=" + hint + ")";
    }
}
