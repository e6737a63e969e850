/*
 * Holds one app's display overrides and carries a kotlinx.serialization serializer for them.
 * isEmpty is true exactly when all seven fields sit at the defaults of the no-argument
 * constructor. The nested $serializer writes only non-default fields unless the format asks for
 * defaults. On reading, it records which fields appeared in a bitmask, and the mask-taking
 * constructor uses that mask to fill the rest with defaults. Companion.serializer returns the
 * single $serializer instance.
 */
package com.solsavel.launcher.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AtomicFieldHelper;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.DatabaseProvider;
import unnamed.FeedFilters;
import unnamed.GeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.TypedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;

/**
 * A per-app customization: a custom label, a hidden label and icon settings. A null field means
 * "no override for that aspect".
 */
public final class AppOverride {
    public static final Companion Companion = new Companion();

    public final String customLabel;

    public final boolean hideLabel;

    public final String iconShape;

    public final String iconPackPackage;

    public final String iconDrawableName;

    public final String iconBase64;

    public final String iconVariant;

    /**
     * Used by deserialization. Each bit of seenMutationMarker (1, 2, 4 up to 64) marks one field,
     * in declaration order, as present in the input; an unset bit makes that field take its
     * default even if a value is passed. Example: marker 3 keeps customLabel and hideLabel and
     * sets the other five to null.
     */
    public AppOverride(int seenMutationMarker, String customLabel, boolean hideLabel, String iconShape,
            String iconPackPackage, String iconDrawableName, String iconBase64, String iconVariant) {
        if ((seenMutationMarker & 1) == 0) {
            this.customLabel = null;
        } else {
            this.customLabel = customLabel;
        }
        if ((seenMutationMarker & 2) == 0) {
            this.hideLabel = false;
        } else {
            this.hideLabel = hideLabel;
        }
        if ((seenMutationMarker & 4) == 0) {
            this.iconShape = null;
        } else {
            this.iconShape = iconShape;
        }
        if ((seenMutationMarker & 8) == 0) {
            this.iconPackPackage = null;
        } else {
            this.iconPackPackage = iconPackPackage;
        }
        if ((seenMutationMarker & 16) == 0) {
            this.iconDrawableName = null;
        } else {
            this.iconDrawableName = iconDrawableName;
        }
        if ((seenMutationMarker & 32) == 0) {
            this.iconBase64 = null;
        } else {
            this.iconBase64 = iconBase64;
        }
        if ((seenMutationMarker & 64) == 0) {
            this.iconVariant = null;
        } else {
            this.iconVariant = iconVariant;
        }
    }

    /**
     * Takes every value as given, with no default substitution.
     */
    public AppOverride(String customLabel, boolean hideLabel, String iconShape, String iconPackPackage,
            String iconDrawableName, String iconBase64, String iconVariant) {
        this.customLabel = customLabel;
        this.hideLabel = hideLabel;
        this.iconShape = iconShape;
        this.iconPackPackage = iconPackPackage;
        this.iconDrawableName = iconDrawableName;
        this.iconBase64 = iconBase64;
        this.iconVariant = iconVariant;
    }

    /**
     * Produces the all-default override, for which isEmpty returns true.
     */
    public AppOverride() {
        this(null, false, null, null, null, null, null);
    }

    /**
     * hideLabel counts as an override only when true, which matches its serialized default of
     * false.
     */
    public final boolean isEmpty() {
        return customLabel == null && !hideLabel && iconShape == null && iconPackPackage == null && iconDrawableName == null && iconBase64 == null && iconVariant == null;
    }

    /**
     * Compares all seven fields, strings through DatabaseProvider.areEqual so that two nulls are
     * equal; hashCode uses the same fields, so the two stay consistent.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppOverride)) {
            return false;
        }
        AppOverride that = (AppOverride) other;
        if (!DatabaseProvider.areEqual(customLabel, that.customLabel)) {
            return false;
        }
        if (hideLabel != that.hideLabel) {
            return false;
        }
        if (!DatabaseProvider.areEqual(iconShape, that.iconShape)) {
            return false;
        }
        if (!DatabaseProvider.areEqual(iconPackPackage, that.iconPackPackage)) {
            return false;
        }
        if (!DatabaseProvider.areEqual(iconDrawableName, that.iconDrawableName)) {
            return false;
        }
        if (!DatabaseProvider.areEqual(iconBase64, that.iconBase64)) {
            return false;
        }
        return DatabaseProvider.areEqual(iconVariant, that.iconVariant);
    }

    @Override
    public final int hashCode() {
        // A null string contributes 0, and the strings are folded in with the usual multiply-by-31
        // pattern; hideLabel is mixed in through AtomicFieldHelper.combineHashBoolean. Any change
        // to which fields take part here must be matched in equals.
        int result = AtomicFieldHelper.combineHashBoolean((customLabel == null ? 0 : customLabel.hashCode()) * 31, 31, hideLabel);
        result = (result + (iconShape == null ? 0 : iconShape.hashCode())) * 31;
        result = (result + (iconPackPackage == null ? 0 : iconPackPackage.hashCode())) * 31;
        result = (result + (iconDrawableName == null ? 0 : iconDrawableName.hashCode())) * 31;
        result = (result + (iconBase64 == null ? 0 : iconBase64.hashCode())) * 31;
        return result + (iconVariant != null ? iconVariant.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AppOverride(customLabel=");
        builder.append(customLabel);
        builder.append(", hideLabel=");
        builder.append(hideLabel);
        builder.append(", iconShape=");
        builder.append(iconShape);
        builder.append(", iconPackPackage=");
        builder.append(iconPackPackage);
        builder.append(", iconDrawableName=");
        builder.append(iconDrawableName);
        builder.append(", iconBase64=");
        builder.append(iconBase64);
        builder.append(", iconVariant=");
        builder.append(iconVariant);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Reads and writes AppOverride as a structure of seven elements whose indices 0 to 6 follow
     * the field order; childSerializers, the descriptor built in the static block, deserialize and
     * serialize must all keep that same order.
     */
    public static final class $serializer implements TypedSerializer {
        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringType = StringSerializer.INSTANCE;
            return new KSerializer[] {
                FeedFilters.getNullable(stringType),
                BooleanSerializer.INSTANCE,
                FeedFilters.getNullable(stringType),
                FeedFilters.getNullable(stringType),
                FeedFilters.getNullable(stringType),
                FeedFilters.getNullable(stringType),
                FeedFilters.getNullable(stringType)
            };
        }

