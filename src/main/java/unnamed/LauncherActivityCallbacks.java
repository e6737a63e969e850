/*
 * Receives activity results and window insets for the launcher activity, and one mode byte per
 * instance picks which result it handles. A picked document starts an import, a backup export, a
 * pending restore or a PNG export coroutine in the activity's shared scope. Permission results
 * resume the feed drawer. Shortcut results either pin a shortcut onto a free cell of the current
 * page or attach a picked shortcut to a pending menu item. The activity stores state before it
 * launches a request (pendingImport, appsHelper, the view model's icon, pendingDockLayout), and
 * this class reads that state once and clears it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.UserManager;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.R;
import com.solsavel.launcher.ui.FeedDrawerController;
import com.solsavel.launcher.ui.LauncherViewModel;
import kotlin.Pair;

/**
 * The same object serves as a result callback and as the activity's insets listener, and mode only
 * matters to onResult.
 */
public final class LauncherActivityCallbacks implements ResultCallback2, OnApplyInsetsListener {
    /**
     * Selects the branch of onResult: values 0 through 7 have their own case, and any other value
     * falls to the dock-layout branch.
     */
    public final byte mode;
    public final LauncherActivity activity;

    public LauncherActivityCallbacks(LauncherActivity launcherActivity, byte b) {
        this.mode = b;
        this.activity = launcherActivity;
    }

