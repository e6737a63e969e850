package unnamed;

/**
 * Shared static helpers that the app's code calls as SettingsCompanion.
 */
public final class SettingsCompanion {

    // ---- settings screen: reading and writing single settings (SettingsSource, SearchCallback...)

    /**
     * Stores one setting of LauncherPrefs, named by its serial name, in the launcher's store (one
     * entry per setting, see RepositoryCompanion). The value is first brought to the setting's
     * own type (a Number to Int or Float, an Enum to its name), so an Integer from a slider can
     * fill a Float setting. The write runs in the view model's scope; the new LauncherPrefs then
     * reaches the screen through the state flow. Returns Unit for the row callbacks.
     */
    public static Object savePref(com.solsavel.launcher.ui.LauncherViewModel viewModel, String name, Object value) {
        Object stored = storedValue(name, value);
        androidx.datastore.preferences.core.Preferences.Key key;
        if (stored instanceof Boolean) {
            key = androidx.datastore.preferences.core.PreferencesKeys.booleanKey(name);
        } else if (stored instanceof Integer) {
            key = androidx.datastore.preferences.core.PreferencesKeys.intKey(name);
        } else if (stored instanceof Float) {
            key = androidx.datastore.preferences.core.PreferencesKeys.floatKey(name);
        } else if (stored instanceof Long) {
            key = androidx.datastore.preferences.core.PreferencesKeys.longKey(name);
        } else if (stored instanceof java.util.Set) {
            key = androidx.datastore.preferences.core.PreferencesKeys.stringSetKey(name);
        } else {
            key = androidx.datastore.preferences.core.PreferencesKeys.stringKey(name);
            stored = stored == null ? "" : stored.toString();
        }
        Repository repository = viewModel.getRepository();
        androidx.datastore.preferences.core.Preferences.Key entry = key;
        Object entryValue = stored;
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> repository.store(entry, entryValue, continuation));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * value converted to the type of the LauncherPrefs setting called name: Int, Float, Long,
     * Boolean or String (an Enum gives its name). A name that is no setting keeps the value's own
     * type.
     */
    public static Object storedValue(String name, Object value) {
        if (value instanceof Enum) {
            value = ((Enum) value).name();
        }
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = com.solsavel.launcher.data.LauncherPrefs.Companion.serializer().getDescriptor();
        int index = descriptor.getElementIndex(name);
        if (index < 0) {
            return value;
        }
        kotlinx.serialization.descriptors.SerialKind kind = descriptor.getElementDescriptor(index).getKind();
        if (value instanceof Number) {
            Number number = (Number) value;
            if (kind == kotlinx.serialization.descriptors.PrimitiveKind.FLOAT.INSTANCE) {
                return number.floatValue();
            }
            if (kind == kotlinx.serialization.descriptors.PrimitiveKind.LONG.INSTANCE) {
                return number.longValue();
            }
            if (kind == kotlinx.serialization.descriptors.PrimitiveKind.INT.INSTANCE) {
                return number.intValue();
            }
            if (kind == kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE) {
                return number.toString();
            }
        }
        return value;
    }

    /** A fraction (0.45) as a rounded percent (45). */
    public static int percent(float fraction) {
        return Math.round(fraction * 100.0f);
    }

    /**
     * The entry of an enum's entries whose name is name; an empty or unknown name gives the first
     * entry, the enum's default.
     */
    public static Object entryNamed(java.util.List entries, String name) {
        for (Object entry : entries) {
            if (((Enum) entry).name().equals(name)) {
                return entry;
            }
        }
        return entries.isEmpty() ? null : entries.get(0);
    }

    /** True when the dock is shown with a background (any DockBackground but NONE). */
    public static boolean hasDockBackground(com.solsavel.launcher.data.LauncherPrefs prefs) {
        if (!prefs.dockEnabled) {
            return false;
        }
        Object background = entryNamed(DockBackground.INSTANCE, prefs.dockBackground);
        return background != null && !"NONE".equals(((Enum) background).name());
    }

