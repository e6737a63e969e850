/*
 * Runs one of many settings-screen actions, chosen by a byte code, behind a zero-argument Kotlin
 * function reference. Each instance stores its code in actionId, and get() switches on it. Codes 0
 * and 1 cast the bound receiver to a SearchController; every other code casts it to a
 * SettingsActivity. Most branches read the current LauncherPrefs from the activity's view-model
 * state, build labels and mutable working holders, and open a dialog whose listener objects
 * receive those same holders. The remaining branches call one activity method, launch a coroutine,
 * show a toast or relaunch the app. Every branch returns Unit.INSTANCE, except that a missing
 * layout view or an unmapped enum ordinal leads to a throw helper followed by return null.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.R;
import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.SupernovaApp;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.DrawerSearchBarConfig;
import com.solsavel.launcher.ui.SearchBarConfig;
import com.solsavel.launcher.ui.settings.preview.MiniGridView;
import com.solsavel.launcher.ui.theme.ThemeFactory;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Ref;

/**
 * Function reference whose {@link #get()} runs the settings action selected by {@link #actionId}.
 */
public final class SettingsMenuAction extends FunctionReferenceImpl implements ValueSupplier {
    /**
     * Selects the branch in get(). 0 and 1 hide the search, and 2 through 23 each open one
     * settings action. Any other value falls through to the default branch, the badged-apps
     * dialog. The receiver cast in each branch must match the object given to the constructor: a
     * SettingsActivity code paired with a SearchController receiver fails the cast when get()
     * runs.
     */
    public final byte actionId;

    /**
     * Binds a reference to SearchController.hide with arity 0, matching get() taking no arguments.
     * Codes 0 and 1 cast the receiver to SearchController. Any other code passed through this
     * constructor would cast the controller to SettingsActivity instead and fail.
     */
    public SettingsMenuAction(SearchController searchController, byte b) {
        super(0, searchController, SearchController.class, "hide", "hide()V", 0);
        this.actionId = b;
    }

    /**
     * General form: arity, bound receiver, owner class, reflective name, JVM signature and flags
     * go unchanged to FunctionReferenceImpl, and the extra byte picks the branch. Only the byte
     * decides which code runs in get(); the name and signature describe the reference for
     * reflection and equality.
     */
    public SettingsMenuAction(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.actionId = b;
    }

