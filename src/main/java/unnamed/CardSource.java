package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A zero-argument source a search provider reads on each query (the app list, the launch ranks,
 * the feed cards, the show-phone-numbers setting). Kotlin's Function0 under a renamed name; get,
 * load and showPhoneNumbers are the same call as invoke.
 */
public interface CardSource extends Function0 {
    default Object get() {
        return invoke();
    }

    default Object load() {
        return invoke();
    }

    default Object showPhoneNumbers() {
        return invoke();
    }
}
