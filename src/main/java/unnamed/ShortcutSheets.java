/*
 * Builds the launcher's shortcut suggestions and shows its app-edit and widget-picker bottom
 * sheets, and also implements several small callback interfaces. buildShortcutSuggestions combines
 * package-manager queries, usage ranking and the icon cache into at most 12 entries.
 * showShortcutSheet seeds Ref holders from an app's AppOverride and shares them with the row click
 * listeners and with bindShapeLabels and bindSwipeLabels, which redraw the value labels from those
 * holders. showWidgetPicker wires a searchable list into a dialog and launches a coroutine that
 * fills it. The interface methods keep no state: they handle inset padding, byte-range copying, a
 * menu that never dismisses, a constant scale of 1 and no-op scroll hooks.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.R;
import com.solsavel.launcher.data.AppOverride;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LauncherViewModel;
import com.solsavel.launcher.ui.theme.ThemeFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Instances have no fields, so every instance behaves identically and the static fields differ
 * only in identity.
 */
public class ShortcutSheets implements ByteRangeCopier, MenuStateListener, PaddingPolicy, ScaleProvider, ScrollHelper {
    public static ShortcutSheets active;
    /**
     * Six instances, all of the same stateless kind; other code picks one by field name, as
     * HandlerInterceptor does when it passes fullInsets to its superclass.
     */
    public static final ShortcutSheets instance = new ShortcutSheets(0);
    public static final ShortcutSheets fullInsets = new ShortcutSheets(0);
    public static final ShortcutSheets rangeCopier = new ShortcutSheets(0);
    public static final ShortcutSheets menuCallback = new ShortcutSheets(0);
    public static final ShortcutSheets scrollFeedback = new ShortcutSheets(0);
    public static final ShortcutSheets unitScale = new ShortcutSheets(0);

    public ShortcutSheets() {
    }

    /**
     * A view that is VISIBLE (0) but has an alpha of exactly 0 counts as INVISIBLE; otherwise the
     * visibility int is mapped. For example, alpha 0 with visibility 0 gives INVISIBLE, and alpha
     * 0.5 with visibility 8 gives GONE.
     */
    public static ViewVisibility getVisibilityState(View view) {
        view.getClass();
        if (view.getAlpha() == 0.0f && view.getVisibility() == 0) {
            return ViewVisibility.INVISIBLE;
        }
        return visibilityFromInt(view.getVisibility());
    }

    /**
     * Maps the View constants 0, 4 and 8 to VISIBLE, INVISIBLE and GONE. Any other value is
     * passed, inside a message built from it, to ThrowHelper.throwIllegalArgument, and null is
     * returned if that call returns.
     */
    public static ViewVisibility visibilityFromInt(int i) {
        if (i != 0) {
            if (i != 4) {
                if (i == 8) {
                    return ViewVisibility.GONE;
                }
                ThrowHelper.throwIllegalArgument(CoreUtils.appendInt(i, "Unknown visibility "));
                return null;
            }
            return ViewVisibility.INVISIBLE;
        }
        return ViewVisibility.VISIBLE;
    }

    /**
     * A Path with a single straight segment from (f, f2) to (f3, f4).
     */
    public static Path createLine(float f, float f2, float f3, float f4) {
        Path path = new Path();
        path.moveTo(f, f2);
        path.lineTo(f3, f4);
        return path;
    }

    public static List buildShortcutSuggestions(LauncherViewModel launcherViewModel) {
        Drawable loadIcon;
        launcherViewModel.getClass();
        Map map = launcherViewModel.usageCounts;
        IconCache iconCache = launcherViewModel.launcherRegistry;
        iconCache.getClass();
        Object result;
        // Collects the packages of activities that answer MAIN with category HOME at priority 0 or
        // above, so those apps can be excluded from the suggestions.
        try {
            PackageManager packageManager = iconCache.packageManager;
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.HOME");
            ArrayList arrayList = new ArrayList();
            Iterable<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
            queryIntentActivities.getClass();
            for (ResolveInfo resolveInfo : queryIntentActivities) {
                if (resolveInfo.priority >= 0) {
                    arrayList.add(resolveInfo);
                }
            }
            HashSet hashSet = new HashSet();
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object obj = arrayList.get(i);
                i++;
                hashSet.add(((ResolveInfo) obj).activityInfo.packageName);
            }
            result = hashSet;
        } catch (Throwable th) {
            result = new Failure(th);
        }
        // Any throwable from the query becomes a Failure and is replaced by an empty set, which
        // means a failed query excludes nothing.
        if (result instanceof Failure) {
            result = SetsKt.emptySet();
        }

