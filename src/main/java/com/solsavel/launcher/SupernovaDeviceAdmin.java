package com.solsavel.launcher;

import android.app.admin.DeviceAdminReceiver;

import unnamed.DeviceAdminHelper;

/**
 * Device admin receiver; it adds no callbacks of its own.
 */
public final class SupernovaDeviceAdmin extends DeviceAdminReceiver {
    public static final DeviceAdminHelper Companion = new DeviceAdminHelper();
}
