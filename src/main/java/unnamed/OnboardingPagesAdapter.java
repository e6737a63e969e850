/*
 * Supplies the five onboarding pages to a pager adapter and uses each page's position as its view
 * type. onCreateViewHolder chooses a layout per type, and onBindViewHolder wires that page to the
 * OnboardingActivity. Binding looks up the required views and throws when one is missing. It seeds
 * dropdowns and switches from a snapshot of LauncherPrefs taken from the activity's settings view
 * model, and attaches listeners that carry the activity, so selections flow back through it. On
 * the icons page, the slider, size buttons, swatches and shape tiles share mutable Ref holders for
 * size and shape.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.google.android.material.slider.Slider;
import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.onboarding.OnboardingActivity;
import com.solsavel.launcher.onboarding.ShapeSwatchView;
import com.solsavel.launcher.ui.DrawerSearchBarConfig;
import com.solsavel.launcher.ui.SearchBarConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;

public final class OnboardingPagesAdapter
extends PageAdapter {
    /**
     * Source of inflation, strings, row builders and settings state for every page; each listener
     * created during binding is handed this activity.
     */
    public final OnboardingActivity activity;

    public OnboardingPagesAdapter(OnboardingActivity onboardingActivity) {
        super();
        this.activity = onboardingActivity;
    }

    // Pages: 0 welcome, 1 search, 2 app drawer, 3 icons, any other the closing page
    @Override
    public final void onBindViewHolder(ViewHolder holder, int n) {
        // This cast relies on onCreateViewHolder always returning an OnboardingPageViewHolder.
        OnboardingPageViewHolder onboardingPageViewHolder = (OnboardingPageViewHolder)holder;
        OnboardingActivity onboardingActivity = this.activity;
        View view = onboardingPageViewHolder.itemView;
        switch (n) {
            case 0: {
                // The three buttons are looked up in turn; the first one missing ends binding with
                // an error naming its resource, so none of the buttons gets a listener.
                View getStarted = (TextView)UiUtils.findViewInChildren(view, R.id.welcomeGetStarted);
                if (getStarted != null) {
                    View restore = (TextView)UiUtils.findViewInChildren(view, R.id.welcomeRestore);
                    if (restore != null) {
                        View skip = (TextView)UiUtils.findViewInChildren(view, R.id.welcomeSkip);
                        if (skip != null) {
                            ((FrameLayout)view).getClass();
                            // The byte tag tells the shared listener class which button was
                            // tapped; tags 1, 2 and 3 are used here and tag 0 on the closing page.
                            getStarted.setOnClickListener(new OnboardingClickListener2(onboardingActivity, (byte)1));
                            restore.setOnClickListener(new OnboardingClickListener2(onboardingActivity, (byte)2));
                            skip.setOnClickListener(new OnboardingClickListener2(onboardingActivity, (byte)3));
                            return;
                        }
                        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.welcomeSkip)));
                        return;
                    }
                    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.welcomeRestore)));
                    return;
                }
                ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.welcomeGetStarted)));
                return;
            }
            case 1: {
                // bindPageHeader sets the page title and returns the LinearLayout that every row
                // on this page is appended to, in call order.
                LinearLayout linearLayout = OnboardingActivity.bindPageHeader(view, R.string.onboarding_search);
                // Prefs are read once as a snapshot at bind time, and every control below starts
                // from these values.
                LauncherPrefs launcherPrefs = ((LauncherState)onboardingActivity.getSettingsViewModel().getStateHolder().getValue()).prefs;
                // list holds the stored mode keys and list2 their labels at the same indices, so a
                // dropdown position maps back to a key.
                List list = CollectionUtils.listOf(new String[]{"WINDOW", "IMMERSIVE"});
                List list2 = CollectionUtils.listOf(new String[]{onboardingActivity.getString(R.string.search_window_window), onboardingActivity.getString(R.string.search_window_immersive)});
                // This is a linear search for the stored searchWindowMode, and n7 ends as its
                // index or -1. Example: "IMMERSIVE" stops the loop after one increment with n7 =
                // 1, while an unlisted mode exhausts the iterator and sets n7 = -1.
                Iterator iterator = list.iterator();
                int n7 = 0;
                do {
                    if (!iterator.hasNext()) {
                        n7 = -1;
                        break;
                    }
                    if (StringUtils.areEqual((String)iterator.next(), launcherPrefs.searchWindowMode)) break;
                    ++n7;
                } while (true);

                // A -1 index falls back to 0, which shows WINDOW. The action receives the key
                // list, not the labels, so a chosen position can be mapped back to a key.
                onboardingActivity.addDropdownRow(linearLayout, R.string.onboarding_mode, list2, n7 >= 0 ? n7 : 0, new OnboardingSelectionAction(onboardingActivity, list, (byte)1));
                onboardingActivity.addSwitchRow(linearLayout, R.string.onboarding_shortcut_search, R.string.onboarding_shortcut_search_summary, launcherPrefs.shortcutSearch, new SwitchListener(onboardingActivity, (byte)3));
                // The switch shows as on only when the pref is set and READ_CONTACTS is currently
                // granted; checkSelfPermission returns 0 (PERMISSION_GRANTED) in that case.
                onboardingActivity.addSwitchRow(linearLayout, R.string.onboarding_contact_search, R.string.onboarding_contact_search_summary, launcherPrefs.contactSearch && onboardingActivity.checkSelfPermission("android.permission.READ_CONTACTS") == 0, new SwitchListener(onboardingActivity, (byte)4));
                // The stored search bar string is parsed once, and its desktop and drawer parts
                // each seed one of the two placement dropdowns below.
                SearchBarConfig searchBarConfig = SearchBarConfig.Companion.parse(launcherPrefs.searchBarConfig);
                // Section headers are inflated unattached (false) and then added by hand, so they
                // land in order between the rows built by the activity.
                View header = LayoutInflater.from(onboardingActivity).inflate(R.layout.onboarding_row_header, linearLayout, false);
                TextView textView = (TextView)header;
                textView.setText(R.string.onboarding_home_screen);
                linearLayout.addView(textView);
                List list3 = CollectionUtils.listOf(new DrawerSort[]{DrawerSort.NONE, DrawerSort.DOCK_ABOVE, DrawerSort.DOCK_BELOW, DrawerSort.PERSISTENT});
                List list4 = CollectionUtils.listOf(new String[]{onboardingActivity.getString(R.string.onboarding_placement_none), onboardingActivity.getString(R.string.onboarding_placement_dock_above), onboardingActivity.getString(R.string.onboarding_placement_dock_below), onboardingActivity.getString(R.string.onboarding_placement_persistent)});
                // indexOf compares the parsed placement with equals; a name that parses to nothing
                // in list3 gives -1, and n11 then falls back to 0 (NONE).
                int n10 = list3.indexOf(DrawerSortParser.fromName(searchBarConfig.desktop.placement));
                int n11 = n10 >= 0 ? n10 : 0;
                onboardingActivity.addDropdownRow(linearLayout, R.string.onboarding_search_bar_placement, list4, n11, new OnboardingSelectionAction(onboardingActivity, list3, (byte)2));
                View drawerHeader = LayoutInflater.from(onboardingActivity).inflate(R.layout.onboarding_row_header, linearLayout, false);
                TextView drawerTitle = (TextView)drawerHeader;
                drawerTitle.setText(R.string.onboarding_app_drawer);
                linearLayout.addView(drawerTitle);
                List drawerPlacements = CollectionUtils.listOf(new DrawerSearchBarPlacement[]{DrawerSearchBarPlacement.HIDDEN, DrawerSearchBarPlacement.TOP, DrawerSearchBarPlacement.BOTTOM});
                List drawerLabels = CollectionUtils.listOf(new String[]{onboardingActivity.getString(R.string.onboarding_placement_none), onboardingActivity.getString(R.string.onboarding_drawer_bar_top), onboardingActivity.getString(R.string.onboarding_drawer_bar_bottom)});
                DrawerSearchBarConfig drawerConfig = searchBarConfig.drawer;
                // The same lookup is done for the drawer bar: a placement not in drawerPlacements
                // gives -1, which becomes 0 (HIDDEN).
                int n2 = drawerPlacements.indexOf(DrawerSearchBarCompanion.fromConfig(drawerConfig));
                if (n2 < 0) {
                    n2 = 0;
                }
                // This is the only dropdown action built with the two-argument constructor and no
                // byte tag; it takes the placement list first.
                onboardingActivity.addDropdownRow(linearLayout, R.string.onboarding_search_bar_placement, drawerLabels, n2, new OnboardingSelectionAction(drawerPlacements, onboardingActivity));
                return;
            }
            case 2: {
                LinearLayout linearLayout = OnboardingActivity.bindPageHeader(view, R.string.onboarding_app_drawer);
                // The app drawer page uses the same rows layout and row helpers as the search
                // page, with its own prefs snapshot.
                LauncherPrefs launcherPrefs = ((LauncherState)onboardingActivity.getSettingsViewModel().getStateHolder().getValue()).prefs;
                List list5 = CollectionUtils.listOf(new DrawerStyle[]{DrawerStyle.VERTICAL_GRID, DrawerStyle.VERTICAL_LIST, DrawerStyle.PAGED_GRID});
                List list6 = CollectionUtils.listOf(new String[]{onboardingActivity.getString(R.string.onboarding_drawer_vertical), onboardingActivity.getString(R.string.onboarding_drawer_list), onboardingActivity.getString(R.string.onboarding_drawer_horizontal)});
                // The stored drawerStyle string is parsed to a DrawerStyle and located in list5.
                // Example: PAGED_GRID gives index 2, and anything unlisted gives -1, which is
                // clamped to 0 (VERTICAL_GRID).
                int index = list5.indexOf(GridModeKt.parseGridMode(launcherPrefs.drawerStyle));
                if (index < 0) {
                    index = 0;
                }
                onboardingActivity.addDropdownRow(linearLayout, R.string.onboarding_drawer_style, list6, index, new OnboardingSelectionAction(onboardingActivity, list5, (byte)0));
                // SwitchListener tags 0 to 2 here and 3 to 4 on the search page tell apart the
                // switches that share one listener class.
                onboardingActivity.addSwitchRow(linearLayout, R.string.onboarding_show_keyboard, R.string.onboarding_show_keyboard_summary, launcherPrefs.drawerShowKeyboard, new SwitchListener(onboardingActivity, (byte)0));
                onboardingActivity.addSwitchRow(linearLayout, R.string.onboarding_frequent_apps, R.string.onboarding_frequent_apps_summary, launcherPrefs.drawerFrequentApps, new SwitchListener(onboardingActivity, (byte)1));
                onboardingActivity.addSwitchRow(linearLayout, R.string.onboarding_smart_folders, R.string.onboarding_smart_folders_summary, launcherPrefs.smartFolders, new SwitchListener(onboardingActivity, (byte)2));
                return;
            }
            case 3: {
                int n4;
                // The six required views are checked in a fixed order. n4 records the first
                // missing ID, and a single error after the chain reports it; success returns from
                // inside the innermost branch.
                LinearLayout linearLayout2 = (LinearLayout)UiUtils.findViewInChildren(view, R.id.iconPreviewRow);
                if (linearLayout2 == null) {
                    n4 = R.id.iconPreviewRow;
                } else {
                    LinearLayout linearLayout3 = (LinearLayout)UiUtils.findViewInChildren(view, R.id.iconShapeRows);
                    if (linearLayout3 == null) {
                        n4 = R.id.iconShapeRows;
                    } else {
                        ImageButton imageButton = (ImageButton)UiUtils.findViewInChildren(view, R.id.iconSizeDown);
                        if (imageButton == null) {
                            n4 = R.id.iconSizeDown;
                        } else {
                            Slider slider = (Slider)UiUtils.findViewInChildren(view, R.id.iconSizeSlider);
                            if (slider == null) {
                                n4 = R.id.iconSizeSlider;
                            } else {
                                ImageButton imageButton2 = (ImageButton)UiUtils.findViewInChildren(view, R.id.iconSizeUp);
                                if (imageButton2 == null) {
                                    n4 = R.id.iconSizeUp;
                                } else {
                                    TextView textView2 = (TextView)UiUtils.findViewInChildren(view, R.id.iconSizeValue);
                                    if (textView2 == null) {
                                        n4 = R.id.iconSizeValue;
                                    } else {
                                        ScrollView scrollView = (ScrollView)view;
                                        // State shared by every control on this page lives in two
                                        // Ref holders: animationParams carries the icon size and
                                        // valueHolder the parsed shape. Slider, buttons, swatches
                                        // and tiles all hold these same refs, so a change made by
                                        // one is seen by the others.
                                        LauncherPrefs launcherPrefs2 = ((LauncherState)onboardingActivity.getSettingsViewModel().getStateHolder().getValue()).prefs;
                                        Ref.FloatRef animationParams = new Ref.FloatRef();
                                        animationParams.element = launcherPrefs2.iconSize;
                                        Ref.ObjectRef valueHolder = new Ref.ObjectRef();
                                        valueHolder.element = ThemeModeParser.fromName(launcherPrefs2.iconShape);
                                        Integer nightMode = NightModeHelper.defaultNightMode;
                                        // m is the resolved color int for the stored icon color;
                                        // it is passed to the shape picker and to the tile redraw
                                        // action.
                                        int m = onboardingActivity.getColor(ColorCompanion.fromName(launcherPrefs2.iconColor).colorRes);
                                        // The preview row is emptied first because a holder can be
                                        // bound again, and the swatches would otherwise be
                                        // appended a second time.
                                        linearLayout2.removeAllViews();
                                        Iterable iterable = OnboardingActivity.presetColors;
                                        ArrayList swatches = new ArrayList<>(CollectionUtils2.sizeOrDefault(iterable, 10));
                                        // Each preset color gets one ShapeSwatchView with 8 dp
                                        // margins on both sides. Swatches start at 0 by 0 layout
                                        // params until applyTileSize, which receives the swatch
                                        // list, runs below.
                                        for (Number number3 : (Iterable<Number>)iterable) {
                                            int n8 = number3.intValue();
                                            ShapeSwatchView ss = new ShapeSwatchView(onboardingActivity, null);
                                            ss.setColor(n8);
                                            ViewGroup.MarginLayoutParams margins = new LinearLayout.LayoutParams(0, 0);
                                            margins.setMarginStart(onboardingActivity.dpToPx(8));
                                            margins.setMarginEnd(onboardingActivity.dpToPx(8));
                                            linearLayout2.addView(ss, margins);
                                            swatches.add(ss);
                                        }
                                        // Old change listeners are cleared before the new one is
                                        // added, so rebinding does not stack several size
                                        // listeners on the slider.
                                        slider.clearOnChangeListeners();
                                        IconSizeListener iconSizeListener = new IconSizeListener(animationParams, onboardingActivity, textView2, slider, swatches, valueHolder);
                                        slider.addOnChangeListener(iconSizeListener);
                                        // The down and up buttons share one listener class, told
                                        // apart by tags 0 and 1, and receive the same shared refs
                                        // and swatches as the slider listener.
                                        imageButton.setOnClickListener(new OnboardingClickListener(animationParams, onboardingActivity, textView2, slider, swatches, valueHolder, (byte)0));
                                        imageButton2.setOnClickListener(new OnboardingClickListener(animationParams, onboardingActivity, textView2, slider, swatches, valueHolder, (byte)1));
                                        // The shape rows are also rebuilt from scratch. tiles
                                        // collects every tile across both rows so the redraw
                                        // action can refresh all of them together.
                                        linearLayout3.removeAllViews();
                                        ArrayList tiles = new ArrayList<>();
                                        // Holds the tile redraw action, set once every tile has been added
                                        Ref.ObjectRef renderTiles = new Ref.ObjectRef();
                                        // The first row gets one tile per entry in shapeOptions;
                                        // each entry pairs a CardKind with a string resource for
                                        // its label.
                                        LinearLayout layout = OnboardingActivity.addShapeRow(onboardingActivity, linearLayout3);
                                        for (Pair entry : (List<Pair>)OnboardingActivity.shapeOptions) {
                                            CardKind shape = (CardKind)entry.getFirst();
                                            String label = onboardingActivity.getString(((Number)entry.getSecond()).intValue());
                                            // Selection actions receive the renderTiles ref
                                            // itself, not its value, because it is still empty at
                                            // this point and is filled only after every tile
                                            // exists.
                                            OnboardingActivity.addShapeTile(onboardingActivity, tiles, layout, label, shape, false, new DispatchFunction2(shape, (byte)10), new ShapeSelectAction(shape, animationParams, valueHolder, renderTiles, onboardingActivity, swatches));
                                        }
                                        Object[] args = new Object[1];

                                        // The second row holds the flower tile and a tile labelled
                                        // with the "more" string. That tile is the only one passed
                                        // true, uses HEXAGON as its shape, and takes a predicate
                                        // over OnboardingActivity.shapes instead of a single-shape
                                        // DispatchFunction2.
                                        LinearLayout items = OnboardingActivity.addShapeRow(onboardingActivity, linearLayout3);
                                        String flower = onboardingActivity.getString(R.string.shape_flower);
                                        OnboardingActivity.addShapeTile(onboardingActivity, tiles, items, flower, CardKind.FLOWER, false, new DispatchFunction2(CardKind.FLOWER, (byte)10), new FlowerRowListener(valueHolder, onboardingActivity, renderTiles, animationParams, swatches));
                                        String more2 = onboardingActivity.getString(R.string.onboarding_shape_more);
                                        CardKind shape2 = CardKind.HEXAGON;
                                        Transformer click2 = new ShapeListPredicate(OnboardingActivity.shapes);
                                        ShapePickerAction action2 = new ShapePickerAction(onboardingActivity, m, valueHolder, renderTiles, animationParams, swatches);
                                        OnboardingActivity.addShapeTile(onboardingActivity, tiles, items, more2, shape2, true, click2, action2);
                                        // The redraw action is assigned only after both rows are
                                        // filled, so it covers every tile in tiles and can use
                                        // color m.
                                        renderTiles.element = new RenderTilesAction((byte)1, m, tiles, valueHolder);
                                        // The label and the slider are both set from
                                        // opacityToAlpha of the size ref, so the displayed
                                        // percentage and the thumb position start in agreement.
                                        args[0] = OnboardingActivity.opacityToAlpha(animationParams);
                                        textView2.setText(onboardingActivity.getString(R.string.opacity_percent, args));
                                        slider.setValue(OnboardingActivity.opacityToAlpha(animationParams));
                                        // Swatches are sized for the current size and shape before
                                        // the first tile redraw.
                                        OnboardingActivity.applyTileSize(onboardingActivity, animationParams, swatches, valueHolder);
                                        Object render = renderTiles.element;
                                        // This is a lateinit-style guard; renderTiles was assigned
                                        // a few lines above, so in this method the check always
                                        // passes.
                                        if (render == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("renderTiles");
                                            throw null;
                                        }
                                        ((ValueSupplier)render).get();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // This is reached only when the chain above falls through; n4 is resolved to its
                // resource name for the message.
                ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(n4)));
                return;
            }
            default: {
                // The done button is the only required view on the closing page.
                TextView textView4 = (TextView)UiUtils.findViewInChildren(view, R.id.doneGoHome);
                if (textView4 != null) {
                    ((FrameLayout)view).getClass();
                    textView4.setOnClickListener(new OnboardingClickListener2(onboardingActivity, (byte)0));
                    return;
                }
                ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.doneGoHome)));
                return;
            }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        // The type equals the position: 0 inflates the welcome layout, 3 the icons layout, 4 the
        // closing layout, and 1, 2 or any other value the shared rows layout. The view is inflated
        // unattached because the adapter's parent adds it.
        View view = activity.getLayoutInflater().inflate(n != 0 ? (n != 3 ? (n != 4 ? R.layout.onboarding_page_rows : R.layout.onboarding_page_done) : R.layout.onboarding_page_icons) : R.layout.onboarding_page_welcome, viewGroup, false);
        // requireNonNull throws here if inflation produced null, before any holder is created.
        return new OnboardingPageViewHolder(Objects.requireNonNull(view));
    }

    /**
     * This count must stay in step with onBindViewHolder, where every position above 3 binds as
     * the closing page.
     */
    @Override
    public final int getItemCount() {
        // welcome, search, app drawer, icons and the closing page
        return 5;
    }

    /**
     * Each position is its own view type, so a holder is only ever reused for the same page and
     * never rebinds a different page's layout.
     */
    @Override
    public final int getItemViewType(int n) {
        return n;
    }
}
