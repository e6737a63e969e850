/*
 * Holds a launcher grid: a format version, the items, the page count, the home page index, per-app
 * overrides keyed by string and feed cards, with kotlinx.serialization support.
 * $serializer.deserialize reads elements by index and records each field it sees as a bit: version
 * 1, items 2, pageCount 4, defaultPage 8, appOverrides 0x10 and feedCards 0x20. It passes that
 * mask to the mask constructor, which puts defaults into the missing fields. serialize writes a
 * field only when it differs from that default or the encoder asks for defaults. copy uses the
 * same bit layout to choose which fields keep their old values.
 */
package com.solsavel.launcher.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.EmptyList;
import unnamed.EmptyMap;
import unnamed.GeneratedSerialDescriptor;
import unnamed.HashUtils;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.Lazy;
import unnamed.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.ServiceFactory;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.TypedSerializer;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * A full grid model: an ordered list of items per page.
 */
public final class LauncherModel {
    /**
     * Its only member hands out the serializer; parsing is done by callers.
     */
    public static final Companion Companion = new Companion();
    // Lazily created serializers for the non-int fields; int fields have no entry.
    public static final Lazy[] serializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory((byte) 11)), null,
            null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory((byte) 12)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory((byte) 13))};
    /**
     * Becomes 1 when absent from input, and serialize leaves it out when it is 1.
     */
    public final int version;
    /**
     * Empty when absent from input; kept in the order it was decoded or given.
     */
    public final List<LauncherItem> items;
    /**
     * Becomes 1 when absent from input.
     */
    public final int pageCount;
    /** Home page index. */
    public final int defaultPage;
    /**
     * Empty map when absent from input; values go through the lazily created map serializer at
     * index 4.
     */
    public final Map<String, AppOverride> appOverrides;
    /**
     * Empty when absent from input; serialized at element index 5.
     */
    public final List<com.solsavel.launcher.feed.FeedCard> feedCards;

    // Deserialization constructor: the bits of seen mark which fields were present.
    public LauncherModel(int seen, int version, List items, int pageCount, int defaultPage, Map appOverrides,
            List feedCards) {
        // Each field tests its own bit of seen, in descriptor order, and takes its default when
        // the bit is clear.
        if ((seen & 1) == 0) {
            this.version = 1;
        } else {
            this.version = version;
        }
        int itemsBit = seen & 2;
        // A single EmptyList instance serves as the default for both items and feedCards.
        List emptyList = EmptyList.INSTANCE;
        if (itemsBit == 0) {
            this.items = emptyList;
        } else {
            this.items = items;
        }
        if ((seen & 4) == 0) {
            this.pageCount = 1;
        } else {
            this.pageCount = pageCount;
        }
        if ((seen & 8) == 0) {
            this.defaultPage = 0;
        } else {
            this.defaultPage = defaultPage;
        }
        if ((seen & 0x10) == 0) {
            this.appOverrides = EmptyMap.INSTANCE;
        } else {
            this.appOverrides = appOverrides;
        }
        // Early return so the unread feedCards argument is never stored.
        if ((seen & 0x20) == 0) {
            this.feedCards = emptyList;
            return;
        }
        this.feedCards = feedCards;
    }

    // Copies the model; each set bit of mask keeps the original value of that field.
    public static LauncherModel copy(LauncherModel model, int version, List items, int pageCount, int defaultPage,
            Map appOverrides, List feedCards, int mask) {
        // With mask 0x3d every field except items keeps the model's value, so only items comes
        // from the arguments.
        int newVersion = (mask & 1) != 0 ? model.version : version;
        List newItems = (mask & 2) != 0 ? model.items : items;
        int newPageCount = (mask & 4) != 0 ? model.pageCount : pageCount;
        int newDefaultPage = (mask & 8) != 0 ? model.defaultPage : defaultPage;
        Map newAppOverrides = (mask & 0x10) != 0 ? model.appOverrides : appOverrides;
        List newFeedCards = (mask & 0x20) != 0 ? model.feedCards : feedCards;
        // Builds a new instance; the lists and map are shared by reference with whichever source
        // they came from.
        return new LauncherModel(newVersion, newItems, newPageCount, newDefaultPage, newAppOverrides, newFeedCards);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LauncherModel)) {
            return false;
        }
        LauncherModel model = (LauncherModel) o;
        // Ints compare directly, while the list and map fields go through Intrinsics.areEqual.
        if (version != model.version) {
            return false;
        }
        if (!Intrinsics.areEqual(items, model.items)) {
            return false;
        }
        if (pageCount != model.pageCount) {
            return false;
        }
        if (defaultPage != model.defaultPage) {
            return false;
        }
        if (!Intrinsics.areEqual(appOverrides, model.appOverrides)) {
            return false;
        }
        if (!Intrinsics.areEqual(feedCards, model.feedCards)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, matching the fields equals
        // compares.
        int versionHash = Integer.hashCode(version) * 31;
        int itemsHash = (this.items.hashCode() + versionHash) * 31;
        int pageCountHash = HashUtils.combine(pageCount, itemsHash, 31);
        int defaultPageHash = HashUtils.combine(defaultPage, pageCountHash, 31);
        int overridesHash = (appOverrides.hashCode() + defaultPageHash) * 31;
        return feedCards.hashCode() + overridesHash;
    }

    @Override
    public final String toString() {
        return "LauncherModel(version=" + version + ", items=" + items + ", pageCount=" + pageCount
                + ", defaultPage=" + defaultPage + ", appOverrides=" + appOverrides + ", feedCards=" + feedCards + ")";
    }

    /**
     * Stores every argument as given, with no range check on pageCount or defaultPage.
     */
    public LauncherModel(int version, List items, int pageCount, int defaultPage, Map appOverrides, List feedCards) {
        this.version = version;
        this.items = items;
        this.pageCount = pageCount;
        this.defaultPage = defaultPage;
        this.appOverrides = appOverrides;
        this.feedCards = feedCards;
    }

    /** The empty model, with every field at its default (Kotlin's LauncherModel()). */
    public LauncherModel() {
        // 0x3f has bit 0 set, so version is 1 and every field matches the deserialization
        // defaults.
        this(0x3f);
    }

    public LauncherModel(int mask) {
        // Only bit 0 changes the result, giving version 1 when set and 5 when clear; all other
        // fields always take their defaults.
        this((mask & 1) == 0 ? 5 : 1, EmptyList.INSTANCE, 1, 0, EmptyMap.INSTANCE,
                EmptyList.INSTANCE);
    }

    public static final class $serializer implements TypedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Six optional elements whose order fixes the indices used by deserialize, serialize
            // and the serializers array.
            GeneratedSerialDescriptor generated = new GeneratedSerialDescriptor(
                    "com.solsavel.launcher.data.LauncherModel", INSTANCE, 6);
            generated.addElement("version", true);
            generated.addElement("items", true);
            generated.addElement("pageCount", true);
            generated.addElement("defaultPage", true);
            generated.addElement("appOverrides", true);
            generated.addElement("feedCards", true);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = LauncherModel.serializers;
            // Slots line up with descriptor indices; the int fields at 0, 2 and 3 have null
            // entries in serializers and get IntSerializer here instead.
            Object[] children = new KSerializer[6];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            children[0] = intSerializer;
            children[1] = serializers[1].getValue();
            children[2] = intSerializer;
            children[3] = intSerializer;
            children[4] = serializers[4].getValue();
            children[5] = serializers[5].getValue();
            return (KSerializer[]) children;
        }

        @Override
        public final LauncherModel deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] serializers = LauncherModel.serializers;
            int seen = 0;
            // Int locals start at 0 but are only used when their bit gets set; otherwise the mask
            // constructor substitutes the default.
            int version = 0;
            int pageCount = 0;
            int defaultPage = 0;
            List items = null;
            Map appOverrides = null;
            List feedCards = null;
            int reading = 1;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                // -1 ends the object, and an unknown index throws UnknownFieldException.
                switch (index) {
                    // -1 means no more elements in the object.
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        version = input.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        // The value read so far is passed as the previous value for a repeated
                        // key.
                        items = (List) input.decodeSerializableElement(descriptor, 1,
                                (KSerializer) serializers[1].getValue(), items);
                        seen |= 2;
                        continue;
                    case 2:
                        pageCount = input.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        defaultPage = input.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        appOverrides = (Map) input.decodeSerializableElement(descriptor, 4,
                                (KSerializer) serializers[4].getValue(), appOverrides);
                        seen |= 0x10;
                        continue;
                    case 5:
                        feedCards = (List) input.decodeSerializableElement(descriptor, 5,
                                (KSerializer) serializers[5].getValue(), feedCards);
                        seen |= 0x20;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The mask constructor fills in defaults for every field whose bit is still clear.
            return new LauncherModel(seen, version, items, pageCount, defaultPage, appOverrides, feedCards);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, LauncherModel model) {
            List feedCards = model.feedCards;
            Map appOverrides = model.appOverrides;
            int defaultPage = model.defaultPage;
            int pageCount = model.pageCount;
            List items = model.items;
            int version = model.version;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] serializers = LauncherModel.serializers;
            // Each field follows the same rule: written when the encoder wants defaults or when it
            // differs from the default the mask constructor would supply, so decoding an omitted
            // field restores the same value.
            if (output.shouldEncodeElementDefault(descriptor, 0) || version != 1) {
                output.encodeIntElement(descriptor, 0, version);
            }
            boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 1);
            List emptyList = EmptyList.INSTANCE;
            // Items are compared with EmptyList through equals, so a list counted equal to it is
            // left out.
            if (encodeDefaults || !Intrinsics.areEqual(items, emptyList)) {
                output.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), items);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || pageCount != 1) {
                output.encodeIntElement(descriptor, 2, pageCount);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || defaultPage != 0) {
                output.encodeIntElement(descriptor, 3, defaultPage);
            }
            // Overrides are left out when equal to the empty map default.
            if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(appOverrides, EmptyMap.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), appOverrides);
            }
            // Feed cards use the same shared EmptyList as items for the comparison.
            if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(feedCards, emptyList)) {
                output.encodeSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), feedCards);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The model has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge that casts and calls the typed serialize.
            serialize(encoder, (LauncherModel) o);
        }
    }

    /** Companion.serializer for Kotlin callers, which see Companion as the nested class. */
    @SuppressWarnings("unchecked")
    public static KSerializer<LauncherModel> serializer() {
        // Static entry point that gives the same $serializer instance as Companion.serializer().
        return (KSerializer<LauncherModel>) Companion.serializer();
    }

    public static final class Companion {
        /**
         * Always returns the single $serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