    /** String id of an action's name (ActionType), as the gesture and home button rows show it. */
    public static int actionLabel(Enum action) {
        switch (action.name()) {
            case "OPEN_DRAWER":
                return com.solsavel.launcher.R.string.action_open_drawer;
            case "EXPAND_NOTIFICATIONS":
                return com.solsavel.launcher.R.string.action_expand_notifications;
            case "OPEN_SETTINGS":
                return com.solsavel.launcher.R.string.action_open_settings;
            case "LOCK_SCREEN":
                return com.solsavel.launcher.R.string.action_lock_screen;
            case "DEFAULT_PAGE":
                return com.solsavel.launcher.R.string.action_default_page;
            case "OPEN_SEARCH":
                return com.solsavel.launcher.R.string.action_open_search;
            case "RECENTS":
                return com.solsavel.launcher.R.string.action_recents;
            case "QUICK_SETTINGS":
                return com.solsavel.launcher.R.string.action_quick_settings;
            case "ASSISTANT":
                return com.solsavel.launcher.R.string.action_assistant;
            case "LAUNCH_APP":
                return com.solsavel.launcher.R.string.action_launch_app;
            case "LAUNCH_SHORTCUT":
                return com.solsavel.launcher.R.string.action_launch_shortcut;
            case "TOGGLE_STATUS_BAR":
                return com.solsavel.launcher.R.string.action_toggle_status_bar;
            case "TOGGLE_DOCK":
                return com.solsavel.launcher.R.string.action_toggle_dock;
            case "JUMP_TO_PAGE":
                return com.solsavel.launcher.R.string.action_jump_to_page;
            case "DESKTOP_PREVIEWS":
                return com.solsavel.launcher.R.string.action_desktop_previews;
            case "OPEN_FEED":
                return com.solsavel.launcher.R.string.action_open_feed;
            case "VOICE_SEARCH":
                return com.solsavel.launcher.R.string.action_voice_search;
            default:
                return com.solsavel.launcher.R.string.action_none;
        }
    }

    /**
     * String id of a page scroll effect, by the effect's name (the transitions of
     * TransitionLambda); an unknown name reads as the plain slide.
     */
    public static int effectLabel(Enum effect) {
        switch (effect.name()) {
            case "NONE":
                return com.solsavel.launcher.R.string.effect_none;
            case "CUBE":
                return com.solsavel.launcher.R.string.effect_cube;
            case "FLIP":
                return com.solsavel.launcher.R.string.effect_flip;
            case "FLIP_VERTICAL":
                return com.solsavel.launcher.R.string.effect_flip_vertical;
            case "IN_AND_OUT":
                return com.solsavel.launcher.R.string.effect_in_and_out;
            case "GLASS":
                return com.solsavel.launcher.R.string.effect_glass;
            case "WIPE":
                return com.solsavel.launcher.R.string.effect_wipe;
            case "ZOOM":
                return com.solsavel.launcher.R.string.effect_zoom;
            case "ZOOM_FADE":
                return com.solsavel.launcher.R.string.effect_zoom_fade;
            case "THROW_AWAY":
                return com.solsavel.launcher.R.string.effect_throw_away;
            case "ACCORDION":
                return com.solsavel.launcher.R.string.effect_accordion;
            case "DEPTH":
                return com.solsavel.launcher.R.string.effect_depth;
            case "CARD_STACK":
                return com.solsavel.launcher.R.string.effect_card_stack;
            case "TABLET":
                return com.solsavel.launcher.R.string.effect_tablet;
            case "REVOLVING_DOOR":
                return com.solsavel.launcher.R.string.effect_revolving_door;
            default:
                return com.solsavel.launcher.R.string.effect_simple;
        }
    }

    /**
     * Name of a stored colour: the label of the matching SettingsScreens.colorOptions entry, the
     * default label for "", and the hex text itself for any other colour.
     */
    public static String colorName(android.content.Context context, String color) {
        for (Object option : SettingsScreens.colorOptions) {
            kotlin.Pair pair = (kotlin.Pair) option;
            if (((String) pair.getSecond()).equalsIgnoreCase(color)) {
                return context.getString(((Number) pair.getFirst()).intValue());
            }
        }
        return color;
    }

    /** String id of an icon shape, by CardKind name; an unknown name reads as the system shape. */
    public static int shapeLabel(String shape) {
        switch (shape) {
            case "CIRCLE":
                return com.solsavel.launcher.R.string.shape_circle;
            case "SQUIRCLE":
                return com.solsavel.launcher.R.string.shape_squircle;
            case "ROUNDED_SQUARE":
                return com.solsavel.launcher.R.string.shape_rounded_square;
            case "SQUARE":
                return com.solsavel.launcher.R.string.shape_square;
            case "TEARDROP":
                return com.solsavel.launcher.R.string.shape_teardrop;
            case "HEXAGON":
                return com.solsavel.launcher.R.string.shape_hexagon;
            case "PEBBLE":
                return com.solsavel.launcher.R.string.shape_pebble;
            case "VESSEL":
                return com.solsavel.launcher.R.string.shape_vessel;
            case "PENTAGON":
                return com.solsavel.launcher.R.string.shape_pentagon;
            case "HEXAGON_ROUNDED":
                return com.solsavel.launcher.R.string.shape_hexagon_rounded;
            case "HEPTAGON":
                return com.solsavel.launcher.R.string.shape_heptagon;
            case "OCTAGON":
                return com.solsavel.launcher.R.string.shape_octagon;
            case "CROP":
                return com.solsavel.launcher.R.string.shape_crop;
            case "FLOWER":
                return com.solsavel.launcher.R.string.shape_flower;
            case "PLATFORM":
                return com.solsavel.launcher.R.string.shape_platform;
            case "CUSTOM":
                return com.solsavel.launcher.R.string.shape_custom;
            default:
                return com.solsavel.launcher.R.string.shape_system;
        }
    }
}
