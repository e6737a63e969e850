/*
 * Hands out PaletteRole's serializer by reading the value held in PaletteRole.cachedSerializer and
 * casting it.
 */
package com.solsavel.launcher.ui.theme;

import kotlinx.serialization.KSerializer;

import unnamed.PaletteRole;

public final class PaletteRole$Companion {
    public final KSerializer serializer() {
        return (KSerializer) PaletteRole.cachedSerializer.getValue();
    }
}
