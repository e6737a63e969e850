/*
 * Dispatches on a kind byte fixed at construction, so one Transformer type serves several
 * settings-screen callbacks. Each branch casts convert's argument to its own type and acts on the
 * stored SettingsActivity. The branches look up a target's icon or label, read the current home
 * app's label, open the card editor, a section or a single-choice dialog, record an anchor view,
 * or report whether an app is hidden. Kind 7 builds the style-picker sheet: listeners sharing
 * Ref.ObjectRef boxes for the config, surface style, colour slot, radius and swatch renderer see
 * each other's changes before the sheet is shown.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.solsavel.launcher.R;
import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.feed.FeedCard;
import com.solsavel.launcher.ui.LauncherViewModel;
import com.solsavel.launcher.ui.theme.StyleConfig;
import com.solsavel.launcher.ui.theme.SurfaceStyle;
import com.solsavel.launcher.ui.theme.ThemeFactory;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;

public final class SettingsActionHandler2 implements Transformer {
    /**
     * Chooses the branch in convert. Values 0 to 7 have their own cases, and every other value
     * takes the default branch, which treats the argument as a LaunchableApp.
     */
    public final byte kind;

    /**
     * Host activity used by every branch: for its view model, resources, package manager or
     * methods. In kind 7 it is also the Context for inflating the layout and building the sheet.
     */
    public final SettingsActivity activity;

    public SettingsActionHandler2(SettingsActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * The cast applied to the argument depends on kind, so a caller must pass the matching type: a
     * String for 0 and 1, FeedCard for 3, Integer for 4, View for 5, ModelSnapshot for 6,
     * SurfaceKind2 for 7 and LaunchableApp otherwise. Kind 2 ignores its argument, and a wrong
     * type throws ClassCastException. Branches that only act return Unit.INSTANCE.
     */
    @Override
    public final Object convert(Object p) {
        switch (kind) {
            case 0: {
                String target = (String) p;
                // Returns the helper's result unchanged; the view model is fetched fresh from the
                // activity on each call, here and in the label branch.
                return FeedCardDialogs.loadTargetIcon(activity.getViewModel(), target);
            }
            case 1: {
                String target = (String) p;
                return FeedCardDialogs.loadTargetLabel(activity.getViewModel(), target);
            }
            case 2: {
                // Label of the app currently resolved as the home screen, or null.
                Object status;
                try {
                    PackageManager pm = activity.getPackageManager();
                    // Asks which activity answers a MAIN intent in the HOME category, the intent
                    // the system sends to open a launcher.
                    Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME");
                    // 65536 is PackageManager.MATCH_DEFAULT_ONLY, which limits matching to
                    // activities that also accept CATEGORY_DEFAULT. resolveActivity returns null
                    // when nothing matches.
                    ResolveInfo resolve = pm.resolveActivity(intent, 65536);
                    if (resolve != null) {
                        status = resolve.loadLabel(activity.getPackageManager());
                    } else {
                        status = null;
                    }
                } catch (Throwable e) {
                    status = new Failure(e);
                }
                // A wrapped failure becomes null, so callers get null both when nothing resolves
                // and when the lookup throws, and cannot tell the two apart.
                return (CharSequence) (!(status instanceof Failure) ? status : null);
            }
            case 3: {
                final FeedCard card = (FeedCard) p;
                // Opens the editor on the given card with the activity's current view model and
                // returns without waiting for it.
                FeedCardDialogs.showCardEditor(activity, activity.getViewModel(), card, null);
                return Unit.INSTANCE;
            }
            case 4: {
                // The Integer argument is unboxed here, so a null argument throws
                // NullPointerException instead of opening anything.
                activity.openSection((Integer) p, 0);
                return Unit.INSTANCE;
            }
            case 5: {
                // Stores the view on the activity, replacing any earlier one; nothing is shown or
                // measured by this branch.
                activity.sheetAnchor = (View) p;
                return Unit.INSTANCE;
            }
            case 6: {
                ModelSnapshot it = (ModelSnapshot) p;
                // The title is the string resource named by it.id, resolved to text now. The
                // items, preselected index and layout are passed through unchanged.
                activity.showSingleChoiceDialog(activity.getString(it.id), it.items, it.index, it.layout);
                return Unit.INSTANCE;
            }
            case 7: {
                SurfaceKind2 surfaceKind = (SurfaceKind2) p;
                final SettingsActivity settingsActivity = activity;
                LauncherViewModel viewModel2 = settingsActivity.getViewModel();

                // Inflated with no parent and attachToRoot false; the root is later used as the
                // sheet's whole content.
                View inflate = LayoutInflater.from(settingsActivity).inflate(R.layout.sheet_style_picker, null, false);
                // i always holds the id of the view currently being looked up. If a lookup returns
                // null, the nested chain stops and the error raised at the end of this branch
                // names that view. When several views are absent, this fixed lookup order decides
                // which one is reported.
                int i = R.id.contrastRow;
                // Each lookup searches the inflated tree for one id and casts the result to its
                // widget type. A view of another type throws ClassCastException instead of
                // reaching the missing-view error.
                LinearLayout linearLayout = (LinearLayout) UiUtils.findViewInChildren(inflate, R.id.contrastRow);
                if (linearLayout != null) {
                    i = R.id.contrastSeek;
                    SeekBar seekBar = (SeekBar) UiUtils.findViewInChildren(inflate, R.id.contrastSeek);
                    if (seekBar != null) {
                        i = R.id.contrastValue;
                        TextView textView = (TextView) UiUtils.findViewInChildren(inflate, R.id.contrastValue);
                        if (textView != null) {
                            i = R.id.cornerShapeRow;
                            LinearLayout linearLayout2 = (LinearLayout) UiUtils.findViewInChildren(inflate, R.id.cornerShapeRow);
                            if (linearLayout2 != null) {
                                i = R.id.cutCut;
                                Button button = (Button) UiUtils.findViewInChildren(inflate, R.id.cutCut);
                                if (button != null) {
                                    i = R.id.cutGroup;
                                    MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) UiUtils.findViewInChildren(inflate, R.id.cutGroup);
                                    if (materialButtonToggleGroup != null) {
                                        i = R.id.cutRound;
                                        Button button2 = (Button) UiUtils.findViewInChildren(inflate, R.id.cutRound);
                                        if (button2 != null) {
                                            i = R.id.cutSquircle;
                                            Button button3 = (Button) UiUtils.findViewInChildren(inflate, R.id.cutSquircle);
                                            if (button3 != null) {
                                                i = R.id.opacityRow;
                                                LinearLayout linearLayout3 = (LinearLayout) UiUtils.findViewInChildren(inflate, R.id.opacityRow);
                                                if (linearLayout3 != null) {
                                                    i = R.id.opacitySeek;
                                                    SeekBar seekBar2 = (SeekBar) UiUtils.findViewInChildren(inflate, R.id.opacitySeek);
                                                    if (seekBar2 != null) {
                                                        i = R.id.opacityValue;
                                                        TextView textView2 = (TextView) UiUtils.findViewInChildren(inflate, R.id.opacityValue);
                                                        if (textView2 != null) {
                                                            i = R.id.radiusDown;
                                                            ImageButton imageButton = (ImageButton) UiUtils.findViewInChildren(inflate, R.id.radiusDown);
                                                            if (imageButton != null) {
                                                                i = R.id.radiusUp;
                                                                ImageButton imageButton2 = (ImageButton) UiUtils.findViewInChildren(inflate, R.id.radiusUp);
                                                                if (imageButton2 != null) {
                                                                    i = R.id.radiusValue;
                                                                    TextView textView3 = (TextView) UiUtils.findViewInChildren(inflate, R.id.radiusValue);
                                                                    if (textView3 != null) {
                                                                        i = R.id.slotAccent;
                                                                        Button button4 = (Button) UiUtils.findViewInChildren(inflate, R.id.slotAccent);
                                                                        if (button4 != null) {
                                                                            i = R.id.slotGroup;
                                                                            MaterialButtonToggleGroup materialButtonToggleGroup2 = (MaterialButtonToggleGroup) UiUtils.findViewInChildren(inflate, R.id.slotGroup);
                                                                            if (materialButtonToggleGroup2 != null) {
                                                                                i = R.id.slotSurface;
                                                                                Button button5 = (Button) UiUtils.findViewInChildren(inflate, R.id.slotSurface);
                                                                                if (button5 != null) {
                                                                                    i = R.id.slotText;
                                                                                    Button button6 = (Button) UiUtils.findViewInChildren(inflate, R.id.slotText);
                                                                                    if (button6 != null) {
                                                                                        i = R.id.stripAccent;
                                                                                        View view = UiUtils.findViewInChildren(inflate, R.id.stripAccent);
                                                                                        if (view != null) {
                                                                                            i = R.id.stripSurface;
                                                                                            FrameLayout frameLayout = (FrameLayout) UiUtils.findViewInChildren(inflate, R.id.stripSurface);
                                                                                            if (frameLayout != null) {
                                                                                                i = R.id.stripText;
                                                                                                TextView textView4 = (TextView) UiUtils.findViewInChildren(inflate, R.id.stripText);
                                                                                                if (textView4 != null) {
                                                                                                    i = R.id.styleDefault;
                                                                                                    Button button7 = (Button) UiUtils.findViewInChildren(inflate, R.id.styleDefault);
                                                                                                    if (button7 != null) {
                                                                                                        i = R.id.styleTitle;
                                                                                                        TextView textView5 = (TextView) UiUtils.findViewInChildren(inflate, R.id.styleTitle);
                                                                                                        if (textView5 != null) {
                                                                                                            i = R.id.swatchRows;
                                                                                                            LinearLayout linearLayout4 = (LinearLayout) UiUtils.findViewInChildren(inflate, R.id.swatchRows);
                                                                                                            if (linearLayout4 != null) {
                                                                                                                // The layout's root must be a NestedScrollView; it
                                                                                                                // becomes both the binding's root and the sheet's
                                                                                                                // content.
                                                                                                                NestedScrollView rootView = (NestedScrollView) inflate;
                                                                                                                // Bundles every found view into one object. That
                                                                                                                // object is handed to every listener and helper
                                                                                                                // below, so none of them needs to search the tree
                                                                                                                // again.
                                                                                                                ColorPalette binding = new ColorPalette(rootView, linearLayout, seekBar, textView, button, materialButtonToggleGroup, button2, button3, linearLayout3, seekBar2, textView2, imageButton, imageButton2, textView3, materialButtonToggleGroup2, view, frameLayout, textView4, button7, textView5, linearLayout4);
                                                                                                                final Dialog2 sheet = new Dialog2(settingsActivity);
                                                                                                                // The sheet's behaviour is configured before the
                                                                                                                // content is attached. show() is called only at the
                                                                                                                // very end, after all views are bound.
                                                                                                                sheet.getBehavior().setSkipCollapsed(true);
                                                                                                                sheet.getBehavior().setState(3);
                                                                                                                sheet.setContentView(rootView);
                                                                                                                // Prefs are read once from the view model's current
                                                                                                                // state. This same object is given to the listeners
                                                                                                                // and helpers below, so they all receive the
                                                                                                                // settings as they stood when the sheet was opened.
                                                                                                                final LauncherPrefs prefs = ((LauncherState) viewModel2.stateHolder.getValue()).prefs;
                                                                                                                // The stored accent name is parsed to a colour
                                                                                                                // resource, then resolved to an ARGB int with
                                                                                                                // getColor; that int feeds the colour scheme lookup.
                                                                                                                final int accentColor = settingsActivity.getColor(ColorCompanion.parse(prefs.accentColor).colorRes);
                                                                                                                // The scheme combines the theme found by name, the
                                                                                                                // scheme name and the accent int. Only the swatch
                                                                                                                // renderer receives it.
                                                                                                                final ResourceHelper colorScheme = ResourceHelper.resolveColorScheme(settingsActivity, ThemeLookup.findThemeByName(prefs.themeName), prefs.colorSchemeName, accentColor);
                                                                                                                // Display density is handed to every listener and
                                                                                                                // helper that also receives the preview drawable.
                                                                                                                final float density = settingsActivity.getResources().getDisplayMetrics().density;
                                                                                                                final Context context = settingsActivity;

                                                                                                                // Ref.ObjectRef is a mutable box. Each listener
                                                                                                                // receives the same box, so when one stores a new
                                                                                                                // element, the others read it on their next call.
                                                                                                                // This box holds the whole StyleConfig parsed from
                                                                                                                // the stored JSON.
                                                                                                                final Ref.ObjectRef styleRef = new Ref.ObjectRef();
                                                                                                                StyleConfig config = StyleConfig.Companion.fromJson(prefs.styleJson);
                                                                                                                styleRef.element = config;

                                                                                                                final Ref.ObjectRef styleRef2 = new Ref.ObjectRef();
                                                                                                                // A second box holds just the style for the surface
                                                                                                                // being edited, taken from that config. Listeners
                                                                                                                // get both boxes: the whole config and this one
                                                                                                                // entry.
                                                                                                                styleRef2.element = config.styleFor(surfaceKind);

                                                                                                                final Ref.ObjectRef kindRef = new Ref.ObjectRef();
                                                                                                                // The selected colour slot starts as
                                                                                                                // SurfaceKind.SURFACE. The slot toggle listener
                                                                                                                // shares this box, and the slot button checked
                                                                                                                // further down is chosen from it.
                                                                                                                kindRef.element = SurfaceKind.SURFACE;

                                                                                                                int stringId;
                                                                                                                // Picks the sheet title from the surface's ordinal.
                                                                                                                // Ordinals 0 to 5 each have a string; any other
                                                                                                                // ordinal calls noBranchMatched and returns null
                                                                                                                // before the sheet is shown.
                                                                                                                switch (surfaceKind.ordinal()) {
                                                                                                                    case 0:
                                                                                                                        stringId = R.string.settings_section_drawer;
                                                                                                                        break;
                                                                                                                    case 1:
                                                                                                                        stringId = R.string.settings_section_dock;
                                                                                                                        break;
                                                                                                                    case 2:
                                                                                                                        stringId = R.string.settings_section_folders;
                                                                                                                        break;
                                                                                                                    case 3:
                                                                                                                        stringId = R.string.style_popup;
                                                                                                                        break;
                                                                                                                    case 4:
                                                                                                                        stringId = R.string.style_search_bar;
                                                                                                                        break;
                                                                                                                    case 5:
                                                                                                                        stringId = R.string.settings;
                                                                                                                        break;
                                                                                                                    default:
                                                                                                                        Checks.noBranchMatched();
                                                                                                                        return null;
                                                                                                                }

                                                                                                                textView5.setText(stringId);

                                                                                                                // An oval drawable becomes the accent strip's
                                                                                                                // background. The same instance goes to the
                                                                                                                // listeners and the preview helper, so any change
                                                                                                                // they make to it appears in that strip.
                                                                                                                GradientDrawable drawable = new GradientDrawable();
                                                                                                                drawable.setShape(GradientDrawable.OVAL);
                                                                                                                view.setBackground(drawable);

                                                                                                                // Empty box for the swatch renderer. The
                                                                                                                // SwatchSectionSupplier receives the box before the
                                                                                                                // box is filled, so the supplier and the other
                                                                                                                // listeners holding the box can reach the renderer
                                                                                                                // through it. The box must be filled before it is
                                                                                                                // read near the end of this branch.
                                                                                                                final Ref.ObjectRef colorChangeListener = new Ref.ObjectRef();
                                                                                                                SwatchSectionSupplier onColorChange = new SwatchSectionSupplier(binding, context, kindRef, styleRef2, colorScheme, colorChangeListener, styleRef, surfaceKind, viewModel2, prefs, drawable, density);
                                                                                                                colorChangeListener.element = onColorChange;

                                                                                                                // The contrast seek bar's listener gets both style
                                                                                                                // boxes, the slot box, the binding and the preview
                                                                                                                // inputs.
                                                                                                                seekBar.setOnSeekBarChangeListener(new ContrastSeekListener(styleRef2, styleRef, surfaceKind, viewModel2, binding, kindRef, context, prefs, drawable, density));
                                                                                                                // Slot toggle changes reach the slot box, the
                                                                                                                // renderer box and the surface style box through
                                                                                                                // this listener.
                                                                                                                materialButtonToggleGroup2.addOnButtonCheckedListener(new SwatchSelectionListener(kindRef, colorChangeListener, binding, styleRef2, context));
                                                                                                                // The default-style button's listener also gets the
                                                                                                                // renderer box, along with both style boxes and the
                                                                                                                // preview inputs.
                                                                                                                button7.setOnClickListener(new ColorSpecClickListener(colorChangeListener, styleRef2, kindRef, styleRef, surfaceKind, viewModel2, context, prefs, binding, drawable, density));

                                                                                                                // Opacity is offered only for the kinds listed in
                                                                                                                // ThemeSwatchUtils.surfaceKinds. For other kinds the
                                                                                                                // opacity row is hidden and its seek bar gets no
                                                                                                                // listener.
                                                                                                                if (ThemeSwatchUtils.surfaceKinds.contains(surfaceKind)) {
                                                                                                                    // Alpha channel of the surface colour as a percentage.
                                                                                                                    int opacity = (ThemeFactory.INSTANCE.getTheme(context, prefs).forSurface(surfaceKind).backgroundColor >>> 24) * 100 / 255;
                                                                                                                    // The unsigned shift keeps the alpha byte at 0 to
                                                                                                                    // 255 even when the colour int is negative. Integer
                                                                                                                    // division truncates, so alpha 128 gives 12800 / 255
                                                                                                                    // = 50, and 255 gives 100. The value comes from the
                                                                                                                    // theme built from prefs, not from the style boxes.
                                                                                                                    seekBar2.setProgress(opacity);
                                                                                                                    textView2.setText(context.getString(R.string.opacity_percent, opacity));
                                                                                                                    seekBar2.setOnSeekBarChangeListener(new OpacitySeekListener(binding, context, styleRef2, styleRef, surfaceKind, viewModel2, prefs, drawable, density));
                                                                                                                } else {
                                                                                                                    linearLayout3.setVisibility(View.GONE);
                                                                                                                }

                                                                                                                // Shared by both step buttons, the shape listener
                                                                                                                // and the padding helper. It holds the current
                                                                                                                // corner radius as a whole number, or null.
                                                                                                                final Ref.ObjectRef radiusRef = new Ref.ObjectRef();
                                                                                                                List radii = ((SurfaceStyle) styleRef2.element).cornerRadii;
                                                                                                                Float firstRadius;
                                                                                                                Integer radius;
                                                                                                                if (radii != null && (firstRadius = (Float) ListUtils.firstOrNull(radii)) != null) {
                                                                                                                    // Only the first radius counts, and the float is
                                                                                                                    // truncated toward zero: 12.7 becomes 12. A null
                                                                                                                    // list, an empty list or a null first entry leaves
                                                                                                                    // the radius null.
                                                                                                                    radius = (int) firstRadius.floatValue();
                                                                                                                } else {
                                                                                                                    radius = null;
                                                                                                                }
                                                                                                                radiusRef.element = radius;

                                                                                                                // Both step buttons share radiusRef, so a change
                                                                                                                // from one is what the other reads next. The
                                                                                                                // trailing byte, 0 here and 1 on the next line, is
                                                                                                                // the only difference between the two listeners.
                                                                                                                imageButton.setOnClickListener(new RadiusStepClickListener(radiusRef, styleRef2, styleRef, surfaceKind, viewModel2, binding, context, prefs, drawable, density, (byte) 0));
                                                                                                                imageButton2.setOnClickListener(new RadiusStepClickListener(radiusRef, styleRef2, styleRef, surfaceKind, viewModel2, binding, context, prefs, drawable, density, (byte) 1));

                                                                                                                // Pairs each shape button with its CornerCut. The
                                                                                                                // same list serves the toggle listener and the
                                                                                                                // search for the initially checked button.
                                                                                                                Pair[] options = new Pair[3];
                                                                                                                options[0] = new Pair(button2, CornerCut.ROUND);
                                                                                                                options[1] = new Pair(button3, CornerCut.SQUIRCLE);
                                                                                                                options[2] = new Pair(button, CornerCut.CUT);
                                                                                                                List shapeOptions = ListUtils.listOf(options);
                                                                                                                // Added before the initial check below, so that
                                                                                                                // check, when it changes the selection, also reaches
                                                                                                                // this listener.
                                                                                                                materialButtonToggleGroup.addOnButtonCheckedListener(new ShapeStyleUpdater(shapeOptions, styleRef2, radiusRef, binding, context, styleRef, surfaceKind, viewModel2, prefs, drawable, density));

                                                                                                                // Check the toggle button matching the stored corner shape.
                                                                                                                List shapes = ((SurfaceStyle) styleRef2.element).cornerCuts;
                                                                                                                // Only the first stored cut counts. A null list
                                                                                                                // gives a null name, which is passed to
                                                                                                                // CornerCutCompanion.parse as is.
                                                                                                                String shapeName = shapes != null ? (String) ListUtils.firstOrNull(shapes) : null;
                                                                                                                CornerCut currentShape = CornerCutCompanion.parse(shapeName);
                                                                                                                // Linear search for the pair whose CornerCut is the
                                                                                                                // parsed one, compared by identity. If none of the
                                                                                                                // three matches, NoSuchElementException is thrown
                                                                                                                // and the sheet is never shown.
                                                                                                                Iterator iterator = shapeOptions.iterator();
                                                                                                                Pair option;
                                                                                                                do {
                                                                                                                    if (!iterator.hasNext()) {
                                                                                                                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                                                                                                    }
                                                                                                                    option = (Pair) iterator.next();
                                                                                                                } while (option.getSecond() != currentShape);
                                                                                                                int shapeButtonId = ((Button) option.getFirst()).getId();
                                                                                                                // Checking only when the id differs skips a
                                                                                                                // redundant check call on a button that is already
                                                                                                                // selected.
                                                                                                                if (materialButtonToggleGroup.getCheckedButtonId() != shapeButtonId) {
                                                                                                                    materialButtonToggleGroup.check(shapeButtonId);
                                                                                                                }

                                                                                                                // Runs after radiusRef is set and the initial shape
                                                                                                                // chosen, so it sees the current radius.
                                                                                                                ThemeSwatchUtils.bindPadding(binding, radiusRef, context);

                                                                                                                MaterialButtonToggleGroup slotGroup = (MaterialButtonToggleGroup) binding.slotGroup;
                                                                                                                int slotButtonId;
                                                                                                                // Maps the slot kind's ordinal to its button.
                                                                                                                // Ordinals 0 to 2 each have one; any other calls
                                                                                                                // noBranchMatched and returns null without showing
                                                                                                                // the sheet. The slot listener added earlier is
                                                                                                                // already registered when the check below runs.
                                                                                                                switch (((SurfaceKind) kindRef.element).ordinal()) {
                                                                                                                    case 0:
                                                                                                                        slotButtonId = R.id.slotSurface;
                                                                                                                        break;
                                                                                                                    case 1:
                                                                                                                        slotButtonId = R.id.slotText;
                                                                                                                        break;
                                                                                                                    case 2:
                                                                                                                        slotButtonId = R.id.slotAccent;
                                                                                                                        break;
                                                                                                                    default:
                                                                                                                        Checks.noBranchMatched();
                                                                                                                        return null;
                                                                                                                }
                                                                                                                if (slotGroup.getCheckedButtonId() != slotButtonId) {
                                                                                                                    slotGroup.check(slotButtonId);
                                                                                                                }

                                                                                                                // Draws the swatches once for the initial state. The
                                                                                                                // null test covers the box still being empty, which
                                                                                                                // raises an uninitialised-property error naming
                                                                                                                // renderSwatches.
                                                                                                                Object renderSwatches = colorChangeListener.element;
                                                                                                                if (renderSwatches == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccess("renderSwatches");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                ((ValueSupplier) renderSwatches).invoke();
                                                                                                                // The contrast display and the preview are filled
                                                                                                                // from the current boxes. show() comes last, so the
                                                                                                                // sheet appears with every view already bound.
                                                                                                                ThemeSwatchUtils.bindMinContrast(binding, kindRef, styleRef2, context);
                                                                                                                ThemeSwatchUtils.applyPreviewColors(context, prefs, styleRef, surfaceKind, styleRef2, binding, drawable, density);
                                                                                                                sheet.show();
                                                                                                                return Unit.INSTANCE;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. i holds that view's id, and its
                // resource name is appended to the message.
                ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                return null;
            }
            default: {
                LaunchableApp entry = (LaunchableApp) p;
                // Builds the app's key with LauncherViewModel.appKey, then returns whether the
                // hidden-apps collection in the current prefs contains it, as a boxed Boolean.
                return ((LauncherState) activity.getViewModel().stateHolder.getValue()).prefs.hiddenApps.contains(LauncherViewModel.appKey(entry));
            }
        }
    }
}
