package com.solsavel.launcher.data;

import kotlinx.serialization.KSerializer;

import unnamed.ItemType;

/**
 * Companion of the item type enum; supplies its lazily created serializer.
 */
public final class ItemType$Companion {
    /**
     * Returns the shared serializer, created on first use and reused afterwards.
     */
    public final KSerializer serializer() {
        return (KSerializer) ItemType.cachedSerializer.getValue();
    }
}
