/*
 * Click handler that opens one of two pickers, chosen by which constructor built it: classId 0
 * lists icon shapes and classId 1 lists icon variants. Each click builds the option values and
 * their localized labels in parallel order, then finds the index of the value held in selected, or
 * 0 when none matches. It passes the view, the settings float, the MenuData, the labels, that
 * index and the enabled flag to ColorMatrices.showPicker along with a PickerCallback. The Ref
 * holders are shared with the listener's creator, so a click uses the values they hold at that
 * moment.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.solsavel.launcher.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Ref;

public final class StylePickerClickListener implements View.OnClickListener {
    // 0 opens the icon shape picker, 1 the icon variant picker
    public final byte classId;
    /**
     * Float read fresh on every click and forwarded to showPicker.
     */
    public final Ref.FloatRef settings;
    public final Ref.ObjectRef primary;
    /**
     * Current choice: a CardKind name or null for shapes; "THEMED", "ORIGINAL" or null for
     * variants.
     */
    public final Ref.ObjectRef selected;
    public final AppEditSheetBinding helper;
    public final Ref.ObjectRef secondary;
    public final Ref.ObjectRef tertiary;
    public final Context context;
    public final MenuData style;
    public final boolean enabled;

    /**
     * Builds the shape-picker form (classId 0). The two constructors differ only in parameter
     * order, which is what selects the form.
     */
    public StylePickerClickListener(Ref.FloatRef params, MenuData menuData, boolean enabled, Context context, Ref.ObjectRef holder, AppEditSheetBinding binding, Ref.ObjectRef first, Ref.ObjectRef second, Ref.ObjectRef third) {
        this.classId = 0;
        this.settings = params;
        this.style = menuData;
        this.enabled = enabled;
        this.context = context;
        this.selected = holder;
        this.helper = binding;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    /**
     * Builds the variant-picker form (classId 1).
     */
    public StylePickerClickListener(Context context, Ref.FloatRef params, MenuData menuData, Ref.ObjectRef holder, boolean enabled, Ref.ObjectRef first, AppEditSheetBinding binding, Ref.ObjectRef second, Ref.ObjectRef third) {
        this.classId = 1;
        this.context = context;
        this.settings = params;
        this.style = menuData;
        this.selected = holder;
        this.enabled = enabled;
        this.primary = first;
        this.helper = binding;
        this.secondary = second;
        this.tertiary = third;
    }

    @Override
    public final void onClick(View view) {
        byte variant = this.classId;
        int index = 0;
        Ref.FloatRef params = this.settings;
        switch (variant) {
            case 0:
                // A null entry stands for the default shape
                List<CardKind> options = ListUtils.plus(java.util.Collections.singletonList(null), CardKind.entries);
                ArrayList iconValues = new ArrayList(CollectionUtils2.collectionSizeOrDefault(options, 10));
                for (CardKind kind : options) {
                    String name;
                    if (kind == null) {
                        name = context.getString(R.string.option_default);
                    } else {
                        // Labels are chosen by ordinal. An ordinal above 16 goes to
                        // throwUnsupported, and the click ends without a picker.
                        switch (kind.ordinal()) {
                            case 0:
                                name = context.getString(R.string.shape_system);
                                break;
                            case 1:
                                name = context.getString(R.string.shape_circle);
                                break;
                            case 2:
                                name = context.getString(R.string.shape_squircle);
                                break;
                            case 3:
                                name = context.getString(R.string.shape_rounded_square);
                                break;
                            case 4:
                                name = context.getString(R.string.shape_square);
                                break;
                            case 5:
                                name = context.getString(R.string.shape_teardrop);
                                break;
                            case 6:
                                name = context.getString(R.string.shape_hexagon);
                                break;
                            case 7:
                                name = context.getString(R.string.shape_pebble);
                                break;
                            case 8:
                                name = context.getString(R.string.shape_vessel);
                                break;
                            case 9:
                                name = context.getString(R.string.shape_pentagon);
                                break;
                            case 10:
                                name = context.getString(R.string.shape_hexagon_rounded);
                                break;
                            case 11:
                                name = context.getString(R.string.shape_heptagon);
                                break;
                            case 12:
                                name = context.getString(R.string.shape_octagon);
                                break;
                            case 13:
                                name = context.getString(R.string.shape_crop);
                                break;
                            case 14:
                                name = context.getString(R.string.shape_flower);
                                break;
                            case 15:
                                name = context.getString(R.string.shape_platform);
                                break;
                            case 16:
                                name = context.getString(R.string.shape_custom);
                                break;
                            default:
                                WindowInsetsPadder.throwUnsupported();
                                return;
                        }
                    }
                    iconValues.add(name);
                }
                Iterator<CardKind> iterator = options.iterator();
                int selectedValue = 0;
                Ref.ObjectRef selectedState = selected;
                // Finds the first option whose name equals the held value; a null holder matches
                // the leading null entry at index 0. If nothing matches, selectedValue ends at -1.
                while (true) {
                    if (iterator.hasNext()) {
                        CardKind kind = iterator.next();
                        if (Intrinsics.areEqual(kind != null ? kind.name() : null, selectedState.element)) {
                            selectedValue = index;
                        } else {
                            index++;
                            selectedValue = -1;
                            continue;
                        }
                    }
                    break;
                }
                // An unknown stored name falls back to the default entry at position 0.
                if (selectedValue < 0) {
                    selectedValue = 0;
                }
                view.getClass();
                float stateValue = params.element;
                MenuData adapter = this.style;
                // The callback receives the options list rather than the labels, in the same order
                // as the positions shown.
                PickerCallback listener = new PickerCallback(
                        selectedState, options, context, helper, primary, secondary,
                        tertiary);
                ColorMatrices.showPicker(view, stateValue, adapter, iconValues, selectedValue,
                        enabled, listener);
                break;

            default:
                // Values and labels are parallel lists, with null as the default variant.
                List<String> values = CollectionUtils.listOf(new String[]{null, "THEMED", "ORIGINAL"});
                List<String> labels = CollectionUtils.listOf(new String[]{context.getString(R.string.variant_default),
                        context.getString(R.string.variant_themed),
                        context.getString(R.string.variant_original)});
                view.getClass();
                float stateValue2 = params.element;
                // indexOf returns -1 for a value not in the list, which is mapped to the default
                // at 0.
                int selectedIndex = values.indexOf(selected.element);
                if (selectedIndex < 0) {
                    selectedIndex = 0;
                }
                PickerCallback listener2 = new PickerCallback(
                        selected, values,
                        primary, context, helper,
                        secondary, tertiary);
                ColorMatrices.showPicker(view, stateValue2, style, labels, selectedIndex,
                        enabled, listener2);
                break;
        }
    }
}
