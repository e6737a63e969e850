/*
 * Runs one settings-screen action selected by kind and returns its result through get. Kind 0
 * builds a search index over the settings sections. Kinds 1 to 13 start activities, request
 * permissions, use export and import launchers, clear the icon cache or show a dialog, and return
 * Unit. Any other kind returns a LabsResult wrapping the database instance. The permission,
 * home-role and file actions go through launchers held by the activity, so their results come back
 * to the activity's own callbacks.
 */
package unnamed;

import android.app.role.RoleManager;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import com.solsavel.launcher.R;
import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.notification.SupernovaNotificationListener;
import com.solsavel.launcher.onboarding.OnboardingActivity;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;

public final class SettingsActionTask implements ValueSupplier {
   public final byte kind;
   public final SettingsActivity activity;

   public SettingsActionTask(SettingsActivity activity, byte kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object get() {
      byte kind = this.kind;
      Intent intent = null;
      Unit unit = Unit.INSTANCE;
      SettingsActivity activity = this.activity;
      switch (kind) {
         case 0:
            SettingsCompanion companion = SettingsActivity.Companion;
            LauncherViewModel viewModel = activity.getViewModel();
            // Forty-three LabsSwitch values are passed by position. Several codes, such as 3, 22
            // and 26, appear more than once, so the position decides which slot each one fills.
            ConfigHolder config = new ConfigHolder(
               new LabsSwitch((byte)22),
               new LabsSwitch((byte)4),
               new LabsSwitch((byte)15),
               new LabsSwitch((byte)26),
               new LabsSwitch((byte)27),
               new LabsSwitch((byte)28),
               new LabsSwitch((byte)26),
               new LabsSwitch((byte)29),
               new LabsSwitch((byte)0),
               new LabsSwitch((byte)1),
               new LabsSwitch((byte)12),
               new LabsSwitch((byte)23),
               new LabsSwitch((byte)27),
               new LabsSwitch((byte)2),
               new LabsSwitch((byte)3),
               new LabsSwitch((byte)4),
               new LabsSwitch((byte)5),
               new LabsSwitch((byte)6),
               new LabsSwitch((byte)7),
               new LabsSwitch((byte)3),
               new LabsSwitch((byte)5),
               new LabsSwitch((byte)6),
               new LabsSwitch((byte)23),
               new LabsSwitch((byte)7),
               new LabsSwitch((byte)8),
               new LabsSwitch((byte)9),
               new LabsSwitch((byte)10),
               new LabsSwitch((byte)11),
               new LabsSwitch((byte)13),
               new LabsSwitch((byte)14),
               new LabsSwitch((byte)16),
               new LabsSwitch((byte)17),
               new LabsSwitch((byte)18),
               new LabsSwitch((byte)19),
               new LabsSwitch((byte)20),
               new LabsSwitch((byte)21),
               new LabsSwitch((byte)22),
               new LabsSwitch((byte)24),
               new LabsSwitch((byte)24),
               new LabsSwitch((byte)25),
               new LabsSwitch((byte)2),
               new LabsSwitch((byte)3),
               new LabsSwitch((byte)25)
            );
            // The style section is appended after the main sections, so its entries come last in
            // the index.
            ArrayList items = ListUtils.concat(
               SettingsScreens.createMainSections(activity, viewModel, config), java.util.Collections.singletonList(SettingsScreens.createStyleSection(activity, viewModel, config))
            );
            List entries = CoroutineLauncher.newListBuilder();
            int i = 0;

            // Build search entries from every non-labs section's items and their keywords
            for (int size = items.size(); i < size; i++) {
               SettingsSection section = (SettingsSection)items.get(i);
               int title = section.titleRes;
               // Sections titled labs are skipped, so none of their items become search entries.
               if (title != R.string.labs) {
                  String category = activity.getString(title);
                  category.getClass();

                  for (SettingItem item : (List<SettingItem>)section.items) {
                     // Items with no title resource (0), group headers and advanced-settings items
                     // are left out of the index.
                     if (item.getTitleResId() != 0 && !(item instanceof GroupHeaderSetting) && !(item instanceof AdvancedSettingsItem)) {
                        // The item's title id comes first, followed by its keyword ids, and each
                        // one yields its own entry. An item with two keyword resources therefore
                        // produces three entries that share the same category and item id.
                        for (Object keywordRes : ListUtils.appendAll(CoroutineLauncher.listOf(item.getTitleResId()), item.keywordRes())) {
                           String keyword = activity.getString(((Number)keywordRes).intValue());
                           keyword.getClass();
                           // Locale.ROOT keeps the lowercase form independent of the device
                           // language, so matching does not change with locale rules.
                           Locale locale = Locale.ROOT;
                           String keywordLower = keyword.toLowerCase(locale);
                           keywordLower.getClass();
                           String categoryLower = category.toLowerCase(locale);
                           categoryLower.getClass();
                           // For a keyword "Dark theme" in category "Style", the search text
                           // becomes "dark theme style", so one query can match either the setting
                           // or its section.
                           String searchText = CoreUtils.concat(keywordLower, " ", categoryLower);
                           entries.add(new SearchEntry(title, item.getTitleResId(), category, keyword, searchText));
                        }
                     }
                  }
               }
            }

            List built = CoroutineLauncher.buildList(entries);
            return new SearchIndex(built);
         case 1:
            SettingsCompanion rerunCompanion = SettingsActivity.Companion;
            activity.startActivity(new Intent(activity, OnboardingActivity.class).putExtra("rerun", true));
            break;
         case 2:
            SettingsCompanion badgesCompanion = SettingsActivity.Companion;
            SupernovaNotificationListener.Companion.getClass();
            // This runs only when notification-listener access is missing. A long toast explains
            // why, then the system listener settings open. Any failure to start that screen is
            // swallowed, so the tap does not crash.
            if (!NotificationListenerCompanion.isEnabled(activity)) {
               Toast.makeText(activity, R.string.badges_need_access, 1).show();

               try {
                  activity.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
               } catch (Throwable ignored) {
               }
            }
            break;
         case 3:
            SettingsCompanion contactsCompanion = SettingsActivity.Companion;
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held, so
            // the request is made only when it is missing; if it is already granted, nothing
            // happens.
            if (activity.checkSelfPermission("android.permission.READ_CONTACTS") != 0) {
               activity.contactsPermissionLauncher.launch("android.permission.READ_CONTACTS");
            }
            break;
         case 4:
            SettingsCompanion calendarCompanion = SettingsActivity.Companion;
            if (activity.checkSelfPermission("android.permission.READ_CALENDAR") != 0) {
               activity.calendarPermissionLauncher.launch("android.permission.READ_CALENDAR");
            }
            break;
         case 5:
            SettingsCompanion extraContactsCompanion = SettingsActivity.Companion;
            if (activity.checkSelfPermission("android.permission.READ_CONTACTS") != 0) {
               // Same permission as kind 3 but a different launcher, so the grant result reaches a
               // separate callback.
               activity.extraContactsPermissionLauncher.launch("android.permission.READ_CONTACTS");
            }
            break;
         case 6:
            SettingsCompanion cardsCompanion = SettingsActivity.Companion;
            activity.openSection(R.string.settings_section_cards, 0);
            break;
         case 7:
            SettingsCompanion listenerCompanion = SettingsActivity.Companion;

            try {
               activity.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
            } catch (Throwable ignored) {
            }
            break;
         case 8:
            SettingsCompanion homeCompanion = SettingsActivity.Companion;
            // When true, the request goes through homeRoleLauncher so its result returns to the
            // activity: on API 29 and later it uses a role-request intent from RoleManager, and
            // earlier a HOME_SETTINGS intent. If RoleManager is unavailable, the intent stays null
            // and nothing is launched. When false, home settings open directly and failures to
            // start them are ignored.
            boolean manual = CoroutineLauncher.shouldRequestHomeRole(activity);
            if (manual) {
               if (Build.VERSION.SDK_INT >= 29) {
                  RoleManager roleManager = activity.getSystemService(RoleManager.class);
                  if (roleManager != null) {
                     intent = WindowUtils.createHomeRoleIntent(roleManager);
                  }
               } else {
                  intent = new Intent("android.settings.HOME_SETTINGS");
               }

               if (intent != null) {
                  activity.homeRoleLauncher.launch(intent);
               }
            } else {
               try {
                  activity.startActivity(new Intent("android.settings.HOME_SETTINGS"));
               } catch (Throwable ignored) {
               }
            }
            break;
         case 9:
            SettingsCompanion iconCacheCompanion = SettingsActivity.Companion;
            LauncherViewModel iconViewModel = activity.getViewModel();
            // Hands a LauncherJobRunner with code 1 to the view model's scope; the toast is shown
            // as soon as that call returns.
            iconViewModel.launchInScope(new LauncherJobRunner(iconViewModel, null, (byte)1));
            Toast.makeText(activity, R.string.labs_icon_cache_cleared, 0).show();
            break;
         case 10:
            // Suggests a fixed file name for the icon export.
            activity.iconExportLauncher.launch("supernova-icons.zip");
            break;
         case 11:
            SettingsCompanion licenseCompanion = SettingsActivity.Companion;
            AlertDialogBuilder builder = new AlertDialogBuilder(activity);
            builder.setTitle(R.string.about_license);
            builder.setMessage(R.string.about_license_text);
            builder.setPositiveButton(R.string.ok, null);
            builder.show();
            break;
         case 12:
            // The millisecond timestamp keeps names distinct: for currentTimeMillis 123456 the
            // suggested name is supernova-backup-123456.json.
            activity.backupExportLauncher.launch("supernova-backup-" + System.currentTimeMillis() + ".json");
            break;
         case 13:
            // Either JSON or plain-text documents can be chosen for import.
            activity.backupImportLauncher.launch(new String[]{"application/json", "text/plain"});
            break;
         default:
            // Reached for any kind not handled above, including negative values and values of 14
            // or more.
            SettingsCompanion databaseCompanion = SettingsActivity.Companion;
            Database database = DatabaseProvider.getInstance(activity);
            return new LabsResult(database);
      }

      // Every action branch that breaks ends here and returns Unit.
      return unit;
   }
}
