/*
 * Describes how one surface is styled: three colour specs for surface, text and accent, plus
 * optional alpha, two corner lists and a minimum contrast. The nested $serializer converts it as a
 * structure of seven optional elements. Decoding gathers the fields into locals with a seven-bit
 * presence mask and passes them to the mask constructor, which fills a missing colour spec with a
 * fresh all-null ColorSpec and any other missing field with null. Serialization leaves out exactly
 * those default values, so a field at its default is absent from the output and is restored to the
 * same default on reading. copyWith builds a modified copy, and StyleConfig keeps one of these per
 * surface.
 */
package com.solsavel.launcher.ui.theme;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ServiceFactory;
import unnamed.TypedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SurfaceStyle {
    /**
     * surface, text and accent are expected to be non-null. hashCode calls their hashCode
     * directly, copyWith and StyleConfig.withSurface dereference them, and the mask constructor
     * fills a missing one with an all-null ColorSpec.
     */
    public final ColorSpec surface;
    public final ColorSpec text;
    public final ColorSpec accent;
    /**
     * These four fields use null to mean "not set". StyleConfig.withSurface removes an entry only
     * when all four are null and all three colour specs are unset.
     */
    public final Float alpha;
    public final List cornerRadii;
    public final List cornerCuts;
    public final Integer minContrast;
    public static final Companion Companion = new Companion();
    /**
     * Slots 4 and 5 hold the serializers for cornerRadii and cornerCuts. The other slots stay null
     * because those fields use ColorSpec.$serializer, FloatSerializer.INSTANCE or IntSerializer.INSTANCE directly.
     */
    public static final Lazy[] serializers = {null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory((byte) 24)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory((byte) 25)), null};

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements TypedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The order of the addElement calls sets the indexes 0 to 6, which childSerializers,
            // deserialize, serialize and the mask bit positions all depend on. Moving one element
            // requires the same change in each of them. The true flag lets any subset of elements
            // be missing from input.
            PluginGeneratedSerialDescriptor ix = new PluginGeneratedSerialDescriptor("com.solsavel.launcher.ui.theme.SurfaceStyle", serializer, 7);
            ix.addElement("surface", true);
            ix.addElement("text", true);
            ix.addElement("accent", true);
            ix.addElement("alpha", true);
            ix.addElement("cornerRadii", true);
            ix.addElement("cornerCuts", true);
            ix.addElement("minContrast", true);
            descriptor = ix;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reading slots 4 and 5 builds their serializers on first use. PUBLICATION mode lets
            // concurrent first calls each run the initializer but keeps a single result.
            Lazy[] serializers = SurfaceStyle.serializers;
            KSerializer serializer = BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE);
            KSerializer serializer2 = BuiltinSerializersKt.getNullable((KSerializer) serializers[4].getValue());
            KSerializer serializer3 = BuiltinSerializersKt.getNullable((KSerializer) serializers[5].getValue());
            KSerializer serializer4 = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            // The three ColorSpec slots take the serializer as is, while slots 3 to 6 pass through
            // getNullable. deserialize and serialize follow the same split, using D and p for 0 to 2 and
            // C and o for 3 to 6.
            KSerializer[] serializerArray = new KSerializer[7];
            ColorSpec.$serializer serializer5 = ColorSpec.$serializer.INSTANCE;
            serializerArray[0] = serializer5;
            serializerArray[1] = serializer5;
            serializerArray[2] = serializer5;
            serializerArray[3] = serializer;
            serializerArray[4] = serializer2;
            serializerArray[5] = serializer3;
            serializerArray[6] = serializer4;
            return serializerArray;
        }

        @Override
        public final SurfaceStyle deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] serializers = SurfaceStyle.serializers;
            int i = 1;
            // i2 collects presence bits as 1 << index, for example 8 for alpha at index 3 and 64
            // for minContrast at index 6.
            int i2 = 0;
            ColorSpec surface = null;
            ColorSpec text = null;
            ColorSpec accent = null;
            Float alpha = null;
            List cornerRadii = null;
            List cornerCuts = null;
            Integer minContrast = null;
            while (i != 0) {
                int k = input.decodeElementIndex(descriptor);
                // -1 ends the loop and indices above 6 throw UnknownFieldException. A repeated index passes the
                // value read earlier back into input.D or input.C.
                switch (k) {
                    case -1:
                        i = 0;
                        break;
                    case 0:
                        surface = (ColorSpec) input.decodeSerializableElement(descriptor, 0, ColorSpec.$serializer.INSTANCE, surface);
                        i2 |= 1;
                        break;
                    case 1:
                        text = (ColorSpec) input.decodeSerializableElement(descriptor, 1, ColorSpec.$serializer.INSTANCE, text);
                        i2 |= 2;
                        break;
                    case 2:
                        accent = (ColorSpec) input.decodeSerializableElement(descriptor, 2, ColorSpec.$serializer.INSTANCE, accent);
                        i2 |= 4;
                        break;
                    case 3:
                        alpha = (Float) input.decodeNullableSerializableElement(descriptor, 3, FloatSerializer.INSTANCE, alpha);
                        i2 |= 8;
                        break;
                    case 4:
                        cornerRadii = (List) input.decodeNullableSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), cornerRadii);
                        i2 |= 16;
                        break;
                    case 5:
                        cornerCuts = (List) input.decodeNullableSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), cornerCuts);
                        i2 |= 32;
                        break;
                    case 6:
                        minContrast = (Integer) input.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, minContrast);
                        i2 |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(k);
                }
            }
            input.endStructure(descriptor);
            // Example: input holding only alpha 0.5 and minContrast 4 gives i2 = 8 | 64 = 72.
            // surface, text and accent then become all-null specs, both lists stay null, and alpha
            // and minContrast keep the decoded values.
            return new SurfaceStyle(i2, surface, text, accent, alpha, cornerRadii, cornerCuts, minContrast);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SurfaceStyle surfaceStyle) {
            encoder.getClass();
            // A null encoder or style throws NullPointerException at these getClass() calls.
            surfaceStyle.getClass();
            Integer num = surfaceStyle.minContrast;
            List list = surfaceStyle.cornerCuts;
            List list2 = surfaceStyle.cornerRadii;
            Float f = surfaceStyle.alpha;
            ColorSpec colorSpec = surfaceStyle.accent;
            ColorSpec colorSpec2 = surfaceStyle.text;
            ColorSpec colorSpec3 = surfaceStyle.surface;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] serializers = SurfaceStyle.serializers;
            // A ColorSpec field is written only if output.s is true or Intrinsics.areEqual finds it differs from
            // a fresh all-null ColorSpec. That all-null spec is what the mask constructor fills in
            // when the field is absent.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(colorSpec3, new ColorSpec(null, null, null, 7))) {
                output.encodeSerializableElement(descriptor, 0, ColorSpec.$serializer.INSTANCE, colorSpec3);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(colorSpec2, new ColorSpec(null, null, null, 7))) {
                output.encodeSerializableElement(descriptor, 1, ColorSpec.$serializer.INSTANCE, colorSpec2);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(colorSpec, new ColorSpec(null, null, null, 7))) {
                output.encodeSerializableElement(descriptor, 2, ColorSpec.$serializer.INSTANCE, colorSpec);
            }
            // The four nullable fields are written when they are non-null or when the encoder asks
            // for defaults. A null one is omitted, and the mask constructor restores it as null on
            // reading.
            if (output.shouldEncodeElementDefault(descriptor, 3) || f != null) {
                output.encodeNullableSerializableElement(descriptor, 3, FloatSerializer.INSTANCE, f);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || list2 != null) {
                output.encodeNullableSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), list2);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || list != null) {
                output.encodeNullableSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), list);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || num != null) {
                output.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, num);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SurfaceStyle) o);
        }
    }

    /**
     * Stores all seven values as given, with no checks or copies. copyWith and
     * StyleConfig.defaultStyle both build through this constructor.
     */
    public SurfaceStyle(ColorSpec colorSpec, ColorSpec colorSpec2, ColorSpec colorSpec3, Float f, List list, List list2, Integer num) {
        this.surface = colorSpec;
        this.text = colorSpec2;
        this.accent = colorSpec3;
        this.alpha = f;
        this.cornerRadii = list;
        this.cornerCuts = list2;
        this.minContrast = num;
    }

    /**
     * deserialize calls this with its presence mask: a set bit keeps the decoded value and a clear
     * bit uses the default. Each missing colour spec gets its own new ColorSpec(null, null, null,
     * 7) rather than a shared one, and it equals the value serialize compares against.
     */
    public SurfaceStyle(int i, ColorSpec colorSpec, ColorSpec colorSpec2, ColorSpec colorSpec3, Float f, List list, List list2, Integer num) {
        if ((i & 1) == 0) {
            this.surface = new ColorSpec(null, null, null, 7);
        } else {
            this.surface = colorSpec;
        }
        if ((i & 2) == 0) {
            this.text = new ColorSpec(null, null, null, 7);
        } else {
            this.text = colorSpec2;
        }
        if ((i & 4) == 0) {
            this.accent = new ColorSpec(null, null, null, 7);
        } else {
            this.accent = colorSpec3;
        }
        if ((i & 8) == 0) {
            this.alpha = null;
        } else {
            this.alpha = f;
        }
        if ((i & 16) == 0) {
            this.cornerRadii = null;
        } else {
            this.cornerRadii = list;
        }
        if ((i & 32) == 0) {
            this.cornerCuts = null;
        } else {
            this.cornerCuts = list2;
        }
        if ((i & 64) == 0) {
            this.minContrast = null;
        } else {
            this.minContrast = num;
        }
    }

    /**
     * A set bit in i keeps the matching field of surfaceStyle and a clear bit takes the argument,
     * with bits 1 to 64 in field order; this is the reverse of the mask constructor, where a set
     * bit keeps the passed value. Example: i = 119, every bit but 8, replaces only alpha. The null
     * checks run after the choice, so a null surfaceStyle or a null chosen colour spec throws
     * NullPointerException.
     */
    public static SurfaceStyle copyWith(SurfaceStyle surfaceStyle, ColorSpec colorSpec, ColorSpec colorSpec2, ColorSpec colorSpec3, Float f, ArrayList arrayList, ArrayList arrayList2, Integer num, int i) {
        ColorSpec surface = (i & 1) != 0 ? surfaceStyle.surface : colorSpec;
        ColorSpec text = (i & 2) != 0 ? surfaceStyle.text : colorSpec2;
        ColorSpec accent = (i & 4) != 0 ? surfaceStyle.accent : colorSpec3;
        Float alpha = (i & 8) != 0 ? surfaceStyle.alpha : f;
        List cornerRadii = (i & 16) != 0 ? surfaceStyle.cornerRadii : arrayList;
        List cornerCuts = (i & 32) != 0 ? surfaceStyle.cornerCuts : arrayList2;
        Integer minContrast = (i & 64) != 0 ? surfaceStyle.minContrast : num;
        surfaceStyle.getClass();
        surface.getClass();
        text.getClass();
        accent.getClass();
        return new SurfaceStyle(surface, text, accent, alpha, cornerRadii, cornerCuts, minContrast);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurfaceStyle)) {
            return false;
        }
        SurfaceStyle surfaceStyle = (SurfaceStyle) obj;
        // Each of the seven fields goes through Intrinsics.areEqual in declaration order,
        // returning false at the first mismatch. hashCode folds the same seven fields.
        if (!Intrinsics.areEqual(this.surface, surfaceStyle.surface)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, surfaceStyle.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accent, surfaceStyle.accent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alpha, surfaceStyle.alpha)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cornerRadii, surfaceStyle.cornerRadii)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cornerCuts, surfaceStyle.cornerCuts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minContrast, surfaceStyle.minContrast)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds surface, text and accent, then alpha, cornerRadii, cornerCuts and minContrast,
        // with multiplier 31. The first three are called directly, while a null optional field
        // counts as 0. Example: all-null colour specs hash to 0, so a style with only minContrast
        // = 4 set hashes to 4.
        int hashCode = (this.accent.hashCode() + ((this.text.hashCode() + (this.surface.hashCode() * 31)) * 31)) * 31;
        Float alpha = this.alpha;
        int hashCode2 = (hashCode + (alpha == null ? 0 : alpha.hashCode())) * 31;
        List cornerRadii = this.cornerRadii;
        int hashCode3 = (hashCode2 + (cornerRadii == null ? 0 : cornerRadii.hashCode())) * 31;
        List cornerCuts = this.cornerCuts;
        int hashCode4 = (hashCode3 + (cornerCuts == null ? 0 : cornerCuts.hashCode())) * 31;
        Integer minContrast = this.minContrast;
        return hashCode4 + (minContrast != null ? minContrast.hashCode() : 0);
    }

    public final String toString() {
        // Lists the fields in declaration order through StringBuilder.append, so a null field
        // prints as "null".
        StringBuilder inspect = new StringBuilder("SurfaceStyle(surface=");
        inspect.append(this.surface);
        inspect.append(", text=");
        inspect.append(this.text);
        inspect.append(", accent=");
        inspect.append(this.accent);
        inspect.append(", alpha=");
        inspect.append(this.alpha);
        inspect.append(", cornerRadii=");
        inspect.append(this.cornerRadii);
        inspect.append(", cornerCuts=");
        inspect.append(this.cornerCuts);
        inspect.append(", minContrast=");
        inspect.append(this.minContrast);
        inspect.append(")");
        return inspect.toString();
    }
}
