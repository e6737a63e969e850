/*
 * Assembles the launcher's settings screens as plain data: ordered SettingsSection objects, each
 * holding a list of SettingItem objects such as checkboxes, sliders, choice lists, group headers
 * and ChainedRequest entries. Each item gets a string resource title plus small function objects.
 * Most of these are built from the LauncherViewModel, the ConfigHolder or the Context and are told
 * apart by a byte selector. createMainSections builds fifteen sections in a fixed order and calls
 * createLabelSettings three times to splice the same five label options into the dock, drawer and
 * folder sections, each bound to its own ContainerType2. createStyleSection builds a separate
 * style section, and labelOverrideFor reads a per-container label override from the stored labels
 * preference; no method here caches anything, so every call builds fresh item objects.
 */
package unnamed;

import android.content.Context;

import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.feed.FeedCard;
import com.solsavel.launcher.ui.LabelConfig;
import com.solsavel.launcher.ui.LabelOverride;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;

/**
 * Builds the launcher settings sections. Each section is a list of setting items.
 */
public abstract class SettingsScreens {

	/**
	 * Static colour choices, each pairing a label string resource with a colour string, kept in
	 * the order written here. Every entry after the first is an eight-digit #AARRGGBB hex value
	 * with an opaque FF alpha; for example, the red entry is #FFE53935. The first entry pairs
	 * color_default with an empty string instead of a hex value.
	 */
	public static final List colorOptions = CollectionUtils.listOf(new Pair[]{new Pair(R.string.color_default, ""), new Pair(R.string.color_white, "#FFFFFFFF"), new Pair(R.string.color_black, "#FF000000"), new Pair(R.string.color_red, "#FFE53935"), new Pair(R.string.color_orange, "#FFFB8C00"), new Pair(R.string.color_yellow, "#FFFDD835"), new Pair(R.string.color_green, "#FF43A047"), new Pair(R.string.color_cyan, "#FF00ACC1"), new Pair(R.string.color_blue, "#FF1E88E5"), new Pair(R.string.color_purple, "#FF8E24AA")});

	/**
	 * Builds the five label options for one container: customize, size, font, shadow and single
	 * line. The mode is passed into every reader and handler, so one call per ContainerType2
	 * yields a separate option set for the dock, drawer and folder. updateLabels goes straight to
	 * the customize checkbox. For the size, font, shadow and single-line items it is wrapped
	 * together with the mode in a LabelUpdateHandler. Callers insert the returned list right after
	 * their own labels checkbox.
	 */
	public static List createLabelSettings(
		Context context, LauncherViewModel launcherViewModel,
		ConfigHolder configHolder, ContainerType2 mode, Transformer updateLabels
	) {
		// Within this method the helper is used only by the font entry's ChoicePopulator. It wraps
		// the same context, view model and config holder the caller passed in.
		ResourceHelper helper = new ResourceHelper(context, launcherViewModel, configHolder);
		// The size slider is bounded 9 to 18. Its PrefsValueReader and SettingsValueHandler are
		// both built with the same mode, so the value it reads and the value it writes belong to
		// the same container.
		return CollectionUtils.listOf(new SettingItem[]{
			new CheckboxItem(R.string.label_customize, new CustomizedLabelPredicate(mode), new SettingsValueHandler(launcherViewModel, mode, (byte) 0), updateLabels, 0, 16),
			new SliderItem(R.string.label_size, 9, 18, 0, new PrefsValueReader(mode, (byte) 1), new SettingsValueHandler(launcherViewModel, mode, (byte) 2), new ContextFormatter(context, (byte) 8), null, new LabelUpdateHandler(updateLabels, mode, (byte) 2), null, 648),
			new ChainedRequest(R.string.label_font, new LauncherPrefsLambda(context, mode, (byte) 5), new ChoicePopulator(launcherViewModel, helper, mode, (byte) 1), new LabelUpdateHandler(updateLabels, mode, (byte) 3), null, 16),
			new CheckboxItem(R.string.label_shadow, new PrefsValueReader(mode, (byte) 2), new SettingsValueHandler(launcherViewModel, mode, (byte) 3), new LabelUpdateHandler(updateLabels, mode, (byte) 0), 0, 16),
			new CheckboxItem(R.string.label_single_line, new PrefsValueReader(mode, (byte) 0), new SettingsValueHandler(launcherViewModel, mode, (byte) 1), new LabelUpdateHandler(updateLabels, mode, (byte) 1), 0, 16)});
	}

	/**
	 * Parses the raw labelsPref string with LabelConfig on every call, then picks the override for
	 * the given container. Nothing is cached, so each call reflects the preference field as it is
	 * at that moment and pays for a full parse.
	 */
	public static final LabelOverride labelOverrideFor(ContainerType2 containerType2, LauncherPrefs launcherPrefs) {
		// The parse result is used only to select the override for containerType2; it is not kept.
		return LabelConfig.Companion.parse(launcherPrefs.labelsPref).overrideFor(containerType2);
	}

