package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solsavel.launcher.R;

/**
 * View binding shared by two layouts: activity_onboarding (root frame, back and next buttons,
 * pager, progress bar, top bar) and item_setting_slider, the slider row of the settings list
 * (title, value, minus and plus buttons, seek bar). The fields of the other layout stay null.
 */
public final class PaddingViewHolder {
    public final View root;
    // activity_onboarding
    public final View rootFrame;
    public final View backButton;
    public final View nextButton;
    public final View pager;
    public final View progress;
    public final View topBar;
    // item_setting_slider
    public final View titleView;
    public final View valueView;
    public final View minusButton;
    public final View plusButton;
    public final View seekBar;

    public PaddingViewHolder(View rootFrame, View backButton, View nextButton, View pager, View progress, View topBar) {
        this.root = rootFrame;
        this.rootFrame = rootFrame;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.pager = pager;
        this.progress = progress;
        this.topBar = topBar;
        this.titleView = null;
        this.valueView = null;
        this.minusButton = null;
        this.plusButton = null;
        this.seekBar = null;
    }

    public PaddingViewHolder(View root, View titleView, View valueView, View minusButton, View seekBar, View plusButton, byte slider) {
        this.root = root;
        this.rootFrame = null;
        this.backButton = null;
        this.nextButton = null;
        this.pager = null;
        this.progress = null;
        this.topBar = null;
        this.titleView = titleView;
        this.valueView = valueView;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.seekBar = seekBar;
    }

    /** Inflates the settings slider row into parent's layout params, without attaching it. */
    public static PaddingViewHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_setting_slider, parent, false);
        int[] ids = {R.id.sliderTitle, R.id.sliderValue, R.id.sliderMinus, R.id.sliderSeek, R.id.sliderPlus};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = view.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new PaddingViewHolder(view, views[0], views[1], views[2], views[3], views[4], (byte) 1);
    }
}
