package unnamed;

import com.solsavel.launcher.data.LauncherPrefs;

import kotlin.jvm.functions.Function1;

/**
 * When the label rows of a container (dock, drawer, folders) show (kinds 0 to 3: shadow, single
 * line, size, font): only while the container shows labels (labelsShown) and its labels are
 * customized.
 */
public final class LabelUpdateHandler implements Transformer {
    public final Function1 labelsShown;
    public final ContainerType2 mode;
    public final byte kind;

    public LabelUpdateHandler(Function1 labelsShown, ContainerType2 mode, byte kind) {
        this.labelsShown = labelsShown;
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public final Object convert(Object value) {
        LauncherPrefs prefs = (LauncherPrefs) value;
        return Boolean.TRUE.equals(this.labelsShown.invoke(prefs))
                && !SettingsScreens.labelOverrideFor(this.mode, prefs).isEmpty();
    }
}
