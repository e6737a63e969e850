package com.solsavel.launcher;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

import unnamed.AccessibilityUtils;

/**
 * Supernova's accessibility component. It does not react to accessibility events; while the
 * service is connected the running instance is published in {@link #instance}, and it is cleared
 * again when that instance is destroyed.
 */
public final class SupernovaAccessibilityService extends AccessibilityService {
    public static final AccessibilityUtils Companion = new AccessibilityUtils();

    /**
     * Volatile so readers on other threads see the latest connected instance. It is null while no
     * instance is connected.
     */
    public static volatile SupernovaAccessibilityService instance;

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event) {
        // No-op: events are not handled.
    }

    @Override
    public final void onInterrupt() {
        // No-op: nothing to interrupt.
    }

    @Override
    public final void onServiceConnected() {
        super.onServiceConnected();
        instance = this;
    }

    @Override
    public final void onDestroy() {
        // Clear the field only if it still points here, so an instance that connected later is not
        // wiped.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