    /**
     * Dispatches on actionId and returns once the action has been started. For dialog branches
     * that means the dialog is showing; the work behind its buttons runs later in the listener
     * objects. Each branch reads the view-model state at call time, so every opening reflects the
     * prefs that are current at that moment.
     */
    @Override
    public final Object get() {
        List folders;
        List list;
        int i;
        String str;
        BoundsCallback boundsCallback;
        LauncherTask2 launcherTask2;
        FeedCardPreviewBinder feedCardPreviewBinder;
        SettingsActionHandler2 settingsActionHandler2;
        String str2;
        switch (this.actionId) {
            // Codes 0 and 1 run identical bodies, so either value hides the bound controller.
            case 0:
                ((SearchController) this.receiver).hide();
                return Unit.INSTANCE;
            case 1:
                ((SearchController) this.receiver).hide();
                return Unit.INSTANCE;
            case 2:
                ((SettingsActivity) this.receiver).sendTestBadge();
                return Unit.INSTANCE;
            case 3:
                SettingsActivity settingsActivity = (SettingsActivity) this.receiver;
                // A snapshot of prefs taken when the picker opens. The time listener receives this
                // same object along with the activity.
                LauncherPrefs launcherPrefs = ((LauncherState) settingsActivity.getViewModel().getStateHolder().getValue()).prefs;
                // themeScheduleFrom holds minutes since midnight. Integer division and remainder
                // split it for the picker, e.g. 1290 gives hour 21 and minute 30. The final true
                // asks TimePickerDialog for 24-hour display.
                int i2 = launcherPrefs.themeScheduleFrom;
                TimePickerDialog timePickerDialog = new TimePickerDialog(settingsActivity, new ScheduleTimeListener(settingsActivity, launcherPrefs), i2 / 60, i2 % 60, true);
                timePickerDialog.setTitle(settingsActivity.getString(R.string.theme_schedule_from));
                timePickerDialog.show();
                return Unit.INSTANCE;
            case 4:
                SettingsActivity settingsActivity2 = (SettingsActivity) this.receiver;
                settingsActivity2.getClass();
                // Labels are built in enum order, so list position equals entry position. That
                // lets indexOf below and the click listener, which gets the same entries, map a
                // row back to its entry.
                final EnumEntries enumValues = FontParserCompanion.entries;
                ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(enumValues, 10));
                Iterator it = enumValues.iterator();
                while (true) {
                    Iterator childIterator = it;
                    if (!childIterator.hasNext()) {
                        break;
                    }
                    FontParserCompanion fontParserCompanion = (FontParserCompanion) childIterator.next();
                    fontParserCompanion.getClass();
                    int ordinal = fontParserCompanion.ordinal();
                    // Ordinals 0, 1 and 2 map to the system, wallpaper and custom labels. Any
                    // further entry makes the whole action call the throw helper and return null,
                    // so no dialog is shown.
                    if (ordinal == 0) {
                        str2 = settingsActivity2.getString(R.string.palette_system);
                    } else if (ordinal == 1) {
                        str2 = settingsActivity2.getString(R.string.palette_wallpaper);
                    } else {
                        if (ordinal != 2) {
                            WindowInsetsPadder.throwUnsupported();
                            return null;
                        }
                        str2 = settingsActivity2.getString(R.string.palette_custom);
                    }
                    arrayList.add(str2);
                }
                String[] strArr = (String[]) arrayList.toArray(new String[0]);
                ThemeLookup paletteNames = FontParserCompanion.Companion;
                String str3 = ((LauncherState) settingsActivity2.getViewModel().getStateHolder().getValue()).prefs.colorPalette;
                paletteNames.getClass();
                // The preselected row is the position of the theme resolved from the saved palette
                // name. If the resolved value is not among the entries, indexOf yields -1, which
                // is passed to the dialog unchanged.
                final int i3 = enumValues.indexOf(ThemeLookup.findThemeByName(str3));
                final ListenerHolder listenerHolder = new ListenerHolder(enumValues, settingsActivity2, (byte) 1);
                settingsActivity2.showSingleChoiceDialog(settingsActivity2.getString(R.string.color_palette), ArrayUtils.asList(strArr), i3, listenerHolder);
                return Unit.INSTANCE;
            case 5:
                SettingsActivity settingsActivity3 = (SettingsActivity) this.receiver;
                // File.listFiles returns null when the directory is missing or cannot be read.
                // Both that case and an empty array end up as an empty list, which leads to the
                // toast below.
                Object[] listFiles = settingsActivity3.getViewModel().getDispatchers().autoBackupDir().listFiles();
                if (listFiles != null) {
                    // Files are sorted into a copy with this comparator. Both the dialog labels
                    // and the list given to the click callback come from this one ordering, so row
                    // i names file i.
                    MultiKeyComparator multiKeyComparator = new MultiKeyComparator((byte) 12);
                    if (listFiles.length != 0) {
                        int length = listFiles.length;
                        Object[] copyOf = Arrays.copyOf(listFiles, length);
                        // A single file is left as is, since there is nothing to order.
                        if (length > 1) {
                            Arrays.sort(copyOf, multiKeyComparator);
                        }
                        listFiles = copyOf;
                    }
                    List asList = Arrays.asList(listFiles);
                    asList.getClass();
                    folders = asList;
                } else {
                    folders = null;
                }
                // Null from the step above becomes the shared empty list, so isEmpty can be called
                // without a null check.
                if (folders == null) {
                    folders = EmptyList.INSTANCE;
                }
                if (folders.isEmpty()) {
                    Toast.makeText(settingsActivity3, R.string.no_auto_backups, 0).show();
                } else {
                    DateFormat dateTimeInstance = DateFormat.getDateTimeInstance();
                    ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(folders, 10));
                    Iterator it2 = folders.iterator();
                    while (it2.hasNext()) {
                        File file = (File) it2.next();
                        String name = file.getName();
                        name.getClass();
                        // stripPrefix is applied with the layout- prefix. After that, the five
                        // characters of .json are cut only when the name ends with them.
                        String removePrefixText = TextSearchKt.stripPrefix(name, "layout-");
                        if (removePrefixText.endsWith(".json")) {
                            removePrefixText = removePrefixText.substring(0, removePrefixText.length() - 5);
                        }
                        // Base-10 parse of what remains. For layout-1000.json that is 1000, shown
                        // as a Date of that many epoch milliseconds in the default locale's
                        // date-time format. A non-numeric remainder, as in layout-old.json, gives
                        // null, and the full file name is shown instead, so no file is dropped
                        // from the list.
                        Long timestamp = kotlin.text.StringsKt.toLongOrNull(removePrefixText, 10);
                        arrayList2.add(timestamp != null ? dateTimeInstance.format(new Date(timestamp.longValue())) : file.getName());
                    }
                    String[] strArr2 = (String[]) arrayList2.toArray(new String[0]);
                    boundsCallback = new BoundsCallback(settingsActivity3, strArr2, folders, (byte) 5);
                    // -1 is passed as the checked index because no backup counts as the current
                    // one. The callback gets labels and files in matching order, so a tapped row
                    // resolves to the file at the same position.
                    settingsActivity3.showSingleChoiceDialog(settingsActivity3.getString(R.string.auto_backups), ArrayUtils.asList(strArr2), -1, boundsCallback);
                }
                return Unit.INSTANCE;
            case 6:
                SettingsActivity settingsActivity4 = (SettingsActivity) this.receiver;
                settingsActivity4.getClass();
                // Stored lock-method values, in the same order as the labels on the next line. The
                // listener receives this list, so the chosen row index maps back to the value at
                // that index.
                list = CollectionUtils.listOf(new String[]{"ACCESSIBILITY", "DEVICE_ADMIN"});
                String[] strArr3 = {settingsActivity4.getString(R.string.lock_method_accessibility), settingsActivity4.getString(R.string.lock_method_device_admin)};
                int indexOf = list.indexOf(((LauncherState) settingsActivity4.getViewModel().getStateHolder().getValue()).prefs.lockMethod);
                // A saved value missing from the list, for example unset or unknown, gives -1. It
                // is replaced by 0 so the first option appears selected instead of none.
                if (indexOf < 0) {
                    indexOf = 0;
                }
                launcherTask2 = new LauncherTask2(settingsActivity4, list, (byte) 11);
                str2 = settingsActivity4.getString(R.string.lock_method);
                settingsActivity4.showSingleChoiceDialog(str2, ArrayUtils.asList(strArr3), indexOf, launcherTask2);
                return Unit.INSTANCE;
            case 7:
                SettingsActivity settingsActivity5 = (SettingsActivity) this.receiver;
                String string = settingsActivity5.getString(R.string.hidden_apps);
                string.getClass();
                settingsActionHandler2 = new SettingsActionHandler2(settingsActivity5, (byte) 8);
                feedCardPreviewBinder = new FeedCardPreviewBinder(settingsActivity5, (byte) 2);
                // The app list is read from state once, when the dialog opens, and is passed with
                // the two helper objects built with the activity.
                settingsActivity5.showMultiChoiceDialog(string, ((LauncherState) settingsActivity5.getViewModel().getStateHolder().getValue()).apps, settingsActionHandler2, feedCardPreviewBinder);
                return Unit.INSTANCE;
            case 8:
                ((SettingsActivity) this.receiver).showDrawerGroupsDialog();
                return Unit.INSTANCE;
            case 9:
                SettingsActivity settingsActivity6 = (SettingsActivity) this.receiver;
                settingsActivity6.getClass();
                // The work runs in a coroutine launched on the activity's scope after get()
                // returns, so returning Unit here does not mean the action has finished.
                CoroutineLauncher.launch(LauncherUtils2.getLifecycleScope(settingsActivity6), null, new ActionCoroutine(settingsActivity6, null), 3);
                return Unit.INSTANCE;
            case 10:
                SettingsActivity settingsActivity7 = (SettingsActivity) this.receiver;
                settingsActivity7.getClass();
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(settingsActivity7);
                alertDialogBuilder.setTitle(R.string.reset_to_default);
                alertDialogBuilder.setMessage(R.string.reset_to_default_message);
                // The reset happens only from this positive-button listener; opening the dialog
                // changes nothing.
                alertDialogBuilder.setPositiveButton(R.string.reset, new SettingsDialogClickListener2(settingsActivity7, (byte) 0));
                alertDialogBuilder.setNegativeButton(R.string.cancel, null);
                alertDialogBuilder.show();
                return Unit.INSTANCE;
            case 11:
                SettingsActivity settingsActivity8 = (SettingsActivity) this.receiver;
                settingsActivity8.getClass();
                // Like the other coroutine branch, this returns straight away while the dialog
                // coroutine keeps running on the activity's scope.
                CoroutineLauncher.launch(LauncherUtils2.getLifecycleScope(settingsActivity8), null, new IconPackDialog(settingsActivity8, null, (byte) 1), 3);
                return Unit.INSTANCE;
            case 12:
                SettingsActivity settingsActivity9 = (SettingsActivity) this.receiver;
                settingsActivity9.getClass();
                // Any throwable from building the intent, scheduling it, finishing or exiting is
                // caught and ignored. In that case the settings screen stays open and the branch
                // still returns Unit.
                try {
                    // A MAIN intent in the HOME category aimed at LauncherActivity, with the flags
                    // passed as given. This is what the alarm relaunches.
                    Intent intent = new Intent(settingsActivity9, LauncherActivity.class).setAction("android.intent.action.MAIN").addCategory("android.intent.category.HOME").addFlags(268468224);
                    intent.getClass();
                    // Wraps the relaunch intent in a PendingIntent so the alarm can start it after
                    // this process has exited.
                    PendingIntent activity = PendingIntent.getActivity(settingsActivity9.getApplicationContext(), 0, intent, 335544320);
                    AlarmManager alarmManager = settingsActivity9.getSystemService(AlarmManager.class);
                    if (alarmManager != null) {
                        // Scheduled 100 ms ahead of the current wall-clock time. When the
                        // AlarmManager service is unavailable no relaunch is scheduled, but the
                        // steps after it still run.
                        alarmManager.set(1, System.currentTimeMillis() + 100, activity);
                    }
                    // finishAffinity closes this activity and the ones below it in the task that
                    // share its affinity. Runtime.exit then ends the whole process, so nothing
                    // after these calls in this branch runs on success.
                    settingsActivity9.finishAffinity();
                    Runtime.getRuntime().exit(0);
                } catch (Throwable unused) {
                }
                return Unit.INSTANCE;
            case 13:
                SettingsActivity settingsActivity10 = (SettingsActivity) this.receiver;
                settingsActivity10.getClass();
                SupernovaApp.Companion.getClass();
                // The count picks both the branch and the plural form. 0 shows a toast with no
                // dialog. Otherwise the count selects the quantity string and fills its
                // placeholder, e.g. in English 1 picks the singular text and 3 the plural with 3
                // filled in.
                int countCrashEntries = CrashLogUtil.countCrashEntries(settingsActivity10);
                if (countCrashEntries == 0) {
                    Toast.makeText(settingsActivity10, R.string.crash_log_none, 0).show();
                } else {
                    AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(settingsActivity10);
                    alertDialogBuilder2.setTitle(R.string.crash_log);
                    alertDialogBuilder2.setMessage(settingsActivity10.getResources().getQuantityString(R.plurals.crash_log_message, countCrashEntries, Integer.valueOf(countCrashEntries)));
                    // Share and clear use the same listener class with different mode bytes, 3 and
                    // 4, so each button runs its own action.
                    alertDialogBuilder2.setPositiveButton(R.string.crash_log_share_button, new SettingsDialogClickListener2(settingsActivity10, (byte) 3));
                    alertDialogBuilder2.setNeutralButton(R.string.crash_log_clear, new SettingsDialogClickListener2(settingsActivity10, (byte) 4));
                    alertDialogBuilder2.setNegativeButton(R.string.cancel, null);
                    alertDialogBuilder2.show();
                }
                return Unit.INSTANCE;
            case 14:
                ((SettingsActivity) this.receiver).showSearchBarDialog();
                return Unit.INSTANCE;
            case 15:
                SettingsActivity settingsActivity11 = (SettingsActivity) this.receiver;
                // Inflated with no parent, so the layout's root can later be handed to the dialog
                // as its content view.
                View inflate = settingsActivity11.getLayoutInflater().inflate(R.layout.dialog_drawer_search_bar, null, false);
                // i4 is set before each lookup. If any view is missing, the error at the end names
                // the ID that failed, e.g. a layout without radiusUp reports radiusUp. Each lookup
                // is nested inside the previous success, so the first missing one stops the chain.
                int i4 = R.id.filledCheck;
                CheckBox checkBox = (CheckBox) UiUtils.findViewInChildren(inflate, R.id.filledCheck);
                if (checkBox != null) {
                    i4 = R.id.globalTapCheck;
                    CheckBox checkBox2 = (CheckBox) UiUtils.findViewInChildren(inflate, R.id.globalTapCheck);
                    if (checkBox2 != null) {
                        i4 = R.id.logoGroup;
                        // The group is not kept; it is only checked to exist so a layout without
                        // it fails with a named ID.
                        if (((RadioGroup) UiUtils.findViewInChildren(inflate, R.id.logoGroup)) != null) {
                            i4 = R.id.logoMonochrome;
                            CheckBox checkBox3 = (CheckBox) UiUtils.findViewInChildren(inflate, R.id.logoMonochrome);
                            if (checkBox3 != null) {
                                i4 = R.id.logoNone;
                                RadioButton radioButton = (RadioButton) UiUtils.findViewInChildren(inflate, R.id.logoNone);
                                if (radioButton != null) {
                                    i4 = R.id.logoSearch;
                                    RadioButton radioButton2 = (RadioButton) UiUtils.findViewInChildren(inflate, R.id.logoSearch);
                                    if (radioButton2 != null) {
                                        i4 = R.id.logoSupernova;
                                        RadioButton radioButton3 = (RadioButton) UiUtils.findViewInChildren(inflate, R.id.logoSupernova);
                                        if (radioButton3 != null) {
                                            i4 = R.id.placementBottom;
                                            RadioButton radioButton4 = (RadioButton) UiUtils.findViewInChildren(inflate, R.id.placementBottom);
                                            if (radioButton4 != null) {
                                                i4 = R.id.placementGroup;
                                                // Same presence-only check as the logo group: the
                                                // placement group must exist, but its buttons are
                                                // wired one by one.
                                                if (((RadioGroup) UiUtils.findViewInChildren(inflate, R.id.placementGroup)) != null) {
                                                    i4 = R.id.placementHidden;
                                                    RadioButton radioButton5 = (RadioButton) UiUtils.findViewInChildren(inflate, R.id.placementHidden);
                                                    if (radioButton5 != null) {
                                                        i4 = R.id.placementTop;
                                                        RadioButton radioButton6 = (RadioButton) UiUtils.findViewInChildren(inflate, R.id.placementTop);
                                                        if (radioButton6 != null) {
                                                            i4 = R.id.radiusDown;
                                                            ImageButton imageButton = (ImageButton) UiUtils.findViewInChildren(inflate, R.id.radiusDown);
                                                            if (imageButton != null) {
                                                                i4 = R.id.radiusUp;
                                                                ImageButton imageButton2 = (ImageButton) UiUtils.findViewInChildren(inflate, R.id.radiusUp);
                                                                if (imageButton2 != null) {
                                                                    i4 = R.id.radiusValue;
                                                                    TextView textView = (TextView) UiUtils.findViewInChildren(inflate, R.id.radiusValue);
                                                                    if (textView != null) {
                                                                        ShapeDialogBinding searchBarBinding = new ShapeDialogBinding((ScrollView) inflate, checkBox, checkBox2, checkBox3, radioButton, radioButton2, radioButton3, radioButton4, radioButton5, radioButton6, imageButton, imageButton2, textView);
                                                                        // Parses the whole search-bar setting, but only its
                                                                        // drawer part is edited here. The parsed object
                                                                        // itself is later given to the OK listener alongside
                                                                        // the edited drawer holder.
                                                                        SearchBarConfig parse = SearchBarConfig.Companion.parse(((LauncherState) settingsActivity11.getViewModel().getStateHolder().getValue()).prefs.searchBar);
                                                                        // A mutable holder shared by every control listener,
                                                                        // the label binder and the OK listener. Edits made
                                                                        // in the dialog therefore reach the OK step through
                                                                        // this single element.
                                                                        final Ref.ObjectRef valueHolder = new Ref.ObjectRef();
                                                                        DrawerSearchBarConfig drawer = parse.drawer;
                                                                        Integer num = drawer.radius;
                                                                        // The radius is clamped to 0..22 before editing
                                                                        // starts, e.g. a stored 30 becomes 22 and -4 becomes
                                                                        // 0. A null radius stays null, not 0.
                                                                        valueHolder.element = DrawerSearchBarConfig.copy(drawer, false, false, null, num != null ? Integer.valueOf(UiUtils.clamp(num.intValue(), 0, 22)) : null, false, null, false, 119);
                                                                        List listOf = CollectionUtils.listOf(new Pair[]{new Pair(radioButton6, DrawerSearchBarPlacement.TOP), new Pair(radioButton4, DrawerSearchBarPlacement.BOTTOM), new Pair(radioButton5, DrawerSearchBarPlacement.HIDDEN)});
                                                                        DrawerSearchBarPlacement.Companion.getClass();
                                                                        // The placement is derived from the working config.
                                                                        // Each radio button is checked only when its paired
                                                                        // value equals it, so a value outside the three
                                                                        // pairs leaves all three cleared.
                                                                        DrawerSearchBarPlacement placement = DrawerSearchBarCompanion.fromConfig((DrawerSearchBarConfig) valueHolder.element);
                                                                        Iterator it3 = listOf.iterator();
                                                                        while (it3.hasNext()) {
                                                                            Pair appEntry = (Pair) it3.next();
                                                                            Object obj2 = appEntry.getFirst();
                                                                            obj2.getClass();
                                                                            RadioButton radioButton7 = (RadioButton) obj2;
                                                                            final DrawerSearchBarPlacement obj = (DrawerSearchBarPlacement) appEntry.getSecond();
                                                                            radioButton7.setChecked(obj == placement);
                                                                            // Each click listener is built with the shared
                                                                            // holder and its own placement value, so a button
                                                                            // carries the value it stands for.
                                                                            radioButton7.setOnClickListener(new ClickActionListener(valueHolder, obj, (byte) 15));
                                                                        }
                                                                        // The checkbox states are set before their change
                                                                        // listeners are attached. Otherwise the initial
                                                                        // setChecked calls would fire the listeners and
                                                                        // touch the holder while the dialog is still being
                                                                        // built.
                                                                        checkBox2.setChecked(((DrawerSearchBarConfig) valueHolder.element).globalOnTap);
                                                                        checkBox2.setOnCheckedChangeListener(new DrawerSearchToggleListener(valueHolder, (byte) 0));
                                                                        checkBox.setChecked(((DrawerSearchBarConfig) valueHolder.element).filled);
                                                                        checkBox.setOnCheckedChangeListener(new DrawerSearchToggleListener(valueHolder, (byte) 1));
                                                                        ((ImageButton) searchBarBinding.fourthView).setOnClickListener(new DrawerColumnsClickListener(valueHolder, searchBarBinding, settingsActivity11, (byte) 0));
                                                                        ((ImageButton) searchBarBinding.fifthView).setOnClickListener(new DrawerColumnsClickListener(valueHolder, searchBarBinding, settingsActivity11, (byte) 1));
                                                                        // Fills the value label from the holder before the
                                                                        // dialog is shown. The up and down buttons received
                                                                        // the same binding and holder just above.
                                                                        SettingsActivity.bindPaddingLabel(searchBarBinding, valueHolder, settingsActivity11);
                                                                        List listOf2 = CollectionUtils.listOf(new Pair[]{new Pair((RadioButton) searchBarBinding.firstView, SearchBarLogo.NONE), new Pair((RadioButton) searchBarBinding.secondView, SearchBarLogo.SEARCH), new Pair((RadioButton) searchBarBinding.thirdView, SearchBarLogo.SUPERNOVA)});
                                                                        SearchBarLogo.Companion.getClass();
                                                                        // The logo is resolved from the name stored in the
                                                                        // working config, and the matching radio button is
                                                                        // checked in the loop below, like the placement
                                                                        // buttons.
                                                                        SearchBarLogo logo = SearchBarLogoCompanion.fromName(((DrawerSearchBarConfig) valueHolder.element).logo);
                                                                        Iterator it4 = listOf2.iterator();
                                                                        while (it4.hasNext()) {
                                                                            Pair appEntry2 = (Pair) it4.next();
                                                                            Object obj4 = appEntry2.getFirst();
                                                                            obj4.getClass();
                                                                            RadioButton radioButton8 = (RadioButton) obj4;
                                                                            final SearchBarLogo obj3 = (SearchBarLogo) appEntry2.getSecond();
                                                                            radioButton8.setChecked(obj3 == logo);
                                                                            radioButton8.setOnClickListener(new ClickActionListener(valueHolder, obj3, (byte) 16));
                                                                        }
                                                                        checkBox3.setChecked(((DrawerSearchBarConfig) valueHolder.element).logoMonochrome);
                                                                        checkBox3.setOnCheckedChangeListener(new DrawerSearchToggleListener(valueHolder, (byte) 2));
                                                                        AlertDialogBuilder alertDialogBuilder3 = new AlertDialogBuilder(settingsActivity11);
                                                                        alertDialogBuilder3.setTitle(R.string.drawer_search_bar);
                                                                        alertDialogBuilder3.setView((ScrollView) searchBarBinding.root);
                                                                        // OK gets both the originally parsed config and the
                                                                        // holder. Cancel has no listener, so the holder's
                                                                        // edits go nowhere.
                                                                        alertDialogBuilder3.setPositiveButton(R.string.ok, new SearchBarDialogClickListener(settingsActivity11, parse, valueHolder, (byte) 1));
                                                                        alertDialogBuilder3.setNegativeButton(R.string.cancel, null);
                                                                        alertDialogBuilder3.show();
                                                                        return Unit.INSTANCE;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a required view is missing. The ID captured in i4 is turned
                // into its resource name for the message, then the throw helper is called.
                ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i4)));
                return null;
            case 16:
                SettingsActivity settingsActivity12 = (SettingsActivity) this.receiver;
                settingsActivity12.getClass();
                final EnumEntries enumValues2 = DrawerAction.entries;
                ArrayList arrayList3 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(enumValues2, 10));
                Iterator it5 = enumValues2.iterator();
                while (true) {
                    Iterator childIterator2 = it5;
                    if (!childIterator2.hasNext()) {
                        break;
                    }
                    int ordinal2 = ((DrawerAction) childIterator2.next()).ordinal();
                    // Ordinals 0 to 2 map to the search, store and settings labels. Any further
                    // entry triggers the throw helper and ends the action with null.
                    if (ordinal2 == 0) {
                        str = settingsActivity12.getString(R.string.action_open_search);
                    } else if (ordinal2 == 1) {
                        str = settingsActivity12.getString(R.string.chip_play_store);
                    } else {
                        if (ordinal2 != 2) {
                            WindowInsetsPadder.throwUnsupported();
                            return null;
                        }
                        str = settingsActivity12.getString(R.string.settings);
                    }
                    arrayList3.add(str);
                }
                final String[] strArr4 = (String[]) arrayList3.toArray(new String[0]);
                DrawerActionCompanion drawerActionButtonCompanion = DrawerAction.Companion;
                String str4 = ((LauncherState) settingsActivity12.getViewModel().getStateHolder().getValue()).prefs.drawerActionButtons;
                drawerActionButtonCompanion.getClass();
                // The saved string is parsed into a list of entries, and each flag below is seeded
                // by membership. For example, if the parsed list holds only the second entry, the
                // flags start as false, true, false.
                final ArrayList selectedButtons = DrawerActionCompanion.parseList(str4);
                int buttonCount = enumValues2.size();
                // One boolean per DrawerAction entry, indexed by enum position. The same
                // array is shared by the multi-choice listener and the OK listener, so toggles
                // made in the dialog are what OK saves.
                final boolean[] zArr = new boolean[buttonCount];
                for (int i5 = 0; i5 < buttonCount; i5++) {
                    zArr[i5] = selectedButtons.contains(enumValues2.get(i5));
                }
                AlertDialogBuilder alertDialogBuilder4 = new AlertDialogBuilder(settingsActivity12);
                alertDialogBuilder4.setTitle(R.string.drawer_action_buttons);
                alertDialogBuilder4.setMultiChoiceItems(strArr4, zArr, new ChoiceToggleListener(zArr, (byte) 0));
                // The OK listener gets the entry list with the flag array, so flag i maps back to
                // enum entry i, the same order used for the labels.
                alertDialogBuilder4.setPositiveButton(R.string.ok, new SettingsSelectionListener(settingsActivity12, enumValues2, zArr, (byte) 0));
                alertDialogBuilder4.setNegativeButton(R.string.cancel, null);
                alertDialogBuilder4.show();
                return Unit.INSTANCE;
            case 17:
                SettingsActivity settingsActivity13 = (SettingsActivity) this.receiver;
                LauncherPrefs launcherPrefs2 = ((LauncherState) settingsActivity13.getViewModel().getStateHolder().getValue()).prefs;
                list = ActionSets.defaultActions;
                // LinkedHashSets keep the parsed order and drop duplicates. Home and drawer rows
                // are parsed from their own pref strings with different sets passed as the second
                // argument.
                LinkedHashSet homeRows = new LinkedHashSet(ActionSets.parseActions(launcherPrefs2.homePopupRows, ActionSets.noneActions));
                LinkedHashSet drawerRows = new LinkedHashSet(ActionSets.parseActions(launcherPrefs2.drawerPopupRows, ActionSets.emptySet));
                float density = settingsActivity13.getResources().getDisplayMetrics().density;
                LinearLayout linearLayout = new LinearLayout(settingsActivity13);
                linearLayout.setOrientation(1);
                // 20 dp horizontal and 8 dp vertical padding are converted to pixels by
                // truncation, e.g. density 2.75 gives 55 and 22 px.
                int i6 = (int) (20 * density);
                int i7 = (int) (8 * density);
                linearLayout.setPadding(i6, i7, i6, i7);
                SettingsActivity.addSectionHeader(linearLayout, settingsActivity13, density, R.string.settings_section_home);
                // Home checkboxes are built from defaultActions and drawer checkboxes from
                // hiddenActions, each with its own set. The OK listener later receives those same
                // two set objects.
                SettingsActivity.addCheckboxes(linearLayout, settingsActivity13, ActionSets.defaultActions, homeRows);
                SettingsActivity.addSectionHeader(linearLayout, settingsActivity13, density, R.string.settings_section_drawer);
                SettingsActivity.addCheckboxes(linearLayout, settingsActivity13, ActionSets.hiddenActions, drawerRows);
                // The column is wrapped in a ScrollView so all rows stay reachable when the two
                // sections are taller than the dialog.
                ScrollView scrollView = new ScrollView(settingsActivity13);
                scrollView.addView(linearLayout);
                AlertDialogBuilder alertDialogBuilder5 = new AlertDialogBuilder(settingsActivity13);
                alertDialogBuilder5.setTitle(R.string.popup_menu_rows);
                alertDialogBuilder5.setView(scrollView);
                alertDialogBuilder5.setPositiveButton(R.string.ok, new SettingsDialogClickListener3(settingsActivity13, homeRows, drawerRows, (byte) 3));
                alertDialogBuilder5.setNegativeButton(R.string.cancel, null);
                alertDialogBuilder5.show();
                return Unit.INSTANCE;
            case 18:
                SettingsActivity settingsActivity14 = (SettingsActivity) this.receiver;
                settingsActivity14.getClass();
                final EnumEntries enumValues3 = CardKind.entries;
                ArrayList arrayList4 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(enumValues3, 10));
                Iterator it9 = enumValues3.iterator();
                while (true) {
                    Iterator childIterator4 = it9;
                    if (!childIterator4.hasNext()) {
                        break;
                    }
                    CardKind cardKind = (CardKind) childIterator4.next();
                    cardKind.getClass();
                    // Seventeen shapes, ordinals 0 to 16, each mapped to a label resource. A
                    // further entry triggers the throw helper and aborts the action with null.
                    switch (cardKind.ordinal()) {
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
                            return null;
                    }
                    arrayList4.add(settingsActivity14.getString(i));
                }
                String[] strArr5 = (String[]) arrayList4.toArray(new String[0]);
                ThemeModeParser themeModeParser = CardKind.Companion;
                String str6 = ((LauncherState) settingsActivity14.getViewModel().getStateHolder().getValue()).prefs.iconShape;
                themeModeParser.getClass();
                // The preselected row comes from the shape resolved from the saved iconShape name.
                // indexOf gives -1 if the resolved value is not among the entries.
                final int i8 = enumValues3.indexOf(ThemeModeParser.fromName(str6));
                // The click listener gets the same entry list used for the labels, so the chosen
                // index resolves against identical ordering. Mode 0 here versus 1 for the palette
                // picker selects its behaviour.
                final ListenerHolder listenerHolder2 = new ListenerHolder(enumValues3, settingsActivity14, (byte) 0);
                settingsActivity14.showSingleChoiceDialog(settingsActivity14.getString(R.string.icon_shape), ArrayUtils.asList(strArr5), i8, listenerHolder2);
                return Unit.INSTANCE;
            case 19:
                SettingsActivity settingsActivity15 = (SettingsActivity) this.receiver;
                // Checks the model's custom icon overrides. With none, a toast replaces the
                // confirmation and nothing is offered for reset.
                if (((LauncherState) settingsActivity15.getViewModel().getStateHolder().getValue()).model.appOverrides.isEmpty()) {
                    Toast.makeText(settingsActivity15, R.string.reset_custom_icons_none_toast, 0).show();
                } else {
                    AlertDialogBuilder alertDialogBuilder6 = new AlertDialogBuilder(settingsActivity15);
                    alertDialogBuilder6.setTitle(R.string.reset_custom_icons);
                    alertDialogBuilder6.setMessage(R.string.reset_custom_icons_message);
                    alertDialogBuilder6.setPositiveButton(R.string.reset, new SettingsDialogClickListener2(settingsActivity15, (byte) 1));
                    alertDialogBuilder6.setNegativeButton(R.string.cancel, null);
                    alertDialogBuilder6.show();
                }
                return Unit.INSTANCE;
            case 20:
                SettingsActivity settingsActivity16 = (SettingsActivity) this.receiver;
                ColorPalette gridBinding = ColorPalette.inflate(settingsActivity16.getLayoutInflater());
                LauncherPrefs launcherPrefs3 = ((LauncherState) settingsActivity16.getViewModel().getStateHolder().getValue()).prefs;
                // Working column and row counts start from prefs. The plus, minus, label and OK
                // listeners all share these two holders rather than reading prefs again.
                final Ref.IntRef serializableInt = new Ref.IntRef();
                serializableInt.element = launcherPrefs3.desktopColumns;
                final Ref.IntRef serializableInt2 = new Ref.IntRef();
                serializableInt2.element = launcherPrefs3.desktopRows;
                // Primary text colour at low alpha for the preview cells
                ((MiniGridView) gridBinding.gridPreview).setCellColor(settingsActivity16.getColor(R.color.textPrimary) & 0xffffff | 0x30000000);
                // The column cap is 20 with extendedGrid and 12 without, raised to the saved value
                // if that is higher. For example, extendedGrid off and 15 saved columns gives 15,
                // so a saved size never starts above its own limit.
                final int max = Math.max(launcherPrefs3.extendedGrid ? 20 : 12, launcherPrefs3.desktopColumns);
                // The row cap follows the same rule as columns, with the same 20 or 12 base.
                final int max2 = Math.max(launcherPrefs3.extendedGrid ? 20 : 12, launcherPrefs3.desktopRows);
                ((ImageButton) gridBinding.columnsPlus).setOnClickListener(new GridIncrementListener(serializableInt, max, gridBinding, serializableInt2, (byte) 0));
                ((ImageButton) gridBinding.columnsMinus).setOnClickListener(new SwapClickListener(serializableInt, gridBinding, serializableInt2, (byte) 0));
                ((ImageButton) gridBinding.rowsPlus).setOnClickListener(new GridIncrementListener(serializableInt2, max2, gridBinding, serializableInt, (byte) 1));
                ((ImageButton) gridBinding.rowsMinus).setOnClickListener(new SwapClickListener(serializableInt2, gridBinding, serializableInt, (byte) 1));
                ((CheckBox) gridBinding.optionCheck).setChecked(launcherPrefs3.desktopGridFlag);
                // Draws the initial labels from the holders. The plus listeners were given the
                // caps, while the minus listeners were built without one.
                SettingsActivity.bindGridSizeLabels(gridBinding, serializableInt, serializableInt2);
                AlertDialogBuilder alertDialogBuilder7 = new AlertDialogBuilder(settingsActivity16);
                alertDialogBuilder7.setTitle(R.string.desktop_grid);
                LinearLayout linearLayout2 = gridBinding.root;
                alertDialogBuilder7.setView(linearLayout2);
                // Edits live only in the two Ref.IntRef holders. They are written back only
                // from this OK handler, and Cancel drops them.
                alertDialogBuilder7.setPositiveButton(R.string.ok, new DialogClickListener(settingsActivity16, serializableInt, serializableInt2, gridBinding, (byte) 6));
                alertDialogBuilder7.setNegativeButton(R.string.cancel, null);
                alertDialogBuilder7.show();
                return Unit.INSTANCE;
            case 21:
                SettingsActivity settingsActivity17 = (SettingsActivity) this.receiver;
                settingsActivity17.getClass();
                final EnumEntries enumValues4 = SearchChip.entries;
                ArrayList arrayList5 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(enumValues4, 10));
                Iterator it6 = enumValues4.iterator();
                while (true) {
                    Iterator childIterator3 = it6;
                    if (!childIterator3.hasNext()) {
                        break;
                    }
                    SearchChip searchChip = (SearchChip) childIterator3.next();
                    searchChip.getClass();
                    switch (searchChip.ordinal()) {
                        case 0:
                            str = settingsActivity17.getString(R.string.chip_play_store);
                            break;
                        case 1:
                            str = settingsActivity17.getString(R.string.chip_maps);
                            break;
                        case 2:
                            str = settingsActivity17.getString(R.string.chip_youtube);
                            break;
                        case 3:
                            str = settingsActivity17.getString(R.string.chip_wikipedia);
                            break;
                        case 4:
                            str = settingsActivity17.getString(R.string.chip_spotify);
                            break;
                        case 5:
                            str = settingsActivity17.getString(R.string.chip_google);
                            break;
                        default:
                            WindowInsetsPadder.throwUnsupported();
                            return null;
                    }
                    arrayList5.add(str);
                }
                String[] strArr6 = (String[]) arrayList5.toArray(new String[0]);
                SearchChipCompanion searchChipCompanion = SearchChip.Companion;
                String str5 = ((LauncherState) settingsActivity17.getViewModel().getStateHolder().getValue()).prefs.searchChips;
                searchChipCompanion.getClass();
                final List selectedChips = SearchChipCompanion.parseList(str5);
                int chipCount = enumValues4.size();
                final boolean[] zArr2 = new boolean[chipCount];
                for (int i9 = 0; i9 < chipCount; i9++) {
                    zArr2[i9] = selectedChips.contains(enumValues4.get(i9));
                }
                AlertDialogBuilder alertDialogBuilder8 = new AlertDialogBuilder(settingsActivity17);
                alertDialogBuilder8.setTitle(R.string.search_chips);
                alertDialogBuilder8.setMultiChoiceItems(strArr6, zArr2, new ChoiceToggleListener(zArr2, (byte) 1));
                alertDialogBuilder8.setPositiveButton(R.string.ok, new SettingsSelectionListener(settingsActivity17, enumValues4, zArr2, (byte) 1));
                alertDialogBuilder8.setNegativeButton(R.string.cancel, null);
                alertDialogBuilder8.show();
                return Unit.INSTANCE;
            case 22:
                SettingsActivity settingsActivity18 = (SettingsActivity) this.receiver;
                ColorPalette drawerGridBinding = ColorPalette.inflate(settingsActivity18.getLayoutInflater());
                LauncherPrefs launcherPrefs4 = ((LauncherState) settingsActivity18.getViewModel().getStateHolder().getValue()).prefs;
                final Ref.IntRef serializableInt3 = new Ref.IntRef();
                serializableInt3.element = launcherPrefs4.drawerColumns;
                final Ref.IntRef serializableInt4 = new Ref.IntRef();
                serializableInt4.element = launcherPrefs4.drawerRows;
                ((MiniGridView) drawerGridBinding.gridPreview).setCellColor(settingsActivity18.getColor(R.color.textPrimary) & 0xffffff | 0x30000000);
                ((CheckBox) drawerGridBinding.optionCheck).setVisibility(View.GONE);
                // The drawer_columns_auto string is given to every plus and minus listener and to
                // the text binder, so they all share one wording.
                final String string2 = settingsActivity18.getString(R.string.drawer_columns_auto);
                string2.getClass();
                // Drawer caps: columns 20 or 12 and rows 12 or 8, depending on extendedGrid, each
                // raised to the saved value if higher. For example, extendedGrid on with 14 saved
                // rows gives 14.
                final int max3 = Math.max(launcherPrefs4.extendedGrid ? 20 : 12, launcherPrefs4.drawerColumns);
                final int max4 = Math.max(launcherPrefs4.extendedGrid ? 12 : 8, launcherPrefs4.drawerRows);
                ((ImageButton) drawerGridBinding.columnsPlus).setOnClickListener(new DrawerGridIncrementListener(serializableInt3, max3, drawerGridBinding, string2, serializableInt4));
                ((ImageButton) drawerGridBinding.columnsMinus).setOnClickListener(new DrawerGridDecrementListener(serializableInt3, drawerGridBinding, string2, serializableInt4));
                ((ImageButton) drawerGridBinding.rowsPlus).setOnClickListener(new DrawerGridIncrementListener(serializableInt4, max4, drawerGridBinding, serializableInt3, string2));
                ((ImageButton) drawerGridBinding.rowsMinus).setOnClickListener(new DrawerGridDecrementListener(serializableInt4, drawerGridBinding, serializableInt3, string2));
                // Initial text from both holders and the shared string, drawn before the dialog is
                // shown.
                SettingsActivity.bindGridSizeText(serializableInt3, drawerGridBinding, serializableInt4, string2);
                AlertDialogBuilder alertDialogBuilder9 = new AlertDialogBuilder(settingsActivity18);
                alertDialogBuilder9.setTitle(R.string.drawer_grid);
                alertDialogBuilder9.setMessage(R.string.drawer_grid_rows_note);
                LinearLayout linearLayout3 = drawerGridBinding.root;
                alertDialogBuilder9.setView(linearLayout3);
                // OK receives both working holders; Cancel has no listener, so the edits are
                // dropped.
                alertDialogBuilder9.setPositiveButton(R.string.ok, new SettingsDialogClickListener3(settingsActivity18, serializableInt3, serializableInt4, (byte) 7));
                alertDialogBuilder9.setNegativeButton(R.string.cancel, null);
                alertDialogBuilder9.show();
                return Unit.INSTANCE;
            case 23:
                SettingsActivity settingsActivity19 = (SettingsActivity) this.receiver;
                View inflate2 = settingsActivity19.getLayoutInflater().inflate(R.layout.dialog_folder_icon, null, false);
                // Same lookup pattern as the search-bar dialog: i10 names the ID being looked up,
                // so the final error reports the first missing view.
                int i10 = R.id.clipCheck;
                CheckBox checkBox4 = (CheckBox) UiUtils.findViewInChildren(inflate2, R.id.clipCheck);
                if (checkBox4 != null) {
                    i10 = R.id.folderIconPreview;
                    ImageView imageView = (ImageView) UiUtils.findViewInChildren(inflate2, R.id.folderIconPreview);
                    if (imageView != null) {
                        i10 = R.id.matchColorCheck;
                        CheckBox checkBox5 = (CheckBox) UiUtils.findViewInChildren(inflate2, R.id.matchColorCheck);
                        if (checkBox5 != null) {
                            i10 = R.id.outlineCheck;
                            CheckBox checkBox6 = (CheckBox) UiUtils.findViewInChildren(inflate2, R.id.outlineCheck);
                            if (checkBox6 != null) {
                                i10 = R.id.shapeRow;
                                LinearLayout linearLayout4 = (LinearLayout) UiUtils.findViewInChildren(inflate2, R.id.shapeRow);
                                if (linearLayout4 != null) {
                                    i10 = R.id.shapeValue;
                                    TextView textView2 = (TextView) UiUtils.findViewInChildren(inflate2, R.id.shapeValue);
                                    if (textView2 != null) {
                                        ShapeDialogBinding searchBarBinding2 = new ShapeDialogBinding((LinearLayout) inflate2, checkBox4, imageView, checkBox5, checkBox6, linearLayout4, textView2);
                                        LauncherPrefs launcherPrefs5 = ((LauncherState) settingsActivity19.getViewModel().getStateHolder().getValue()).prefs;
                                        final Ref.ObjectRef valueHolder2 = new Ref.ObjectRef();
                                        // The working shape value is kept in a holder shared by
                                        // the shape-row listener, every checkbox listener, the row
                                        // binder and the OK listener.
                                        valueHolder2.element = launcherPrefs5.folderIconShape;
                                        checkBox6.setChecked(launcherPrefs5.folderIconOutline);
                                        checkBox4.setChecked(launcherPrefs5.folderIconClip);
                                        checkBox5.setChecked(launcherPrefs5.folderIconMatchColor);
                                        // Four fixed colours, each cast to an int and made into a
                                        // GradientDrawable with an 8 dp corner radius, e.g. 24 px
                                        // at density 3. The resulting list is shared with every
                                        // listener below.
                                        List listOf3 = CollectionUtils.listOf(new Long[]{4293874512L, 4282557941L, 4284922730L, 4294953512L});
                                        ArrayList arrayList6 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(listOf3, 10));
                                        Iterator it7 = listOf3.iterator();
                                        while (it7.hasNext()) {
                                            long longValue = ((Number) it7.next()).longValue();
                                            GradientDrawable gradientDrawable = new GradientDrawable();
                                            gradientDrawable.setColor((int) longValue);
                                            gradientDrawable.setCornerRadius(settingsActivity19.getResources().getDisplayMetrics().density * 8.0f);
                                            arrayList6.add(gradientDrawable);
                                        }
                                        final ArrayList arrayList7 = arrayList6;
                                        // The folder surface style is taken from the current theme
                                        // once and reused by every listener, rather than being
                                        // looked up per toggle.
                                        final MenuData folderShape = ThemeFactory.INSTANCE.getTheme(settingsActivity19, launcherPrefs5).forSurface(SurfaceKind2.FOLDER);
                                        ((LinearLayout) searchBarBinding2.fifthView).setOnClickListener(new FeedCardClickListener(settingsActivity19, valueHolder2, searchBarBinding2, arrayList7, launcherPrefs5, folderShape, (byte) 2));
                                        // The three checkboxes each get a listener of the same
                                        // type built with identical arguments, so any toggle goes
                                        // through the same code path.
                                        final CheckBox[] checkBoxArr = {(CheckBox) searchBarBinding2.fourthView, (CheckBox) searchBarBinding2.firstView, (CheckBox) searchBarBinding2.thirdView};
                                        Iterator it8 = CollectionUtils.listOf(checkBoxArr).iterator();
                                        while (it8.hasNext()) {
                                            ((CheckBox) it8.next()).setOnCheckedChangeListener(new FolderIconCheckListener(searchBarBinding2, valueHolder2, settingsActivity19, arrayList7, launcherPrefs5, folderShape));
                                        }
                                        // Binds the shape row from the holder before showing,
                                        // using the same drawables, prefs and style the listeners
                                        // use.
                                        SettingsActivity.bindShapeRow(searchBarBinding2, valueHolder2, settingsActivity19, arrayList7, launcherPrefs5, folderShape);
                                        AlertDialogBuilder alertDialogBuilder10 = new AlertDialogBuilder(settingsActivity19);
                                        alertDialogBuilder10.setTitle(R.string.folder_icon_appearance);
                                        LinearLayout linearLayout5 = (LinearLayout) searchBarBinding2.root;
                                        alertDialogBuilder10.setView(linearLayout5);
                                        // OK receives the shape holder and the binding, whose
                                        // checkboxes carry the other choices.
                                        alertDialogBuilder10.setPositiveButton(R.string.ok, new SettingsDialogClickListener3(settingsActivity19, valueHolder2, searchBarBinding2, (byte) 6));
                                        alertDialogBuilder10.setNegativeButton(R.string.cancel, null);
                                        alertDialogBuilder10.show();
                                        return Unit.INSTANCE;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a required view is missing; the message names the resource
                // captured in i10 before the throw helper runs.
                ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i10)));
                return null;
            default:
                SettingsActivity settingsActivity20 = (SettingsActivity) this.receiver;
                // Badged-apps picker. With an empty app list the branch shows neither a dialog nor
                // a toast.
                List list2 = ((LauncherState) settingsActivity20.getViewModel().getStateHolder().getValue()).apps;
                if (!list2.isEmpty()) {
                    List<LaunchableApp> list3 = list2;
                    ArrayList arrayList8 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list3, 10));
                    for (LaunchableApp launchableApp : list3) {
                        // Each app's key joins userSerial, packageName and className with slashes,
                        // e.g. serial 0, package a.b, class a.b.Main gives 0/a.b/a.b.Main.
                        arrayList8.add(launchableApp.userSerial + "/" + launchableApp.packageName + "/" + launchableApp.className);
                    }
                    Set set = ((LauncherState) settingsActivity20.getViewModel().getStateHolder().getValue()).prefs.badgedApps;
                    // With no saved selection every app counts as badged
                    Collection collection = set.isEmpty() ? arrayList8 : set;
                    // The copy into a new LinkedHashSet means dialog edits change only this
                    // working set. The toggle helper and the result helper both receive it, and
                    // the result helper also gets the full key list.
                    final LinkedHashSet linkedHashSet = new LinkedHashSet(collection);
                    String string3 = settingsActivity20.getString(R.string.badged_apps);
                    string3.getClass();
                    settingsActivity20.showMultiChoiceDialog(string3, list2, new DispatchFunction2(linkedHashSet, (byte) 16), new ActionLambda(linkedHashSet, settingsActivity20, arrayList8, (byte) 1));
                }
                return Unit.INSTANCE;
        }
    }
}
