package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * Holds the serializer of {@link ContainerType}, created on first use. Constants are written by
 * name under the serial name com.solsavel.launcher.data.ContainerType.
 */
public final class ContainerTypeSerializerHolder {
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new EnumSerializer("com.solsavel.launcher.data.ContainerType", ContainerType.values()));

    private ContainerTypeSerializerHolder() {}
}
