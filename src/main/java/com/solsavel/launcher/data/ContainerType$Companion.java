/*
 * Returns the ContainerType serializer by reading ContainerTypeSerializerHolder.serializerLazy's
 * value on each call.
 */
package com.solsavel.launcher.data;

import kotlinx.serialization.KSerializer;

import unnamed.ContainerTypeSerializerHolder;

public final class ContainerType$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ContainerTypeSerializerHolder.serializerLazy.getValue();
    }
}