	/**
	 * Builds the main settings sections in this order: home, dock, drawer, search, feed, cards,
	 * media, calendar, contacts, folders, icons, gestures, backup, about and labs. The dock,
	 * drawer and folder sections are assembled item by item in an AppScope so the shared label
	 * options can be spliced in mid-list. The cards section depends on the feed cards in the
	 * current view-model state. The labs section depends on which PermissionFeature entries are
	 * enabled.
	 */
	public static List createMainSections(Context context, LauncherViewModel launcherViewModel, ConfigHolder configHolder) {
		// getClass() dereferences the view model, so a null argument fails with
		// NullPointerException here, before any helper or item is built.
		launcherViewModel.getClass();
		// This one helper serves every createFromList, createDefault, buildTask, buildSimpleTask
		// and gestureToAction call below. It is also captured by a DeferredAction in the home
		// section, a LauncherPrefsLambda in the drawer section and the default-tab
		// ChoicePopulator. The createLabelSettings calls build their own helper instead.
		ResourceHelper helper = new ResourceHelper(context, launcherViewModel, configHolder);
		// The home section opens with a PriorityHandlerWrapper for ItemSource.HOME. The dock,
		// drawer, search, folder and icons sections open the same way with their own ItemSource,
		// while the feed, cards, gestures, backup, about and labs sections do not.
		PriorityHandlerWrapper home = new PriorityHandlerWrapper(ItemSource.HOME);
		GroupHeaderSetting layout = new GroupHeaderSetting(R.string.group_layout);
		// The icon size slider is bounded 70 to 160. The dock, drawer and folder icon-scale
		// sliders use the same bounds, so the four scales share one range.
		SliderItem iconSize = new SliderItem(R.string.icon_size, 70, 160, 5, new SearchProvider2((byte) 25), new SearchCallback(launcherViewModel, (byte) 9), new ContextValueSource(context, (byte) 12), new DispatchFunction((byte) 12), null, null, 768);
		// This is the only section built with listOfNotNull, because the wallpaper zoom checkbox
		// is created only when WallpaperSupport.isSupported() returns true and is otherwise a null
		// entry in the array. The LabelGroupItem receives its own list of five title resources.
		// Four of them match createLabelSettings titles; the first is show_labels rather than
		// label_customize.
		SettingsSection settingsSectionV1 = new SettingsSection(R.string.settings_section_home, CollectionUtils.listOfNotNull(new SettingItem[]{
			home,
			layout,
			iconSize,
			new LabelGroupItem(new PrefMapper((byte) 25), new LauncherSettingHandler(launcherViewModel, (byte) 9), new PreferenceValueMapper((byte) 9), new LauncherSettingHandler(launcherViewModel, (byte) 19), new ContextFormatter(context, (byte) 5), new ContextFormatter(context, (byte) 6), new DeferredAction(helper, launcherViewModel, (byte) 3), new PrefMapper((byte) 27), new LauncherSettingHandler(launcherViewModel, (byte) 27), new PreferenceValueMapper2((byte) 7), new SettingsActionHandler(launcherViewModel, (byte) 4), new DispatchFunction((byte) 15), CollectionUtils.listOf(new Integer[]{Integer.valueOf(R.string.show_labels), Integer.valueOf(R.string.label_size), Integer.valueOf(R.string.label_font), Integer.valueOf(R.string.label_shadow), Integer.valueOf(R.string.label_single_line)})),
			new ChainedRequest(R.string.desktop_grid, new ContextFormatter(context, (byte) 12), configHolder.desktopGrid, null, null, 24),
			ResourceHelper.createFromList(helper, R.string.wallpaper_scroll, WallpaperSource.INSTANCE, new JsonConfig((byte) 27), new SearchProvider2((byte) 3), null, new SearchCallback(launcherViewModel, (byte) 8), 48),
			WallpaperSupport.isSupported() ? new CheckboxItem(R.string.wallpaper_zoom, new SearchProvider2((byte) 16), new SearchCallback(launcherViewModel, (byte) 19), null, 0, 24) : null,
			new CheckboxItem(R.string.show_scrims, new SearchProvider2((byte) 24), new SearchCallback(launcherViewModel, (byte) 29), null, 0, 24),
			new CheckboxItem(R.string.auto_add_apps, new SearchSettingHandler((byte) 8), new LauncherToggleHandler(launcherViewModel, (byte) 8), null, 0, 24),
			new GroupHeaderSetting(R.string.group_animations),
			ResourceHelper.createFromList(helper, R.string.scroll_effect, ScrollEffectSource.INSTANCE, new SearchSettingHandler((byte) 20), new SearchSettingHandler((byte) 28), null, new LauncherToggleHandler(launcherViewModel, (byte) 15), 48),
			ResourceHelper.createFromList(helper, R.string.launch_animation, IconShape2.INSTANCE, new PrefsValueSelector((byte) 5), new PrefsValueSelector((byte) 11), null, new LauncherToggleHandler(launcherViewModel, (byte) 26), 48),
			new CheckboxItem(R.string.disable_animations, new PrefsValueSelector((byte) 24), new ViewModelPrefHandler(launcherViewModel, (byte) 6), null, 0, 24),
			new CheckboxItem(R.string.drop_targets, new SettingsSource((byte) 9), new ViewModelPrefHandler(launcherViewModel, (byte) 13), null, 0, 24),
			ResourceHelper.createFromList(helper, R.string.animation_speed, AnimationSpeed.INSTANCE, new SettingsSource((byte) 22), new PrefMapper((byte) 0), new PrefMapper((byte) 6), new ViewModelPrefHandler(launcherViewModel, (byte) 27), 16),
			new CheckboxItem(R.string.undo_remove, new PrefMapper((byte) 16), new LauncherSettingHandler(launcherViewModel, (byte) 1), null, 0, 24),
			new GroupHeaderSetting(R.string.group_system),
			new CheckboxItem(R.string.hide_status_bar, new PrefMapper((byte) 20), new LauncherSettingHandler(launcherViewModel, (byte) 3), null, 0, 24),
			ResourceHelper.createFromList(helper, R.string.status_bar_icons, StatusBarIconSource.INSTANCE, new PrefMapper((byte) 21), new PrefMapper((byte) 22), new PrefMapper((byte) 23), new LauncherSettingHandler(launcherViewModel, (byte) 4), 16),
			new CheckboxItem(R.string.transparent_status, new PrefMapper((byte) 24), new LauncherSettingHandler(launcherViewModel, (byte) 5), null, 0, 24),
			new CheckboxItem(R.string.transparent_nav, new PrefMapper((byte) 26), new LauncherSettingHandler(launcherViewModel, (byte) 6), null, 0, 24),
			ResourceHelper.createFromList(helper, R.string.home_orientation, OrientationSource.INSTANCE, new PrefMapper((byte) 28), new PrefMapper((byte) 29), null, new LauncherSettingHandler(launcherViewModel, (byte) 7), 48),
			new GroupHeaderSetting(R.string.group_pages),
			ResourceHelper.createFromList(helper, R.string.page_indicator, IndicatorStyle.INSTANCE, new PreferenceValueMapper((byte) 0), new PreferenceValueMapper((byte) 1), null, new LauncherSettingHandler(launcherViewModel, (byte) 8), 48),
			ResourceHelper.createDefault(helper, R.string.page_indicator_color, new PreferenceValueMapper((byte) 2), new PreferenceValueMapper((byte) 3), new LauncherSettingHandler(launcherViewModel, (byte) 10), 4),
			new CheckboxItem(R.string.page_indicator_auto_hide, new PreferenceValueMapper((byte) 4), new LauncherSettingHandler(launcherViewModel, (byte) 11), new PreferenceValueMapper((byte) 5), R.string.page_indicator_auto_hide_summary),
			new CheckboxItem(R.string.infinite_scroll, new PreferenceValueMapper((byte) 6), new LauncherSettingHandler(launcherViewModel, (byte) 12), null, 0, 24),
			new SliderItem(R.string.desktop_padding_h, 0, 48, 0, new PreferenceValueMapper((byte) 7), new LauncherSettingHandler(launcherViewModel, (byte) 13), new ContextFormatter(context, (byte) 1), null, null, null, 904),
			new SliderItem(R.string.desktop_padding_v, 0, 48, 0, new PreferenceValueMapper((byte) 8), new LauncherSettingHandler(launcherViewModel, (byte) 14), new ContextFormatter(context, (byte) 2), null, null, null, 904),
			new AdvancedSettingsItem(),
			new CheckboxItem(R.string.desktop_locked, new PreferenceValueMapper((byte) 10), new LauncherSettingHandler(launcherViewModel, (byte) 15), null, 0, 24),
			new CheckboxItem(R.string.widget_overlap, new PreferenceValueMapper((byte) 11), new LauncherSettingHandler(launcherViewModel, (byte) 16), null, 0, 24),
			new CheckboxItem(R.string.overlap_when_placing, new PreferenceValueMapper((byte) 12), new LauncherSettingHandler(launcherViewModel, (byte) 17), null, 0, 24),
			new SliderItem(R.string.widget_padding, 0, 24, 0, new PreferenceValueMapper((byte) 13), new LauncherSettingHandler(launcherViewModel, (byte) 18), new ContextFormatter(context, (byte) 3), null, null, null, 904),
			new SliderItem(R.string.widget_corner_radius, 0, 32, 2, new PreferenceValueMapper((byte) 15), new LauncherSettingHandler(launcherViewModel, (byte) 20), new ContextFormatter(context, (byte) 4), null, null, null, 896)}));
		// The dock section is filled step by step in an AppScope rather than as one array literal.
		// This is what lets the createLabelSettings list land in the middle of the fixed items.
		ItemSource source = ItemSource.DOCK;
		AppScope appScope = new AppScope(19);
		// Unlike the home and drawer sections, the dock's PriorityHandlerWrapper also receives a
		// PreferenceValueMapper besides its ItemSource.
		appScope.add(new PriorityHandlerWrapper(source, new PreferenceValueMapper((byte) 16)));
		appScope.add(new CheckboxItem(R.string.dock_enabled, new PreferenceValueMapper((byte) 17), new LauncherSettingHandler(launcherViewModel, (byte) 21), null, 0, 24));
		// The dock count slider is bounded 3 to 7 and is the only dock slider that passes an
		// Integer argument, 12. The dock pages slider below is bounded 1 to 3.
		appScope.add(new SliderItem(R.string.dock_count, 3, 7, 0, new PreferenceValueMapper((byte) 18), new LauncherSettingHandler(launcherViewModel, (byte) 22), new PreferenceValueMapper((byte) 20), new DispatchFunction((byte) 14), new PreferenceValueMapper((byte) 21), Integer.valueOf(12), 8));
		appScope.add(new SliderItem(R.string.dock_pages, 1, 3, 0, new PreferenceValueMapper((byte) 22), new LauncherSettingHandler(launcherViewModel, (byte) 23), new PreferenceValueMapper((byte) 23), null, new PreferenceValueMapper((byte) 24), null, 648));
		appScope.add(ResourceHelper.createFromList(helper, R.string.dock_bg_style, DockBackground.INSTANCE, new PreferenceValueMapper((byte) 25), new PreferenceValueMapper((byte) 26), new PreferenceValueMapper((byte) 27), new LauncherSettingHandler(launcherViewModel, (byte) 25), 16));
		// The dock background opacity slider spans the full 0 to 100. The drawer's opacity slider
		// further down starts at 20 instead.
		appScope.add(new SliderItem(R.string.dock_bg_opacity, 0, 100, 5, new SearchSettingHandler((byte) 2), new LauncherToggleHandler(launcherViewModel, (byte) 4), new ContextValueSource(context, (byte) 9), new DispatchFunction((byte) 10), new SearchSettingHandler((byte) 25), null, 512));
		appScope.add(new CheckboxItem(R.string.dock_bg_behind_nav, new SearchSettingHandler((byte) 29), new LauncherToggleHandler(launcherViewModel, (byte) 17), new PrefsValueSelector((byte) 7), 0, 16));
		appScope.add(new CheckboxItem(R.string.dock_bg_padding, new PrefsValueSelector((byte) 13), new LauncherToggleHandler(launcherViewModel, (byte) 27), new SettingsSource((byte) 1), 0, 16));
		appScope.add(new CheckboxItem(R.string.dock_labels, new SettingsSource((byte) 7), new ViewModelPrefHandler(launcherViewModel, (byte) 12), new SettingsSource((byte) 18), 0, 16));
		ContainerType2 dockMode = ContainerType2.DOCK;
		// Inserts the dock's five label options directly after the dock labels checkbox, bound to
		// ContainerType2.DOCK. The list is converted to a SettingItem array, in list order, so
		// addAll can take it.
		appScope.addAll(createLabelSettings(context, launcherViewModel, configHolder, dockMode, new SettingsSource((byte) 25)).toArray(new SettingItem[0]));
		appScope.add(new CheckboxItem(R.string.dock_match_desktop, new PrefMapper((byte) 2), new ViewModelPrefHandler(launcherViewModel, (byte) 24), new PrefMapper((byte) 14), 0, 16));
		appScope.add(new SliderItem(R.string.dock_icon_scale, 70, 160, 5, new PrefMapper((byte) 17), new LauncherSettingHandler(launcherViewModel, (byte) 2), new ContextFormatter(context, (byte) 0), new DispatchFunction((byte) 13), new PreferenceValueMapper((byte) 14), null, 512));
		// The horizontal and vertical dock padding sliders are bounded 0 to 48, the same range as
		// the desktop padding sliders in the home section.
		appScope.add(new SliderItem(R.string.dock_padding_h, 0, 48, 2, new PreferenceValueMapper((byte) 19), new LauncherSettingHandler(launcherViewModel, (byte) 24), new ContextFormatter(context, (byte) 7), null, new PreferenceValueMapper((byte) 28), null, 640));
		appScope.add(new SliderItem(R.string.dock_padding_v, 0, 48, 2, new PreferenceValueMapper((byte) 29), new LauncherSettingHandler(launcherViewModel, (byte) 26), new ContextFormatter(context, (byte) 9), null, new PreferenceValueMapper2((byte) 0), null, 640));
		appScope.add(new AdvancedSettingsItem());
		appScope.add(new CheckboxItem(R.string.dock_infinite_scroll, new PreferenceValueMapper2((byte) 1), new LauncherSettingHandler(launcherViewModel, (byte) 28), new PreferenceValueMapper2((byte) 2), 0, 16));
		appScope.add(new CheckboxItem(R.string.dock_remember_position, new PreferenceValueMapper2((byte) 3), new LauncherSettingHandler(launcherViewModel, (byte) 29), new PreferenceValueMapper2((byte) 4), 0, 16));
		appScope.add(new CheckboxItem(R.string.dock_overlay, new PreferenceValueMapper2((byte) 5), new SettingsActionHandler(launcherViewModel, (byte) 0), new PreferenceValueMapper2((byte) 6), 0, 16));
		appScope.add(new CheckboxItem(R.string.dock_auto_close, new PreferenceValueMapper2((byte) 8), new SettingsActionHandler(launcherViewModel, (byte) 1), new PreferenceValueMapper2((byte) 9), 0, 16));
		// toArray copies appScope.items into an array sized exactly to items.size(), and the
		// section's list is built from that array. Later additions to appScope therefore do not
		// reach this section.
		SettingsSection settingsSectionV2 = new SettingsSection(R.string.settings_section_dock, CollectionUtils.listOf(appScope.items.toArray(new SettingItem[appScope.items.size()])));
		ItemSource source2 = ItemSource.DRAWER;
		// The drawer section follows the same AppScope pattern. Its second half is split by two
		// group headers, layout and tabs.
		AppScope appScope2 = new AppScope(35);
		appScope2.add(new PriorityHandlerWrapper(source2));
		appScope2.add(ResourceHelper.createFromList(helper, R.string.drawer_style, DrawerStyle.INSTANCE, new PreferenceValueMapper2((byte) 10), new PreferenceValueMapper2((byte) 11), null, new SettingsActionHandler(launcherViewModel, (byte) 2), 48));
		appScope2.add(ResourceHelper.createFromList(helper, R.string.drawer_sort, DrawerSortSource.INSTANCE, new PreferenceValueMapper2((byte) 12), new PreferenceValueMapper2((byte) 13), null, new SettingsActionHandler(launcherViewModel, (byte) 3), 48));
		appScope2.add(ResourceHelper.createFromList(helper, R.string.drawer_transition, DrawerTransitionSource.INSTANCE, new PreferenceValueMapper2((byte) 14), new PreferenceValueMapper2((byte) 16), null, new SettingsActionHandler(launcherViewModel, (byte) 5), 48));
		appScope2.add(new ChainedRequest(R.string.drawer_grid, new ContextFormatter(context, (byte) 10), configHolder.drawerGrid, new PreferenceValueMapper2((byte) 17), null, 16));
		appScope2.add(new CheckboxItem(R.string.drawer_auto_keyboard, new PreferenceValueMapper2((byte) 18), new SettingsActionHandler(launcherViewModel, (byte) 6), new PreferenceValueMapper2((byte) 19), 0, 16));
		appScope2.add(new CheckboxItem(R.string.drawer_swipe_indicator, new PreferenceValueMapper2((byte) 20), new SettingsActionHandler(launcherViewModel, (byte) 7), new PreferenceValueMapper2((byte) 22), R.string.drawer_swipe_indicator_summary));
		appScope2.add(new CheckboxItem(R.string.drawer_swipe_haptic, new PreferenceValueMapper2((byte) 23), new SettingsActionHandler(launcherViewModel, (byte) 8), new PreferenceValueMapper2((byte) 24), R.string.drawer_swipe_haptic_summary));
		// The tab bar entries are held as kotlin.enums.EnumEntries and null-checked through
		// getClass(). A missing entries object therefore fails here with NullPointerException
		// rather than later inside buildTask.
		kotlin.enums.EnumEntries source3 = DrawerTabBarSource.INSTANCE;
		source3.getClass();
		// buildTask receives two SettingsActionHandler objects. Its second function is a
		// LauncherPrefsLambda that wraps the helper together with another PreferenceValueMapper.
		appScope2.add(helper.buildTask(R.string.drawer_tab_bar, source3, new PreferenceValueMapper2((byte) 25), new LauncherPrefsLambda(helper, new PreferenceValueMapper2((byte) 26), (byte) 6), new ContextFormatter(context, (byte) 11), new SettingsActionHandler(launcherViewModel, (byte) 9), new SettingsActionHandler(launcherViewModel, (byte) 10)));
		// The tab style choices come from a call to TabStyleSource.options() each time the
		// sections are built, rather than from a static INSTANCE like the other choice sources.
		appScope2.add(ResourceHelper.createFromList(helper, R.string.drawer_tab_style, TabStyleSource.options(), new PreferenceValueMapper2((byte) 27), new PreferenceValueMapper2((byte) 28), new SettingsActionHandler(launcherViewModel, (byte) 12), new SettingsActionHandler(launcherViewModel, (byte) 13), 16));
		appScope2.add(new CheckboxItem(R.string.drawer_frequent_row, new PreferenceValueMapper2((byte) 29), new SettingsActionHandler(launcherViewModel, (byte) 14), null, 0, 24));
		appScope2.add(new CheckboxItem(R.string.drawer_infinite_scroll, new ScrollPrefSelector((byte) 0), new SettingsActionHandler(launcherViewModel, (byte) 15), new ScrollPrefSelector((byte) 1), 0, 16));
		appScope2.add(ResourceHelper.createFromList(helper, R.string.drawer_page_effect, ScrollEffectSource.INSTANCE, new JsonConfig((byte) 24), new JsonConfig((byte) 25), new JsonConfig((byte) 26), new SearchCallback(launcherViewModel, (byte) 1), 16));
		appScope2.add(new AdvancedSettingsItem());
		appScope2.add(new CheckboxItem(R.string.drawer_remember_position, new JsonConfig((byte) 28), new SearchCallback(launcherViewModel, (byte) 2), null, 0, 24));
		appScope2.add(new CheckboxItem(R.string.drawer_auto_close, new JsonConfig((byte) 29), new SearchCallback(launcherViewModel, (byte) 3), null, 0, 24));
		// A second layout header, this one inside the drawer section, groups the drawer's own
		// layout options apart from the home section's layout group.
		appScope2.add(new GroupHeaderSetting(R.string.group_layout));
		// The drawer's match option reuses the dock_match_desktop title, as does the folder
		// section later. The dock, drawer and folder entries therefore show the same text.
		appScope2.add(new CheckboxItem(R.string.dock_match_desktop, new SearchProvider2((byte) 0), new SearchCallback(launcherViewModel, (byte) 4), null, 0, 24));
		appScope2.add(new SliderItem(R.string.drawer_icon_scale, 70, 160, 5, new SearchProvider2((byte) 2), new SearchCallback(launcherViewModel, (byte) 5), new ContextValueSource(context, (byte) 1), new DispatchFunction((byte) 8), new SearchProvider2((byte) 4), null, 512));
		// The drawer background opacity is bounded 20 to 100, so it cannot be set below 20, unlike
		// the dock's 0 to 100 range.
		appScope2.add(new SliderItem(R.string.drawer_bg_opacity, 20, 100, 5, new SearchProvider2((byte) 5), new SearchCallback(launcherViewModel, (byte) 6), new ContextValueSource(context, (byte) 2), new DispatchFunction((byte) 9), null, null, 768));
		appScope2.add(new CheckboxItem(R.string.drawer_labels, new SearchProvider2((byte) 7), new SearchCallback(launcherViewModel, (byte) 7), new SearchProvider2((byte) 8), 0, 16));
		ContainerType2 mode = ContainerType2.DRAWER;
		// The drawer's label options go right after the drawer labels checkbox, bound to
		// ContainerType2.DRAWER.
		appScope2.addAll(createLabelSettings(context, launcherViewModel, configHolder, mode, new SearchProvider2((byte) 9)).toArray(new SettingItem[0]));
		appScope2.add(new CheckboxItem(R.string.drawer_fast_scroller, new SearchProvider2((byte) 10), new SearchCallback(launcherViewModel, (byte) 10), new SearchProvider2((byte) 11), 0, 16));
		appScope2.add(new CheckboxItem(R.string.drawer_pull_to_search, new SearchProvider2((byte) 13), new SearchCallback(launcherViewModel, (byte) 11), null, 0, 24));
		appScope2.add(new ChainedRequest(R.string.drawer_action_buttons, new ContextValueSource(context, (byte) 3), configHolder.drawerActionButtons, null, null, 24));
		// buildSimpleTask assembles the scrubber colour entry from two SearchProvider2 objects, a
		// ContextValueSource and a SearchCallback. The badge colour entry in the icons section
		// uses the same call shape.
		appScope2.add(helper.buildSimpleTask(R.string.drawer_scrubber_color, new SearchProvider2((byte) 14), new ContextValueSource(context, (byte) 4), new SearchProvider2((byte) 15), new SearchCallback(launcherViewModel, (byte) 12)));
		appScope2.add(new GroupHeaderSetting(R.string.group_tabs));
		appScope2.add(new CheckboxItem(R.string.drawer_work_tab, new SearchProvider2((byte) 17), new SearchCallback(launcherViewModel, (byte) 13), new SearchCallback(launcherViewModel, (byte) 15), 0, 16));
		// The default tab chooser uses the ChoicePopulator form that takes the context. The font
		// entry in createLabelSettings uses the form that takes a ContainerType2.
		appScope2.add(new ChainedRequest(R.string.drawer_default_tab, new ContextValueSource(context, (byte) 5), new ChoicePopulator(launcherViewModel, helper, context, (byte) 0), new SearchCallback(launcherViewModel, (byte) 16), null, 16));
		appScope2.add(new CheckboxItem(R.string.drawer_hide_all_tab, new SearchProvider2((byte) 18), new SearchCallback(launcherViewModel, (byte) 17), new SearchCallback(launcherViewModel, (byte) 18), 0, 16));
		// Hidden apps and drawer groups pass no ContextValueSource or formatter, only the
		// ConfigHolder action.
		appScope2.add(new ChainedRequest(R.string.hidden_apps, null, configHolder.hiddenApps, null, null, 26));
		appScope2.add(new ChainedRequest(R.string.drawer_groups, null, configHolder.drawerGroups, null, null, 26));
		appScope2.add(new CheckboxItem(R.string.drawer_isolate_tabs, new SearchProvider2((byte) 19), new SearchCallback(launcherViewModel, (byte) 20), new SearchCallback(launcherViewModel, (byte) 21), R.string.drawer_isolate_tabs_summary));
		appScope2.add(new CheckboxItem(R.string.smart_folders, new SearchProvider2((byte) 20), new SearchCallback(launcherViewModel, (byte) 22), null, 0, 24));
		appScope2.add(new CheckboxItem(R.string.drawer_folders_first, new SearchProvider2((byte) 21), new SearchCallback(launcherViewModel, (byte) 23), new SearchCallback(launcherViewModel, (byte) 24), 0, 16));
		SettingsSection settingsSectionV3 = new SettingsSection(R.string.settings_section_drawer, CollectionUtils.listOf(appScope2.items.toArray(new SettingItem[appScope2.items.size()])));
		// The search section is a single fixed list. Its web provider entry comes from
		// createSearchWeb. The window mode choice lists the literal strings IMMERSIVE and WINDOW,
		// in that order, instead of an enum-backed source.
		SettingsSection settingsSectionV4 = new SettingsSection(R.string.settings_section_search, CollectionUtils.listOf(new SettingItem[]{
			new PriorityHandlerWrapper(ItemSource.SEARCH),
			new GroupHeaderSetting(R.string.group_providers),
			ResourceHelper.createSearchWeb(helper, SearchProviderSource.INSTANCE, new SearchProvider2((byte) 22), new SearchProvider2((byte) 23), new SearchCallback(launcherViewModel, (byte) 25)),
			new CheckboxItem(R.string.search_contacts, new SearchProvider2((byte) 26), new ConfigHolderAction(launcherViewModel, configHolder, (byte) 0), null, 0, 24),
			new CheckboxItem(R.string.search_shortcuts, new SearchProvider2((byte) 27), new SearchCallback(launcherViewModel, (byte) 26), null, 0, 24),
			new CheckboxItem(R.string.search_folders, new SearchProvider2((byte) 28), new SearchCallback(launcherViewModel, (byte) 27), null, 0, 24),
			ResourceHelper.createFromList(helper, R.string.search_window_mode, CollectionUtils.listOf(new String[]{"IMMERSIVE", "WINDOW"}), new SearchProvider2((byte) 29), new SearchSettingHandler((byte) 0), null, new SearchCallback(launcherViewModel, (byte) 28), 48),
			new CheckboxItem(R.string.search_apps_one_row, new SearchSettingHandler((byte) 1), new LauncherToggleHandler(launcherViewModel, (byte) 0), null, 0, 24),
			new CheckboxItem(R.string.search_contact_cards, new SearchSettingHandler((byte) 3), new LauncherToggleHandler(launcherViewModel, (byte) 1), new SearchSettingHandler((byte) 4), 0, 16),
			new CheckboxItem(R.string.search_cards, new SearchSettingHandler((byte) 5), new LauncherToggleHandler(launcherViewModel, (byte) 2), null, 0, 24),
			new CheckboxItem(R.string.search_calculator, new SearchSettingHandler((byte) 6), new LauncherToggleHandler(launcherViewModel, (byte) 3), null, 0, 24),
			new ChainedRequest(R.string.search_chips, new ContextValueSource(context, (byte) 6), configHolder.searchChips, null, null, 24),
			new CheckboxItem(R.string.search_private_keyboard, new SearchSettingHandler((byte) 7), new LauncherToggleHandler(launcherViewModel, (byte) 5), null, 0, 24),
			new GroupHeaderSetting(R.string.group_bars),
			new ChainedRequest(R.string.desktop_search_bar, new ContextValueSource(context, (byte) 7), configHolder.desktopSearchBar, null, null, 24),
			new ChainedRequest(R.string.drawer_search_bar, new ContextValueSource(context, (byte) 8), configHolder.drawerSearchBar, null, null, 24),
			ResourceHelper.createFromList(helper, R.string.home_button_action, HomeButtonActionSource.INSTANCE, new SearchSettingHandler((byte) 9), new SearchSettingHandler((byte) 10), null, ActionPickerCompanion.homeButtonAction(context, launcherViewModel), 48),
			new CheckboxItem(R.string.home_button_main_page_only, new SearchSettingHandler((byte) 11), new LauncherToggleHandler(launcherViewModel, (byte) 7), new SearchSettingHandler((byte) 12), 0, 16)}));
		// In the feed section, the layout header and the advanced item each receive a
		// SearchSettingHandler besides their title. The plain group headers elsewhere take only a
		// string resource.
		SettingsSection settingsSectionV5 = new SettingsSection(R.string.settings_section_feed, CollectionUtils.listOf(new SettingItem[]{
			new CheckboxItem(R.string.feed_enabled, new SearchSettingHandler((byte) 13), new LauncherToggleHandler(launcherViewModel, (byte) 9), null, R.string.feed_enabled_subtitle, 8),
			new GroupHeaderSetting(R.string.feed_layout_header, new SearchSettingHandler((byte) 14)),
			new CheckboxItem(R.string.feed_show_frequent, new SearchSettingHandler((byte) 15), new LauncherToggleHandler(launcherViewModel, (byte) 10), new SearchSettingHandler((byte) 16), R.string.feed_show_frequent_subtitle),
			new CheckboxItem(R.string.feed_show_shortcuts, new SearchSettingHandler((byte) 17), new LauncherToggleHandler(launcherViewModel, (byte) 11), new SearchSettingHandler((byte) 18), R.string.feed_show_shortcuts_subtitle),
			new SliderItem(R.string.feed_shortcut_rows, 1, 3, 0, new SearchSettingHandler((byte) 19), new LauncherToggleHandler(launcherViewModel, (byte) 12), new ContextValueSource(context, (byte) 10), null, new SearchSettingHandler((byte) 21), null, 648),
			new CheckboxItem(R.string.feed_show_search, new SearchSettingHandler((byte) 22), new LauncherToggleHandler(launcherViewModel, (byte) 13), new SearchSettingHandler((byte) 23), 0, 16),
			new AdvancedSettingsItem(R.string.feed_advanced, new SearchSettingHandler((byte) 24)),
			new CheckboxItem(R.string.feed_edge_swipe, new SearchSettingHandler((byte) 26), new LauncherToggleHandler(launcherViewModel, (byte) 14), new SearchSettingHandler((byte) 27), 0, 16)}));
		// Card items go into a mutable list builder because their count depends on state. The list
		// holds a header, then either the user's cards or a single placeholder, then three fixed
		// built-in cards.
		List cardItems = StdlibHelpers.createListBuilder();
		cardItems.add(new GroupHeaderSetting(R.string.cards_yours));
		// The feed cards are read from the view model's state value at the moment this method
		// runs, and the rows follow that list's iteration order.
		List feedCards = ((LauncherState) launcherViewModel.getStateHolder().getValue()).model.feedCards;
		// With no cards, a single cards_none entry stands in under the header, and the loop below
		// adds nothing. With one or more cards, no placeholder is added.
		if (feedCards.isEmpty()) {
			cardItems.add(new ChainedRequest(R.string.cards_none, null, new UiAction(configHolder, (byte) 2), null, null, 26));
		}
		Iterator iterator = feedCards.iterator();
		while (iterator.hasNext()) {
			FeedCard card = (FeedCard) iterator.next();
			String name = card.getName();
			// A card with a blank name is shown with the card_untitled string instead. Only the
			// local title passed to CardSettingItem changes; the card object itself is left as it
			// is.
			if (StringUtilsKt.isBlankText(name)) {
				name = context.getString(R.string.card_untitled);
				// getClass() null-checks the resource string before it is used as a title.
				name.getClass();
			}
			// Each row binds the same card object into both its LauncherPrefsLambda and its
			// DeferredAction, alongside the config holder, so the row's two actions work on the
			// same card.
			cardItems.add(new CardSettingItem(name, new LauncherPrefsLambda(configHolder, card, (byte) 3), new DeferredAction(configHolder, card, (byte) 2)));
		}
		// The media, calendar and contacts entries are always appended after the user cards, in
		// that order. Each one pairs a FeedCardFactory with a UiAction, both built with the config
		// holder.
		String mediaTitle = context.getString(R.string.cards_media_title);
		mediaTitle.getClass();
		cardItems.add(new CardSettingItem(mediaTitle, new FeedCardFactory(configHolder, (byte) 0), new UiAction(configHolder, (byte) 3)));
		String calendarTitle = context.getString(R.string.feed_calendar_title);
		calendarTitle.getClass();
		cardItems.add(new CardSettingItem(calendarTitle, new FeedCardFactory(configHolder, (byte) 1), new UiAction(configHolder, (byte) 4)));
		String contactsTitle = context.getString(R.string.feed_contacts_title);
		contactsTitle.getClass();
		cardItems.add(new CardSettingItem(contactsTitle, new FeedCardFactory(configHolder, (byte) 2), new UiAction(configHolder, (byte) 5)));
		// StdlibHelpers.build turns the builder into the list handed to the cards section.
		SettingsSection settingsSectionV6 = new SettingsSection(R.string.settings_section_cards, StdlibHelpers.build(cardItems));
		// The three detail sections fetch their titles again rather than reusing the strings
		// above. Each starts with a CardSettingItem whose third argument is null, unlike the
		// cards-list entries, followed by the card_show_in_feed header and a visibility checkbox.
		String mediaTitle2 = context.getString(R.string.cards_media_title);
		mediaTitle2.getClass();
		// Only the media detail section has a fourth entry: a request bound to
		// configHolder.feedMedia with a ContextValueSource as its extra argument.
		SettingsSection settingsSectionV7 = new SettingsSection(R.string.cards_media_title, CollectionUtils.listOf(new SettingItem[]{new CardSettingItem(mediaTitle2, new FeedCardFactory(configHolder, (byte) 3), null), new GroupHeaderSetting(R.string.card_show_in_feed), new CheckboxItem(R.string.feed_show_media, new PrefsValueSelector((byte) 0), new LauncherToggleHandler(launcherViewModel, (byte) 16), null, 0, 24), new ChainedRequest(R.string.feed_media_needs_access, null, configHolder.feedMedia, new ContextValueSource(context, (byte) 11), null, 18)}));
		String calendarTitle2 = context.getString(R.string.feed_calendar_title);
		calendarTitle2.getClass();
		// The calendar and contacts toggles write through a ConfigHolderAction, which also
		// receives the config holder. The media toggle uses a LauncherToggleHandler instead.
		SettingsSection settingsSectionV8 = new SettingsSection(R.string.feed_calendar_title, CollectionUtils.listOf(new SettingItem[]{new CardSettingItem(calendarTitle2, new FeedCardFactory(configHolder, (byte) 4), null), new GroupHeaderSetting(R.string.card_show_in_feed), new CheckboxItem(R.string.feed_show_calendar, new PrefsValueSelector((byte) 1), new ConfigHolderAction(launcherViewModel, configHolder, (byte) 1), null, 0, 24)}));
		String contactsTitle2 = context.getString(R.string.feed_contacts_title);
		contactsTitle2.getClass();
		SettingsSection settingsSectionV9 = new SettingsSection(R.string.feed_contacts_title, CollectionUtils.listOf(new SettingItem[]{new CardSettingItem(contactsTitle2, new FeedCardFactory(configHolder, (byte) 5), null), new GroupHeaderSetting(R.string.card_show_in_feed), new CheckboxItem(R.string.feed_show_contacts, new PrefsValueSelector((byte) 2), new ConfigHolderAction(launcherViewModel, configHolder, (byte) 2), null, 0, 24)}));
		// The folder section follows the dock and drawer AppScope pattern.
		AppScope appScope4 = new AppScope(17);
		appScope4.add(new PriorityHandlerWrapper(ItemSource.FOLDER));
		appScope4.add(ResourceHelper.createFromList(helper, R.string.folder_preview_style, GridStyle.INSTANCE, new PrefsValueSelector((byte) 3), new PrefsValueSelector((byte) 4), null, new LauncherToggleHandler(launcherViewModel, (byte) 18), 48));
		appScope4.add(new CheckboxItem(R.string.folder_prioritize_first, new PrefsValueSelector((byte) 6), new LauncherToggleHandler(launcherViewModel, (byte) 19), null, 0, 24));
		// The folder columns slider is bounded 0 to 6. It is the only folder slider that passes an
		// Integer argument, 10.
		appScope4.add(new SliderItem(R.string.folder_columns, 0, 6, 0, new PrefsValueSelector((byte) 8), new LauncherToggleHandler(launcherViewModel, (byte) 20), new ContextValueSource(context, (byte) 13), null, null, Integer.valueOf(10), 392));
		appScope4.add(new CheckboxItem(R.string.folder_sort_az, new PrefsValueSelector((byte) 9), new LauncherToggleHandler(launcherViewModel, (byte) 21), null, 0, 24));
		appScope4.add(new CheckboxItem(R.string.dock_match_desktop, new PrefsValueSelector((byte) 10), new LauncherToggleHandler(launcherViewModel, (byte) 22), null, 0, 24));
		appScope4.add(new SliderItem(R.string.folder_icon_scale, 70, 160, 5, new PrefsValueSelector((byte) 12), new LauncherToggleHandler(launcherViewModel, (byte) 23), new ContextValueSource(context, (byte) 14), null, new PrefsValueSelector((byte) 14), null, 640));
		appScope4.add(new CheckboxItem(R.string.folder_labels, new PrefsValueSelector((byte) 15), new LauncherToggleHandler(launcherViewModel, (byte) 24), null, 0, 24));
		ContainerType2 folderMode = ContainerType2.FOLDER;
		// The folder's label options, bound to ContainerType2.FOLDER, follow the folder labels
		// checkbox, just as in the dock and drawer sections.
		appScope4.addAll(createLabelSettings(context, launcherViewModel, configHolder, folderMode, new PrefsValueSelector((byte) 16)).toArray(new SettingItem[0]));
		appScope4.add(new CheckboxItem(R.string.folder_badges, new PrefsValueSelector((byte) 17), new LauncherToggleHandler(launcherViewModel, (byte) 25), new PrefsValueSelector((byte) 18), 0, 16));
		appScope4.add(new CheckboxItem(R.string.folder_close_on_launch, new PrefsValueSelector((byte) 19), new LauncherToggleHandler(launcherViewModel, (byte) 28), null, 0, 24));
		appScope4.add(new CheckboxItem(R.string.folder_show_name, new PrefsValueSelector((byte) 20), new LauncherToggleHandler(launcherViewModel, (byte) 29), null, 0, 24));
		// The folder window radius slider uses the same 0 to 32 bounds as the widget corner radius
		// slider in the home section.
		appScope4.add(new SliderItem(R.string.folder_window_radius, 0, 32, 2, new PrefsValueSelector((byte) 21), new ViewModelPrefHandler(launcherViewModel, (byte) 0), new ContextValueSource(context, (byte) 15), null, null, null, 896));
		appScope4.add(ResourceHelper.createFromList(helper, R.string.folder_mode, PopupStyle.INSTANCE, new PrefsValueSelector((byte) 22), new PrefsValueSelector((byte) 23), null, new ViewModelPrefHandler(launcherViewModel, (byte) 1), 48));
		appScope4.add(new CheckboxItem(R.string.folder_shadow, new PrefsValueSelector((byte) 25), new ViewModelPrefHandler(launcherViewModel, (byte) 2), null, 0, 24));
		appScope4.add(ResourceHelper.createFromList(helper, R.string.folder_scroll, DisplayMode.INSTANCE, new PrefsValueSelector((byte) 26), new PrefsValueSelector((byte) 27), null, new ViewModelPrefHandler(launcherViewModel, (byte) 3), 48));
		appScope4.add(new ChainedRequest(R.string.folder_icon_appearance, null, configHolder.folderIconAppearance, null, null, 26));
		SettingsSection settingsSectionV10 = new SettingsSection(R.string.settings_section_folders, CollectionUtils.listOf(appScope4.items.toArray(new SettingItem[appScope4.items.size()])));
		// The icons section is grouped under the group_icons, group_label_rows, group_badges and
		// group_popup headers. The badge style choice lists BadgeType DYNAMIC, DOTS and NUMERIC
		// explicitly, in that order.
		SettingsSection settingsSectionV11 = new SettingsSection(R.string.settings_section_icons, CollectionUtils.listOf(new SettingItem[]{
			new PriorityHandlerWrapper(ItemSource.ICON_ROW),
			new GroupHeaderSetting(R.string.group_icons),
			ResourceHelper.createFromList(helper, R.string.reshape_legacy, BadgeMode.INSTANCE, new PrefsValueSelector((byte) 28), new PrefsValueSelector((byte) 29), null, new ViewModelPrefHandler(launcherViewModel, (byte) 4), 48),
			new CheckboxItem(R.string.icon_wiggle, new SettingsSource((byte) 0), new ViewModelPrefHandler(launcherViewModel, (byte) 5), null, 0, 24),
			new CheckboxItem(R.string.icon_shadow, new SettingsSource((byte) 2), new ViewModelPrefHandler(launcherViewModel, (byte) 7), null, 0, 24),
			new CheckboxItem(R.string.icon_swipe_indicator, new SettingsSource((byte) 3), new ViewModelPrefHandler(launcherViewModel, (byte) 8), null, 0, 24),
			new CheckboxItem(R.string.themed_icons, new SettingsSource((byte) 4), new ViewModelPrefHandler(launcherViewModel, (byte) 9), new SettingsSource((byte) 5), 0, 16),
			new CheckboxItem(R.string.themed_icons_autogen, new SettingsSource((byte) 6), new ViewModelPrefHandler(launcherViewModel, (byte) 10), new SettingsSource((byte) 8), 0, 16),
			new ChainedRequest(R.string.icon_pack, new IconSettingHandler(context, launcherViewModel), configHolder.iconPack, null, null, 24),
			new ChainedRequest(R.string.icon_shape, new ContextValueSource(context, (byte) 16), configHolder.iconShape, null, null, 24),
			new ChainedRequest(R.string.reset_custom_icons, new IconSettingHandler(launcherViewModel, context), configHolder.resetCustomIcons, null, null, 24),
			new GroupHeaderSetting(R.string.group_label_rows),
			ResourceHelper.createDefault(helper, R.string.label_color, new SettingsSource((byte) 10), null, new ViewModelPrefHandler(launcherViewModel, (byte) 11), 12),
			new GroupHeaderSetting(R.string.group_badges),
			new CheckboxItem(R.string.badges, new SettingsSource((byte) 11), new ConfigHolderAction(launcherViewModel, configHolder, (byte) 3), null, 0, 24),
			ResourceHelper.createFromList(helper, R.string.badge_style, CollectionUtils.listOf(new BadgeType[]{BadgeType.DYNAMIC, BadgeType.DOTS, BadgeType.NUMERIC}), new SettingsSource((byte) 12), new SettingsSource((byte) 13), new SettingsSource((byte) 14), new ViewModelPrefHandler(launcherViewModel, (byte) 14), 16),
			new ChainedRequest(R.string.badged_apps, null, configHolder.badgedApps, new SettingsSource((byte) 15), null, 18),
			helper.buildSimpleTask(R.string.badge_color, new SettingsSource((byte) 16), new ContextValueSource(context, (byte) 17), new SettingsSource((byte) 17), new ViewModelPrefHandler(launcherViewModel, (byte) 15)),
			ResourceHelper.createDefault(helper, R.string.badge_text_color, new SettingsSource((byte) 19), new SettingsSource((byte) 20), new ViewModelPrefHandler(launcherViewModel, (byte) 16), 4),
			new SliderItem(R.string.badge_corner_radius, 0, 100, 5, new SettingsSource((byte) 21), new ViewModelPrefHandler(launcherViewModel, (byte) 17), new ContextValueSource(context, (byte) 18), new DispatchFunction((byte) 11), new SettingsSource((byte) 23), null, 512),
			new CheckboxItem(R.string.badge_outline, new SettingsSource((byte) 24), new ViewModelPrefHandler(launcherViewModel, (byte) 18), new SettingsSource((byte) 26), 0, 16),
			ResourceHelper.createFromList(helper, R.string.badge_position, BadgePosition.INSTANCE, new SettingsSource((byte) 27), new SettingsSource((byte) 28), new SettingsSource((byte) 29), new ViewModelPrefHandler(launcherViewModel, (byte) 19), 16),
			new SliderItem(R.string.badge_size, 60, 160, 5, new PrefMapper((byte) 1), new ViewModelPrefHandler(launcherViewModel, (byte) 20), new ContextValueSource(context, (byte) 19), null, new PrefMapper((byte) 3), null, 640),
			new ChainedRequest(R.string.badge_test, new ContextValueSource(context, (byte) 20), configHolder.badgeTest, null, null, 24),
			new GroupHeaderSetting(R.string.group_popup),
			new ChainedRequest(R.string.popup_menu_rows, null, configHolder.popupMenuRows, null, null, 26),
			new CheckboxItem(R.string.popup_notifications, new PrefMapper((byte) 4), new ViewModelPrefHandler(launcherViewModel, (byte) 21), null, 0, 24),
			new CheckboxItem(R.string.popup_card_bg, new PrefMapper((byte) 5), new ViewModelPrefHandler(launcherViewModel, (byte) 22), new PrefMapper((byte) 7), 0, 16),
			new CheckboxItem(R.string.popup_group_shortcuts, new PrefMapper((byte) 8), new ViewModelPrefHandler(launcherViewModel, (byte) 23), new PrefMapper((byte) 9), R.string.popup_group_shortcuts_summary),
			ResourceHelper.createFromList(helper, R.string.popup_style, MenuStyle.INSTANCE, new PrefMapper((byte) 10), new PrefMapper((byte) 11), null, new ViewModelPrefHandler(launcherViewModel, (byte) 25), 48)}));
		// Every gesture row here except the haptic checkbox comes from helper.gestureToAction with
		// one Gesture constant, and their order is the list order. One-finger gestures come first,
		// then two-finger ones, and the lock method request comes last under its own header. The
		// swipe down haptic checkbox sits directly after the swipe down row.
		SettingsSection settingsSectionV12 = new SettingsSection(R.string.gestures, CollectionUtils.listOf(new SettingItem[]{
			new GroupHeaderSetting(R.string.group_one_finger),
			helper.gestureToAction(Gesture.SWIPE_UP),
			helper.gestureToAction(Gesture.SWIPE_DOWN),
			new CheckboxItem(R.string.swipe_down_haptic, new PrefMapper((byte) 12), new ViewModelPrefHandler(launcherViewModel, (byte) 26), new PrefMapper((byte) 13), R.string.swipe_down_haptic_summary),
			helper.gestureToAction(Gesture.SWIPE_LEFT),
			helper.gestureToAction(Gesture.SWIPE_RIGHT),
			helper.gestureToAction(Gesture.DOUBLE_TAP),
			helper.gestureToAction(Gesture.DOUBLE_TAP_SWIPE_UP),
			helper.gestureToAction(Gesture.DOUBLE_TAP_SWIPE_DOWN),
			new GroupHeaderSetting(R.string.group_two_fingers),
			helper.gestureToAction(Gesture.PINCH_IN),
			helper.gestureToAction(Gesture.PINCH_OUT),
			helper.gestureToAction(Gesture.TWO_FINGER_SWIPE_UP),
			helper.gestureToAction(Gesture.TWO_FINGER_SWIPE_DOWN),
			helper.gestureToAction(Gesture.TWO_FINGER_ROTATE_CW),
			helper.gestureToAction(Gesture.TWO_FINGER_ROTATE_CCW),
			new GroupHeaderSetting(R.string.action_lock_screen),
			new ChainedRequest(R.string.lock_method, new ContextValueSource(context, (byte) 21), configHolder.lockMethod, null, null, 24)}));
		// Each backup entry is a ChainedRequest bound to a ConfigHolder action. Only reset to
		// default and quick start also receive a ContextValueSource.
		SettingsSection settingsSectionV13 = new SettingsSection(R.string.settings_section_backup, CollectionUtils.listOf(new ChainedRequest[]{new ChainedRequest(R.string.export_backup, null, configHolder.exportBackup, null, null, 26), new ChainedRequest(R.string.import_backup, null, configHolder.importBackup, null, null, 26), new ChainedRequest(R.string.share_backup, null, configHolder.shareBackup, null, null, 26), new ChainedRequest(R.string.auto_backups, null, configHolder.autoBackups, null, null, 26), new ChainedRequest(R.string.reset_to_default, new ContextValueSource(context, (byte) 22), configHolder.resetToDefault, null, null, 24), new ChainedRequest(R.string.quick_start, new ContextValueSource(context, (byte) 23), configHolder.quickStart, null, null, 24), new ChainedRequest(R.string.restart_supernova, null, configHolder.restartSupernova, null, null, 26)}));
		// The version row's action is a new ServiceFactory, and the source row uses an
		// AboutLinkSource built from the context. The license and crash log rows use ConfigHolder
		// actions.
		SettingsSection settingsSectionV14 = new SettingsSection(R.string.about, CollectionUtils.listOf(new ChainedRequest[]{new ChainedRequest(R.string.about_version, new ContextValueSource(context, (byte) 24), new ServiceFactory((byte) 21), null, null, 24), new ChainedRequest(R.string.about_license, new ContextValueSource(context, (byte) 25), configHolder.aboutLicense, null, null, 24), new ChainedRequest(R.string.about_source, new ContextValueSource(context, (byte) 26), new AboutLinkSource(context), null, null, 24), new ChainedRequest(R.string.crash_log, new ContextValueSource(context, (byte) 27), configHolder.crashLog, null, null, 24)}));
		// The fixed labs items end with the permissions group header, so the feature rows built
		// below appear under it. If no feature is enabled, that header is the last item in the
		// section.
		List labsItems = CollectionUtils.listOf(new SettingItem[]{
			new CheckboxItem(R.string.labs_show_component, new PrefMapper((byte) 15), new ViewModelPrefHandler(launcherViewModel, (byte) 28), null, R.string.labs_show_component_summary, 8),
			new CheckboxItem(R.string.labs_big_grid, new PrefMapper((byte) 18), new ViewModelPrefHandler(launcherViewModel, (byte) 29), null, R.string.labs_big_grid_summary, 8),
			new CheckboxItem(R.string.labs_export_png, new PrefMapper((byte) 19), new LauncherSettingHandler(launcherViewModel, (byte) 0), null, R.string.labs_export_png_summary, 8),
			new ChainedRequest(R.string.labs_export_icons, new ContextValueSource(context, (byte) 28), configHolder.exportIcons, null, null, 24),
			new ChainedRequest(R.string.labs_clear_icon_cache, new ContextValueSource(context, (byte) 29), configHolder.clearIconCache, null, null, 24),
			new GroupHeaderSetting(R.string.labs_permissions)});
		// Only enabled lab features get an entry in the permissions group.
		ArrayList enabledFeatures = new ArrayList<>();
		// The filter keeps the order of PermissionFeature.FEATURES. A feature that is not enabled gets
		// no entry.
		Iterator featureIterator = PermissionFeature.FEATURES.iterator();
		while (featureIterator.hasNext()) {
			Object candidate = featureIterator.next();
			if (((PermissionFeature) candidate).isEnabled()) {
				enabledFeatures.add(candidate);
			}
		}
		// The second pass turns each enabled feature into a ChainedRequest titled with the
		// feature's titleRes. Both the LauncherPrefsLambda and the DeferredAction capture the
		// feature, so each row acts on its own feature.
		ArrayList featureItems = new ArrayList<>(Collections2.sizeOrDefault(enabledFeatures, 10));
		int size = enabledFeatures.size();
		int index = 0;
		while (index < size) {
			// index is advanced as each element is read, so every enabled feature is visited
			// exactly once and the loop stops after size rows.
			Object element = enabledFeatures.get(index);
			index++;
			PermissionFeature feature = (PermissionFeature) element;
			featureItems.add(new ChainedRequest(feature.titleRes, new LauncherPrefsLambda(feature, context, (byte) 4), new DeferredAction(configHolder, feature, (byte) 4), null, null, 24));
		}
		// concat joins the fixed labs items and the feature rows, with the fixed items first.
		SettingsSection settingsSectionV15 = new SettingsSection(R.string.labs, ListUtils.concat(labsItems, featureItems));
		// The fifteen sections are returned in the order they were built, home first and labs
		// last.
		return CollectionUtils.listOf(new SettingsSection[]{settingsSectionV1, settingsSectionV2, settingsSectionV3, settingsSectionV4, settingsSectionV5, settingsSectionV6, settingsSectionV7, settingsSectionV8, settingsSectionV9, settingsSectionV10, settingsSectionV11, settingsSectionV12, settingsSectionV13, settingsSectionV14, settingsSectionV15});
	}

