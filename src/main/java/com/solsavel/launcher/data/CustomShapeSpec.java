/*
 * Holds a custom shape as four corner radii and four corner cut names, with kotlinx.serialization
 * support and a lenient string parser. Companion.parse decodes through the shared json instance
 * and $serializer. Its deserialize records which fields appeared as bits and hands them to the
 * mask constructor, which fills a missing list with four 25s or four "ROUND"s. The decoded spec
 * then passes through clamped, which rebuilds both lists to exactly four entries via radiusAt and
 * cutAt. Serializing leaves out a list equal to its default unless the encoder asks for defaults.
 */
package com.solsavel.launcher.data;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CornerCut;
import unnamed.CornerCutCompanion;
import unnamed.Failure;
import unnamed.GeneratedSerialDescriptor;
import kotlinx.serialization.json.Json;
import unnamed.JsonConfig;
import unnamed.JsonFactory;
import kotlin.Lazy;
import unnamed.ListUtils;
import unnamed.ObjectUtils;
import unnamed.RangeUtils;
import unnamed.ResultUtils;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ServiceFactory;
import unnamed.StringUtils;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.TypedSerializer;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * CUSTOM shape spec: a radius (0-100) and a cut style for each of the four corners.
 */
public final class CustomShapeSpec {
    /**
     * Shared singleton holding parse and the serializer accessor.
     */
    public static final Companion Companion = new Companion();
    // Lazily created serializers for the radii and cuts lists.
    public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory((byte) 3)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory((byte) 4))};
    /**
     * One Json instance shared by every Companion.parse call; its settings come from the
     * JsonConfig built here.
     */
    public static final Json json = JsonFactory.create(new JsonConfig((byte) 1));
    /**
     * The 0..100 range holds for specs built by clamped, but the mask constructor stores a decoded
     * list as it came, so read through radiusAt when unsure.
     */
    public final List radii; // each 0..100
    /**
     * Kept as strings so the serialized form is just the name; cutAt turns an entry back into a
     * CornerCut.
     */
    public final List cuts; // CornerCut name

    // Deserialization constructor: the bits of seen mark which fields were present.
    public CustomShapeSpec(int seen, List radii, List cuts) {
        int cutIndex = 0;
        // Bit 0 of seen stands for radii and bit 1 for cuts, matching the element order in
        // $serializer's descriptor.
        if ((seen & 1) == 0) {
            ArrayList list = new ArrayList<>(4);
            // Reassigning the parameter lets the single store below cover both the decoded and the
            // default case.
            radii = list;
            for (int radiusIndex = 0; radiusIndex < 4; radiusIndex++) {
                list.add(Integer.valueOf(25));
            }
        }
        this.radii = radii;
        // When cuts was absent, the default list is stored and the method returns early, so the
        // unread cuts argument is never assigned.
        if ((seen & 2) == 0) {
            ArrayList list = new ArrayList<>(4);
            for (; cutIndex < 4; cutIndex++) {
                list.add("ROUND");
            }
            this.cuts = list;
            return;
        }
        this.cuts = cuts;
    }

    /**
     * Looks up the name at index and parses it with CornerCutCompanion; what a missing or unknown
     * name turns into is decided by that parser.
     */
    public final CornerCut cutAt(int index) {
        String name = (String) ListUtils.getOrNull(index, cuts);
        return CornerCutCompanion.parse(name);
    }

    /**
     * Falls back to 25 when the lookup gives null, then coerces into 0..100: a stored 140 gives
     * 100 and -3 gives 0.
     */
    public final int radiusAt(int index) {
        Integer radius = (Integer) ListUtils.getOrNull(index, radii);
        return RangeUtils.coerceIn(radius != null ? radius.intValue() : 25, 0, 100);
    }

    /**
     * Builds a normalized copy with exactly four radii and four cut names whatever the list
     * lengths are; radii [10, 300] become [10, 100, 25, 25] when lookups past the end give null.
     */
    public final CustomShapeSpec clamped() {
        ArrayList radiusList = new ArrayList<>(4);
        int cutIndex = 0;
        for (int radiusIndex = 0; radiusIndex < 4; radiusIndex++) {
            radiusList.add(Integer.valueOf(radiusAt(radiusIndex)));
        }
        ArrayList cutList = new ArrayList<>(4);
        for (; cutIndex < 4; cutIndex++) {
            // Storing name() instead of the raw string means each entry is written back as the
            // enum constant's own name.
            cutList.add(cutAt(cutIndex).name());
        }
        // Uses the plain two-list constructor, so no default filling or further checks happen
        // here.
        return new CustomShapeSpec(radiusList, cutList);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomShapeSpec)) {
            return false;
        }
        CustomShapeSpec spec = (CustomShapeSpec) o;
        if (!ObjectUtils.areEqual(radii, spec.radii)) {
            return false;
        }
        if (!ObjectUtils.areEqual(cuts, spec.cuts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Radii are weighted by 31 and cuts added, hashing the same two lists equals compares.
        int hash = radii.hashCode() * 31;
        return cuts.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "CustomShapeSpec(radii=" + radii + ", cuts=" + cuts + ")";
    }

    /**
     * Stores both references as given, with no copy or range check; callers that need the 0..100
     * rule go through clamped.
     */
    public CustomShapeSpec(List radii, ArrayList cuts) {
        this.radii = radii;
        this.cuts = cuts;
    }

    /**
     * Four radii of 25 and four ROUND cuts, the same values the mask constructor and serialize
     * treat as defaults.
     */
    public CustomShapeSpec() {
        this(defaultRadii(), defaultCuts());
    }

    private static ArrayList defaultRadii() {
        ArrayList list = new ArrayList<>(4);
        for (int index = 0; index < 4; index++) {
            list.add(Integer.valueOf(25));
        }
        return list;
    }

    private static ArrayList defaultCuts() {
        ArrayList list = new ArrayList<>(4);
        for (int index = 0; index < 4; index++) {
            list.add("ROUND");
        }
        return list;
    }

    /**
     * Reads and writes a spec as a two-element structure, resolving the list serializers through
     * the lazy serializers array.
     */
    public static final class $serializer implements TypedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declaration order fixes the indices, radii 0 and cuts 1; both are marked optional,
            // so either may be missing from input.
            GeneratedSerialDescriptor generated = new GeneratedSerialDescriptor(
                    "com.solsavel.launcher.data.CustomShapeSpec", INSTANCE, 2);
            generated.addElement("radii", true);
            generated.addElement("cuts", true);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = CustomShapeSpec.serializers;
            // Resolving the lazies here creates the list serializers on first use.
            return new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue()};
        }

        @Override
        public final CustomShapeSpec deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] serializers = CustomShapeSpec.serializers;
            List radii = null;
            int reading = 1;
            int seen = 0;
            List cuts = null;
            while (reading != 0) {
                // -1 ends the loop, 0 and 1 decode the lists, and any other index throws.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // The value read so far is passed in as the previous value, so a repeated
                        // key is handed what was already decoded.
                        cuts = (List) input.decodeSerializableElement(descriptor, 1,
                                (KSerializer) serializers[1].getValue(), cuts);
                        seen |= 2;
                        continue;
                    }
                    radii = (List) input.decodeSerializableElement(descriptor, 0,
                            (KSerializer) serializers[0].getValue(), radii);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // The mask constructor supplies the default for whichever list was not seen.
            return new CustomShapeSpec(seen, radii, cuts);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CustomShapeSpec spec) {
            List cuts = spec.cuts;
            List radii = spec.radii;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] serializers = CustomShapeSpec.serializers;
            // When the encoder asks for defaults, the list is always written; otherwise it is
            // compared with a freshly built default first.
            boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 0);
            int cutIndex = 0;
            if (!encodeDefaults) {
                ArrayList list = new ArrayList<>(4);
                for (int radiusIndex = 0; radiusIndex < 4; radiusIndex++) {
                    list.add(Integer.valueOf(25));
                }
                // Radii [25, 25, 25, 25] are left out here, while [25, 25, 25, 30] are written.
                if (!ObjectUtils.areEqual(radii, list)) {
                    output.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), radii);
                }
            } else {
                output.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), radii);
            }
            if (!output.shouldEncodeElementDefault(descriptor, 1)) {
                ArrayList list = new ArrayList<>(4);
                for (; cutIndex < 4; cutIndex++) {
                    list.add("ROUND");
                }
                // Same rule for cuts: four ROUND entries are left out unless defaults are
                // requested.
                if (!ObjectUtils.areEqual(cuts, list)) {
                    output.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), cuts);
                }
            } else {
                output.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), cuts);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The spec has no type parameters, so there are no parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge that casts and calls the typed serialize.
            serialize(encoder, (CustomShapeSpec) o);
        }
    }

    public static final class Companion {
        /**
         * Never throws for bad input: a blank string or any decoding failure gives the default
         * spec.
         */
        public final CustomShapeSpec parse(String raw) {
            if (StringUtils.isBlank(raw)) {
                return new CustomShapeSpec();
            }
            Object result;
            try {
                // Any Throwable raised while decoding, such as one from malformed JSON, is caught
                // and wrapped in a Failure instead of escaping.
                result = (CustomShapeSpec) CustomShapeSpec.json.decodeFromString((KSerializer) serializer(), raw);
            } catch (Throwable e) {
                result = new Failure(e);
            }
            // On success the decoded spec is clamped, so callers get four in-range radii and four
            // cut names.
            if (ResultUtils.exceptionOrNull(result) == null) {
                return ((CustomShapeSpec) result).clamped();
            }
            // Failure path: the error is dropped and the default spec returned.
            return new CustomShapeSpec();
        }

        /**
         * Hands out the single $serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
