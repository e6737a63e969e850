/*
 * Runs block inside a new coroutineScope while holding the mutex, so block and every child it
 * launches finish before the lock is released.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ScopedRunner(
    private val mutex: Mutex,
    private val block: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        mutex.withLock {
            coroutineScope { block() }
        }
    }
}
