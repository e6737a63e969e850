package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Trace;
import android.text.Editable;
import android.text.Selection;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;

import com.solsavel.launcher.R;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The three fields change type with the constructor used, and each method casts them for one
 * constructor. Calling a method on an instance built another way throws ClassCastException.
 * Two jobs of the app use it: the settings rows that open a choice dialog (built with the
 * context, view model and ConfigHolder) and the colour scheme's tonal palettes (resolveColorScheme,
 * one array of SIZE_STEPS tones per PaletteRole). R8 had merged library classes into this one as
 * well (AppCompat's TintTypedArray, AndroidX Startup's AppInitializer, emoji2's EmojiProcessor);
 * the real libraries run those themselves.
 */
public final class ResourceHelper {
    /** The tones of each palette, 0 (black) to 100 (white); nearestSizeValue picks among them. */
    public static final int[] SIZE_STEPS = {0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 95, 99, 100};
    public final Object first;
    public Object third;
    public Object second;

    public ResourceHelper(Runnable runnable) {
        this.third = new CopyOnWriteArrayList<>();
        this.first = new HashMap<>();
        this.second = runnable;
    }

    public static ChainedRequest createFromList(ResourceHelper helper, int titleRes, List items, Transformer transformer, Transformer transformer2, Transformer transformer3, Transformer transformer4, int defaultsMask) {
        SuggestionUpdater updater = new SuggestionUpdater(helper, transformer2, transformer, (byte) 1);
        Transformer onEmpty;
        // Bit 32 of defaultsMask replaces transformer3 with a NoOpFactory.
        if ((defaultsMask & 32) != 0) {
            onEmpty = new NoOpFactory((byte) 5);
        } else {
            onEmpty = transformer3;
        }

        return helper.buildTask(titleRes, items, transformer, new LauncherPrefsLambda(helper, transformer2, (byte) 6), updater, onEmpty, transformer4);
    }

    public static ChainedRequest createSearchWeb(ResourceHelper helper, kotlin.enums.EnumEntries providers, SearchProvider2 provider, SearchProvider2 otherProvider, SearchCallback callback) {
        NoOpFactory onEmpty = new NoOpFactory((byte) 4);
        return helper.buildTask(R.string.search_web_provider, providers, provider, otherProvider, new LauncherPrefsLambda(otherProvider, provider, (byte) 7), onEmpty, callback);
    }

    public static ChainedRequest createDefault(ResourceHelper helper, int titleRes, Transformer transformer1, Transformer transformer2, Transformer transformer3, int defaultsMask) {
        // Bit 8 of defaultsMask replaces transformer2 with a NoOpFactory.
        return helper.buildSimpleTask(titleRes, transformer1, new NoOpFactory((byte) 2), (defaultsMask & 8) != 0 ? new NoOpFactory((byte) 3) : transformer2, transformer3);
    }

    public ResourceHelper(Serializable first, Serializable second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ResourceHelper(Context context, LauncherViewModel viewModel, ConfigHolder config) {
        this.third = context;
        this.first = viewModel;
        this.second = config;
    }

    /**
     * transformer3 and transformer4 go to ChainedRequest, while the rest go to the supplier along
     * with the title and items.
     */
    public ChainedRequest buildTask(int titleRes, List items, Transformer transformer1, Transformer transformer2, Transformer transformer3, Transformer transformer4, Transformer transformer5) {
        TaskSupplier supplier = new TaskSupplier(this, titleRes, items, transformer1, transformer2, transformer5);
        return new ChainedRequest(titleRes, transformer3, supplier, transformer4, null, 16);
    }

    public ChainedRequest buildSimpleTask(int titleRes, Transformer transformer1, Transformer transformer2, Transformer transformer3, Transformer transformer4) {
        SimpleTaskSupplier supplier = new SimpleTaskSupplier(transformer1, this, titleRes, transformer4);
        return new ChainedRequest(titleRes, transformer2, supplier, transformer3, null, 16);
    }

    public ChainedRequest gestureToAction(Gesture gesture) {
        int label;
        // Labels follow the declaration order of Gesture, so reordering the enum changes them. Any
        // ordinal past 12 throws.
        switch (gesture.ordinal()) {
            case 0:
                label = R.string.gesture_swipe_up;
                break;
            case 1:
                label = R.string.gesture_swipe_down;
                break;
            case 2:
                label = R.string.gesture_double_tap;
                break;
            case 3:
                label = R.string.gesture_pinch_in;
                break;
            case 4:
                label = R.string.gesture_pinch_out;
                break;
            case 5:
                label = R.string.gesture_two_finger_swipe_up;
                break;
            case 6:
                label = R.string.gesture_two_finger_swipe_down;
                break;
            case 7:
                label = R.string.gesture_swipe_left;
                break;
            case 8:
                label = R.string.gesture_swipe_right;
                break;
            case 9:
                label = R.string.gesture_double_tap_swipe_up;
                break;
            case 10:
                label = R.string.gesture_double_tap_swipe_down;
                break;
            case 11:
                label = R.string.gesture_rotate_cw;
                break;
            case 12:
                label = R.string.gesture_rotate_ccw;
                break;
            default:
                ThrowHelper.throwInvalidState();
                return null;
        }

        LauncherTask2 mapper = new LauncherTask2(gesture, this, (byte) 17);
        ActionDispatcher sink = new ActionDispatcher(this, gesture, (byte) 9);
        return new ChainedRequest(label, mapper, sink, null, null, 24);
    }

    /**
     * Picks first, second or third by sizeType ordinal 0, 1 or 2. Each of these is an int array of
     * at least 13 entries, lined up with SIZE_STEPS.
     */
    public int nearestSizeValue(PaletteRole sizeType, int size) {
        int ordinal = sizeType.ordinal();
        int index = 0;
        int[] values;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    ThrowHelper.throwInvalidState();
                    return 0;
                }
                values = (int[]) this.third;
            } else {
                values = (int[]) this.second;
            }
        } else {
            values = (int[]) this.first;
        }

        // Pick the entry of the step closest to the requested size
        int bestDistance = Integer.MAX_VALUE;
        int best = 0;
        for (; index < 13; index++) {
            int distance = Math.abs(SIZE_STEPS[index] - size);
            // Strict < keeps the earlier step on a tie: with steps 40 and 48, a size of 44 takes
            // the entry for 40.
            if (distance < bestDistance) {
                best = index;
                bestDistance = distance;
            }
        }

        return values[best];
    }

    public void postLoadRequest(int titleRes, List items, int selectedIndex, Transformer itemMapper, Transformer mapper) {
        Transformer onRequest = ((ConfigHolder) this.second).onRequest;
        ArrayList list2 = new ArrayList<>(CollectionUtils2.sizeOrDefault(items, 10));
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            list2.add(itemMapper.convert(iterator.next()));
        }
        LauncherTask2 task = new LauncherTask2(mapper, items, (byte) 16);
        // The itemMapper results go out in item order, while the task receives the unmapped items.
        onRequest.convert(new ModelSnapshot(titleRes, list2, selectedIndex, task));
    }

    /**
     * The colour scheme of a palette source (FontParserCompanion: system, wallpaper or custom
     * seed): the SIZE_STEPS tones of the primary, neutral and neutral-variant palettes that
     * ThemePalette makes from the source's seed colour. fallbackColor is the seed when the source
     * gives none.
     */
    public static ResourceHelper resolveColorScheme(Context context, FontParserCompanion source, String customSeed, int fallbackColor) {
        SchemePalette palette = ThemePalette.createPalette(context, PaletteStyle.valueOf(source.name()), customSeed, fallbackColor);
        int[] primary = new int[SIZE_STEPS.length];
        int[] neutral = new int[SIZE_STEPS.length];
        int[] neutralVariant = new int[SIZE_STEPS.length];
        for (int i = 0; i < SIZE_STEPS.length; i++) {
            primary[i] = palette.tone(PaletteRole.PRIMARY, SIZE_STEPS[i]);
            neutral[i] = palette.tone(PaletteRole.NEUTRAL, SIZE_STEPS[i]);
            neutralVariant[i] = palette.tone(PaletteRole.NEUTRAL_VARIANT, SIZE_STEPS[i]);
        }
        return new ResourceHelper(primary, neutral, neutralVariant);
    }

    /** The hue (0..360), saturation and lightness (0..1) of an ARGB colour. */
    public static float[] argbToHsl(int color) {
        float[] hsl = new float[3];
        androidx.core.graphics.ColorUtils.colorToHSL(color, hsl);
        return hsl;
    }

    /** The opaque colour of hue, saturation and lightness, the inverse of argbToHsl. */
    public static int hslToArgb(float hue, float saturation, float lightness) {
        return androidx.core.graphics.ColorUtils.HSLToColor(new float[]{hue, saturation, lightness});
    }
}
