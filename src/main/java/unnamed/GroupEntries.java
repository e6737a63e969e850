package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads and writes the stored form of a {@link GroupEntry}: one JSON object per group, e.g.
 * {"id":"g1","name":"Work","order":0,"kind":"TAB","autoCreated":false,"hidden":true,
 * "apps":["0/com.example/com.example.Main"]}. "hidden" is left out while unset.
 */
public final class GroupEntries {
    /** The group stored in raw, or null when raw is not a group (bad JSON, no id, unknown kind). */
    public static GroupEntry parse(String raw) {
        if (raw == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(raw);
            String id = json.optString("id", "");
            if (id.isEmpty()) {
                return null;
            }
            GroupInfo kind;
            try {
                kind = GroupInfo.valueOf(json.optString("kind", GroupInfo.FOLDER.name()));
            } catch (IllegalArgumentException e) {
                return null;
            }
            Set<String> apps = new LinkedHashSet<>();
            JSONArray array = json.optJSONArray("apps");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    apps.add(array.getString(i));
                }
            }
            Boolean hidden = json.has("hidden") && !json.isNull("hidden") ? json.getBoolean("hidden") : null;
            return new GroupEntry(id, json.optString("name", id), json.optInt("order", 0), kind,
                    json.optBoolean("autoCreated", false), hidden, Collections.unmodifiableSet(apps));
        } catch (JSONException e) {
            return null;
        }
    }

    /** The stored form of group, read back by {@link #parse(String)}. */
    public static String toJson(GroupEntry group) {
        try {
            JSONObject json = new JSONObject();
            json.put("id", group.id);
            json.put("name", group.name);
            json.put("order", group.order);
            json.put("kind", group.kind.name());
            json.put("autoCreated", group.autoCreated);
            if (group.visibilityOverride != null) {
                json.put("hidden", group.visibilityOverride.booleanValue());
            }
            JSONArray apps = new JSONArray();
            for (String key : group.appKeys) {
                apps.put(key);
            }
            json.put("apps", apps);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
