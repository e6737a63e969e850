/*
 * Deferred action that opens one of two settings pickers, chosen by the mode byte: the drawer
 * default tab for mode 0, the label font for any other value. Each branch reads the current prefs
 * from the view model's state holder, builds the option list and finds the selected index. It then
 * hands these to ResourceHelper.postLoadRequest together with a label formatter and a pick
 * handler. get always returns Unit, so it is called only for its side effect.
 */
package unnamed;

import android.content.Context;

import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class ChoicePopulator implements ValueSupplier {
    public final byte mode;
    public final LauncherViewModel screen;
    public final ResourceHelper picker;
    public final Object argument;
    public ChoicePopulator(LauncherViewModel screen, ResourceHelper picker, Object argument, byte mode) { this.mode = mode; this.screen = screen; this.picker = picker; this.argument = argument; }

    @Override public final Object get() {
        // The type of argument depends on mode: a Context for mode 0 and a ContainerType2 for
        // every other value.
        byte opMode = this.mode; Object unit = Unit.INSTANCE; Object access = this.argument;
        LauncherViewModel self = this.screen;
        switch (opMode) {
            case 0: { Context context = (Context)access;
                // The list starts with one empty-string entry ahead of the tab names, so tabs A
                // and B give ["", A, B].
                List listOf = CoroutineLauncher.listOf("");
                ArrayList tabs = self.getTabs();
                ArrayList tabNames = new ArrayList(Collections2.sizeOrDefault(tabs, 10));
                int mapIdx = 0;
                while (mapIdx < tabs.size()) { mapIdx++; tabNames.add(((GroupEntry)tabs.get(mapIdx - 1)).name); }
                List list;
                int indexOf;
                list = ListUtils.concat(listOf, tabNames);
                indexOf = list.indexOf(((LauncherState)self.stateHolder.getValue()).prefs.drawerDefaultTab);
                // A saved default tab that matches no current tab name yields -1 and falls back to
                // the leading empty entry at index 0.
                if (indexOf < 0) indexOf = 0;
                this.picker.postLoadRequest(R.string.drawer_default_tab, list, indexOf, new TabLabelFormatter(context, (byte) 0), new ActionHandler(self, (byte) 3));
                break;
            } default: { ContainerType2 labelContext = (ContainerType2)access;
                LauncherPrefs launcherPrefs = ((LauncherState) self.stateHolder.getValue()).prefs;
                // A font set in the per-context label override wins, and the global labelFont pref
                // is used only when that override font is null.
                String overrideFont = SettingsScreens.labelOverrideFor(labelContext, launcherPrefs).font;
                String fontName = overrideFont == null ? launcherPrefs.labelFont : overrideFont;
                LabelFont fontFamily = LabelFontCompanion.fromKey(fontName);
                LauncherTask2 onPicked = new LauncherTask2(self, labelContext, (byte) 15);
                // Unlike the tab branch, this index gets no fallback, so a font missing from
                // entries is passed on as -1.
                int indexOf = LabelFont.entries.indexOf(fontFamily);
                this.picker.postLoadRequest(R.string.label_font, LabelFont.entries, indexOf, new ResourceStringMapper(this.picker, (byte) 1), onPicked);
                break;
            }
        }
        return unit;
    }
}
