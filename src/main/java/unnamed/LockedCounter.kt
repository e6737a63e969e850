package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicInteger

class LockedCounter(name: String) {

    val mutex: Mutex = Mutex()
    val counter: AtomicInteger = AtomicInteger()

    val scope: SemaphoreToken = SemaphoreToken(NamedRecord(2 or 0, null), 20)

    fun currentCount(): Int = counter.get()

    suspend fun <T> withLock(block: suspend () -> T): T = mutex.withLock {
        block()
    }

    /** Runs [block] with whether the lock could be taken; releases it afterwards only if it was. */
    suspend fun <T> tryWithLock(block: suspend (Boolean) -> T): T {
        // tryLock does not suspend; block still runs when the lock is held elsewhere and receives
        // false.
        val locked = mutex.tryLock()
        try {
            return block(locked)
        }
        finally {
            // Release only a lock this call actually took.
            if (locked) {
                mutex.unlock()
            }
        }
    }
}
