package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin's Reflection under a renamed name: of(c) is Reflection.getOrCreateKotlinClass(c).
 */
public final class ClassReference2 {
    private ClassReference2() {
    }

    public static KClass of(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
