/*
 * Works out which icon pack a request names and, once it is found among the installed packs, asks
 * the user to confirm applying it. onCreate tries four sources in a fixed order and stops at the
 * first that gives a package: string extras under PACKAGE_EXTRA_KEYS, the scheme-specific part of
 * the intent data, the calling activity's package, and the host of an android-app referrer. The
 * package must match one returned by the icon pack loader's listThemeApps; otherwise a toast is
 * shown and the activity finishes. The dialog's buttons and cancel handling go to listener objects
 * that receive this activity.
 */
package com.solsavel.launcher;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import java.util.Iterator;
import java.util.List;

import unnamed.AlertDialogBuilder;
import unnamed.ApplyIconPackCompanion;
import unnamed.LabelledItem;
import unnamed.CancelListener;
import unnamed.DatabaseProvider;
import unnamed.DialogClickListener3;
import unnamed.IconPackLoader;
import unnamed.LauncherDialogHost;
import unnamed.ListsKt;
import unnamed.SettingsDialogClickListener3;
import unnamed.StringUtilsKt;

/**
 * Applies an icon pack on request. The pack's package is taken from the known intent extras, the
 * intent data, the calling activity or an {@code android-app} referrer; if it is one of the known
 * icon packs the user is asked to confirm, otherwise the activity finishes.
 */
public final class ApplyIconPackActivity extends LauncherDialogHost {
    public static final ApplyIconPackCompanion Companion = new ApplyIconPackCompanion();
    /**
     * Keys are checked in list order, so an earlier key wins when an intent carries several;
     * adding a key here makes it accepted with no other change.
     */
    public static final List<String> PACKAGE_EXTRA_KEYS = ListsKt.listOf(new String[]{
            "com.solsavel.launcher.extra.ICON_THEME_PACKAGE",
            "com.anddoes.launcher.THEME_PACKAGE_NAME",
            "org.adw.launcher.theme.NAME",
            "icon_pack_package",
            "packageName"});

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String incomingPackage = null;
        Object extra = null;
        Iterator iterator = PACKAGE_EXTRA_KEYS.iterator();
        Object next;
        // The loop ends with next holding the first key whose extra is a non-blank string, or null
        // when no key qualifies; in that case extra may still hold a blank value from the last
        // key, which is why the result is chosen by next and not by extra.
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            extra = getIntent().getStringExtra((String) next);
            if (!(extra instanceof String)) {
                extra = null;
            }
            if (extra != null && !StringUtilsKt.isBlank((String) extra)) {
                break;
            }
        }
        if (next != null) {
            incomingPackage = (String) extra;
        } else {
            // For data such as package:com.example.pack the scheme-specific part is
            // com.example.pack.
            Uri data = getIntent().getData();
            if (data != null && (extra = data.getSchemeSpecificPart()) != null
                    && !StringUtilsKt.isBlank((String) extra)) {
                incomingPackage = (String) extra;
            } else {
                // getCallingActivity is only non-null when this activity was started for a result;
                // unlike the other sources, this package is not checked for blankness.
                ComponentName caller = getCallingActivity();
                if (caller != null && (extra = caller.getPackageName()) != null) {
                    incomingPackage = (String) extra;
                } else {
                    Uri referrer = getReferrer();
                    if (referrer != null) {
                        String callerPackage = DatabaseProvider.areEqual(referrer.getScheme(), "android-app")
                                ? referrer.getHost() : null;
                        if (callerPackage != null && !StringUtilsKt.isBlank(callerPackage)) {
                            incomingPackage = callerPackage;
                        }
                    }
                }
            }
        }
        if (incomingPackage == null) {
            Toast.makeText(this, R.string.icon_pack_apply_unknown, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        List themePackages = ((IconPackLoader) DatabaseProvider.getInstance(this).iconPackLoader.getValue())
                .listThemeApps();
        // A linear search by exact package name; an empty list leaves packageInstalled false.
        boolean packageInstalled = false;
        if (!themePackages.isEmpty()) {
            Iterator packageIterator = themePackages.iterator();
            while (packageIterator.hasNext()) {
                if (((LabelledItem) packageIterator.next()).packageName.equals(incomingPackage)) {
                    packageInstalled = true;
                    break;
                }
            }
        }
        if (!packageInstalled) {
            Toast.makeText(this, R.string.icon_pack_apply_unknown, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        String packName = ((IconPackLoader) DatabaseProvider.getInstance(this).iconPackLoader.getValue())
                .getAppLabel(incomingPackage);
        AlertDialogBuilder confirm = new AlertDialogBuilder(this);
        confirm.setTitle(R.string.icon_pack);
        confirm.setMessage(getString(R.string.icon_pack_apply_confirm, packName));
        // The resolved package and its label are both handed to the positive-button listener.
        String finalPackageName = incomingPackage;
        confirm.setPositiveButton(R.string.icon_pack_apply,
                new SettingsDialogClickListener3(this, finalPackageName, packName, (byte) 0));
        confirm.setNegativeButton(R.string.cancel, new DialogClickListener3(this, (byte) 0));
        confirm.setOnCancelListener(new CancelListener(this, (byte) 2));
        confirm.show();
    }
}