    @Override // unnamed.ResultCallback2
    public final void onResult(Object obj) {
        switch (this.mode) {
            case 0:
                Uri uri = (Uri) obj;
                LauncherActivity importingActivity = this.activity;
                LauncherCompanion launcherCompanion0 = LauncherActivity.Companion;
                // A null Uri means the picker was cancelled, so nothing is launched.
                if (uri != null) {
                    CoroutineLauncher.launch(LauncherUtils2.sharedScopeOf(importingActivity), null, new UriImportTask(importingActivity, uri, null, (byte) 0), 3);
                }
                return;
            case 1:
                Uri uri2 = (Uri) obj;
                final LauncherActivity launcherActivity = this.activity;
                LauncherCompanion launcherCompanion = LauncherActivity.Companion;
                if (uri2 != null) {
                    CoroutineLauncher.launch(LauncherUtils2.sharedScopeOf(launcherActivity), null, new BackupExporter(launcherActivity, uri2, null, (byte) 1), 3);
                }
                return;
            case 2:
                Uri uri3 = (Uri) obj;
                LauncherActivity restoringActivity = this.activity;
                // The pending action is taken and cleared before the null checks, so a cancelled
                // pick also drops it and a later result cannot reuse a stale one.
                PendingUriAction pendingImport = restoringActivity.pendingImport;
                restoringActivity.pendingImport = null;
                if (uri3 != null && pendingImport != null) {
                    CoroutineLauncher.launch(LauncherUtils2.sharedScopeOf(restoringActivity), null, new BackupExporter(pendingImport, restoringActivity, uri3, null, (byte) 3), 3);
                }
                return;
            case 3:
                // The Boolean is the grant outcome: on true the feed drawer resumes if it exists,
                // and a denial does nothing further.
                if ((Boolean) obj) {
                    FeedDrawerController feedDrawer = this.activity.feed;
                    if (feedDrawer != null) {
                        feedDrawer.resume();
                    }
                } else {
                    LauncherCompanion companion = LauncherActivity.Companion;
                }
                return;
            case 4:
                // Same handling as mode 3, for a second request.
                if ((Boolean) obj) {
                    FeedDrawerController feedDrawer = this.activity.feed;
                    if (feedDrawer != null) {
                        feedDrawer.resume();
                    }
                } else {
                    LauncherCompanion companion = LauncherActivity.Companion;
                }
                return;
            case 5:
                ActivityResult pinRequestResult = (ActivityResult) obj;
                LauncherActivity launcherActivity2 = this.activity;
                LauncherCompanion launcherCompanion2 = LauncherActivity.Companion;
                pinRequestResult.getClass();
                // -1 is Activity.RESULT_OK, so cancelled or failed requests are ignored.
                if (pinRequestResult.getResultCode() != -1) {
                    return;
                }
                Intent intent = pinRequestResult.getData();
                if (intent != null) {
                    LauncherApps launcherApps = launcherActivity2.getSystemService(LauncherApps.class);
                    Object pinItemRequest = null;
                    if (launcherApps != null) {
                        // Any exception from getPinItemRequest becomes a Failure, which the next
                        // step maps to null so that the legacy path runs instead.
                        try {
                            pinItemRequest = launcherApps.getPinItemRequest(intent);
                        } catch (Throwable th) {
                            pinItemRequest = new Failure(th);
                        }
                    }
                    LauncherApps.PinItemRequest request = (LauncherApps.PinItemRequest) (pinItemRequest instanceof Failure ? null : pinItemRequest);
                    // Request type 1 is REQUEST_TYPE_SHORTCUT. A missing or invalid request, or
                    // any other type, is treated as a legacy install-shortcut intent whose target,
                    // name and icon travel in extras.
                    if (request == null || !request.isValid() || request.getRequestType() != 1) {
                        Intent intent2 = (Intent) intent.getParcelableExtra("android.intent.extra.shortcut.INTENT");
                        if (intent2 == null) {
                            return;
                        }
                        String stringExtra = intent.getStringExtra("android.intent.extra.shortcut.NAME");
                        // A missing name becomes an empty label rather than aborting the add.
                        if (stringExtra == null) {
                            stringExtra = "";
                        }
                        // Flag 1 is Intent.URI_INTENT_SCHEME, so the stored string can be parsed
                        // back into the same intent.
                        String uri4 = intent2.toUri(1);
                        Bitmap bitmap = (Bitmap) intent.getParcelableExtra("android.intent.extra.shortcut.ICON");
                        String encodeBitmap = null;
                        // An inline bitmap wins over an icon resource, and if neither yields a
                        // drawable the shortcut is added with a null icon.
                        if (bitmap != null) {
                            encodeBitmap = BitmapUtils.encodeBitmap(bitmap);
                        } else {
                            Object parcelableExtra = intent.getParcelableExtra("android.intent.extra.shortcut.ICON_RESOURCE");
                            Intent.ShortcutIconResource shortcutIconResource = (Intent.ShortcutIconResource) parcelableExtra;
                            if (shortcutIconResource != null) {
                                Object drawable;
                                try {
                                    Resources resourcesForApplication = launcherActivity2.getPackageManager().getResourcesForApplication(shortcutIconResource.packageName);
                                    int identifier = resourcesForApplication.getIdentifier(shortcutIconResource.resourceName, null, null);
                                    // getIdentifier returns 0 when the named resource is absent,
                                    // which leaves the icon null; an unknown package throws and is
                                    // turned into null the same way.
                                    drawable = identifier != 0 ? resourcesForApplication.getDrawable(identifier, null) : null;
                                } catch (Throwable th2) {
                                    drawable = new Failure(th2);
                                }
                                Drawable drawable2 = (Drawable) (drawable instanceof Failure ? null : drawable);
                                if (drawable2 != null) {
                                    encodeBitmap = BitmapUtils.encodeDrawable(drawable2);
                                }
                            }
                        }
                        launcherActivity2.addShortcutToScreen(uri4, stringExtra, encodeBitmap);
                        return;
                    }
                    ShortcutInfo shortcutInfo = request.getShortcutInfo();
                    // accept() must return true before anything is placed, so a request that is
                    // already handled or refused adds no item.
                    if (shortcutInfo == null || !request.accept()) {
                        return;
                    }
                    CharSequence shortLabel = shortcutInfo.getShortLabel();
                    // The label falls back from the short label to the long label to the package
                    // name.
                    if (shortLabel == null && (shortLabel = shortcutInfo.getLongLabel()) == null) {
                        shortLabel = shortcutInfo.getPackage();
                    }
                    String label = shortLabel.toString();
                    Object drawable3;
                    try {
                        drawable3 = launcherApps.getShortcutIconDrawable(shortcutInfo, launcherActivity2.getResources().getDisplayMetrics().densityDpi);
                    } catch (Throwable th3) {
                        drawable3 = new Failure(th3);
                    }
                    Drawable drawable4 = (Drawable) (drawable3 instanceof Failure ? null : drawable3);
                    String encodeDrawable = drawable4 != null ? BitmapUtils.encodeDrawable(drawable4) : null;
                    UserManager userManager = launcherActivity2.getSystemService(UserManager.class);
                    // Without a UserManager the user serial number defaults to 0.
                    long serialNumberForUser = userManager == null ? 0L : userManager.getSerialNumberForUser(shortcutInfo.getUserHandle());
                    String packageName = shortcutInfo.getPackage();
                    String id = shortcutInfo.getId();
                    ComponentName activity = shortcutInfo.getActivity();
                    String className = activity == null ? null : activity.getClassName();
                    // The shortcut goes on the page currently shown, in the free 1x1 cell that
                    // findFreeCell returns as an (x, y) pair. A full page gives a short toast and
                    // no item.
                    int i = ((LauncherState) launcherActivity2.getAppComponent().stateHolder.getValue()).currentPage;
                    Pair freeCell = launcherActivity2.getAppComponent().findFreeCell(i, 1, 1);
                    if (freeCell == null) {
                        Toast.makeText(launcherActivity2, R.string.no_room_on_page, 0).show();
                        return;
                    } else {
                        LauncherViewModel.placeItemAt(launcherActivity2.getAppComponent(), new LaunchableApp(packageName, className == null ? "" : className, label, serialNumberForUser, 0L, 48), id, label, i, ((Number) freeCell.getFirst()).intValue(), ((Number) freeCell.getSecond()).intValue(), null, null, encodeDrawable, null, null, 3776);
                        return;
                    }
                }
                return;
            case 6:
                ActivityResult pinRequestResult2 = (ActivityResult) obj;
                LauncherActivity launcherActivity3 = this.activity;
                LauncherCompanion launcherCompanion3 = LauncherActivity.Companion;
                pinRequestResult2.getClass();
                // The pending menu item is read and cleared before the result code is checked, so
                // cancelling the picker still discards it.
                MenuItemModel menuItemModel = launcherActivity3.appsHelper;
                if (menuItemModel == null) {
                    return;
                }
                launcherActivity3.appsHelper = null;
                if (pinRequestResult2.getResultCode() != -1) {
                    return;
                }
                Intent intent3 = pinRequestResult2.getData();
                // resolveShortcut turns the returned intent into a shortcut. A missing intent or
                // one it cannot resolve shows a toast and changes nothing.
                PickedShortcut shortcut = intent3 == null ? null : ColorMatrices.resolveShortcut(launcherActivity3, intent3);
                if (shortcut == null) {
                    Toast.makeText(launcherActivity3, R.string.shortcut_unusable, 0).show();
                    return;
                }
                String intentUri;
                // Only PinnedShortcut and LegacyShortcut are accepted; any other subtype is
                // treated as an invalid state.
                if (shortcut instanceof PinnedShortcut) {
                    intentUri = ((PinnedShortcut) shortcut).intentUri;
                } else {
                    if (!(shortcut instanceof LegacyShortcut)) {
                        ThrowHelper.throwInvalidState();
                        return;
                    }
                    intentUri = ((LegacyShortcut) shortcut).intentUri;
                }
                LauncherViewModel appComponent = launcherActivity3.getAppComponent();
                String name = menuItemModel.getName();
                String label2 = shortcut.getLabel();
                boolean enabled = menuItemModel.isEnabled();
                // Stores the shortcut for the menu item through the view model's scope, then
                // passes the shortcut label to the item's target transformer.
                appComponent.launchInScope(new StoreItemCoroutine(appComponent, name, intentUri, label2, enabled, null));
                menuItemModel.getTarget().convert(shortcut.getLabel());
                return;
            case 7:
                Uri uri5 = (Uri) obj;
                final LauncherActivity launcherActivity4 = this.activity;
                LauncherCompanion launcherCompanion4 = LauncherActivity.Companion;
                // The bitmap to export is handed over through the view model and cleared before
                // the Uri check, so it is used at most once.
                final Bitmap bitmap2 = launcherActivity4.getAppComponent().icon;
                launcherActivity4.getAppComponent().icon = null;
                if (uri5 != null) {
                    // If the bitmap is gone but the picker has already created the document, that
                    // document is deleted (errors ignored) and a long toast reports that the
                    // export was lost.
                    if (bitmap2 == null) {
                        try {
                            DocumentsContract.deleteDocument(launcherActivity4.getContentResolver(), uri5);
                        } catch (Throwable ignored) {
                        }
                        Toast.makeText(launcherActivity4, R.string.export_png_lost, 1).show();
                        return;
                    }
                    CoroutineLauncher.launch(LauncherUtils2.sharedScopeOf(launcherActivity4), null, new PngExporter(launcherActivity4, uri5, bitmap2, null), 3);
                    return;
                }
                return;
            default:
                Uri uri6 = (Uri) obj;
                final LauncherActivity launcherActivity5 = this.activity;
                // The stored dock-layout callback receives the Uri even when it is null, and it is
                // cleared afterwards in both cases.
                Transformer function1 = launcherActivity5.pendingDockLayout;
                if (function1 != null) {
                    function1.convert(uri6);
                }
                launcherActivity5.pendingDockLayout = null;
                return;
        }
    }

    @Override // unnamed.OnApplyInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        LauncherCompanion launcherCompanion = LauncherActivity.Companion;
        // onInsetsChanged runs only when these inset types differ from the last stored value, so
        // repeated dispatches with equal insets are skipped.
        Insets systemInsets = insets.getInsets(647);
        LauncherActivity launcherActivity = this.activity;
        if (!systemInsets.equals(launcherActivity.lastInsets)) {
            launcherActivity.lastInsets = systemInsets;
            launcherActivity.onInsetsChanged();
        }
        // Insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}
