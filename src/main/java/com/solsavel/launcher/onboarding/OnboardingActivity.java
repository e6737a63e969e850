/*
 * Runs a five-page onboarding flow inside a ViewPager2 whose swiping is turned off, so pages
 * change only through the back and next buttons, the back-press callback and goToPage.
 * updateControls keeps the top bar, next button and progress bar in step with the current page.
 * The static helpers fill a page's row container with dropdown, switch and shape-tile rows. Each
 * change is pushed to the LauncherViewModel through launchInScope, and mutable picks are kept in
 * Kotlin Ref holders shared between listeners. onCreate must run first, because it sets the
 * binding that every view-touching method reads and throws on if still null.
 */
package com.solsavel.launcher.onboarding;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.slider.Slider;
import com.solsavel.launcher.R;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import unnamed.Action;
import unnamed.ActionClickListener;
import kotlin.jvm.internal.Ref;
import unnamed.BinaryFunction;
import unnamed.CardActionCoroutine;
import unnamed.CardKind;
import kotlin.jvm.internal.Reflection;
import unnamed.ClickActionListener;
import unnamed.CollectionUtils;
import unnamed.ColorCompanion;
import unnamed.ColorParserCompanion;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.CoroutineLauncher;
import unnamed.DispatchFunction2;
import kotlinx.coroutines.Job;
import unnamed.Failure;
import unnamed.Intrinsics;
import unnamed.LauncherDialogHost;
import unnamed.LauncherState;
import androidx.activity.OnBackPressedDispatcherKt;
import unnamed.LauncherUtils2;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.OnboardingCallback;
import unnamed.OnboardingCallback2;
import unnamed.OnboardingClickListener2;
import unnamed.OnboardingClickListener3;
import unnamed.OnboardingCompanion;
import unnamed.OnboardingDelegate;
import unnamed.OnboardingFinishCoroutine;
import unnamed.OnboardingPagesAdapter;
import unnamed.OnboardingSupplier;
import unnamed.TouchPointListener;
import unnamed.PaddingViewHolder;
import unnamed.ScaleAdjustCoroutine;
import unnamed.ShapeTileBinding;
import unnamed.Success;
import unnamed.ThrowHelper;
import unnamed.Transformer;
import unnamed.UiUtils;
import kotlin.Unit;
import unnamed.ValueSupplier;
import unnamed.ViewInsetsCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.core.view.WindowInsetsControllerCompat;
import unnamed.WindowInsetsPadder;
import unnamed.WindowUtils;
import kotlin.Pair;

public final class OnboardingActivity extends LauncherDialogHost {

    /**
     * Four packed color ints, kept as boxed Integers in an immutable list.
     */
    public static final List presetColors = CollectionUtils.listOf(new Integer[]{-16730920, -1, -16711936, -65281});

    public static final OnboardingCompanion Companion = new OnboardingCompanion();

    /**
     * Resolves the LauncherViewModel on the first getValue and returns that same instance
     * afterwards; getSettingsViewModel is the only reader here.
     */
    public final ViewModelLazy viewModel;
    /**
     * Boolean computed once by the delegate. Both checkCompletion and onCreate read the cached
     * value, so a later change in the underlying state is not seen.
     */
    public final Lazy isCompleted;
    /**
     * Registered with the OpenDocument contract, so despite its name it opens a document picker.
     */
    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher intentLauncher;
    /**
     * Registered with the RequestPermission contract.
     */
    public final ActivityResultLauncher settingsLauncher;
    /**
     * Assigned only in onCreate after every required view is found; each reader throws an
     * uninitialized-property error while it is null.
     */
    public PaddingViewHolder binding;
    /**
     * Holds the coroutine started at the end of onCreate, and is set only when onboarding was not
     * already completed.
     */
    public Job pendingJob;
    public String iconTheme;
    public final OnboardingPagesAdapter pagerAdapter;
    /**
     * Set by launchWithCallback just before launching intentLauncher, and cleared again there if
     * the launch throws.
     */
    public ValueSupplier pendingCallback;
    public MaterialSwitch activeSwitch;

    /**
     * Four pairs, each of a shape kind and the string resource used to label it.
     */
    public static final List shapeOptions;
    /**
     * Ten further shape kinds, kept apart from the four labelled options in shapeOptions.
     */
    public static final List shapes;

