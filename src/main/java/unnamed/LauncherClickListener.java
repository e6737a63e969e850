/*
 * Click listener with two actions, chosen by kind, which is fixed by the constructor that ran.
 * Kind 0 bundles the shared references into an ActionDataHolder and launches an
 * IconPickerCoroutine on the scope. Kind 1 wraps the same references in an ImportUriHandler and
 * passes it to the Transformer's convert. The Ref.ObjectRef boxes are the same objects the
 * creating code holds, so values written through them are seen on both sides.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.solsavel.launcher.ui.LauncherViewModel;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class LauncherClickListener implements View.OnClickListener {
   public final byte kind;
   public final Context context;
   public final CoroutineScope scope;
   /**
    * Holds a LauncherViewModel for kind 0 and a Transformer for kind 1; onClick casts it by kind,
    * so a mismatch throws ClassCastException.
    */
   public final Object target;
   public final Ref.ObjectRef cacheStore;
   public final Ref.ObjectRef prefs;
   public final Ref.ObjectRef repository;
   public final Ref.ObjectRef settingsStore;
   public final AppEditSheetBinding itemData;
   public final Ref.ObjectRef iconLoader;

   /**
    * Parameter order starting with the Transformer selects kind 1.
    */
   public LauncherClickListener(Transformer target, CoroutineScope scope, Context context, Ref.ObjectRef cacheStore, Ref.ObjectRef prefs, Ref.ObjectRef repository, Ref.ObjectRef settingsStore, AppEditSheetBinding itemData, Ref.ObjectRef iconLoader) {
      this.kind = 1;
      this.target = target;
      this.scope = scope;
      this.context = context;
      this.cacheStore = cacheStore;
      this.prefs = prefs;
      this.repository = repository;
      this.settingsStore = settingsStore;
      this.itemData = itemData;
      this.iconLoader = iconLoader;
   }

   @Override
   public final void onClick(View v) {
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0: {
            LauncherViewModel launcherViewModel = (LauncherViewModel)target;
            Ref.ObjectRef cacheStore = this.cacheStore;
            Ref.ObjectRef prefs = this.prefs;
            Ref.ObjectRef repository = this.repository;
            Ref.ObjectRef settingsStore = this.settingsStore;
            Context context = this.context;
            AppEditSheetBinding itemData = this.itemData;
            Ref.ObjectRef iconLoader = this.iconLoader;
            ActionDataHolder actionData = new ActionDataHolder(cacheStore, prefs, repository, settingsStore, context, itemData, iconLoader, (byte)2);
            // Calling getClass throws NullPointerException when either reference is null, so that
            // happens before any coroutine is launched.
            context.getClass();
            launcherViewModel.getClass();
            CoroutineScope scope = this.scope;
            // The scope is passed both as the launch target and into the coroutine itself,
            // alongside the context and the action data.
            CoroutineLauncher.launch(
               scope,
               null,
               new IconPickerCoroutine(launcherViewModel, context, true, null, actionData, scope, null),
               3
            );
            break;
         }
         // Reached for kind 1 and for any kind other than 0.
         default: {
            Transformer pickImageButton = (Transformer)target;
            CoroutineScope scope = this.scope;
            Context context = this.context;
            Ref.ObjectRef cacheStore = this.cacheStore;
            Ref.ObjectRef prefs = this.prefs;
            Ref.ObjectRef repository = this.repository;
            Ref.ObjectRef settingsStore = this.settingsStore;
            AppEditSheetBinding itemData = this.itemData;
            Ref.ObjectRef iconLoader = this.iconLoader;
            pickImageButton.convert(new ImportUriHandler(scope, context, cacheStore, prefs, repository, settingsStore, itemData, iconLoader));
         }
      }
   }

   /**
    * Parameter order starting with the Context selects kind 0.
    */
   public LauncherClickListener(Context context, CoroutineScope scope, LauncherViewModel target, Ref.ObjectRef cacheStore, Ref.ObjectRef prefs, Ref.ObjectRef repository, Ref.ObjectRef settingsStore, AppEditSheetBinding itemData, Ref.ObjectRef iconLoader) {
      this.kind = 0;
      this.context = context;
      this.scope = scope;
      this.target = target;
      this.cacheStore = cacheStore;
      this.prefs = prefs;
      this.repository = repository;
      this.settingsStore = settingsStore;
      this.itemData = itemData;
      this.iconLoader = iconLoader;
   }
}
