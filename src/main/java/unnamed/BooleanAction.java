package unnamed;

import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LabelOverride;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A checkbox's update transform. Kind 2 (LauncherViewModel.updateSetting on an app group) adds
 * the app key arg to the group's member apps when checked and removes it otherwise. Kind 3
 * (the "customize labels" checkbox, LauncherViewModel.updateLabelOverride) fills the container's
 * label override with the current global label settings when checked, and clears it otherwise.
 * Kinds 0 and 1 are not transforms: PrefsUpdater dispatches them as actions.
 */
public final class BooleanAction implements Transformer {
    public final boolean checked;
    public final Object arg;
    public final byte kind;

    public BooleanAction(boolean checked, Object arg, byte kind) {
        this.checked = checked;
        this.arg = arg;
        this.kind = kind;
    }

    /** Kinds 0 and 1: the action PrefsUpdater dispatches, carrying a label and its flag. */
    public BooleanAction(String label, boolean flag, byte kind) {
        this(flag, label, kind);
    }

    @Override
    public final Object convert(Object value) {
        if (this.kind == 2) {
            GroupEntry group = (GroupEntry) value;
            Set<String> members = new LinkedHashSet<String>(group.appKeys);
            if (this.checked) {
                members.add((String) this.arg);
            } else {
                members.remove((String) this.arg);
            }
            return new GroupEntry(group.id, group.name, group.order, group.kind, group.autoCreated,
                    group.visibilityOverride, members);
        }
        ((LabelOverride) value).getClass();
        if (!this.checked) {
            return new LabelOverride(0, null, null, null, null);
        }
        LauncherPrefs prefs = ((LauncherState) ((LauncherViewModel) this.arg).stateHolder.getValue()).prefs;
        return new LabelOverride(15, Integer.valueOf(prefs.labelSize), prefs.labelFont,
                Boolean.valueOf(prefs.labelShadow), Boolean.valueOf(prefs.singleLineLabels));
    }
}