    static {
        Pair[] shapeOptionsArray = new Pair[4];
        shapeOptionsArray[0] = new Pair(CardKind.SYSTEM, R.string.onboarding_shape_default);
        shapeOptionsArray[1] = new Pair(CardKind.CIRCLE, R.string.onboarding_shape_round);
        shapeOptionsArray[2] = new Pair(CardKind.SQUIRCLE, R.string.shape_squircle);
        shapeOptionsArray[3] = new Pair(CardKind.ROUNDED_SQUARE, R.string.shape_rounded_square);
        shapeOptions = CollectionUtils.listOf((Object[]) shapeOptionsArray);

        CardKind[] shapesArray = new CardKind[10];
        shapesArray[0] = CardKind.SQUARE;
        shapesArray[1] = CardKind.TEARDROP;
        shapesArray[2] = CardKind.PEBBLE;
        shapesArray[3] = CardKind.VESSEL;
        shapesArray[4] = CardKind.PENTAGON;
        shapesArray[5] = CardKind.HEXAGON;
        shapesArray[6] = CardKind.HEXAGON_ROUNDED;
        shapesArray[7] = CardKind.HEPTAGON;
        shapesArray[8] = CardKind.OCTAGON;
        shapesArray[9] = CardKind.CROP;
        shapes = CollectionUtils.listOf(shapesArray);
    }

    public OnboardingActivity() {
        // Delegate variant 0 feeds the ViewModelLazy below, and variant 1 feeds the isCompleted
        // lazy.
        OnboardingDelegate onboardingDelegate = new OnboardingDelegate(this, (byte) 0);
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(LauncherViewModel.class),
                new OnboardingSupplier(this, (byte) 0),
                onboardingDelegate,
                new OnboardingSupplier(this, (byte) 1)
        );
        OnboardingDelegate onboardingDelegate2 = new OnboardingDelegate(this, (byte) 1);
        this.isCompleted = LazyKt.lazy(onboardingDelegate2);
        this.pagerAdapter = new OnboardingPagesAdapter(this);
        this.iconTheme = "";

        // All three result launchers are registered while the activity is being constructed,
        // before it reaches onCreate.
        ActivityResultContracts.OpenDocument permissionConfig = new ActivityResultContracts.OpenDocument();
        this.permissionLauncher = registerForResult(new OnboardingCallback2(this, (byte) 0), permissionConfig);

        ActivityResultContracts.StartActivityForResult intentConfig = new ActivityResultContracts.StartActivityForResult();
        this.intentLauncher = registerForResult(new OnboardingCallback2(this, (byte) 1), intentConfig);

