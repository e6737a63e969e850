/*
 * Takes the next counter value into idHolder, writes payload through the open FileStorage, then,
 * if notify is set, offers a ChangeEvent carrying that id.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ScopedIdCoroutine(private val idHolder: Ref.IntRef, private val loader: LauncherLoader, private val payload: Any?, private val notify: Boolean) {

    suspend fun run(scope: FileStorage) {
        val lockedCounter = loader.lockedCounter()
        idHolder.element = lockedCounter.counter.incrementAndGet()
        // The id is taken before this check, so a closed scope still uses up a counter value.
        check(!scope.closed.get()) { "This scope has already been closed." }
        readFileSuspending(scope.context, FileWriteCoroutine(scope, payload))
        if (notify) {
            loader.updates.offer(ChangeEvent(payload, payload.hashCode(), idHolder.element))
        }
    }
}
