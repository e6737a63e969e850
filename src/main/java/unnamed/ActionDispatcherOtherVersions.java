package unnamed;

import androidx.activity.result.IntentSenderRequest;
import android.appwidget.AppWidgetProviderInfo;
import android.content.pm.ShortcutInfo;
import android.widget.Toast;
import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.R;
import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.AppDrawerController;
import com.solsavel.launcher.ui.LauncherViewModel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlin.Unit;
import kotlin.Pair;

/**
 * Kind 0 of ActionDispatcher.get moved here unchanged: it adds an app straight away when it has no
 * shortcuts, otherwise offers a picker of the app and its shortcuts (DialogClickListener kind 0).
 * It needs ItemAddCallback's shortcutSource and addItem, which the tree does not have, and no
 * caller builds kind 0, so this file stays out of the build.
 */
final class ActionDispatcherOtherVersions {
   public final Object owner;
   public final Object payload;

   ActionDispatcherOtherVersions(Object owner, Object payload) {
      this.owner = owner;
      this.payload = payload;
   }

   public final Object get() {
      Object result;
      {
         // Kind 0 adds an app that has no shortcuts straight away. Otherwise it offers a picker
         // with the app first, then its shortcuts.
         ItemAddCallback callback = (ItemAddCallback)this.owner;
         LaunchableApp app = (LaunchableApp)this.payload;
         List shortcuts = callback.shortcutSource.queryShortcuts(app.packageName, app.userSerial);
         if (shortcuts.isEmpty()) {
            callback.addItem(new AppTarget(app));
         } else {
            ArrayList labels = new ArrayList(CollectionUtils2.collectionSizeOrDefault(shortcuts, 10));

            for (ShortcutInfo info : (List<ShortcutInfo>)shortcuts) {
               // Falls back from the short label to the long label, then to the id, so every row
               // gets text.
               CharSequence label = info.getShortLabel();
               if (label == null) {
                  label = info.getLongLabel();
                  if (label == null) {
                     label = info.getId();
                  }
               }

               // Labels keep the order of shortcuts, so dialog row i maps to shortcut i - 1.
               labels.add(label.toString());
            }

            AlertDialogBuilder builder = new AlertDialogBuilder(callback.context);
            String title = app.label;
            builder.setTitle(title);
            // The first entry adds the app itself, the rest are its shortcuts.
            builder.setItems(
               (CharSequence[])ListUtils.plus(CoroutineLauncher.listOf(title), labels)
                  .toArray(new String[0]),
               new DialogClickListener(callback, app, labels, shortcuts, (byte)0)
            );
            // Cancel only closes the dialog, because it has no listener.
            builder.setNegativeButton(R.string.cancel, null);
            builder.show();
         }

         result = Unit.INSTANCE;
      }
      return result;
   }
}
