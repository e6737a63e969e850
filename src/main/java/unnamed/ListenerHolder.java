/*
 * Handles a chosen list position from the settings screen in one of two modes, set by b. In mode 0
 * the position picks a CardKind. Any kind except CUSTOM goes to a coroutine launched on the
 * activity's view model. CUSTOM opens a dialog to edit the four corners of a custom shape, seeded
 * from the stored customShape preference. In the other mode the position picks a
 * FontParserCompanion value, and its name always goes to a coroutine on the view model. CUSTOM
 * also opens a dialog for entering a palette seed. The activity d supplies the view model, the
 * inflater and the dialogs' context.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsavel.launcher.R;
import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.data.CustomShapeSpec;
import com.solsavel.launcher.ui.LauncherViewModel;
import com.solsavel.launcher.ui.settings.preview.ShapePreviewView;

import java.util.List;
import kotlin.Unit;

/**
 * Behaviour is picked by b. With 0, obj is a position in c read as a CardKind. With any other
 * value, it is read as a FontParserCompanion. Both branches return Unit.INSTANCE unless a view is missing.
 */
public final class ListenerHolder implements Transformer {
    /**
     * Mode selector: 0 runs the CardKind branch, and any other value runs the FontParserCompanion
     * branch.
     */
    public final byte b;
    /**
     * Entries indexed by the incoming position. Their element type must match the branch b
     * selects, or the cast in convert throws ClassCastException.
     */
    public final List c;
    public final SettingsActivity d;

    public ListenerHolder(List entries, SettingsActivity settings, byte b) {
        this.b = b;
        this.c = entries;
        this.d = settings;
    }