        Set set = (Set) result;
        Iterable visibleApps = launcherViewModel.getVisibleApps();
        ArrayList arrayList2 = new ArrayList();
        Iterator it = visibleApps.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!set.contains(((LaunchableApp) next).packageName)) {
                arrayList2.add(next);
            }
        }
        // Ranks the remaining visible apps with a RankComparator over usageCounts and keeps the
        // first 8.
        List topApps = ListUtils.take(ListUtils.sorted(arrayList2, new RankComparator(map, (byte) 1)), 8);
        List items = CoroutineLauncher.newList();
        Iterator it2 = topApps.iterator();
        // The 12-entry cap is checked before each app and before each shortcut, and each app
        // offers at most 2 shortcuts. If all 8 apps have two shortcuts, the first 6 fill the 12
        // slots and the loop stops at the seventh.
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            LaunchableApp launchableApp2 = (LaunchableApp) it2.next();
            if (items.size() >= 12) {
                break;
            }
            Iterator it3 = ListUtils.take(iconCache.getShortcuts(launchableApp2.packageName, launchableApp2.userSerial), 2).iterator();
            while (it3.hasNext()) {
                ShortcutInfo shortcutInfo = (ShortcutInfo) it3.next();
                if (items.size() < 12) {
                    // The label falls back from the short label to the long label and then to the
                    // app's own label.
                    CharSequence shortLabel = shortcutInfo.getShortLabel();
                    if (shortLabel == null) {
                        shortLabel = shortcutInfo.getLongLabel();
                        if (shortLabel == null) {
                            shortLabel = launchableApp2.label;
                        }
                    }
                    String charSequence = shortLabel.toString();
                    // Uses the shortcut's own icon if the cache returns one, otherwise the app
                    // icon.
                    Drawable shortcutIcon = iconCache.getShortcutIcon(shortcutInfo);
                    if (shortcutIcon == null) {
                        loadIcon = iconCache.loadIcon(launchableApp2);
                    } else {
                        loadIcon = shortcutIcon;
                    }
                    String str = launchableApp2.packageName;
                    String id = shortcutInfo.getId();
                    // getClass() only forces a NullPointerException when the shortcut id is null.
                    id.getClass();
                    items.add(new AppEntry2(launchableApp2.userSerial, loadIcon, charSequence, str, id));
                }
            }
        }

        return CoroutineLauncher.seal(items);
    }

    /**
     * Same result as buildShortcutSuggestions, under a second name.
     */
    public static List buildSuggestions(LauncherViewModel launcherViewModel) {
        return buildShortcutSuggestions(launcherViewModel);
    }

    /**
     * Edits either an app (launchableApp) or a label target (multiViewHolder); with both null it
     * returns before inflating anything. The target's title takes precedence over the app.
     */
    public static void showShortcutSheet(Context context, CoroutineScope appScope, LauncherViewModel launcherViewModel, LaunchableApp launchableApp, Transformer transformer, Function1 valueSink, LauncherItemAction launcherItemAction, LabelEditTarget multiViewHolder) {
        context.getClass();
        launcherViewModel.getClass();
        StateFlow channelFlowWrapper = launcherViewModel.stateHolder;
        if (launchableApp == null && multiViewHolder == null) {
            return;
        }
        AppEditSheetBinding inflate = AppEditSheetBinding.inflate(LayoutInflater.from(context));
        View view = inflate.resetButton;
        View view2 = inflate.iconRow;
        View view3 = inflate.shapeRow;
        View view4 = inflate.variantRow;
        View view5 = inflate.photoRow;
        View view6 = inflate.saveButton;
        View view7 = inflate.swipeDownRow;
        View view8 = inflate.swipeUpRow;
        TextView textView = inflate.editComponent;
        Dialog2 dialog2 = new Dialog2(context);
        dialog2.getBehavior().setSkipCollapsed(true);
        dialog2.getBehavior().setState(3);
        dialog2.setContentView(inflate.rootView);
        // The title comes from the target if present. Otherwise it is the label of the app in the
        // current state matching package, class and user serial, then launchableApp.label, and
        // finally an empty string.
        String title = multiViewHolder != null ? (String) multiViewHolder.target : null;
        if (title == null) {
            if (launchableApp != null) {
                // Prefer the label of the matching app in the current launcher state.
                LaunchableApp match = null;
                Iterator it = ((LauncherState) channelFlowWrapper.getValue()).apps.iterator();
                while (it.hasNext()) {
                    LaunchableApp launchableApp2 = (LaunchableApp) it.next();
                    if (Intrinsics.areEqual(launchableApp2.packageName, launchableApp.packageName) && Intrinsics.areEqual(launchableApp2.className, launchableApp.className) && launchableApp2.userSerial == launchableApp.userSerial) {
                        match = launchableApp2;
                        break;
                    }
                }
                title = match != null ? match.label : null;
                if (title == null) {
                    title = launchableApp.label;
                }
            }
            if (title == null) {
                title = "";
            }
        }

        // Label targets, or a missing app, get a blank AppOverride. An app gets its stored
        // override keyed by LauncherViewModel.appKey, or a blank one when none is stored.
        AppOverride appOverride = (multiViewHolder != null || launchableApp == null) ? new AppOverride() : (AppOverride) ((LauncherState) channelFlowWrapper.getValue()).model.appOverrides.get(LauncherViewModel.appKey(launchableApp));
        if (appOverride == null) {
            appOverride = new AppOverride();
        }

        // Working copies of the override's icon fields live in Ref holders so the picker
        // listeners, bindShapeLabels and the save listener all read and write the same current
        // values.
        Ref.ObjectRef shapeHolder = new Ref.ObjectRef();
        shapeHolder.element = appOverride.iconShape;
        Ref.ObjectRef iconPackHolder = new Ref.ObjectRef();
        iconPackHolder.element = appOverride.iconPackPackage;
        Ref.ObjectRef drawableNameHolder = new Ref.ObjectRef();
        drawableNameHolder.element = appOverride.iconDrawableName;
        Ref.ObjectRef photoHolder = new Ref.ObjectRef();
        photoHolder.element = appOverride.iconBase64;
        Ref.ObjectRef variantHolder = new Ref.ObjectRef();
        variantHolder.element = appOverride.iconVariant;
        inflate.editTitle.setText(title);
        // The component row appears only when prefs.showComponentNames is set and an app is being
        // edited.
        if (((LauncherState) channelFlowWrapper.getValue()).prefs.showComponentNames && launchableApp != null) {
            textView.setText(launchableApp.packageName + "/" + launchableApp.className);
            textView.setVisibility(View.VISIBLE);
        }

        TextView textView2 = inflate.editLabel;
        // The editable label starts with the custom label if one is stored, otherwise with the
        // title.
        String str2 = appOverride.customLabel;
        if (str2 == null) {
            str2 = title;
        }
        textView2.setText(str2);
        inflate.hideLabelSwitch.setChecked(appOverride.hideLabel);
        bindShapeLabels(shapeHolder, context, inflate, photoHolder, drawableNameHolder, variantHolder);
        LauncherPrefs themePrefs = ((LauncherState) channelFlowWrapper.getValue()).prefs;
        MenuData popupColors = ThemeFactory.INSTANCE.forPrefs(context, themePrefs).surfaceColors(SurfaceKind2.POPUP);
        LauncherPrefs motionPrefs = ((LauncherState) channelFlowWrapper.getValue()).prefs;
        motionPrefs.getClass();
        // z is true unless reduceMotion is on, and both style pickers receive it.
        boolean z = !motionPrefs.reduceMotion;

        // One FloatRef and one TouchPointListener are shared by the shape and variant rows and by
        // both StylePickerClickListeners.
        Ref.FloatRef animationParams = new Ref.FloatRef();
        View.OnTouchListener touchListener = new TouchPointListener(animationParams, (byte) 0);
        view3.setOnTouchListener(touchListener);
        view4.setOnTouchListener(touchListener);
        view3.setOnClickListener(new StylePickerClickListener(animationParams, popupColors, z, context, shapeHolder, inflate, photoHolder, drawableNameHolder, variantHolder));
        view4.setOnClickListener(new StylePickerClickListener(context, animationParams, popupColors, variantHolder, z, shapeHolder, inflate, photoHolder, drawableNameHolder));
        view2.setOnClickListener(new LauncherClickListener(context, appScope, launcherViewModel, iconPackHolder, drawableNameHolder, photoHolder, shapeHolder, inflate, variantHolder));

        // Swipe rows appear only when both valueSink and launcherItemAction are given.
        // valueSink(false) fills the holder shown as swipe-up and valueSink(true) the one shown as
        // swipe-down, and each row's listener receives both holders plus byte 0 or 1.
        if (valueSink != null && launcherItemAction != null) {
            Ref.ObjectRef swipeUpHolder = new Ref.ObjectRef();
            swipeUpHolder.element = valueSink.invoke(Boolean.FALSE);
            Ref.ObjectRef swipeDownHolder = new Ref.ObjectRef();
            swipeDownHolder.element = valueSink.invoke(Boolean.TRUE);
            view8.setVisibility(View.VISIBLE);
            view7.setVisibility(View.VISIBLE);
            bindSwipeLabels(swipeUpHolder, swipeDownHolder, inflate, context);
            view8.setOnClickListener(new SwipeActionClickListener(launcherItemAction, swipeUpHolder, context, inflate, swipeDownHolder, (byte) 0));
            view7.setOnClickListener(new SwipeActionClickListener(launcherItemAction, swipeDownHolder, context, inflate, swipeUpHolder, (byte) 1));
        }

        view5.setVisibility(View.VISIBLE);
        view5.setOnClickListener(new LauncherClickListener(transformer, appScope, context, photoHolder, iconPackHolder, drawableNameHolder, shapeHolder, inflate, variantHolder));
        // Label-target mode hides the rows listed here, including the photo row made visible just
        // above, and its save button dispatches to the target instead of the view model.
        if (multiViewHolder != null) {
            Iterator iterator = CollectionUtils.listOf(new View[]{inflate.hideLabelRow, view3, view4, view2, view5, view}).iterator();
            while (iterator.hasNext()) {
                ((View) iterator.next()).setVisibility(View.GONE);
            }

            view6.setOnClickListener(new DispatchClickListener(inflate, multiViewHolder, dialog2, (byte) 0));
            dialog2.show();
            return;
        }

        // App mode: reset goes to DispatchClickListener with the view model, and save goes to
        // RenameClickListener with the original title and every icon holder.
        if (launchableApp != null) {
            view.setOnClickListener(new DispatchClickListener(launcherViewModel, launchableApp, dialog2, (byte) 1));
            view6.setOnClickListener(new RenameClickListener(inflate, launcherViewModel, launchableApp, dialog2, title, shapeHolder, drawableNameHolder, iconPackHolder, photoHolder, variantHolder));
            dialog2.show();
        }
    }

    /**
     * Swipe arguments are always null here, so no swipe rows appear. Bit 0x80 of i drops
     * multiViewHolder; for example, i = 0x80 always produces the app-edit sheet.
     */
    public static void showShortcutSheetDefaults(Context context, CoroutineScope appScope, LauncherViewModel launcherViewModel, LaunchableApp launchableApp, Transformer transformer, LabelEditTarget multiViewHolder, int i) {
        showShortcutSheet(context, appScope, launcherViewModel, launchableApp, transformer, null, null, (i & 0x80) != 0 ? null : multiViewHolder);
    }

    /**
     * Bits of i5 clear optional arguments: 0x20 clears str, 0x40 clears placement and 0x200 clears
     * actionDispatcher2. For example, i5 = 0x60 drops both str and placement.
     */
    public static void showWidgetPicker(LauncherActivity launcherActivity, int i, int i2, int i3, int i4, String str, Transformer placement, LauncherPrefs launcherPrefs, Transformer transformer, ActionDispatcher2 actionDispatcher2, int i5) {
        if ((i5 & 0x20) != 0) {
            str = null;
        }

        Transformer placement2;
        if ((i5 & 0x40) != 0) {
            placement2 = null;
        } else {
            placement2 = placement;
        }

        ActionDispatcher2 actionDispatcher22;
        if ((i5 & 0x200) != 0) {
            actionDispatcher22 = null;
        } else {
            actionDispatcher22 = actionDispatcher2;
        }

        launcherPrefs.getClass();
        LayoutInflater from = LayoutInflater.from(launcherActivity);
        View inflate = from.inflate(R.layout.sheet_widget_picker, null, false);

        // i7 is set to each id before its lookup, so a missing view is reported under the first id
        // not found.
        int i7 = R.id.widgetPickerEmpty;
        TextView textView = (TextView) UiUtils.findViewInChildren(inflate, R.id.widgetPickerEmpty);
        if (textView != null) {
            i7 = R.id.widgetPickerRecycler;
            RecyclerView recyclerView = (RecyclerView) UiUtils.findViewInChildren(inflate, R.id.widgetPickerRecycler);
            if (recyclerView != null) {
                i7 = R.id.widgetSearch;
                EditText editText = (EditText) UiUtils.findViewInChildren(inflate, R.id.widgetSearch);
                if (editText != null) {
                    // The inflated root must be a LinearLayout, because it is cast directly.
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    ItemBinding multiViewHolder2 = new ItemBinding(linearLayout, textView, recyclerView, editText);
                    Dialog2 dialog2 = new Dialog2(launcherActivity);
                    dialog2.setContentView((View) linearLayout);

                    int value = ThemeFactory.INSTANCE.forPrefs(launcherActivity, launcherPrefs).surfaceColors(SurfaceKind2.DRAWER).backgroundColor;

                    // mutate() gives this background its own state, so recoloring it does not
                    // change other users of the same drawable.
                    Drawable mutate = linearLayout.getBackground();
                    if (mutate != null) {
                        mutate = mutate.mutate();
                    }

                    GradientDrawable gradientDrawable = mutate instanceof GradientDrawable ? (GradientDrawable) mutate : null;

                    if (gradientDrawable != null) {
                        gradientDrawable.setColor(value);
                    }

                    Window window = dialog2.getWindow();
                    if (window != null) {
                        // On API 29 and above the navigation bar contrast is disabled before the
                        // drawer color is applied to it.
                        if (Build.VERSION.SDK_INT >= 29) {
                            WindowUtils.disableNavigationBarContrast(window);
                        }

                        window.setNavigationBarColor(value);
                    }

                    // The two SheetActionCallbacks both close over the dialog; one carries
                    // transformer (byte 0) and the other the possibly cleared dispatcher (byte 1).
                    ListAdapter2 listAdapter2 = new ListAdapter2(new SheetActionCallback(dialog2, transformer, (byte) 0), new SheetActionCallback(dialog2, actionDispatcher22, (byte) 1), null);

                    recyclerView.setLayoutManager(new LinearLayoutManager(launcherActivity));
                    recyclerView.setAdapter(listAdapter2);
                    recyclerView.setItemAnimator(null);
                    // A fixed query hides the search box (8 is GONE); without one the box is shown
                    // and filters the adapter as text changes.
                    editText.setVisibility(str != null ? 8 : 0);

                    editText.addTextChangedListener(new FilterTextWatcher(listAdapter2, (byte) 1));

                    // The query is copied into a local so the lambda can capture it. loadList is
                    // told whether a query was fixed and receives the four position ints, the
                    // query and the possibly cleared placement.
                    String query = str;
                    CoroutineLauncher.launch(LauncherUtils2.sharedScopeOf(launcherActivity), null, (Function2) (scope, continuation) -> ListLoadCoroutineKt.loadList(multiViewHolder2, listAdapter2, query != null, launcherActivity, i, i2, i3, i4, query, placement2, (Continuation) continuation), 3);
                    dialog2.show();
                    return;
                }
            }
        }

        // Reached only when a required view is missing; the message names that view's resource.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i7)));
    }

    /**
     * Holder order matches the call in showShortcutSheet: shape, photo, drawable name, variant. A
     * null shape shows option_default. Ordinals 0 to 16 of the parsed shape pick a string. Any
     * other ordinal goes to WindowInsetsPadder.throwUnsupported, and the method returns with no
     * label updated.
     */
    public static final void bindShapeLabels(Ref.ObjectRef valueHolder, Context context, AppEditSheetBinding appEditSheetBinding, Ref.ObjectRef valueHolder2, Ref.ObjectRef valueHolder3, Ref.ObjectRef valueHolder4) {
        int i;
        String str;
        String str2 = (String) valueHolder.element;
        if (str2 != null) {
            CardKind.Companion.getClass();
            switch (ThemeModeParser.fromName(str2).ordinal()) {
                case 0:
                    i = R.string.shape_system;
                    break;
                case 1:
                    i = R.string.shape_circle;
                    break;
                case 2:
                    i = R.string.shape_squircle;
                    break;
                case 3:
                    i = R.string.shape_rounded_square;
                    break;
                case 4:
                    i = R.string.shape_square;
                    break;
                case 5:
                    i = R.string.shape_teardrop;
                    break;
                case 6:
                    i = R.string.shape_hexagon;
                    break;
                case 7:
                    i = R.string.shape_pebble;
                    break;
                case 8:
                    i = R.string.shape_vessel;
                    break;
                case 9:
                    i = R.string.shape_pentagon;
                    break;
                case 10:
                    i = R.string.shape_hexagon_rounded;
                    break;
                case 11:
                    i = R.string.shape_heptagon;
                    break;
                case 12:
                    i = R.string.shape_octagon;
                    break;
                case 13:
                    i = R.string.shape_crop;
                    break;
                case 14:
                    i = R.string.shape_flower;
                    break;
                case 15:
                    i = R.string.shape_platform;
                    break;
                case 16:
                    i = R.string.shape_custom;
                    break;
                default:
                    WindowInsetsPadder.throwUnsupported();
                    return;
            }
            str = context.getString(i);
            if (str == null) {
                str = context.getString(R.string.option_default);
                str.getClass();
            }
        } else {
            str = context.getString(R.string.option_default);
            str.getClass();
        }
        appEditSheetBinding.shapeValue.setText(str);
        // A chosen photo wins over an icon-pack drawable name, which is shown as stored; with
        // neither, option_default is shown.
        appEditSheetBinding.iconValue.setText(valueHolder2.element != null ? context.getString(R.string.choose_photo) : (String) valueHolder3.element != null ? (String) valueHolder3.element : context.getString(R.string.option_default));
        // Only the exact strings THEMED and ORIGINAL get their own labels; any other value,
        // including null, shows variant_default.
        String str3 = Intrinsics.areEqual((String) valueHolder4.element, "THEMED") ? context.getString(R.string.variant_themed) : Intrinsics.areEqual((String) valueHolder4.element, "ORIGINAL") ? context.getString(R.string.variant_original) : context.getString(R.string.variant_default);
        str3.getClass();
        appEditSheetBinding.variantValue.setText(str3);
    }

    /**
     * Each null swipe value shows swipe_none instead.
     */
    public static final void bindSwipeLabels(Ref.ObjectRef valueHolder, Ref.ObjectRef valueHolder2, AppEditSheetBinding appEditSheetBinding, Context context) {
        String string = context.getString(R.string.swipe_none);
        string.getClass();
        TextView textView = appEditSheetBinding.swipeUpValue;
        String str = (String) valueHolder.element;
        textView.setText(str != null ? str : string);
        TextView textView2 = appEditSheetBinding.swipeDownValue;
        String str2 = (String) valueHolder2.element;
        textView2.setText(str2 != null ? str2 : string);
    }

    /**
     * i is the start and i2 the length, so copyRange(b, 2, 3) returns b[2..4]. Running past the
     * end pads with zeros, and a negative i2 throws IllegalArgumentException.
     */
    @Override
    public byte[] copyRange(byte[] bArr, int i, int i2) {
        return Arrays.copyOfRange(bArr, i, i2 + i);
    }

    @Override
    public void onStateChanged(MenuBuilder menuImpl, boolean z) {
    }

    /**
     * Always refuses dismissal.
     */
    @Override
    public boolean canDismiss(MenuBuilder menuImpl) {
        return false;
    }

    /**
     * Adds the system-window insets to padding and applies it as relative padding; top is left
     * unchanged. padding is updated in place, so repeated calls accumulate. For a left-to-right
     * view with insets 10 left and 20 right, a start of 5 becomes 15; in right-to-left it becomes
     * 25.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, IntRect padding) {
        padding.bottom = insets.getSystemWindowInsetBottom() + padding.bottom;
        boolean z = view.getLayoutDirection() == 1;
        int i2 = insets.getSystemWindowInsetLeft();
        int i3 = insets.getSystemWindowInsetRight();
        // Start and end swap sides in right-to-left layouts; left and right hold start and end.
        padding.left += z ? i3 : i2;
        padding.right += z ? i2 : i3;
        view.setPaddingRelative(padding.left, padding.top, padding.right, padding.bottom);
        return insets;
    }

    /**
     * Returns 1 for any input.
     */
    public float getScaleFactor(float f) {
        return 1.0f;
    }

    @Override
    public void onScrollLimit(int i, int i2, int i3, boolean z) {
    }

    @Override
    public void onScrollProgress(int i, int i2, int i3, int i4) {
    }

    /**
     * Used by the static fields; keeps nothing.
     */
    public ShortcutSheets(int i) {
    }
}
