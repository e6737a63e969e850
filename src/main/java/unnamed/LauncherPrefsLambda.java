/*
 * Converts one input into a result for settings screens, with kind choosing what first and second
 * hold and what the input must be: a card view rendered into a parent group, a permission status
 * line, a font label for a label target, a string looked up from a converted resource id, a
 * two-stage text conversion, or a delayed post of a prefs task. Each branch casts its captured
 * values to the types it needs, so a kind paired with the wrong payload fails with a
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.feed.FeedCard;
import kotlin.Unit;

public final class LauncherPrefsLambda implements Converter {
    public final Object first;
    public final Object second;

    public final byte kind;

    public LauncherPrefsLambda(
            final Object first,
            final Object second,
            final byte kind
    ) {
        this.first = first;
        this.second = second;

        this.kind = kind;
    }

    @Override
    public final Object convert(final Object p1) {
        final byte kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final Object second = this.second;
        final Object first = this.first;

        // Kinds 3 to 7 have their own branches; every other value, including 0 to 2, runs the
        // delayed post at the end.
        switch (kind) {
            case (byte) 3: {
                final ConfigHolder config = (ConfigHolder) first;
                final FeedCard card = (FeedCard) second;
                final ViewGroup group = (ViewGroup) p1;

                // Rendering is delegated to the config's cardRenderer, called with the card and
                // the group passed in as input.
                return (View) config.cardRenderer.invoke(card, group);
            }
            case (byte) 4: {
                final PermissionFeature status = (PermissionFeature) first;
                final Context context = (Context) second;
                final LauncherPrefs prefs = (LauncherPrefs) p1;

                // settings without permissions read as on/off, the rest as allowed/not allowed
                return context.getString(R.string.permission_status_line,
                        context.getString(status.permissions.length == 0
                                ? status.isGranted(context) ? R.string.permission_on : R.string.permission_off
                                : status.isGranted(context) ? R.string.permission_allowed
                                        : R.string.permission_not_allowed),
                        context.getString(status.titleRes));
            }
            case (byte) 5: {
                final Context context = (Context) first;
                final ContainerType2 labelKey = (ContainerType2) second;
                final LauncherPrefs prefs = (LauncherPrefs) p1;

                // A per-target font override, when set, wins over the global label font before the
                // key is mapped to a font entry.
                final String override = SettingsScreens.labelOverrideFor(labelKey, prefs).font;
                final String typefaceValue = override == null ? prefs.labelFont : override;
                final int ordinal = LabelFontCompanion.fromKey(typefaceValue).ordinal();
                final int stringId;

                // only ordinals 0 to 3 have a label; any other value goes to WhenErrors.noBranchMatched
                if (ordinal == 0) {
                    stringId = R.string.font_default;
                } else if (ordinal == 1) {
                    stringId = R.string.font_condensed;
                } else if (ordinal == 2) {
                    stringId = R.string.font_serif;
                } else if (ordinal == 3) {
                    stringId = R.string.font_monospace;
                } else {
                    WhenErrors.noBranchMatched();
                    return null;
                }

                return context.getString(stringId);
            }

            case (byte) 6: {
                final ResourceHelper resHelper = (ResourceHelper) first;
                final Transformer f = (Transformer) second;

                // The converter maps the input to a string resource id, which is resolved against
                // the context held in the helper's third field.
                return ((Context) resHelper.third).getString(((Number) f.convert(p1)).intValue());
            }
            case (byte) 7: {
                final SearchProvider2 outer = (SearchProvider2) first;
                final SearchProvider2 inner = (SearchProvider2) second;
                final LauncherPrefs prefs = (LauncherPrefs) p1;

                // inner runs on the prefs first and its output feeds outer, whose result must be a
                // CharSequence.
                return (CharSequence) outer.convert(inner.convert(prefs));
            }
            default: {
                final Context context = (Context) first;
                final LauncherPrefs prefs = (LauncherPrefs) second;
                final long longValue = ((Long) p1).longValue();

                // The input is the delay in milliseconds; a PrefsRunnable of kind 6 for this
                // context and prefs goes onto the main handler, and Unit is returned at once
                // without waiting for it to run.
                NightModeHelper.mainHandler.postDelayed(new PrefsRunnable(context, prefs, (byte) 6), longValue);

                return unit;
            }
        }
    }
}
