/*
 * Holds the search bar settings as a desktop part and a drawer part and converts them to and from
 * JSON with a kotlinx.serialization serializer. Companion.parse turns a stored string back into a
 * config, returning the shared defaults for blank or undecodable input, and toJsonString goes the
 * other way, storing a default config as an empty string. The int-mask constructors and copy use
 * bit 1 for desktop and bit 2 for drawer, each with its own meaning of a set bit.
 */
package com.solsavel.launcher.ui;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.json.Json;

import unnamed.CommonUtils;
import unnamed.Failure;
import unnamed.JsonConfig;
import unnamed.LauncherUtils2;
import unnamed.TextSearchKt;

public final class SearchBarConfig {
    public static final Companion Companion = new Companion();
    /**
     * One Json instance is used both to encode in toJsonString and to decode in parse.
     */
    public static final Json json = LauncherUtils2.buildJson(new JsonConfig((byte) 12));
    /**
     * Mask 3 has bit 1 set, so the null desktop is replaced by the default and the drawer is the
     * default too; parse hands out this same instance as its fallback.
     */
    public static final SearchBarConfig defaults = new SearchBarConfig(null, 3);
    public final DesktopSearchBarConfig desktop;
    public final DrawerSearchBarConfig drawer;

    /**
     * Used by deserialize: a set bit means the field was present in the input and a clear bit
     * substitutes the default, so JSON holding only a drawer gives mask 2 and a default desktop.
     */
    public SearchBarConfig(int mask, DesktopSearchBarConfig desktop, DrawerSearchBarConfig drawer) {
        this.desktop = (mask & 1) == 0 ? new DesktopSearchBarConfig(511, null) : desktop;
        if ((mask & 2) == 0) {
            this.drawer = new DrawerSearchBarConfig();
            return;
        }
        this.drawer = drawer;
    }

    /**
     * A set bit keeps that field from config and a clear bit takes the passed value, so mask 1
     * replaces only the drawer.
     */
    public static SearchBarConfig copy(SearchBarConfig config, DesktopSearchBarConfig desktop,
            DrawerSearchBarConfig drawer, int mask) {
        if ((mask & 1) != 0) {
            desktop = config.desktop;
        }
        if ((mask & 2) != 0) {
            drawer = config.drawer;
        }
        return new SearchBarConfig(desktop, drawer);
    }

    /** Returns an empty string for the default configuration, JSON otherwise. */
    public final String toJsonString() {
        // Compared by value through equals, so any config equal to the defaults, not just the
        // shared instance, is stored as an empty string, which parse maps back to defaults.
        if (equals(defaults)) {
            return "";
        }
        KSerializer serializer = Companion.serializer();
        return json.encodeToString(serializer, this);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchBarConfig)) {
            return false;
        }
        SearchBarConfig config = (SearchBarConfig) o;
        if (!CommonUtils.areEqual(desktop, config.desktop)) {
            return false;
        }
        if (!CommonUtils.areEqual(drawer, config.drawer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: both parts contribute, the desktop hash weighted by 31.
        int result = desktop.hashCode() * 31;
        return drawer.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SearchBarConfig(desktop=" + desktop + ", drawer=" + drawer + ")";
    }

    public SearchBarConfig(DesktopSearchBarConfig desktop, DrawerSearchBarConfig drawer) {
        this.desktop = desktop;
        this.drawer = drawer;
    }

    /**
     * Here a set bit 1 means use the default desktop; the drawer is always the default.
     */
    public SearchBarConfig(DesktopSearchBarConfig desktop, int mask) {
        this((mask & 1) != 0 ? new DesktopSearchBarConfig(511, null) : desktop, new DrawerSearchBarConfig());
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Two elements, both marked optional, so input may omit either of them.
            PluginGeneratedSerialDescriptor generated =
                    new PluginGeneratedSerialDescriptor("com.solsavel.launcher.ui.SearchBarConfig", INSTANCE, 2);
            generated.addElement("desktop", true);
            generated.addElement("drawer", true);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{DesktopSearchBarConfig.$serializer.INSTANCE,
                    DrawerSearchBarConfig.$serializer.INSTANCE};
        }

        @Override
        public final SearchBarConfig deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            DesktopSearchBarConfig desktop = null;
            int reading = 1;
            int mask = 0;
            DrawerSearchBarConfig drawer = null;
            // Reads element indices until the decoder returns -1, meaning no more elements; each
            // element found sets its bit in mask, and any index other than 0 or 1 throws
            // UnknownFieldException.
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        drawer = (DrawerSearchBarConfig) composite.decodeSerializableElement(descriptor, 1,
                                DrawerSearchBarConfig.$serializer.INSTANCE, drawer);
                        mask |= 2;
                        continue;
                    }
                    desktop = (DesktopSearchBarConfig) composite.decodeSerializableElement(descriptor, 0,
                            DesktopSearchBarConfig.$serializer.INSTANCE, desktop);
                    mask |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            // Missing elements are filled with defaults by the mask constructor, so an empty
            // object decodes to a config equal to defaults.
            return new SearchBarConfig(mask, desktop, drawer);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SearchBarConfig config) {
            DrawerSearchBarConfig drawer = config.drawer;
            DesktopSearchBarConfig desktop = config.desktop;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Default values are only written when the format asks for them
            if (composite.shouldEncodeElementDefault(descriptor, 0)
                    || !CommonUtils.areEqual(desktop, new DesktopSearchBarConfig(511, null))) {
                composite.encodeSerializableElement(descriptor, 0, DesktopSearchBarConfig.$serializer.INSTANCE, desktop);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 1)
                    || !CommonUtils.areEqual(drawer, new DrawerSearchBarConfig())) {
                composite.encodeSerializableElement(descriptor, 1, DrawerSearchBarConfig.$serializer.INSTANCE, drawer);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SearchBarConfig) o);
        }
    }

    /** Companion.parse for Kotlin callers, which see Companion as the nested class. */
    public static SearchBarConfig parse(String s) {
        return Companion.parse(s);
    }

    public static final class Companion {
        /** Parses a stored configuration, falling back to the defaults when blank or invalid. */
        public final SearchBarConfig parse(String s) {
            // Blank input, including the empty string toJsonString writes for defaults, returns
            // the shared defaults without decoding.
            if (TextSearchKt.isBlank(s)) {
                return SearchBarConfig.defaults;
            }
            Object o;
            // Any Throwable from decoding, such as malformed JSON or an unknown field, is wrapped
            // in a Failure and then replaced by the defaults, so decoding errors don't reach the
            // caller.
            try {
                o = (SearchBarConfig) SearchBarConfig.json.decodeFromString(serializer(), s);
            } catch (Throwable e) {
                o = new Failure(e);
            }
            SearchBarConfig defaults = SearchBarConfig.defaults;
            return (SearchBarConfig) (o instanceof Failure ? defaults : o);
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
