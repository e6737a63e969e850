/*
 * Drives the settings list: it filters a page's setting items into the rows that should show, and
 * builds and binds a row view for each kind of item. setData stores the items, the LauncherPrefs
 * snapshot and a group id, shares the prefs with the preview renderer, then calls applyFilter.
 * applyFilter hides the items that follow a collapsed accordion row and those whose visibleIf test
 * fails, then refreshes the whole list. getItemViewType maps each item class to a view-type
 * number, onCreateViewHolder inflates the layout for that number, and onBindViewHolder reads
 * current values from the prefs and wires listeners. Expanded-accordion state is kept per group
 * id, and a pending highlight id makes the matching row flash once when it is bound.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.settings.preview.SettingsPreviewView;
import com.solsavel.launcher.ui.theme.ThemeFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SettingsAdapter extends PageAdapter {
    private static final AdapterCompanion Companion = new AdapterCompanion();
    /**
     * Renderer shared with the slider, preview and label-group holders; setData also hands it the
     * current prefs so previews read the same values as the rows.
     */
    public final SettingsPreviewRenderer controller;
    /**
     * Full item list for the page in display order, including rows that applyFilter hides;
     * replaced by each setData call.
     */
    public List allItems;
    /**
     * Subset of allItems that applyFilter keeps; every position the adapter sees indexes this
     * list, not allItems.
     */
    public List visibleItems;
    /**
     * Preferences the rows read their values from; starts as a fresh instance and is replaced by
     * setData.
     */
    public LauncherPrefs prefs;
    /**
     * Key into expandedIdSets, so each group keeps its own set of expanded accordions.
     */
    public int groupId;
    /**
     * Maps a group id to the set of expanded accordion title ids for that group; entries are
     * created lazily by getExpandedIds and never removed here.
     */
    public final LinkedHashMap expandedIdSets;
    /**
     * Title resource id of the row to flash, with 0 meaning none; applyFilter expands the
     * accordion holding it, and onBindViewHolder clears it once the flash starts.
     */
    public int highlightId;
    public SettingsActionHandler2 callback;

    /**
     * Both lists start as the same empty list, so the adapter reports zero rows until setData
     * runs.
     */
    public SettingsAdapter(SettingsPreviewRenderer settingsPreviewRenderer) {
        super();
        this.controller = settingsPreviewRenderer;
        final List emptyList = EmptyList.INSTANCE;
        this.allItems = emptyList;
        this.visibleItems = emptyList;
        this.prefs = new LauncherPrefs();
        this.expandedIdSets = new LinkedHashMap();
    }

    @Override
    public final int getItemCount() {
        // Counts only filtered rows, so collapsed accordion contents and items failing visibleIf
        // take no position.
        return this.visibleItems.size();
    }

    @Override
    public final int getItemViewType(final int n) {
        // The numbers returned here must match the cases in onCreateViewHolder: ChainedRequest
        // gets 2, which has no case there and falls into the default row layout, and IconItem gets
        // 8, which inflates the section layout.
        final SettingItem settingItem = (SettingItem)this.visibleItems.get(n);
        if (settingItem instanceof CheckboxItem) {
            return 0;
        }
        if (settingItem instanceof SliderItem) {
            return 1;
        }
        if (settingItem instanceof ChainedRequest) {
            return 2;
        }
        if (settingItem instanceof IconItem) {
            return 8;
        }
        if (settingItem instanceof PriorityHandlerWrapper) {
            return 3;
        }
        if (settingItem instanceof GroupHeaderSetting) {
            return 4;
        }
        if (settingItem instanceof AdvancedSettingsItem) {
            return 5;
        }
        if (settingItem instanceof StyleSectionItem) {
            return 6;
        }
        if (settingItem instanceof CardSettingItem) {
            return 7;
        }
        if (settingItem instanceof LabelGroupItem) {
            return 9;
        }
        // Reached only for an item class not listed above; the return after it runs only if that
        // call returns.
        WindowInsetsPadder.throwUnsupported();
        return 0;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        // Each branch casts the holder to the class that onCreateViewHolder built for the same
        // view type, so the two methods must change together.
        final SettingItem currentItem = (SettingItem)this.visibleItems.get(n);
        if (currentItem instanceof CheckboxItem) {
            final CheckboxViewHolder checkboxViewHolder = (CheckboxViewHolder)viewHolder;
            final CheckboxItem checkboxItem = (CheckboxItem)currentItem;
            final LauncherPrefs prefs = this.prefs;
            prefs.getClass();
            final ConditionViewBinding conditionViewBinding = checkboxViewHolder.binding;
            final TextView textView = (TextView)conditionViewBinding.pending;
            final TextView textView2 = (TextView)conditionViewBinding.handler;
            final MaterialCheckBox materialCheckBox = (MaterialCheckBox)conditionViewBinding.current;
            textView.setText(checkboxItem.title);
            final int e = checkboxItem.subtitleRes;
            // A subtitle resource of 0 means no subtitle, and the view is hidden with GONE so it
            // takes no space in the row.
            if (e != 0) {
                textView2.setText(e);
                textView2.setVisibility(View.VISIBLE);
            }
            else {
                textView2.setVisibility(View.GONE);
            }
            // The old listener is removed before setChecked because a recycled checkbox would
            // otherwise report the programmatic change to whichever item it was last bound to.
            materialCheckBox.setOnCheckedChangeListener(null);
            materialCheckBox.setChecked((Boolean)checkboxItem.checked.invoke(prefs));
            // The listener is attached only after the state is set, so only user changes reach the
            // item.
            materialCheckBox.setOnCheckedChangeListener(new CheckChangeRouter(checkboxItem, (byte)2));
            ((LinearLayout)conditionViewBinding.lock).setOnClickListener(new ClickRouter(checkboxViewHolder, (byte)12));
        }
        else if (currentItem instanceof SliderItem) {
            final SliderViewHolder sliderViewHolder = (SliderViewHolder)viewHolder;
            final SliderItem sliderItem = (SliderItem)currentItem;
            final LauncherPrefs prefs2 = this.prefs;
            final int x = sliderItem.min;
            prefs2.getClass();
            final PaddingViewHolder paddingViewHolder = sliderViewHolder.binding;
            final TextView textView3 = (TextView)paddingViewHolder.titleView;
            final SeekBar seekBar = (SeekBar)paddingViewHolder.seekBar;
            textView3.setText(sliderItem.title);
            final int intValue = ((Number)sliderItem.value.invoke(prefs2)).intValue();
            // The slider's upper bound is extendedMax only when the item has one and the
            // extendedSliderRanges preference is on; in every other case it is max.
            Integer h = sliderItem.extendedMax;
            int c;
            if (h != null) {
                // the extended maximum only applies while the preference enables it
                if (!prefs2.extendedSliderRanges) {
                    h = null;
                }
                if (h != null) {
                    c = h;
                }
                else {
                    c = sliderItem.max;
                }
            }
            else {
                c = sliderItem.max;
            }
            // The bound is raised to the current value so a stored value above the limit still
            // fits: with max 10 and a stored 14, sizeSpec becomes 14.
            sliderViewHolder.sizeSpec = Math.max(c, intValue);
            // The SeekBar always counts from 0, so the range is shifted by min: with min 2 and
            // sizeSpec 14 the bar runs 0 to 12 and a value of 14 sits at progress 12.
            seekBar.setMax(sliderViewHolder.sizeSpec - x);
            // Progress is left alone while the user holds the bar, so a rebind during a drag does
            // not move the thumb under their finger.
            if (!seekBar.isPressed()) {
                seekBar.setProgress(intValue - x);
            }
            ((TextView)paddingViewHolder.valueView).setText((CharSequence)sliderItem.valueLabel.invoke(intValue));
            seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(sliderItem, sliderViewHolder, (byte)1));
            paddingViewHolder.minusButton.setOnClickListener(new StepClickListener(sliderViewHolder, sliderItem, (byte)0));
            paddingViewHolder.plusButton.setOnClickListener(new StepClickListener(sliderViewHolder, sliderItem, (byte)1));
        }
        else if (currentItem instanceof ChainedRequest) {
            final LinearViewHolder linearViewHolder = (LinearViewHolder)viewHolder;
            final ChainedRequest chainedRequest = (ChainedRequest)currentItem;
            final LauncherPrefs prefs3 = this.prefs;
            prefs3.getClass();
            // An explicit title text takes precedence over the item's title.
            final CharSequence e2 = chainedRequest.titleText;
            final ConditionViewBinding conditionViewBinding2 = linearViewHolder.binding;
            final TextView textView4 = (TextView)conditionViewBinding2.pending;
            final TextView textView5 = (TextView)conditionViewBinding2.current;
            if (e2 != null) {
                textView5.setText(e2);
            }
            else {
                textView5.setText(chainedRequest.title);
            }
            final CharSequence charSequence = (CharSequence)chainedRequest.value.invoke(prefs3);
            // short single-line values are shown as a pill, anything else below the title
            boolean b;
            // A value goes into the pill only when it is non-null, at most 24 characters and has
            // no line break: "Dark" shows as a pill, while a 30-character value or one with a
            // newline goes to the subtitle line.
            if (charSequence != null && charSequence.length() <= 24 && !TextSearchKt.containsChar(charSequence, '\n')) {
                b = true;
            }
            else {
                b = false;
            }
            final TextView textView6 = (TextView)conditionViewBinding2.handler;
            CharSequence text;
            // Exactly one of the pill and the subtitle receives the value; the other is set to
            // null so a recycled row does not keep old text.
            if (b) {
                text = charSequence;
            }
            else {
                text = null;
            }
            textView4.setText(text);
            int visibility;
            // 0 and 8 are View.VISIBLE and View.GONE.
            if (b) {
                visibility = 0;
            }
            else {
                visibility = 8;
            }
            textView4.setVisibility(visibility);
            CharSequence text2;
            if (b) {
                text2 = null;
            }
            else {
                text2 = charSequence;
            }
            textView6.setText(text2);
            int visibility2;
            // A null value hides both the pill and the subtitle, leaving only the title.
            if (charSequence != null && !b) {
                visibility2 = 0;
            }
            else {
                visibility2 = 8;
            }
            textView6.setVisibility(visibility2);
            ((LinearLayout)conditionViewBinding2.lock).setOnClickListener(new ClickActionListener(linearViewHolder, chainedRequest, (byte)20));
        }
        else if (currentItem instanceof IconItem) {
            final SectionViewHolder sectionViewHolder = (SectionViewHolder)viewHolder;
            final IconItem iconItem = (IconItem)currentItem;
            final LauncherPrefs prefs4 = this.prefs;
            prefs4.getClass();
            final ItemViewBinding itemViewBinding = sectionViewHolder.binding;
            final TextView textView7 = itemViewBinding.title;
            final TextView textView8 = itemViewBinding.subtitle;
            textView7.setText(iconItem.title);
            final int b2 = iconItem.icon;
            final ImageView b3 = itemViewBinding.icon;
            // An icon resource of 0 clears the image, so a recycled row does not keep the previous
            // item's icon.
            if (b2 != 0) {
                b3.setImageResource(b2);
            }
            else {
                b3.setImageDrawable(null);
            }
            // The subtitle is computed from the prefs at each bind, and a null or empty result
            // hides the view.
            final CharSequence charSequence2 = (CharSequence)iconItem.subtitle.invoke(prefs4);
            textView8.setText(charSequence2);
            int visibility3;
            if (charSequence2 != null && charSequence2.length() != 0) {
                visibility3 = 0;
            }
            else {
                visibility3 = 8;
            }
            textView8.setVisibility(visibility3);
            itemViewBinding.root.setOnClickListener(new ClickActionListener(sectionViewHolder, iconItem, (byte)21));
        }
        else if (currentItem instanceof PriorityHandlerWrapper) {
            final SettingsPreviewHolder settingsPreviewHolder = (SettingsPreviewHolder)viewHolder;
            final PriorityHandlerWrapper priorityHandlerWrapper = (PriorityHandlerWrapper)currentItem;
            // The preview view comes from the holder's own binding, and the source is taken from
            // the item.
            final SettingsPreviewRenderer model = settingsPreviewHolder.model;
            // the preview is rendered unless the renderer is disabled; otherwise the bound view is
            // left untouched
            if (!model.disabled) {
                model.renderPreview((SettingsPreviewView)settingsPreviewHolder.previewBinding.view, priorityHandlerWrapper.source);
            }
        }
        else if (currentItem instanceof GroupHeaderSetting) {
            final LabelViewHolder labelViewHolder = (LabelViewHolder)viewHolder;
            ((TextView)labelViewHolder.binding.title).setText(((GroupHeaderSetting)currentItem).title);
        }
        else if (currentItem instanceof AdvancedSettingsItem) {
            final AccordionViewHolder accordionViewHolder = (AccordionViewHolder)viewHolder;
            final AdvancedSettingsItem advancedSettingsItem = (AdvancedSettingsItem)currentItem;
            final int a = advancedSettingsItem.titleResId;
            // Accordion state is looked up by the title resource id, which is the same key
            // applyFilter uses to decide whether the following rows show.
            final boolean contains = this.getExpandedIds().contains(a);
            final AccordionBinding binding = accordionViewHolder.binding;
            binding.title.setText(a);
            // A chevron turned 180 degrees marks an expanded accordion, and 0 marks a collapsed
            // one.
            binding.chevron.setRotation(contains ? 180.0f : 0.0f);
            // The tap goes through the holder, whose toggle action was bound to toggleAccordion
            // when the holder was created.
            binding.root.setOnClickListener(new ClickActionListener(accordionViewHolder, advancedSettingsItem, (byte)18));
        }
        else if (currentItem instanceof StyleSectionItem) {
            final StyleTargetViewHolder styleTargetViewHolder = (StyleTargetViewHolder)viewHolder;
            final StyleSectionItem styleSectionItem = (StyleSectionItem)currentItem;
            final LauncherPrefs prefs5 = this.prefs;
            prefs5.getClass();
            final ChipEditorBinding chipEditorBinding = styleTargetViewHolder.binding;
            final TextView textView9 = (TextView)chipEditorBinding.title;
            final LinearLayout linearLayout = (LinearLayout)chipEditorBinding.root;
            textView9.setText(styleSectionItem.title);
            final Context context = linearLayout.getContext();
            context.getClass();
            // Colors and shape come from the theme built from the current prefs for the item's
            // target surface, so the strip previews how that surface will look.
            final MenuData m = ThemeFactory.INSTANCE.getTheme(context, prefs5).forSurface(styleSectionItem.target);
            final float density = linearLayout.getResources().getDisplayMetrics().density;
            final FrameLayout frameLayout = (FrameLayout)chipEditorBinding.strip;
            final int a2 = m.backgroundColor;
            final float[] d = m.cornerRadii;
            float[] array;
            // Only the first four radii are copied and each is scaled from dp to pixels, so the
            // theme must supply at least four entries: a radius of 8 at density 2.5 becomes 20 px.
            // Without radii, null is passed on.
            if (d != null) {
                array = new float[4];
                for (int i = 0; i < 4; ++i) {
                    array[i] = d[i] * density;
                }
            }
            else {
                array = null;
            }
            // 12 dp converted to pixels for the current screen density.
            final float x2 = density * 12.0f;
            frameLayout.setBackground(BitmapUtils.createBackground(a2, array, m.border, x2));
            ((TextView)chipEditorBinding.stripText).setTextColor(m.textColor);
            final View d2 = (View)chipEditorBinding.stripAccent;
            final GradientDrawable gradientDrawable = new GradientDrawable();
            // Shape 1 is GradientDrawable.OVAL, which makes the accent a filled dot in the accent
            // color.
            gradientDrawable.setShape(1);
            gradientDrawable.setColor(m.accentColor);
            d2.setBackground(gradientDrawable);
            linearLayout.setOnClickListener(new ClickActionListener(styleTargetViewHolder, styleSectionItem, (byte)22));
        }
        else if (currentItem instanceof CardSettingItem) {
            final LinearViewHolder2 linearViewHolder2 = (LinearViewHolder2)viewHolder;
            final CardSettingItem cardItem = (CardSettingItem)currentItem;
            final ConditionViewBinding binding2 = linearViewHolder2.binding;
            final TextView textView10 = (TextView)binding2.pending;
            final FrameLayout frameLayout2 = (FrameLayout)binding2.current;
            final ImageButton imageButton = (ImageButton)binding2.handler;
            textView10.setText(cardItem.title);
            final kotlin.jvm.functions.Function0 gearAction = cardItem.gearAction;
            int visibility4;
            // The gear button shows only when the item has a gear action; otherwise it is GONE and
            // its listener gets a null action.
            if (gearAction != null) {
                visibility4 = 0;
            }
            else {
                visibility4 = 8;
            }
            imageButton.setVisibility(visibility4);
            imageButton.setOnClickListener(new ActionClickListener(gearAction != null ? (Action) () -> gearAction.invoke() : null, (byte)5));
            // Old content is removed before a fresh preview is added, so a recycled card never
            // holds two previews; a new preview view is built on every bind.
            frameLayout2.removeAllViews();
            frameLayout2.addView((View)cardItem.previewFactory.invoke(frameLayout2));
        }
        else {
            if (!(currentItem instanceof LabelGroupItem)) {
                WindowInsetsPadder.throwUnsupported();
                return;
            }
            final SlidingPanelViewHolder slidingPanelViewHolder = (SlidingPanelViewHolder)viewHolder;
            final LabelGroupItem labelGroupItem = (LabelGroupItem)currentItem;
            final LauncherPrefs prefs6 = this.prefs;
            final boolean contains2;
            // The label group uses the label_group string id as its expanded-state key, the same
            // key applyFilter adds when a highlighted label group is found.
            contains2 = this.getExpandedIds().contains(R.string.label_group);
            prefs6.getClass();
            final Binding2 binding3 = slidingPanelViewHolder.binding;
            ((TextView)binding3.title).setText(R.string.label_group);
            ((ImageView)binding3.chevron).setRotation(contains2 ? 180.0f : 0.0f);
            ((LinearLayout)binding3.body).setVisibility(contains2 ? 0 : 8);
            final LinearLayout linearLayout2 = (LinearLayout)binding3.root;
            if (contains2) {
                linearLayout2.setBackgroundResource(R.drawable.bg_setting_group);
            }
            else {
                linearLayout2.setBackground(null);
            }
            ((LinearLayout)binding3.header).setOnClickListener(new GroupClickListener(slidingPanelViewHolder, labelGroupItem));
            final MaterialSwitch materialSwitch = (MaterialSwitch)binding3.enabledSwitch;
            final boolean boolean1 = (Boolean)labelGroupItem.enabled.invoke(prefs6);
            final Transformer b4 = labelGroupItem.enabledSetter;
            // Each of the three toggles follows the same order: clear the listener, set the state
            // from prefs, then attach a listener that calls the item's setter, so binding never
            // writes back to prefs.
            materialSwitch.setOnCheckedChangeListener(null);
            materialSwitch.setChecked(boolean1);
            materialSwitch.setOnCheckedChangeListener(new CheckChangeRouter(b4, (byte)1));
            final SeekBar seekBar2 = (SeekBar)binding3.sizeSeek;
            // The size bar always spans 0 to 9 and its progress is the size minus 9, so a size of
            // 14 gives progress 5.
            seekBar2.setMax(9);
            final int intValue2 = ((Number)labelGroupItem.size.invoke(prefs6)).intValue();
            // As with the plain slider, progress is not reset while the user is dragging.
            if (!seekBar2.isPressed()) {
                seekBar2.setProgress(intValue2 - 9);
            }
            binding3.sizeValue.setText((CharSequence)labelGroupItem.sizeLabel.invoke(intValue2));
            seekBar2.setOnSeekBarChangeListener(new SeekBarChangeListener(labelGroupItem, slidingPanelViewHolder, (byte)0));
            // The font label is read from the prefs at each bind; the font box tap goes through
            // the holder.
            binding3.fontValue.setText((CharSequence)labelGroupItem.fontLabel.invoke(prefs6));
            ((LinearLayout)binding3.fontBox).setOnClickListener(new ClickActionListener(slidingPanelViewHolder, labelGroupItem, (byte)19));
            final MaterialCheckBox materialCheckBox3 = (MaterialCheckBox)binding3.shadowCheck;
            final boolean boolean2 = (Boolean)labelGroupItem.shadow.invoke(prefs6);
            final Transformer i2 = labelGroupItem.shadowSetter;
            materialCheckBox3.setOnCheckedChangeListener(null);
            materialCheckBox3.setChecked(boolean2);
            materialCheckBox3.setOnCheckedChangeListener(new CheckChangeRouter(i2, (byte)1));
            ((LinearLayout)binding3.shadowCell).setOnClickListener(new GroupClickListener(slidingPanelViewHolder, (byte)1));
            final MaterialCheckBox materialCheckBox4 = (MaterialCheckBox)binding3.singleLineCheck;
            final boolean boolean3 = (Boolean)labelGroupItem.singleLine.invoke(prefs6);
            final Transformer k = labelGroupItem.singleLineSetter;
            materialCheckBox4.setOnCheckedChangeListener(null);
            materialCheckBox4.setChecked(boolean3);
            materialCheckBox4.setOnCheckedChangeListener(new CheckChangeRouter(k, (byte)1));
            ((LinearLayout)binding3.singleLineCell).setOnClickListener(new GroupClickListener(slidingPanelViewHolder, (byte)2));
        }
        // After any row is bound, it is compared with the pending highlight.
        final SettingItem settingItem = (SettingItem)this.visibleItems.get(n);
        // highlightId is cleared before the animation starts, so only the first bind of the
        // matching row flashes, not later rebinds of the same position.
        if (this.highlightId != 0 && settingItem.getTitleResId() == this.highlightId) {
            this.highlightId = 0;
            SlidingPanelViewHolder slidingPanelViewHolder2;
            if (viewHolder instanceof SlidingPanelViewHolder) {
                slidingPanelViewHolder2 = (SlidingPanelViewHolder) viewHolder;
            } else {
                slidingPanelViewHolder2 = null;
            }
            final View view;
            // For a label group only the header flashes, not the expanded body; every other row
            // flashes as a whole.
            if (slidingPanelViewHolder2 != null) {
                view = (View)slidingPanelViewHolder2.binding.header;
            }
            else {
                view = viewHolder.itemView;
                view.getClass();
            }
            // The accent color with its alpha byte cleared is handed to the update listener, which
            // gets each animated value.
            final int n2 = view.getContext().getColor(R.color.accent) & 0xFFFFFF;
            // The value falls from 1 to 0 over 750 ms after a 250 ms delay, so the flash starts
            // after the row has settled and then fades out.
            final ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[] { 1.0f, 0.0f });
            ofFloat.setStartDelay(250L);
            ofFloat.setDuration(750L);
            ofFloat.addUpdateListener(new HighlightUpdateListener(view, n2));
            // An end listener on the same view runs when the animation finishes.
            ofFloat.addListener(new HighlightEndListener(view, (byte)11));
            ofFloat.start();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // All layouts are inflated with attachToRoot false, so RecyclerView can attach the
        // returned view itself.
        final LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        final SettingsPreviewRenderer controller = this.controller;
        final View inflate;
        String resourceName;
        // Each case inflates one layout and looks up its required children in a fixed order; the
        // first missing id is saved so its resource name can go into the error at the end.
        switch (n) {
            case 0: {
                inflate = from.inflate(R.layout.item_setting_toggle, viewGroup, false);
                final int n2;
                // The lookups are nested so each child is checked only after the one before it was
                // found.
                final TextView textView = (TextView)UiUtils.findViewInChildren(inflate, R.id.settingSubtitle);
                if (textView != null) {
                    final MaterialCheckBox materialCheckBox = (MaterialCheckBox)UiUtils.findViewInChildren(inflate, R.id.settingSwitch);
                    if (materialCheckBox != null) {
                        final TextView textView2 = (TextView)UiUtils.findViewInChildren(inflate, R.id.settingTitle);
                        if (textView2 != null) {
                            return new CheckboxViewHolder(new ConditionViewBinding((LinearLayout)inflate, textView, materialCheckBox, textView2));
                        }
                        n2 = R.id.settingTitle;
                    }
                    else {
                        n2 = R.id.settingSwitch;
                    }
                }
                else {
                    n2 = R.id.settingSubtitle;
                }
                // Reached only when a child was missing; its full resource name is used for the
                // error message.
                resourceName = inflate.getResources().getResourceName(n2);
                break;
            }
            case 1: {
                // The slider layout is inflated and checked by PaddingViewHolder, and the holder
                // also gets the shared renderer.
                return new SliderViewHolder(PaddingViewHolder.inflate(from, viewGroup), controller);
            }
            case 3: {
                inflate = from.inflate(R.layout.item_setting_preview, viewGroup, false);
                // Header and preview layouts have no children to look up; the inflated root is the
                // whole view.
                if (inflate != null) {
                    return new SettingsPreviewHolder(new PreviewItemBinding((SettingsPreviewView)inflate, (byte)21), controller);
                }
                ThrowHelper.throwNullPointer("rootView");
                return null;
            }
            case 4: {
                inflate = from.inflate(R.layout.item_setting_header, viewGroup, false);
                if (inflate != null) {
                    return new LabelViewHolder(new MultiViewHolder((TextView)inflate, (TextView)inflate, (byte)14));
                }
                ThrowHelper.throwNullPointer("rootView");
                return null;
            }
            case 5: {
                inflate = from.inflate(R.layout.item_setting_accordion, viewGroup, false);
                final int n2;
                final ImageView imageView = (ImageView)UiUtils.findViewInChildren(inflate, R.id.accordionChevron);
                if (imageView != null) {
                    final TextView textView6 = (TextView)UiUtils.findViewInChildren(inflate, R.id.settingTitle);
                    if (textView6 != null) {
                        final AccordionBinding accordionBinding = new AccordionBinding((LinearLayout)inflate, imageView, textView6);
                        // The holder gets a callable bound to this adapter's toggleAccordion,
                        // named by its JVM signature: one int argument, no result.
                        final ActionDispatcher2 toggleAccordion = new ActionDispatcher2(1, this, SettingsAdapter.class, "toggleAccordion", "toggleAccordion(I)V", 0, (byte)11);
                        return new AccordionViewHolder(accordionBinding, toggleAccordion);
                    }
                    n2 = R.id.settingTitle;
                }
                else {
                    n2 = R.id.accordionChevron;
                }
                resourceName = inflate.getResources().getResourceName(n2);
                break;
            }
            case 6: {
                inflate = from.inflate(R.layout.item_setting_style_target, viewGroup, false);
                final int n2;
                final TextView textView7 = (TextView)UiUtils.findViewInChildren(inflate, R.id.settingTitle);
                if (textView7 != null) {
                    final FrameLayout frameLayout = (FrameLayout)UiUtils.findViewInChildren(inflate, R.id.styleStrip);
                    if (frameLayout != null) {
                        final View viewInChildren = UiUtils.findViewInChildren(inflate, R.id.styleStripAccent);
                        if (viewInChildren != null) {
                            final TextView textView8 = (TextView)UiUtils.findViewInChildren(inflate, R.id.styleStripText);
                            if (textView8 != null) {
                                return new StyleTargetViewHolder(new ChipEditorBinding((LinearLayout)inflate, textView7, frameLayout, viewInChildren, textView8), new AdapterActionHandler(this, (byte)0));
                            }
                            n2 = R.id.styleStripText;
                        }
                        else {
                            n2 = R.id.styleStripAccent;
                        }
                    }
                    else {
                        n2 = R.id.styleStrip;
                    }
                }
                else {
                    n2 = R.id.settingTitle;
                }
                resourceName = inflate.getResources().getResourceName(n2);
                break;
            }
            case 7: {
                inflate = from.inflate(R.layout.item_setting_card, viewGroup, false);
                final int n2;
                final ImageButton imageButton = (ImageButton)UiUtils.findViewInChildren(inflate, R.id.cardGear);
                if (imageButton != null) {
                    final FrameLayout frameLayout2 = (FrameLayout)UiUtils.findViewInChildren(inflate, R.id.cardPreviewContainer);
                    if (frameLayout2 != null) {
                        final TextView textView9 = (TextView)UiUtils.findViewInChildren(inflate, R.id.cardTitle);
                        if (textView9 != null) {
                            return new LinearViewHolder2(new ConditionViewBinding((LinearLayout)inflate, imageButton, frameLayout2, textView9));
                        }
                        n2 = R.id.cardTitle;
                    }
                    else {
                        n2 = R.id.cardPreviewContainer;
                    }
                }
                else {
                    n2 = R.id.cardGear;
                }
                resourceName = inflate.getResources().getResourceName(n2);
                break;
            }
            case 8: {
                inflate = from.inflate(R.layout.item_setting_section, viewGroup, false);
                final int n2;
                final ImageView imageView2 = (ImageView)UiUtils.findViewInChildren(inflate, R.id.sectionIcon);
                if (imageView2 == null) {
                    n2 = R.id.sectionIcon;
                }
                else {
                    final TextView textView10 = (TextView)UiUtils.findViewInChildren(inflate, R.id.sectionSubtitle);
                    if (textView10 == null) {
                        n2 = R.id.sectionSubtitle;
                    }
                    else {
                        final TextView textView11 = (TextView)UiUtils.findViewInChildren(inflate, R.id.sectionTitle);
                        if (textView11 != null) {
                            return new SectionViewHolder(new ItemViewBinding((LinearLayout)inflate, imageView2, textView10, textView11), new AdapterActionHandler(this, (byte)2));
                        }
                        n2 = R.id.sectionTitle;
                    }
                }
                resourceName = inflate.getResources().getResourceName(n2);
                break;
            }
            // Besides unknown numbers, this default handles view type 2, which getItemViewType
            // returns for ChainedRequest items.
            default: {
                inflate = from.inflate(R.layout.item_setting_row, viewGroup, false);
                final int n2;
                final TextView textView12 = (TextView)UiUtils.findViewInChildren(inflate, R.id.settingSubtitle);
                if (textView12 != null) {
                    final TextView textView13 = (TextView)UiUtils.findViewInChildren(inflate, R.id.settingTitle);
                    if (textView13 != null) {
                        final TextView textView14 = (TextView)UiUtils.findViewInChildren(inflate, R.id.settingValuePill);
                        if (textView14 != null) {
                            return new LinearViewHolder(new ConditionViewBinding((LinearLayout)inflate, textView12, textView13, textView14), new AdapterActionHandler(this, (byte)3));
                        }
                        n2 = R.id.settingValuePill;
                    }
                    else {
                        n2 = R.id.settingTitle;
                    }
                }
                else {
                    n2 = R.id.settingSubtitle;
                }
                resourceName = inflate.getResources().getResourceName(n2);
                break;
            }
            // Although it is written after default, a switch still sends type 9 here, because case
            // labels match regardless of their order.
            case 9: {
                inflate = from.inflate(R.layout.item_setting_label_group, viewGroup, false);
                final int n2;
                final LinearLayout linearLayout = (LinearLayout)UiUtils.findViewInChildren(inflate, R.id.labelBody);
                if (linearLayout != null) {
                    final ImageView imageView3 = (ImageView)UiUtils.findViewInChildren(inflate, R.id.labelChevron);
                    if (imageView3 != null) {
                        final LinearLayout linearLayout2 = (LinearLayout)UiUtils.findViewInChildren(inflate, R.id.labelFontBox);
                        if (linearLayout2 != null) {
                            final TextView textView15 = (TextView)UiUtils.findViewInChildren(inflate, R.id.labelFontValue);
                            if (textView15 != null) {
                                final LinearLayout linearLayout3 = (LinearLayout)UiUtils.findViewInChildren(inflate, R.id.labelHeader);
                                if (linearLayout3 != null) {
                                    final LinearLayout linearLayout4 = (LinearLayout)UiUtils.findViewInChildren(inflate, R.id.labelShadowCell);
                                    if (linearLayout4 != null) {
                                        final MaterialCheckBox materialCheckBox2 = (MaterialCheckBox)UiUtils.findViewInChildren(inflate, R.id.labelShadowCheck);
                                        if (materialCheckBox2 != null) {
                                            final LinearLayout linearLayout5 = (LinearLayout)UiUtils.findViewInChildren(inflate, R.id.labelSingleLineCell);
                                            if (linearLayout5 != null) {
                                                final MaterialCheckBox materialCheckBox3 = (MaterialCheckBox)UiUtils.findViewInChildren(inflate, R.id.labelSingleLineCheck);
                                                if (materialCheckBox3 != null) {
                                                    final SeekBar seekBar = (SeekBar)UiUtils.findViewInChildren(inflate, R.id.labelSizeSeek);
                                                    if (seekBar != null) {
                                                        final TextView textView16 = (TextView)UiUtils.findViewInChildren(inflate, R.id.labelSizeValue);
                                                        if (textView16 != null) {
                                                            final MaterialSwitch materialSwitch = (MaterialSwitch)UiUtils.findViewInChildren(inflate, R.id.labelSwitch);
                                                            if (materialSwitch != null) {
                                                                final TextView textView17 = (TextView)UiUtils.findViewInChildren(inflate, R.id.labelTitle);
                                                                if (textView17 != null) {
                                                                    final Binding2 binding2 = new Binding2((LinearLayout)inflate, linearLayout, imageView3, linearLayout2, textView15, linearLayout3, linearLayout4, materialCheckBox2, linearLayout5, materialCheckBox3, seekBar, textView16, materialSwitch, textView17);
                                                                    // The label-group holder gets the same
                                                                    // toggleAccordion callable, so its header toggles
                                                                    // the label_group key through the same path as
                                                                    // accordions.
                                                                    final ActionDispatcher2 toggleAccordion = new ActionDispatcher2(1, this, SettingsAdapter.class, "toggleAccordion", "toggleAccordion(I)V", 0, (byte)12);
                                                                    return new SlidingPanelViewHolder(binding2, controller, toggleAccordion, new AdapterActionHandler(this, (byte)1));
                                                                }
                                                                n2 = R.id.labelTitle;
                                                            }
                                                            else {
                                                                n2 = R.id.labelSwitch;
                                                            }
                                                        }
                                                        else {
                                                            n2 = R.id.labelSizeValue;
                                                        }
                                                    }
                                                    else {
                                                        n2 = R.id.labelSizeSeek;
                                                    }
                                                }
                                                else {
                                                    n2 = R.id.labelSingleLineCheck;
                                                }
                                            }
                                            else {
                                                n2 = R.id.labelSingleLineCell;
                                            }
                                        }
                                        else {
                                            n2 = R.id.labelShadowCheck;
                                        }
                                    }
                                    else {
                                        n2 = R.id.labelShadowCell;
                                    }
                                }
                                else {
                                    n2 = R.id.labelHeader;
                                }
                            }
                            else {
                                n2 = R.id.labelFontValue;
                            }
                        }
                        else {
                            n2 = R.id.labelFontBox;
                        }
                    }
                    else {
                        n2 = R.id.labelChevron;
                    }
                }
                else {
                    n2 = R.id.labelBody;
                }
                resourceName = inflate.getResources().getResourceName(n2);
                break;
            }
        }
        // Only a case that found a missing child reaches this point; every successful lookup
        // returns a holder earlier.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(resourceName));
        return null;
    }

    /**
     * Returns the live set for the current group id, not a copy, so adding or removing ids changes
     * the expanded state stored for that group.
     */
    public final Set getExpandedIds() {
        final Integer value = this.groupId;
        final LinkedHashMap expandedIdSets = this.expandedIdSets;
        Object h;
        // The set is created on first use, so a new group starts with every accordion collapsed.
        if ((h = expandedIdSets.get(value)) == null) {
            h = new LinkedHashSet();
            expandedIdSets.put(value, h);
        }
        return (Set) h;
    }

    /**
     * Visibility depends on highlightId, expandedIds and prefs, so this must run again after any
     * of them changes.
     */
    public final void applyFilter() {
        final int highlightId = this.highlightId;
        if (highlightId != 0) {
            // expand the accordion (and label group) holding the highlighted item
            final Iterator iterator = this.allItems.iterator();
            // Holds the title id of the accordion that most recently opened in the current
            // section, or 0 when there is none.
            int n = 0;
            while (iterator.hasNext()) {
                final SettingItem settingItem = (SettingItem)iterator.next();
                // A header or preview ends the current section and resets the enclosing accordion
                // to 0; an accordion row starts a new one.
                if (!(settingItem instanceof GroupHeaderSetting) && !(settingItem instanceof PriorityHandlerWrapper)) {
                    if (settingItem instanceof AdvancedSettingsItem) {
                        n = ((AdvancedSettingsItem)settingItem).titleResId;
                    } else if (settingItem.getTitleResId() == this.highlightId) {
                        // Every matching item is handled, not only the first, and each match
                        // expands its accordion when it has one; a match outside any accordion
                        // adds nothing.
                        if (n != 0) {
                            this.getExpandedIds().add(n);
                        }
                        // A highlighted label group must also open its own body, so that key is
                        // added too.
                        if (settingItem instanceof LabelGroupItem) {
                            this.getExpandedIds().add(R.string.label_group);
                        }
                    }
                } else {
                    n = 0;
                }
            }
        }
        // Taken after the expansion step, so accordions just opened for the highlight already
        // count here.
        final Set<Integer> expandedIds = this.getExpandedIds();
        final List allItems = this.allItems;
        final ArrayList<SettingItem> list = new ArrayList<SettingItem>(allItems.size());
        // true while inside a collapsed accordion
        boolean b = false;
        // Example with every visibleIf true: Header A, collapsed Accordion X, item1, item2, Header
        // B, item3 produce Header A, Accordion X, Header B, item3.
        for (final SettingItem settingItem2 : (List<SettingItem>) allItems) {
            // Headers, previews and accordion rows close any collapsed run, so they always reach
            // the visibleIf test themselves.
            if (settingItem2 instanceof GroupHeaderSetting || settingItem2 instanceof PriorityHandlerWrapper || settingItem2 instanceof AdvancedSettingsItem) {
                b = false;
            }
            // visibleIf is not evaluated for items hidden by a collapsed accordion.
            if (!b && (Boolean)settingItem2.getVisibleIf().invoke(this.prefs)) {
                list.add(settingItem2);
            }
            // Only after the accordion row itself is kept does the flag switch, hiding the rows
            // that follow until the next section boundary.
            if (settingItem2 instanceof AdvancedSettingsItem) {
                b = !expandedIds.contains(((AdvancedSettingsItem)settingItem2).titleResId);
            }
        }
        // The whole list is swapped and fully refreshed, so holders are rebound without item-level
        // change tracking.
        this.visibleItems = list;
        this.notifyDataSetChanged();
    }

    /**
     * Both arguments must be non-null: the getClass calls throw a NullPointerException before any
     * field changes.
     */
    public final void setData(final List list, final LauncherPrefs prefs, final int n) {
        list.getClass();
        prefs.getClass();
        this.allItems = list;
        this.prefs = prefs;
        this.groupId = n;
        // The renderer gets the same prefs before filtering, so previews drawn during the refresh
        // show the new values.
        this.controller.prefs = prefs;
        this.applyFilter();
    }
}
