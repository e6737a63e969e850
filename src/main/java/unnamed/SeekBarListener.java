/*
 * SeekBar listener that serves two settings screens through the mode byte, with untyped fields
 * cast per mode. Mode 0 updates a card-height holder and refreshes its label. Any other mode
 * rebuilds a DesktopSearchBarConfig and rebinds the search-bar settings row.
 */
package unnamed;

import android.widget.SeekBar;

import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.ui.DesktopSearchBarConfig;

import java.io.Serializable;
import kotlin.jvm.internal.Ref;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final byte mode;
    /**
     * A Ref.IntRef in mode 0 and a Ref.ObjectRef in other modes; the listener writes results into
     * it so the owner sees them.
     */
    public final Serializable state;
    public final Object context;
    public final Object settings;
    public final Object host;
    public SeekBarListener(Serializable serializable, Object context, Object settings, Object host, byte mode) {
        this.mode = mode;
        this.state = serializable;
        this.context = context;
        this.settings = settings;
        this.host = host;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        byte mode = this.mode;
        Object host = this.host;
        Object settings = this.settings;
        Object context = this.context;
        Serializable state = this.state;
        switch (mode) {
            case 0:
                // Only user drags are applied; progress changes made in code, such as an initial
                // setProgress, are ignored.
                if (fromUser) {
                    Ref.IntRef height = (Ref.IntRef) state;
                    // Maps progress to a height in steps of 10 from 60, so progress 5 gives 110.
                    height.element = (progress * 10) + 60;
                    FeedCardDialogs.updateHeightLabel((CardEditorBinding) context, (LauncherDialogHost) settings, height, (CardEditorState) host);
                    return;
                }
                return;
            default:
                Ref.ObjectRef holder = (Ref.ObjectRef) state;
                if (fromUser) {
                    // The holder gets a new config whose float argument is progress / 100 (40
                    // gives 0.4f); the copy helper is given 507 as its last argument.
                    holder.element = DesktopSearchBarConfig.copy$default((DesktopSearchBarConfig) holder.element, null, 0, ((float) progress) / 100, false, false, null, null, false, false, 507);
                    SettingsActivity.bindDesktopSearchBarRow((Binding2) context, holder, (MenuData) settings, (SettingsActivity) host);
                }
                return;
        }
    }

    /**
     * Touch start and stop need no handling, because every update happens in onProgressChanged.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
