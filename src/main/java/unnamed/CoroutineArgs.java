package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * kotlinx.coroutines.CoroutineScope under a renamed name: bridge so code typed with it takes a
 * real scope.
 */
public interface CoroutineArgs extends CoroutineScope {
}
