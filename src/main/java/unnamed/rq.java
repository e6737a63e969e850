package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * Library helpers under an obfuscated name: a(builder) is kotlinx.serialization's Json { builder }
 * (from the default Json), s(owner) is AndroidX's lifecycleScope of owner.
 */
public final class rq {
    private rq() {
    }

    public static Json a(Function1 builderAction) {
        return JsonKt.Json(Json.Default, builderAction);
    }

    public static LifecycleCoroutineScope s(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