	/**
	 * Builds the standalone style section. It holds the colour palette request, the theme mode
	 * choice, the theme schedule request and the accent colour choice. These are followed by one
	 * StyleSectionItem each for DRAWER, DOCK, FOLDER, POPUP, SEARCH_BAR and SETTINGS, in that
	 * order. It creates its own ResourceHelper and shares no state with createMainSections.
	 */
	public static SettingsSection createStyleSection(Context context, LauncherViewModel launcherViewModel, ConfigHolder configHolder) {
		// As in createMainSections, getClass() makes a null view model fail at once, before
		// anything is built.
		launcherViewModel.getClass();
		ResourceHelper helper = new ResourceHelper(context, launcherViewModel, configHolder);
		ChainedRequest colorPalette = new ChainedRequest(R.string.color_palette, new ContextValueSource(context, (byte) 0), configHolder.colorPalette, null, null, 24);
		ChainedRequest themeMode = ResourceHelper.createFromList(helper, R.string.theme_mode, ThemeModeSource.INSTANCE, new PreferenceValueMapper2((byte) 15), new PreferenceValueMapper2((byte) 21), null, new SettingsActionHandler(launcherViewModel, (byte) 11), 48);
		// The theme schedule request takes a SearchProvider2 as an extra argument alongside its
		// ContextFormatter, which the palette request above does not.
		ChainedRequest themeSchedule = new ChainedRequest(R.string.theme_schedule_times, new ContextFormatter(context, (byte) 13), configHolder.themeSchedule, new SearchProvider2((byte) 1), null, 16);
		ChainedRequest accentColor = ResourceHelper.createFromList(helper, R.string.accent_color, AccentColorSource.INSTANCE, new SearchProvider2((byte) 6), new SearchProvider2((byte) 12), null, new SearchCallback(launcherViewModel, (byte) 14), 48);
		// Each StyleSectionItem pairs a title, a SurfaceKind2 value and a UiAction built with the
		// config holder. The drawer, dock and folder entries reuse the main section title strings.
		return new SettingsSection(R.string.style_tab, CollectionUtils.listOf(new SettingItem[]{colorPalette, themeMode, themeSchedule, accentColor, new StyleSectionItem(R.string.settings_section_drawer, SurfaceKind2.DRAWER, new UiAction(configHolder, (byte) 0)), new StyleSectionItem(R.string.settings_section_dock, SurfaceKind2.DOCK, new UiAction(configHolder, (byte) 1)), new StyleSectionItem(R.string.settings_section_folders, SurfaceKind2.FOLDER, new UiAction(configHolder, (byte) 6)), new StyleSectionItem(R.string.style_popup, SurfaceKind2.POPUP, new UiAction(configHolder, (byte) 7)), new StyleSectionItem(R.string.style_search_bar, SurfaceKind2.SEARCH_BAR, new UiAction(configHolder, (byte) 8)), new StyleSectionItem(R.string.settings, SurfaceKind2.SETTINGS, new UiAction(configHolder, (byte) 9))}));
	}
}
