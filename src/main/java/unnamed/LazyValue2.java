package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * kotlin.Lazy under a renamed name: a value made by initializer on the first getValue and kept
 * (LazyKt.lazy, synchronized).
 */
public final class LazyValue2 implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public LazyValue2(Function0<?> initializer) {
        this.lazy = LazyKt.lazy((Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
