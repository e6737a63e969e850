/*
 * Reacts when a button in the slot group becomes checked and switches the selected SurfaceKind to
 * match. Ordinals 0, 1 and 2 go with the slotSurface, slotText and slotAccent buttons. A new kind
 * is stored in state, and the group is made to show its button. The swatches are then redrawn
 * through the renderer supplier, and the minimum-contrast views are bound from the updated state.
 * An unchecked event does nothing.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.solsavel.launcher.R;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Ref;

public final class SwatchSelectionListener implements ButtonCheckedListener {
    public final ColorPalette binding;
    public final Ref.ObjectRef colors;
    public final Context context;
    public final Ref.ObjectRef renderer;
    public final Ref.ObjectRef state;

    public SwatchSelectionListener(Ref.ObjectRef state, Ref.ObjectRef renderer, ColorPalette binding, Ref.ObjectRef colors, Context context) {
        this.state = state;
        this.renderer = renderer;
        this.binding = binding;
        this.colors = colors;
        this.context = context;
    }

    @Override
    public final void onButtonChecked(int checkedId, boolean isChecked) {
        SurfaceKind surfaceKind;
        if (isChecked) {
            // Kinds are tried in entries order until one's button id equals checkedId. For
            // slotText, the ordinal-0 kind gives slotSurface, which does not match, so ordinal 1
            // is chosen. If no kind matches, NoSuchElementException is thrown.
            Iterator iterator = SurfaceKind.entries.iterator();
            int buttonId = 0;
            while (true) {
                Iterator entries = iterator;
                if (!entries.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                } else {
                    surfaceKind = (SurfaceKind) entries.next();
                    int ordinal = surfaceKind.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // An ordinal above 2 ends the call through noBranchMatched.
                                Checks.noBranchMatched();
                                return;
                            } else {
                                buttonId = R.id.slotAccent;
                            }
                        } else {
                            buttonId = R.id.slotText;
                        }
                    } else {
                        buttonId = R.id.slotSurface;
                    }
                    if (buttonId == checkedId) {
                        break;
                    }
                }
            }
            SurfaceKind selected = surfaceKind;
            // Choosing the kind that is already selected does nothing, which also ends any
            // re-entry caused by the check call below.
            if (selected != this.state.element) {
                this.state.element = selected;
                MaterialButtonToggleGroup it = (MaterialButtonToggleGroup) this.binding.slotGroup;
                int kindOrdinal = selected.ordinal();
                // Ordinal 0 is not reassigned here, because buttonId still holds slotSurface from
                // the search loop, which broke right after setting it for this same kind.
                if (kindOrdinal != 0) {
                    if (kindOrdinal != 1) {
                        if (kindOrdinal != 2) {
                            Checks.noBranchMatched();
                            return;
                        } else {
                            buttonId = R.id.slotAccent;
                        }
                    } else {
                        buttonId = R.id.slotText;
                    }
                }
                // check is called only when the group shows a different button.
                if (it.getCheckedButtonId() != buttonId) {
                    it.check(buttonId);
                }
                ValueSupplier update = (ValueSupplier) this.renderer.element;
                // The renderer ref must be filled before a new kind is chosen; otherwise an
                // uninitialized-property error names renderSwatches.
                if (update == null) {
                    Intrinsics.throwUninitializedPropertyAccess("renderSwatches");
                    throw null;
                }
                update.get();
                // This runs after the redraw, so the contrast views see the state just stored.
                ThemeSwatchUtils.bindMinContrast(this.binding, this.state, this.colors, this.context);
            }
        }
    }
}
