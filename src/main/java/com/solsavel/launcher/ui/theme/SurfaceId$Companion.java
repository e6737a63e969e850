/*
 * Hands out SurfaceKind2's serializer by reading the value stored in SurfaceKind2.LAZY_VALUES.
 */
package com.solsavel.launcher.ui.theme;

import kotlinx.serialization.KSerializer;

import unnamed.SurfaceKind2;

public final class SurfaceId$Companion {
    public final KSerializer serializer() {
        return (KSerializer) SurfaceKind2.LAZY_VALUES.getValue();
    }
}