        ActivityResultContracts.RequestPermission settingsConfig = new ActivityResultContracts.RequestPermission();
        this.settingsLauncher = registerForResult(new OnboardingCallback2(this, (byte) 2), settingsConfig);
    }

    /**
     * Fetches a page's row container and title, sets the title, and strips the container down to
     * its first child. A page that is bound again therefore starts without its old rows; for
     * example, with four children the loop removes indices 3, 2 and 1. The page must be a
     * ScrollView, since it is cast to one. A missing view throws a NullPointerException naming the
     * resource.
     */
    public static final LinearLayout bindPageHeader(View page, int titleRes) {
        LinearLayout rows = (LinearLayout) UiUtils.findViewInChildren(page, R.id.pageRows);

        if (rows != null) {
            TextView title = (TextView) UiUtils.findViewInChildren(page, R.id.pageTitle);

            if (title != null) {
                ScrollView pageRoot = (ScrollView) page;
                title.setText(titleRes);
                // Keep only the first row, drop everything added before
                while (rows.getChildCount() > 1) {
                    rows.removeViewAt(rows.getChildCount() - 1);
                }
                return rows;
            } else {
                ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(page.getResources().getResourceName(R.id.pageTitle)));
                return null;
            }
        } else {
            ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(page.getResources().getResourceName(R.id.pageRows)));
            return null;
        }
    }

    /**
     * Shows the entry at the shared index and builds an accessibility description from the row
     * title resource i and that entry. An index outside the list makes list.get throw.
     */
    public static final void updateDropdownText(TextView textView, List list, Ref.IntRef serializableInt, OnboardingActivity onboardingActivity, int i) {
        textView.setText((CharSequence) list.get(serializableInt.element));
        textView.setContentDescription(onboardingActivity.getString(R.string.onboarding_dropdown_description, new Object[]{onboardingActivity.getString(i), list.get(serializableInt.element)}));
    }

    /**
     * Converts the scale factor into a percentage, floors it to a multiple of 5 through integer
     * division, and clamps it to 70..160. For example, 1.234 becomes 123, then 24 * 5 = 120; 0.5
     * becomes 50 and is clamped to 70.
     */
    public static final int opacityToAlpha(Ref.FloatRef animationParams) {
        return UiUtils.clamp(UiUtils.roundToInt(animationParams.element * 100.0f) / 5 * 5, 70, 160);
    }

    /**
     * The kind is stored in valueHolder before applyTileSize runs, so the swatches are redrawn
     * with the new shape. The renderTiles supplier in valueHolder2 is then invoked, and it must
     * already be set or an uninitialized-property error is thrown.
     */
    public static final void selectShape(CardKind cardKind, Ref.FloatRef animationParams, Ref.ObjectRef valueHolder, Ref.ObjectRef valueHolder2, OnboardingActivity onboardingActivity, ArrayList arrayList) {
        valueHolder.element = cardKind;
        LauncherViewModel settingsViewModel = onboardingActivity.getSettingsViewModel();
        // Persists the chosen kind through the view model's scope, with variant 2 of the card
        // action.
        settingsViewModel.launchInScope(new CardActionCoroutine(settingsViewModel, cardKind, null, (byte) 2));
        applyTileSize(onboardingActivity, animationParams, arrayList, valueHolder);
        Object obj = valueHolder2.element;
        if (obj != null) {
            ((ValueSupplier) obj).get();
            return;
        }
        Intrinsics.throwUninitialized("renderTiles");
        throw null;
    }

    /**
     * Every swatch gets a side of round(dpToPx(42) * scale), plus the shape held in valueHolder.
     * At density 2.0 and scale 1.2 this is round(84 * 1.2) = 101 px. Each list item must be a
     * ShapeSwatchView, or the cast fails.
     */
    public static final void applyTileSize(OnboardingActivity onboardingActivity, Ref.FloatRef animationParams, ArrayList arrayList, Ref.ObjectRef valueHolder) {
        int roundToInt = UiUtils.roundToInt(onboardingActivity.dpToPx(42) * animationParams.element);
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            Object item = arrayList.get(index);
            index++;
            ShapeSwatchView swatch = (ShapeSwatchView) item;
            swatch.setShape((CardKind) valueHolder.element);
            ViewGroup.LayoutParams layoutParams = swatch.getLayoutParams();
            layoutParams.width = roundToInt;
            layoutParams.height = roundToInt;
            swatch.setLayoutParams(layoutParams);
        }
    }

    /**
     * The raw slider value i is clamped to 70..160 and divided by 100, so 200 gives a scale of
     * 1.6. The stored scale keeps its exact value, while the label and slider show the snapped
     * percentage: i = 123 stores 1.23 but both display 120.
     */
    public static final void onOpacityChanged(Ref.FloatRef animationParams, OnboardingActivity onboardingActivity, TextView textView, Slider slider, ArrayList arrayList, Ref.ObjectRef valueHolder, int i) {
        animationParams.element = UiUtils.clamp(i, 70, 160) / 100.0f;
        LauncherViewModel settingsViewModel = onboardingActivity.getSettingsViewModel();
        ScaleAdjustCoroutine scaleAdjust = new ScaleAdjustCoroutine((byte) 6, settingsViewModel, animationParams.element);
        settingsViewModel.launchInScope(scaleAdjust::run);
        textView.setText(onboardingActivity.getString(R.string.opacity_percent, new Object[]{Integer.valueOf(opacityToAlpha(animationParams))}));
        // Writes the snapped value back, so the slider always rests on a multiple of 5.
        slider.setValue(opacityToAlpha(animationParams));
        applyTileSize(onboardingActivity, animationParams, arrayList, valueHolder);
    }

    /**
     * Appends a full-width, wrap-height horizontal row, centered horizontally with a weight sum of
     * 4, and returns it so callers can add tiles to it.
     */
    public static final LinearLayout addShapeRow(OnboardingActivity onboardingActivity, LinearLayout linearLayout) {
        LinearLayout linearLayout2 = new LinearLayout(onboardingActivity);
        linearLayout2.setOrientation(0);
        linearLayout2.setGravity(1);
        linearLayout2.setWeightSum(4.0f);
        linearLayout.addView(linearLayout2, new LinearLayout.LayoutParams(-1, -2));
        return linearLayout2;
    }

    /**
     * Builds one tile with a swatch, label and content description; z turns on the swatch's more
     * mode. A click on the tile root runs valueSupplier. The binding is paired with its
     * transformer and recorded in arrayList, so callers can revisit the tiles later.
     */
    public static final void addShapeTile(OnboardingActivity onboardingActivity, ArrayList arrayList, LinearLayout linearLayout, String str, CardKind cardKind, boolean z, Transformer transformer, Action valueSupplier) {
        ShapeTileBinding shapeTileBinding = ShapeTileBinding.inflate(LayoutInflater.from(onboardingActivity), linearLayout);
        ((ShapeSwatchView) shapeTileBinding.swatch).setShape(cardKind);
        ((ShapeSwatchView) shapeTileBinding.swatch).setMore(z);
        shapeTileBinding.label.setText((CharSequence) str);
        View linearLayout2 = shapeTileBinding.root;
        linearLayout2.setContentDescription(str);
        linearLayout2.setOnClickListener(new ActionClickListener(valueSupplier, (byte) 3));
        linearLayout.addView(linearLayout2);
        arrayList.add(new Pair(shapeTileBinding, transformer));
    }

    public final int dpToPx(int dp) {
        // Rounds density times dp; at density 3.0, 42 dp gives 126 px.
        return UiUtils.roundToInt(getResources().getDisplayMetrics().density * dp);
    }

    /**
     * If onboarding is already complete it finishes at once. Otherwise it starts finish-coroutine
     * variant 0 in the shared scope, which decides what happens next.
     */
    public final void checkCompletion() {
        if (((Boolean) this.isCompleted.getValue()).booleanValue()) {
            finish();
        } else {
            CoroutineLauncher.launch(LauncherUtils2.sharedScopeOf(this), null, new OnboardingFinishCoroutine(this, null, (byte) 0), 3);
        }
    }

    public final LauncherViewModel getSettingsViewModel() {
        return (LauncherViewModel) this.viewModel.getValue();
    }

    public final void goToPage(int position) {
        // Positions outside 0..4 are ignored silently; valid ones are scrolled to with animation.
        if (position >= 0 && position < 5) {
            PaddingViewHolder paddingViewHolder = this.binding;
            if (paddingViewHolder != null) {
                ((ViewPager2) paddingViewHolder.pager).setCurrentItem(position, true);
            } else {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
        }
    }

    public final void updateControls(int position) {
        PaddingViewHolder paddingViewHolder = this.binding;
        if (paddingViewHolder != null) {
            ((FrameLayout) paddingViewHolder.topBar).setVisibility(position == 0 ? 4 : 0);
            PaddingViewHolder paddingViewHolder2 = this.binding;
            if (paddingViewHolder2 != null) {
                // The next button is hidden on the first and the last page
                paddingViewHolder2.nextButton.setVisibility((position == 0 || position == 4) ? 8 : 0);
                PaddingViewHolder paddingViewHolder3 = this.binding;
                if (paddingViewHolder3 != null) {
                    ((LinearProgressIndicator) paddingViewHolder3.progress).setProgressCompat(position, true);
                    return;
                } else {
                    Intrinsics.throwUninitialized("binding");
                    throw null;
                }
            }
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        Intrinsics.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The theme is read from the current settings state and applied before inflation, so the
        // inflated views pick up its attributes.
        LauncherState launcherState = (LauncherState) getSettingsViewModel().getStateHolder().getValue();
        this.iconTheme = launcherState.prefs.themeName;
        ColorParserCompanion theme = ColorCompanion.parse(this.iconTheme);
        getTheme().applyStyle(theme.styleRes, true);
        View inflate = getLayoutInflater().inflate(R.layout.activity_onboarding, null, false);

        // idx always holds the ID being looked up, so the final throw names exactly the view that
        // was missing.
        int idx = R.id.onboardingBack;
        ImageButton onboardingBack = (ImageButton) UiUtils.findViewInChildren(inflate, R.id.onboardingBack);
        if (onboardingBack != null) {
            idx = R.id.onboardingNext;
            ImageButton onboardingNext = (ImageButton) UiUtils.findViewInChildren(inflate, R.id.onboardingNext);
            if (onboardingNext != null) {
                idx = R.id.onboardingPager;
                ViewPager2 onboardingPager = (ViewPager2) UiUtils.findViewInChildren(inflate, R.id.onboardingPager);
                if (onboardingPager != null) {
                    idx = R.id.onboardingProgress;
                    LinearProgressIndicator onboardingProgress = (LinearProgressIndicator) UiUtils.findViewInChildren(inflate, R.id.onboardingProgress);
                    if (onboardingProgress != null) {
                        FrameLayout onboardingRoot = (FrameLayout) inflate;
                        idx = R.id.onboardingTopBar;
                        FrameLayout onboardingTopBar = (FrameLayout) UiUtils.findViewInChildren(inflate, R.id.onboardingTopBar);
                        if (onboardingTopBar != null) {
                            this.binding = new PaddingViewHolder(onboardingRoot, onboardingBack, onboardingNext, onboardingPager, onboardingProgress, onboardingTopBar);
                            setContentView(onboardingRoot);
                            UiUtils.setWindowAppearance(getWindow(), false);
                            Window window = getWindow();
                            WindowManager.LayoutParams attributes = getWindow().getAttributes();
                            // Mode 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, which lets
                            // content extend into the cutout area.
                            attributes.layoutInDisplayCutoutMode = 1;
                            window.setAttributes(attributes);
                            // Fully transparent bars, so content drawn behind them shows through.
                            getWindow().setStatusBarColor(0);
                            getWindow().setNavigationBarColor(0);
                            // The navigation bar contrast API exists only from API 29, hence the
                            // version guard.
                            if (Build.VERSION.SDK_INT >= 29) {
                                WindowUtils.disableNavigationBarContrast(getWindow());
                            }
                            Window window2 = getWindow();
                            PaddingViewHolder paddingViewHolder = this.binding;
                            if (paddingViewHolder != null) {
                                FrameLayout frameLayout = (FrameLayout) paddingViewHolder.rootFrame;
                                // The insets controller picks its implementation by API level
                                // (35 and above, 30 to 34, older); both bars get light icons.
                                WindowInsetsControllerCompat controller2 = new WindowInsetsControllerCompat(window2, frameLayout);
                                controller2.setAppearanceLightStatusBars(false);
                                controller2.setAppearanceLightNavigationBars(false);
                                PaddingViewHolder paddingViewHolder2 = this.binding;
                                if (paddingViewHolder2 != null) {
                                    FrameLayout frameLayout2 = (FrameLayout) paddingViewHolder2.rootFrame;
                                    WindowInsetsPadder onApplyWindowInsetsListener = new WindowInsetsPadder((byte) 4);
                                    // The insets listener on the root frame handles the system
                                    // bars, since the content is laid out edge to edge.
                                    ViewInsetsCompat.setApplyInsetsListener(frameLayout2, onApplyWindowInsetsListener);
                                    PaddingViewHolder paddingViewHolder3 = this.binding;
                                    if (paddingViewHolder3 != null) {
                                        ((ViewPager2) paddingViewHolder3.pager).setAdapter(this.pagerAdapter);
                                        PaddingViewHolder paddingViewHolder4 = this.binding;
                                        if (paddingViewHolder4 != null) {
                                            ((ViewPager2) paddingViewHolder4.pager).setUserInputEnabled(false);
                                            PaddingViewHolder paddingViewHolder5 = this.binding;
                                            if (paddingViewHolder5 != null) {
                                                ViewPager2 viewPager2 = (ViewPager2) paddingViewHolder5.pager;
                                                OnboardingCallback onboardingCallback = new OnboardingCallback(this, (byte) 1);
                                                viewPager2.registerOnPageChangeCallback(onboardingCallback);
                                                PaddingViewHolder paddingViewHolder6 = this.binding;
                                                if (paddingViewHolder6 != null) {
                                                    paddingViewHolder6.backButton.setOnClickListener(new OnboardingClickListener2(this, (byte) 4));
                                                    PaddingViewHolder paddingViewHolder7 = this.binding;
                                                    if (paddingViewHolder7 != null) {
                                                        paddingViewHolder7.nextButton.setOnClickListener(new OnboardingClickListener2(this, (byte) 5));
                                                        // The back dispatcher callback is tied to this
                                                        // activity's lifecycle and enabled from the start.
                                                        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new DispatchFunction2(this, (byte) 11));
                                                        PaddingViewHolder paddingViewHolder8 = this.binding;
                                                        if (paddingViewHolder8 != null) {
                                                            // Syncs the controls with the restored or initial
                                                            // page, because the page-change callback may not
                                                            // fire for it.
                                                            updateControls(((ViewPager2) paddingViewHolder8.pager).getCurrentItem());
                                                            CoroutineLauncher.launch(LauncherUtils2.sharedScopeOf(this), null, new OnboardingFinishCoroutine(this, null, (byte) 1), 3);
                                                            if (!((Boolean) this.isCompleted.getValue()).booleanValue()) {
                                                                // Only when onboarding is not yet complete is the
                                                                // extra coroutine started, and its Job is kept in
                                                                // pendingJob.
                                                                this.pendingJob = CoroutineLauncher.launch(LauncherUtils2.sharedScopeOf(this), null, new OnboardingFinishCoroutine(this, null, (byte) 3), 3);
                                                                return;
                                                            }
                                                            return;
                                                        }
                                                        Intrinsics.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitialized("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitialized("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitialized("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitialized("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitialized("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitialized("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitialized("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(idx)));
    }

    /**
     * The selected index sits in a shared Ref.IntRef, so the click listener's changes persist
     * across later clicks. i is the title resource and i2 the initial index.
     */
    public final void addDropdownRow(LinearLayout linearLayout, int i, List list, int i2, Transformer transformer) {
        // Inflated without attaching, then added to the container explicitly once it is filled in.
        View inflate = LayoutInflater.from(this).inflate(R.layout.onboarding_row_dropdown, linearLayout, false);
        int i3 = R.id.rowTitle;
        TextView textView = (TextView) UiUtils.findViewInChildren(inflate, R.id.rowTitle);
        if (textView != null) {
            i3 = R.id.rowValue;
            TextView textView2 = (TextView) UiUtils.findViewInChildren(inflate, R.id.rowValue);
            if (textView2 != null) {
                LinearLayout linearLayout2 = (LinearLayout) inflate;
                textView.setText(i);
                Ref.IntRef serializableInt = new Ref.IntRef();
                serializableInt.element = i2;
                updateDropdownText(textView2, list, serializableInt, this, i);
                Ref.FloatRef animationParams = new Ref.FloatRef();
                // The same FloatRef goes to the touch listener and the click listener, so values
                // recorded on touch are available when the click is handled.
                textView2.setOnTouchListener(new TouchPointListener(animationParams, (byte) 1));
                // The click listener gets the shared index ref, so it can update the selection and
                // the transformer.
                textView2.setOnClickListener(new OnboardingClickListener3(textView2, animationParams, this, list, serializableInt, transformer, i));
                linearLayout.addView(linearLayout2);
                return;
            }
        }
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
    }

    /**
     * i is the title resource, i2 the summary resource and z the initial checked state. A click
     * anywhere on the row goes to the listener along with the switch and binaryFunction.
     */
    public final void addSwitchRow(LinearLayout linearLayout, int i, int i2, boolean z, BinaryFunction binaryFunction) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.onboarding_row_switch, linearLayout, false);
        int i3 = R.id.rowSummary;
        TextView textView = (TextView) UiUtils.findViewInChildren(inflate, R.id.rowSummary);
        if (textView != null) {
            i3 = R.id.rowSwitch;
            // The view is looked up as a MaterialSwitch but is used only through the SwitchCompat
            // API.
            SwitchCompat switchCompat = (MaterialSwitch) UiUtils.findViewInChildren(inflate, R.id.rowSwitch);
            if (switchCompat != null) {
                i3 = R.id.rowTitle;
                TextView textView2 = (TextView) UiUtils.findViewInChildren(inflate, R.id.rowTitle);
                if (textView2 != null) {
                    LinearLayout linearLayout2 = (LinearLayout) inflate;
                    textView2.setText(i);
                    textView.setText(i2);
                    switchCompat.setChecked(z);
                    linearLayout2.setOnClickListener(new ClickActionListener(switchCompat, binaryFunction, (byte) 9));
                    linearLayout.addView(linearLayout2);
                    return;
                }
            }
        }
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
    }

    public final void launchWithCallback(ValueSupplier valueSupplier) {
        Intent intent;
        // An intent is created only when canCreateRequestIntent allows it; otherwise it stays
        // null.
        if (CoroutineLauncher.canCreateRequestIntent(this)) {
            intent = CoroutineLauncher.createRequestIntent(this);
        } else {
            intent = null;
        }
        // Without an intent to launch, continue right away
        if (intent == null) {
            valueSupplier.get();
            return;
        }
        // Stored before launching, so the callback is already in place whenever the result comes
        // back.
        this.pendingCallback = valueSupplier;
        Object invoke;
        // Any Throwable from launch is wrapped in a Failure rather than propagated, so the
        // fallback below can run.
        try {
            this.intentLauncher.launch(intent);
            invoke = Unit.INSTANCE;
        } catch (Throwable th) {
            invoke = new Failure(th);
        }
        // Launching failed: drop the pending callback and continue
        if (Success.exceptionOrNull(invoke) != null) {
            this.pendingCallback = null;
            valueSupplier.get();
        }
    }
}
