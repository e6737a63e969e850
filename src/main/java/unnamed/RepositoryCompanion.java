package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import com.solsavel.launcher.data.LauncherPrefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Repository's companion: the mapping between the store's entries and a LauncherPrefs. Every
 * setting is one entry named after its serial name in LauncherPrefs: Int, Long, Float, Boolean
 * and String settings as entries of that type, a set of strings as a string-set entry, and any
 * other value (a list of strings) as its JSON text in a string entry. An absent entry, or one of
 * another type, reads as the setting's default; entries that are no setting (the layout model)
 * are left alone.
 */
public class RepositoryCompanion {
    /** Writes every setting, defaults included, and ignores unknown keys on reading. */
    private static final Json JSON = JsonKt.Json(Json.Default, builder -> {
        builder.setEncodeDefaults(true);
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    /** Writes every setting of launcherPrefs into prefs, replacing the stored values. */
    public static void saveDefaults(MutablePreferences prefs, LauncherPrefs launcherPrefs) {
        KSerializer<LauncherPrefs> serializer = LauncherPrefs.Companion.serializer();
        SerialDescriptor descriptor = serializer.getDescriptor();
        JsonObject values = JsonElementKt.getJsonObject(JSON.encodeToJsonElement(serializer, launcherPrefs));
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            String name = descriptor.getElementName(i);
            JsonElement value = values.get(name);
            if (value == null) {
                continue;
            }
            SerialDescriptor element = descriptor.getElementDescriptor(i);
            SerialKind kind = element.getKind();
            if (value instanceof JsonPrimitive && !(value instanceof kotlinx.serialization.json.JsonNull)) {
                JsonPrimitive primitive = (JsonPrimitive) value;
                if (kind == PrimitiveKind.INT.INSTANCE || kind == PrimitiveKind.SHORT.INSTANCE
                        || kind == PrimitiveKind.BYTE.INSTANCE) {
                    prefs.set(PreferencesKeys.intKey(name), JsonElementKt.getInt(primitive));
                } else if (kind == PrimitiveKind.LONG.INSTANCE) {
                    prefs.set(PreferencesKeys.longKey(name), JsonElementKt.getLong(primitive));
                } else if (kind == PrimitiveKind.FLOAT.INSTANCE) {
                    prefs.set(PreferencesKeys.floatKey(name), JsonElementKt.getFloat(primitive));
                } else if (kind == PrimitiveKind.DOUBLE.INSTANCE) {
                    prefs.set(PreferencesKeys.doubleKey(name), JsonElementKt.getDouble(primitive));
                } else if (kind == PrimitiveKind.BOOLEAN.INSTANCE) {
                    prefs.set(PreferencesKeys.booleanKey(name), JsonElementKt.getBoolean(primitive));
                } else {
                    // Strings, chars and enum names.
                    prefs.set(PreferencesKeys.stringKey(name), primitive.getContent());
                }
            } else if (value instanceof JsonArray && isStringSet(element)) {
                Set<String> strings = new LinkedHashSet<>();
                for (JsonElement item : (JsonArray) value) {
                    strings.add(JsonElementKt.getJsonPrimitive(item).getContent());
                }
                prefs.set(PreferencesKeys.stringSetKey(name), strings);
            } else if (value instanceof kotlinx.serialization.json.JsonNull) {
                prefs.remove(PreferencesKeys.stringKey(name));
            } else {
                prefs.set(PreferencesKeys.stringKey(name), value.toString());
            }
        }
    }

    /**
     * Reads the settings out of prefs. A stored value that does not fit its setting keeps the
     * default, and a snapshot that cannot be read at all gives the defaults.
     */
    public static LauncherPrefs read(Preferences prefs) {
        KSerializer<LauncherPrefs> serializer = LauncherPrefs.Companion.serializer();
        SerialDescriptor descriptor = serializer.getDescriptor();
        Map<String, JsonElement> values = new LinkedHashMap<>();
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            String name = descriptor.getElementName(i);
            // Keys compare by name only, so this finds the entry whatever its type.
            Preferences.Key key = PreferencesKeys.stringKey(name);
            Object stored = prefs.get(key);
            if (stored == null) {
                continue;
            }
            JsonElement value = toJson(descriptor.getElementDescriptor(i), stored);
            if (value != null) {
                values.put(name, value);
            }
        }
        try {
            return JSON.decodeFromJsonElement(serializer, new JsonObject(values));
        } catch (RuntimeException e) {
            Map<String, JsonElement> fitting = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : values.entrySet()) {
                try {
                    JSON.decodeFromJsonElement(serializer, new JsonObject(
                            Collections.singletonMap(entry.getKey(), entry.getValue())));
                    fitting.put(entry.getKey(), entry.getValue());
                } catch (RuntimeException ignored) {
                    // This value does not fit its setting; the default stays.
                }
            }
            try {
                return JSON.decodeFromJsonElement(serializer, new JsonObject(fitting));
            } catch (RuntimeException e2) {
                return new LauncherPrefs();
            }
        }
    }

    /** The stored value as the JSON element its setting decodes from, or null if it doesn't fit. */
    private static JsonElement toJson(SerialDescriptor element, Object stored) {
        SerialKind kind = element.getKind();
        if (kind == PrimitiveKind.INT.INSTANCE || kind == PrimitiveKind.SHORT.INSTANCE
                || kind == PrimitiveKind.BYTE.INSTANCE || kind == PrimitiveKind.LONG.INSTANCE) {
            return stored instanceof Integer || stored instanceof Long
                    ? JsonElementKt.JsonPrimitive((Number) stored) : null;
        }
        if (kind == PrimitiveKind.FLOAT.INSTANCE || kind == PrimitiveKind.DOUBLE.INSTANCE) {
            return stored instanceof Number ? JsonElementKt.JsonPrimitive((Number) stored) : null;
        }
        if (kind == PrimitiveKind.BOOLEAN.INSTANCE) {
            return stored instanceof Boolean ? JsonElementKt.JsonPrimitive((Boolean) stored) : null;
        }
        if (kind instanceof PrimitiveKind || kind == SerialKind.ENUM.INSTANCE) {
            return stored instanceof String ? JsonElementKt.JsonPrimitive((String) stored) : null;
        }
        if (stored instanceof Set) {
            List<JsonElement> items = new ArrayList<>();
            for (Object item : (Set<?>) stored) {
                items.add(JsonElementKt.JsonPrimitive((String) item));
            }
            return new JsonArray(items);
        }
        if (stored instanceof String) {
            try {
                return JSON.parseToJsonElement((String) stored);
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    /** A list-shaped setting whose serializer is a set of strings. */
    private static boolean isStringSet(SerialDescriptor element) {
        return element.getKind() == StructureKind.LIST.INSTANCE
                && element.getSerialName().contains("Set")
                && element.getElementDescriptor(0).getKind() == PrimitiveKind.STRING.INSTANCE;
    }
}