    @Override // unnamed.Transformer
    public final Object convert(Object obj) {
        Unit unit = Unit.INSTANCE;
        List enumValues = this.c;
        SettingsActivity settingsActivity = this.d;
        switch (this.b) {
            case 0: {
                // obj must be a non-null Integer, because unboxing null throws
                // NullPointerException. A position outside c's size throws
                // IndexOutOfBoundsException from get.
                int position = (Integer) obj;
                SettingsCompanion settingsCompanion = SettingsActivity.Companion;
                CardKind kind = (CardKind) enumValues.get(position);
                // Any kind other than CUSTOM is handed, with code 2, to a CardActionCoroutine
                // launched in the view model's scope, and no dialog is shown.
                if (kind != CardKind.CUSTOM) {
                    LauncherViewModel viewModel = settingsActivity.getViewModel();
                    viewModel.launchInScope(new CardActionCoroutine(viewModel, kind, null, (byte) 2));
                } else {
                    // Inflated without a parent, so the root can later become the dialog's view.
                    // Every child looked up below must exist, or control falls through to the
                    // throw after the nested checks.
                    View root = settingsActivity.getLayoutInflater().inflate(R.layout.dialog_custom_shape, null, false);
                    // Each lookup records its id so a missing view can be reported by name
                    int missingId = R.id.blCut;
                    TextView blCut = (TextView) ViewLookup.findChild(root, R.id.blCut);
                    if (blCut != null) {
                        missingId = R.id.blMinus;
                        ImageButton blMinus = (ImageButton) ViewLookup.findChild(root, R.id.blMinus);
                        if (blMinus != null) {
                            missingId = R.id.blPlus;
                            ImageButton blPlus = (ImageButton) ViewLookup.findChild(root, R.id.blPlus);
                            if (blPlus != null) {
                                missingId = R.id.blValue;
                                TextView blValue = (TextView) ViewLookup.findChild(root, R.id.blValue);
                                if (blValue != null) {
                                    missingId = R.id.brCut;
                                    TextView brCut = (TextView) ViewLookup.findChild(root, R.id.brCut);
                                    if (brCut != null) {
                                        missingId = R.id.brMinus;
                                        ImageButton brMinus = (ImageButton) ViewLookup.findChild(root, R.id.brMinus);
                                        if (brMinus != null) {
                                            missingId = R.id.brPlus;
                                            ImageButton brPlus = (ImageButton) ViewLookup.findChild(root, R.id.brPlus);
                                            if (brPlus != null) {
                                                missingId = R.id.brValue;
                                                TextView brValue = (TextView) ViewLookup.findChild(root, R.id.brValue);
                                                if (brValue != null) {
                                                    missingId = R.id.shapePreview;
                                                    ShapePreviewView shapePreview = (ShapePreviewView) ViewLookup.findChild(root, R.id.shapePreview);
                                                    if (shapePreview != null) {
                                                        missingId = R.id.tlCut;
                                                        TextView tlCut = (TextView) ViewLookup.findChild(root, R.id.tlCut);
                                                        if (tlCut != null) {
                                                            missingId = R.id.tlMinus;
                                                            ImageButton tlMinus = (ImageButton) ViewLookup.findChild(root, R.id.tlMinus);
                                                            if (tlMinus != null) {
                                                                missingId = R.id.tlPlus;
                                                                ImageButton tlPlus = (ImageButton) ViewLookup.findChild(root, R.id.tlPlus);
                                                                if (tlPlus != null) {
                                                                    missingId = R.id.tlValue;
                                                                    TextView tlValue = (TextView) ViewLookup.findChild(root, R.id.tlValue);
                                                                    if (tlValue != null) {
                                                                        missingId = R.id.trCut;
                                                                        TextView trCut = (TextView) ViewLookup.findChild(root, R.id.trCut);
                                                                        if (trCut != null) {
                                                                            missingId = R.id.trMinus;
                                                                            ImageButton trMinus = (ImageButton) ViewLookup.findChild(root, R.id.trMinus);
                                                                            if (trMinus != null) {
                                                                                missingId = R.id.trPlus;
                                                                                ImageButton trPlus = (ImageButton) ViewLookup.findChild(root, R.id.trPlus);
                                                                                if (trPlus != null) {
                                                                                    missingId = R.id.trValue;
                                                                                    TextView trValue = (TextView) ViewLookup.findChild(root, R.id.trValue);
                                                                                    if (trValue != null) {
                                                                                        // All seventeen views were found, so the root is
                                                                                        // cast to LinearLayout and wrapped together with
                                                                                        // them in the dialog's binding.
                                                                                        LinearLayout layout = (LinearLayout) root;
                                                                                        DialogCustomShapeBinding binding = new DialogCustomShapeBinding(layout,
                                                                                                blCut, blMinus, blPlus, blValue, brCut,
                                                                                                brMinus, brPlus, brValue, shapePreview, tlCut,
                                                                                                tlMinus, tlPlus, tlValue, trCut, trMinus,
                                                                                                trPlus, trValue);
                                                                                        // Working copies of the four corners, indexed 0
                                                                                        // top-left, 1 top-right, 2 bottom-right and 3
                                                                                        // bottom-left, the same order as the value and cut
                                                                                        // view lists. The same two arrays go to every corner
                                                                                        // binding, to bindShapeOptions and to the OK
                                                                                        // listener.
                                                                                        final int[] radii = new int[4];
                                                                                        final CornerCut[] cuts = new CornerCut[4];
                                                                                        TextView[] valueViews = {tlValue, trValue, brValue, blValue};
                                                                                        // Starting values come from the current
                                                                                        // LauncherState's prefs.customShape string. It is
                                                                                        // parsed into a CustomShapeSpec and read one corner
                                                                                        // at a time.
                                                                                        CustomShapeSpec spec = CustomShapeSpec.Companion.parse(((LauncherState) settingsActivity.getViewModel().getStateHolder().getValue()).prefs.customShape);
                                                                                        radii[0] = spec.radiusAt(0);
                                                                                        radii[1] = spec.radiusAt(1);
                                                                                        radii[2] = spec.radiusAt(2);
                                                                                        radii[3] = spec.radiusAt(3);
                                                                                        cuts[0] = spec.cutAt(0);
                                                                                        cuts[1] = spec.cutAt(1);
                                                                                        cuts[2] = spec.cutAt(2);
                                                                                        cuts[3] = spec.cutAt(3);
                                                                                        // The views are listed in the same corner order as
                                                                                        // the arrays, so one index selects a corner's
                                                                                        // radius, cut, value view and cut view.
                                                                                        List<TextView> valueList = CollectionUtils.listOf(valueViews);
                                                                                        List<TextView> cutList = CollectionUtils.listOf(new TextView[]{tlCut, trCut, brCut, blCut});
                                                                                        // Each call wires one corner's minus and plus
                                                                                        // buttons and passes that corner's index together
                                                                                        // with the shared lists, arrays and binding.
                                                                                        // bindShapeOptions runs once all four corners are
                                                                                        // bound.
                                                                                        SettingsActivity.bindCornerControls(cutList, radii, valueList, binding, settingsActivity, cuts, 0, tlMinus, tlPlus);
                                                                                        SettingsActivity.bindCornerControls(cutList, radii, valueList, binding, settingsActivity, cuts, 1, trMinus, trPlus);
                                                                                        SettingsActivity.bindCornerControls(cutList, radii, valueList, binding, settingsActivity, cuts, 2, brMinus, brPlus);
                                                                                        SettingsActivity.bindCornerControls(cutList, radii, valueList, binding, settingsActivity, cuts, 3, blMinus, blPlus);
                                                                                        SettingsActivity.bindShapeOptions(valueList, cutList, binding, settingsActivity, radii, cuts);
                                                                                        AlertDialogBuilder builder = new AlertDialogBuilder(settingsActivity);
                                                                                        builder.setTitle(R.string.custom_shape_title);
                                                                                        builder.setView(layout);
                                                                                        // OK gives the activity and the edited arrays to
                                                                                        // SettingsDialogClickListener3 with code 4. Cancel
                                                                                        // has no listener attached.
                                                                                        builder.setPositiveButton(R.string.ok, new SettingsDialogClickListener3(settingsActivity, radii, cuts, (byte) 4));
                                                                                        builder.setNegativeButton(R.string.cancel, null);
                                                                                        builder.show();
                                                                                        return unit;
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
                    // Reached only when a lookup returned null, and missingId then names the first
                    // absent view. throwNullPointer always throws, so this branch never returns
                    // normally.
                    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                    unit = null;
                }
                return unit;
            }
            default: {
                // The same Integer and index rules as in the CardKind branch apply to obj and
                // position.
                int position = (Integer) obj;
                SettingsCompanion settingsCompanion2 = SettingsActivity.Companion;
                // In this branch, position indexes c as a FontParserCompanion.
                final FontParserCompanion mode = (FontParserCompanion) enumValues.get(position);
                LauncherViewModel viewModel2 = settingsActivity.getViewModel();
                String name = mode.name();
                // The chosen value's enum name goes to a TextActionCoroutine (code 4) before the
                // CUSTOM check. So every choice is launched, CUSTOM included, even if the seed
                // dialog is later cancelled.
                viewModel2.launchInScope(new TextActionCoroutine(viewModel2, name, null, (byte) 4));
                if (mode == FontParserCompanion.CUSTOM) {
                    // For CUSTOM, an EditText created in code is filled from the current
                    // prefs.paletteSeed passed through stripPrefix with "#".
                    // FeedFilters.wrapInFrame then wraps it as the dialog view.
                    final EditText editText = new EditText(settingsActivity);
                    editText.setHint(settingsActivity.getString(R.string.palette_seed_hint));
                    editText.setText(TextSearchKt.stripPrefix(((LauncherState) settingsActivity.getViewModel().getStateHolder().getValue()).prefs.paletteSeed, "#"));
                    AlertDialogBuilder builder = new AlertDialogBuilder(settingsActivity);
                    builder.setTitle(R.string.palette_seed_title);
                    builder.setView(FeedFilters.wrapInFrame(editText));
                    // Save gives DialogClickListener2 the EditText and the activity with code 4.
                    // Cancel has no listener.
                    builder.setPositiveButton(R.string.save, new DialogClickListener2(editText, settingsActivity, (byte) 4));
                    builder.setNegativeButton(R.string.cancel, null);
                    builder.show();
                }
                // Returns Unit.INSTANCE whether or not the seed dialog was shown.
                return unit;
            }
        }
    }
}
