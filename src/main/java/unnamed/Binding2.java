/*
 * Holds the views of one inflated layout so callers reach them through fields. Each constructor
 * fills its own layout's fields and sets every field of the other layout to null, so a caller must
 * know which constructor built the instance before using a field. root and shadowCheck are the
 * only fields both constructors set. All fields are final, so an instance never changes after
 * construction.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.solsavel.launcher.ui.SearchBarView;

/**
 * View binding shared by two layouts, each with its own constructor: item_setting_label_group
 * (the label accordion row of the settings list) and dialog_search_bar (the desktop search bar
 * editor). Fields a layout does not have stay null.
 */
public final class Binding2 {
    /**
     * Top view of the layout: a LinearLayout for the label row, a ScrollView for the dialog.
     */
    public final View root;

    // item_setting_label_group
    public final View body;
    /** Same view as body: the part that folds open. */
    public final View content;
    /**
     * Declared as View although the label-row constructor gets an ImageView; callers needing the
     * concrete type must cast, as with the other View-typed fields below.
     */
    public final View chevron;
    public final View fontBox;
    /**
     * TextView-typed fields keep their concrete type, so text can be set without a cast.
     */
    public final TextView fontValue;
    public final View header;
    public final View shadowCell;
    public final View singleLineCell;
    public final View singleLineCheck;
    /** The shadow check of the label row (toggled by a tap on its cell). */
    public final View primaryCheck;
    /** The single-line check of the label row (toggled by a tap on its cell). */
    public final View secondaryCheck;
    /**
     * Holds a SeekBar from the constructor but is typed View, unlike alphaSeek, which keeps the
     * SeekBar type.
     */
    public final View sizeSeek;
    public final TextView sizeValue;
    /**
     * A MaterialSwitch at construction.
     */
    public final View enabledSwitch;
    public final View title;

    // both layouts: the label row's shadow check, the dialog's shadow check
    public final View shadowCheck;

    // dialog_search_bar
    public final SeekBar alphaSeek;
    public final TextView alphaValue;
    /**
     * The five chip fields each hold a CheckBox.
     */
    public final View chipAssistant;
    public final View chipDate;
    public final View chipDrawer;
    public final View chipPlayStore;
    public final View chipVoice;
    public final View hintCheck;
    /**
     * The logo fields hold RadioButtons; logoMonochrome alone is a CheckBox.
     */
    public final View logoMonochrome;
    public final View logoNone;
    public final View logoSearch;
    public final View logoSupernova;
    /**
     * All four placement fields hold RadioButtons.
     */
    public final View placementAbove;
    public final View placementBelow;
    public final View placementNone;
    public final View placementPersistent;
    /**
     * radiusDown and radiusUp hold ImageButtons; radiusValue beside them is the TextView.
     */
    public final View radiusDown;
    public final View radiusUp;
    public final TextView radiusValue;
    /** The search bar preview of the dialog. */
    public final View preview;
    /**
     * Holds a CheckBox; null in the label-row form.
     */
    public final View wireframeCheck;

    /** item_setting_label_group. */
    public Binding2(LinearLayout root, LinearLayout body, ImageView chevron, LinearLayout fontBox, TextView fontValue,
            LinearLayout header, LinearLayout shadowCell, MaterialCheckBox shadowCheck, LinearLayout singleLineCell,
            MaterialCheckBox singleLineCheck, SeekBar sizeSeek, TextView sizeValue, MaterialSwitch enabledSwitch,
            TextView title) {
        this.root = root;
        this.body = body;
        // content gets the same reference as body, so both names reach one view; primaryCheck and
        // secondaryCheck below alias the two checks the same way.
        this.content = body;
        this.chevron = chevron;
        this.fontBox = fontBox;
        this.fontValue = fontValue;
        this.header = header;
        this.shadowCell = shadowCell;
        this.shadowCheck = shadowCheck;
        this.primaryCheck = shadowCheck;
        this.singleLineCell = singleLineCell;
        this.singleLineCheck = singleLineCheck;
        this.secondaryCheck = singleLineCheck;
        this.sizeSeek = sizeSeek;
        this.sizeValue = sizeValue;
        this.enabledSwitch = enabledSwitch;
        this.title = title;
        // Every dialog-only field is set to null explicitly: Java requires each final field to be
        // assigned in every constructor, so dropping one of these lines fails to compile.
        this.alphaSeek = null;
        this.alphaValue = null;
        this.chipAssistant = null;
        this.chipDate = null;
        this.chipDrawer = null;
        this.chipPlayStore = null;
        this.chipVoice = null;
        this.hintCheck = null;
        this.logoMonochrome = null;
        this.logoNone = null;
        this.logoSearch = null;
        this.logoSupernova = null;
        this.placementAbove = null;
        this.placementBelow = null;
        this.placementNone = null;
        this.placementPersistent = null;
        this.radiusDown = null;
        this.radiusUp = null;
        this.radiusValue = null;
        this.preview = null;
        this.wireframeCheck = null;
    }

    /** dialog_search_bar. */
    public Binding2(ScrollView root, SeekBar alphaSeek, TextView alphaValue, CheckBox chipAssistant, CheckBox chipDate,
            CheckBox chipDrawer, CheckBox chipPlayStore, CheckBox chipVoice, CheckBox hintCheck, CheckBox logoMonochrome,
            RadioButton logoNone, RadioButton logoSearch, RadioButton logoSupernova, RadioButton placementAbove,
            RadioButton placementBelow, RadioButton placementNone, RadioButton placementPersistent,
            ImageButton radiusDown, ImageButton radiusUp, TextView radiusValue, SearchBarView preview,
            CheckBox shadowCheck, CheckBox wireframeCheck) {
        // The dialog constructor has no body argument, so content, primaryCheck and secondaryCheck
        // end up null here even though shadowCheck is set.
        this.root = root;
        this.alphaSeek = alphaSeek;
        this.alphaValue = alphaValue;
        this.chipAssistant = chipAssistant;
        this.chipDate = chipDate;
        this.chipDrawer = chipDrawer;
        this.chipPlayStore = chipPlayStore;
        this.chipVoice = chipVoice;
        this.hintCheck = hintCheck;
        this.logoMonochrome = logoMonochrome;
        this.logoNone = logoNone;
        this.logoSearch = logoSearch;
        this.logoSupernova = logoSupernova;
        this.placementAbove = placementAbove;
        this.placementBelow = placementBelow;
        this.placementNone = placementNone;
        this.placementPersistent = placementPersistent;
        this.radiusDown = radiusDown;
        this.radiusUp = radiusUp;
        this.radiusValue = radiusValue;
        this.preview = preview;
        // shadowCheck is the one check both layouts supply, so code reading it works with either
        // form.
        this.shadowCheck = shadowCheck;
        this.wireframeCheck = wireframeCheck;
        // Label-only fields are nulled for the same final-field rule as in the other constructor.
        this.body = null;
        this.content = null;
        this.chevron = null;
        this.fontBox = null;
        this.fontValue = null;
        this.header = null;
        this.shadowCell = null;
        this.primaryCheck = null;
        this.singleLineCell = null;
        this.singleLineCheck = null;
        this.secondaryCheck = null;
        this.sizeSeek = null;
        this.sizeValue = null;
        this.enabledSwitch = null;
        this.title = null;
    }
}