        @Override
        public final AppOverride deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            // beginStructure and the endStructure call below must pair up around all element
            // reads.
            CompositeDecoder output = decoder.beginStructure(serialDesc);
            String customLabel = null;
            boolean hideLabel = false;
            String iconShape = null;
            String iconPackPackage = null;
            String iconDrawableName = null;
            String iconBase64 = null;
            String iconVariant = null;
            // Collects one bit per element seen, in the layout the mask-taking constructor
            // expects; an element absent from the input leaves its bit 0, so that field gets its
            // default.
            int seenMutationMarker = 0;
            boolean loopActive = true;

            while (loopActive) {
                // -1 ends the object. An index outside 0 to 6 throws UnknownFieldException. A repeated element is
                // decoded again, and the later value replaces the earlier one.
                int inputIndex = output.decodeElementIndex(serialDesc);
                switch(inputIndex) {
                    case -1:
                        loopActive = false;
                        break;
                    case 0:
                        // Nullable decoding accepts an explicit null; the bit is still set, and
                        // because null is also the default the outcome matches an absent field.
                        customLabel = (String) output.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, customLabel);
                        seenMutationMarker |= 1;
                        break;
                    case 1:
                        // The only non-nullable element; its bit 2 matters because an absent
                        // hideLabel becomes false.
                        hideLabel = output.decodeBooleanElement(serialDesc, 1);
                        seenMutationMarker |= 2;
                        break;
                    case 2:
                        iconShape = (String) output.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, iconShape);
                        seenMutationMarker |= 4;
                        break;
                    case 3:
                        iconPackPackage = (String) output.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, iconPackPackage);
                        seenMutationMarker |= 8;
                        break;
                    case 4:
                        iconDrawableName = (String) output.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, iconDrawableName);
                        seenMutationMarker |= 16;
                        break;
                    case 5:
                        iconBase64 = (String) output.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, iconBase64);
                        seenMutationMarker |= 32;
                        break;
                    case 6:
                        iconVariant = (String) output.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, iconVariant);
                        seenMutationMarker |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(inputIndex);
                }
            }

            // endStructure runs only after the loop reaches -1; an UnknownFieldException thrown
            // above leaves the structure unfinished and builds no object.
            output.endStructure(serialDesc);
            // Example: input holding only hideLabel=true gives marker 2, so the result has
            // hideLabel true and every string null.
            return new AppOverride(seenMutationMarker, customLabel, hideLabel, iconShape, iconPackPackage, iconDrawableName, iconBase64, iconVariant);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Because defaults are skipped, an override with only iconShape set produces just that one
         * element; reading it back sets marker 4 and restores the others to their defaults, which
         * gives an equal object.
         */
        public final void serialize(Encoder encoder, AppOverride value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Fields still at their default value are only written when the format asks for defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.customLabel != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.customLabel);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.hideLabel) {
                output.encodeBooleanElement(serialDesc, 1, value.hideLabel);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || value.iconShape != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.iconShape);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.iconPackPackage != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.iconPackPackage);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || value.iconDrawableName != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, value.iconDrawableName);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || value.iconBase64 != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, value.iconBase64);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || value.iconVariant != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, value.iconVariant);
            }
            output.endStructure(serialDesc);
        }

        /**
         * AppOverride has no type parameters, so no serializers are reported.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return FeedFilters.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * This is the untyped entry point; a value that is not an AppOverride fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AppOverride) value);
        }

        static {
            // The descriptor is built once, when the class loads. The element names given here
            // become the keys in the serialized form, so renaming one changes the format. The true
            // flag marks each element optional, which is what lets deserialize accept input
            // missing any of them.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            GeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new GeneratedSerialDescriptor("com.solsavel.launcher.data.AppOverride", serializer, 7);
            pluginGeneratedSerialDescriptor.addElement("customLabel", true);
            pluginGeneratedSerialDescriptor.addElement("hideLabel", true);
            pluginGeneratedSerialDescriptor.addElement("iconShape", true);
            pluginGeneratedSerialDescriptor.addElement("iconPackPackage", true);
            pluginGeneratedSerialDescriptor.addElement("iconDrawableName", true);
            pluginGeneratedSerialDescriptor.addElement("iconBase64", true);
            pluginGeneratedSerialDescriptor.addElement("iconVariant", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Entry point for callers that need the serializer; it returns the shared
     * $serializer.INSTANCE.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
