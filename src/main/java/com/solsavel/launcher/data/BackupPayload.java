/*
 * Wraps a LauncherModel and LauncherPrefs with an export timestamp and a format version so that
 * the pair can be saved and restored through kotlinx.serialization. The nested $serializer writes
 * version only when it is not 1 and always writes the other three elements. On reading, it records
 * seen elements in a bitmask and passes it to the mask-taking constructor, which rejects input
 * lacking any of the three required elements and fills in version 1 when version is absent.
 * Equality and hashing cover all four fields.
 */
package com.solsavel.launcher.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.DatabaseProvider;
import unnamed.FeedFilters;
import unnamed.GeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.TypedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Backup of a Supernova layout: the user's {@link LauncherModel} plus the {@link LauncherPrefs},
 * together with the export time and a format version that defaults to {@code 1}.
 */
public final class BackupPayload {
    public static final Companion Companion = new Companion();

    public final int version;

    public final long exportedAtEpochMs;

    public final LauncherModel model;

    public final LauncherPrefs prefs;

    /**
     * Bits 1, 2, 4 and 8 stand for version, exportedAtEpochMs, model and prefs. Example: input
     * without version gives marker 14, which passes the check and sets version to 1; input without
     * prefs gives 6, and 6 & 14 is 6, not 14, so a missing-field exception naming the descriptor
     * is thrown.
     */
    public BackupPayload(int seenMutationMarker, int version, long exportedAtEpochMs, LauncherModel model, LauncherPrefs prefs) {
        // exportedAtEpochMs, model and prefs are required.
        if (14 != (seenMutationMarker & 14)) {
            PluginExceptionsKt.throwMissingFieldException(seenMutationMarker, 14, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seenMutationMarker & 1) == 0) {
            this.version = 1;
        } else {
            this.version = version;
        }
        this.exportedAtEpochMs = exportedAtEpochMs;
        this.model = model;
        this.prefs = prefs;
    }

    /**
     * Constructor for new exports; version is fixed at 1 here, so building a payload with another
     * version needs the mask-taking constructor.
     */
    public BackupPayload(long exportedAtEpochMs, LauncherModel model, LauncherPrefs prefs) {
        this.version = 1;
        this.exportedAtEpochMs = exportedAtEpochMs;
        this.model = model;
        this.prefs = prefs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackupPayload)) {
            return false;
        }
        BackupPayload that = (BackupPayload) other;
        if (version != that.version) {
            return false;
        }
        if (exportedAtEpochMs != that.exportedAtEpochMs) {
            return false;
        }
        if (!DatabaseProvider.areEqual(model, that.model)) {
            return false;
        }
        return DatabaseProvider.areEqual(prefs, that.prefs);
    }

    @Override
    public final int hashCode() {
        // model and prefs are dereferenced directly, so hashCode needs both to be non-null;
        // deserialization meets that because they are required elements.
        int result = Integer.hashCode(version);
        result = (result * 31) + Long.hashCode(exportedAtEpochMs);
        result = (result * 31) + model.hashCode();
        return (result * 31) + prefs.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BackupPayload(version=");
        builder.append(version);
        builder.append(", exportedAtEpochMs=");
        builder.append(exportedAtEpochMs);
        builder.append(", model=");
        builder.append(model);
        builder.append(", prefs=");
        builder.append(prefs);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Element indices 0 to 3 are version, exportedAtEpochMs, model and prefs; childSerializers,
     * the static descriptor and both directions must keep that order.
     */
    public static final class $serializer implements TypedSerializer {
        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[] {
                IntSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                LauncherModel.$serializer.INSTANCE,
                LauncherPrefs.$serializer.INSTANCE
            };
        }

        @Override
        public final BackupPayload deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder output = decoder.beginStructure(serialDesc);
            // label ends up holding the model and valueListModel the prefs; utilObject holds the
            // timestamp, and its start value of 0 never survives, because a missing timestamp
            // fails the required-field check.
            Object label = null;
            Object valueListModel = null;
            long utilObject = 0L;
            int version = 0;
            int seenMutationMarker = 0;
            boolean flag = true;

            while (flag) {
                int inputIndex = output.decodeElementIndex(serialDesc);
                // -1 ends the object, and any index above 3 throws UnknownFieldException. A repeated element is
                // decoded again with the previous value passed in.
                if (inputIndex != -1) {
                    if (inputIndex != 0) {
                        if (inputIndex != 1) {
                            if (inputIndex != 2) {
                                if (inputIndex != 3) {
                                    throw new UnknownFieldException(inputIndex);
                                }

                                valueListModel = (LauncherPrefs) output.decodeSerializableElement(serialDesc, 3, LauncherPrefs.$serializer.INSTANCE, (LauncherPrefs) valueListModel);
                                seenMutationMarker |= 8;
                            } else {
                                label = (LauncherModel) output.decodeSerializableElement(serialDesc, 2, LauncherModel.$serializer.INSTANCE, (LauncherModel) label);
                                seenMutationMarker |= 4;
                            }
                        } else {
                            utilObject = output.decodeLongElement(serialDesc, 1);
                            seenMutationMarker |= 2;
                        }
                    } else {
                        version = output.decodeIntElement(serialDesc, 0);
                        seenMutationMarker |= 1;
                    }
                } else {
                    flag = false;
                }
            }

            output.endStructure(serialDesc);
            // The constructor, not this loop, decides whether the required elements arrived.
            return new BackupPayload(seenMutationMarker, version, utilObject, (LauncherModel) label, (LauncherPrefs) valueListModel);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Example: a payload with version 1, written by a format that skips defaults, gets only
         * elements 1 to 3; reading it back restores version 1 from the missing bit, which gives an
         * equal object.
         */
        public final void serialize(Encoder encoder, BackupPayload value) {
            int version = value.version;
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // The version is only written when it differs from 1 or the format asks for defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || version != 1) {
                output.encodeIntElement(serialDesc, 0, version);
            }
            long exportedAtEpochMs = value.exportedAtEpochMs;
            // Timestamp, model and prefs are always written, matching their required status in the
            // descriptor.
            output.encodeLongElement(serialDesc, 1, exportedAtEpochMs);
            output.encodeSerializableElement(serialDesc, 2, LauncherModel.$serializer.INSTANCE, value.model);
            output.encodeSerializableElement(serialDesc, 3, LauncherPrefs.$serializer.INSTANCE, value.prefs);
            output.endStructure(serialDesc);
        }

        /**
         * There are no type parameters, so the array is empty.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return FeedFilters.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * This is the untyped entry point; a value that is not a BackupPayload fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BackupPayload) value);
        }

        static {
            // Only version is marked optional, and the other three are required, which matches the
            // mask 14 checked in the mask-taking constructor; changing one without the other
            // breaks that agreement. The names given become the serialized keys.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            GeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new GeneratedSerialDescriptor("com.solsavel.launcher.data.BackupPayload", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("version", true);
            pluginGeneratedSerialDescriptor.addElement("exportedAtEpochMs", false);
            pluginGeneratedSerialDescriptor.addElement("model", false);
            pluginGeneratedSerialDescriptor.addElement("prefs", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /** Companion.serializer for Kotlin callers, which see Companion as the nested class. */
    @SuppressWarnings("unchecked")
    public static KSerializer<BackupPayload> serializer() {
        // The unchecked cast holds because Companion.serializer always returns
        // $serializer.INSTANCE, which handles BackupPayload.
        return (KSerializer<BackupPayload>) Companion.serializer();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
