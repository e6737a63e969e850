/*
 * Keeps a mapping from SurfaceKind2 keys to SurfaceStyle values and moves it to and from JSON text
 * through the shared json instance and the nested $serializer. fromJson and toJson are paired so
 * that blank text and an empty mapping stand for each other, and fromJson falls back to EMPTY when
 * parsing fails. styleFor reads the mapping and substitutes defaultStyle for a missing key.
 * withSurface never changes the current map: it returns a new StyleConfig built from a copy, with
 * one entry added, replaced or removed. equals and hashCode rest entirely on the map.
 */
package com.solsavel.launcher.ui.theme;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.NoOpFactory;
import unnamed.ServiceFactory;
import unnamed.SurfaceKind2;
import unnamed.TypedSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.Failure;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.json.Json;
import unnamed.Intrinsics;
import unnamed.EmptyMap;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class StyleConfig {
    /**
     * Keys are SurfaceKind2 and values SurfaceStyle, as styleFor and withSurface cast them. No
     * method here modifies the map after construction.
     */
    public final Map surfaces;
    public static final Companion Companion = new Companion();
    public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory((byte) 22))};
    /**
     * fromJson and toJson both use this one instance, so reading and writing share the same
     * settings.
     */
    public static final Json json = JsonKt.Json(Json.Default, new NoOpFactory((byte) 6));
    /**
     * fromJson returns this when StringsKt.isBlank(str) holds and on any parse failure. It shares EmptyMap.INSTANCE with
     * the mask constructor and with the empty result of withSurface.
     */
    public static final StyleConfig EMPTY = new StyleConfig(EmptyMap.INSTANCE);
    /**
     * styleFor returns this for every key without an entry. It is one shared instance: its three
     * colour specs are built with mask 7, so they are all-null, and its other four fields are
     * null.
     */
    public static final SurfaceStyle defaultStyle = new SurfaceStyle(new ColorSpec(null, null, null, 7), new ColorSpec(null, null, null, 7), new ColorSpec(null, null, null, 7), null, null, null, null);

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        /**
         * A null argument throws NullPointerException at getClass(). Whitespace-only text counts
         * as blank and yields EMPTY without parsing.
         */
        public final StyleConfig fromJson(String str) {
            str.getClass();
            if (StringsKt.isBlank(str)) {
                return StyleConfig.EMPTY;
            }
            Object result;
            // Any Throwable from parsing, Errors included, is caught. The Failure wrapper only marks
            // that case, and the caller receives EMPTY with no sign of the failure.
            try {
                result = (StyleConfig) StyleConfig.json.decodeFromString((KSerializer) this.serializer(), str);
            } catch (Throwable th) {
                result = new Failure(th);
            }
            StyleConfig empty = StyleConfig.EMPTY;
            return (StyleConfig) (result instanceof Failure ? empty : result);
        }
    }

    public static final class $serializer implements TypedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // surfaces is the single element, at index 0. Because it is optional, an object
            // without it still decodes, and the mask constructor supplies EmptyMap.INSTANCE.
            PluginGeneratedSerialDescriptor ix = new PluginGeneratedSerialDescriptor("com.solsavel.launcher.ui.theme.StyleConfig", serializer, 1);
            ix.addElement("surfaces", true);
            descriptor = ix;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The map serializer is built from lazy slot 0 on first use and is shared with
            // deserialize and serialize.
            return new KSerializer[]{(KSerializer) StyleConfig.serializers[0].getValue()};
        }

        @Override
        public final StyleConfig deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] serializers = StyleConfig.serializers;
            int i = 1;
            int i2 = 0;
            Map surfaces = null;
            while (i != 0) {
                int k = input.decodeElementIndex(descriptor);
                if (k != -1) {
                    if (k != 0) {
                        throw new UnknownFieldException(k);
                    }
                    // Index 0 is the only valid one. i2 = 1 tells the mask constructor that
                    // surfaces was present, and without it the field falls back to EmptyMap.INSTANCE.
                    surfaces = (Map) input.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), surfaces);
                    i2 = 1;
                } else {
                    i = 0;
                }
            }
            input.endStructure(descriptor);
            return new StyleConfig(i2, surfaces);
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
         * A null encoder or config throws NullPointerException at these getClass() calls.
         */
        public final void serialize(Encoder encoder, StyleConfig styleConfig) {
            encoder.getClass();
            styleConfig.getClass();
            Map map = styleConfig.surfaces;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] serializers = StyleConfig.serializers;
            // surfaces is left out when Intrinsics.areEqual matches it against EmptyMap.INSTANCE, the same value the mask
            // constructor uses when the field is absent.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(map, EmptyMap.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), map);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (StyleConfig) o);
        }
    }

    /**
     * Rejects a null map with NullPointerException. The map is stored as given rather than copied,
     * so a caller that keeps and changes it also changes this config.
     */
    public StyleConfig(Map map) {
        map.getClass();
        this.surfaces = map;
    }

    /**
     * deserialize calls this with its presence bit. When bit 1 is set the decoded map is kept;
     * when it is clear the field falls back to EmptyMap.INSTANCE.
     */
    public StyleConfig(int i, Map map) {
        if ((i & 1) == 0) {
            this.surfaces = EmptyMap.INSTANCE;
        } else {
            this.surfaces = map;
        }
    }

    /**
     * Returns "" for any empty map, not just EmptyMap.INSTANCE, so fromJson(EMPTY.toJson()) gives
     * back EMPTY. Otherwise the whole config is encoded through the shared json.
     */
    public final String toJson() {
        if (this.surfaces.isEmpty()) {
            return "";
        }
        KSerializer serializer = (KSerializer) Companion.serializer();
        return json.encodeToString(serializer, this);
    }

    public final SurfaceStyle styleFor(SurfaceKind2 surfaceId) {
        // A key mapped to null also falls through to defaultStyle, because a null from get is
        // handled the same as a missing key.
        SurfaceStyle surfaceStyle = (SurfaceStyle) this.surfaces.get(surfaceId);
        return surfaceStyle != null ? surfaceStyle : defaultStyle;
    }

    public final StyleConfig withSurface(SurfaceKind2 surfaceId, SurfaceStyle style) {
        Map builtMap;
        // A null style throws NullPointerException here. style.surface, style.text and
        // style.accent are dereferenced below, so they must be non-null.
        style.getClass();
        ColorSpec colorSpec = style.surface;
        String str = colorSpec.fixed;
        Map map = this.surfaces;
        // A style with no colour set and no other overrides removes the surface entry
        if (str == null && (colorSpec.role == null || colorSpec.tone == null)) {
            ColorSpec colorSpec2 = style.text;
            if (colorSpec2.fixed == null && (colorSpec2.role == null || colorSpec2.tone == null)) {
                ColorSpec colorSpec3 = style.accent;
                if (colorSpec3.fixed == null && (colorSpec3.role == null || colorSpec3.tone == null) && style.alpha == null && style.cornerRadii == null && style.cornerCuts == null && style.minContrast == null) {
                    map.getClass();
                    // Copying into a LinkedHashMap leaves the current map untouched and keeps the
                    // insertion order of the remaining keys.
                    LinkedHashMap linkedHashMap = new LinkedHashMap(map);
                    linkedHashMap.remove(surfaceId);
                    // The result's shape follows the remaining size: 0 gives EmptyMap.INSTANCE, 1 gives a
                    // singletonMap, and more keeps the LinkedHashMap copy. Removing a key that was
                    // never present still returns a new StyleConfig.
                    int size = linkedHashMap.size();
                    if (size == 0) {
                        builtMap = EmptyMap.INSTANCE;
                    } else if (size != 1) {
                        builtMap = linkedHashMap;
                    } else {
                        Map.Entry entry = (Map.Entry) linkedHashMap.entrySet().iterator().next();
                        builtMap = Collections.singletonMap(entry.getKey(), entry.getValue());
                        builtMap.getClass();
                    }
                    return new StyleConfig(builtMap);
                }
            }
        }
        map.getClass();
        Map singletonMap;
        // Adding to an empty map gives a one-entry singletonMap. Otherwise the copy keeps the old
        // order, and put on an existing key replaces its value in place. Example: {A=s1} plus (B,
        // s2) gives {A=s1, B=s2}, while {A=s1} plus (A, s3) gives {A=s3}.
        if (map.isEmpty()) {
            singletonMap = Collections.singletonMap(surfaceId, style);
            singletonMap.getClass();
        } else {
            AbstractMap linkedHashMap = new LinkedHashMap(map);
            linkedHashMap.put(surfaceId, style);
            singletonMap = linkedHashMap;
        }
        return new StyleConfig(singletonMap);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StyleConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surfaces, ((StyleConfig) obj).surfaces)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Under the Map contract a map's hash code is the sum of its entry hashes, so two configs
        // whose maps hold equal entries hash alike even when one map is a singletonMap and the
        // other a LinkedHashMap.
        return this.surfaces.hashCode();
    }

    public final String toString() {
        return "StyleConfig(surfaces=" + this.surfaces + ")";
    }
}
