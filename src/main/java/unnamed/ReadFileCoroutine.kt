/*
 * Reads a preferences object from holder.file with PrefsSerializer.readFrom, stepping through
 * labels 0, 1 and 2. This lets the read suspend and resume while its FileInputStream is kept in
 * stream. If the first attempt fails with FileNotFoundException, a missing file yields
 * LauncherScope(true) and an existing one is opened a second time under label 2. Each path closes
 * the stream it opened. A FileNotFoundException from the second attempt is rethrown through
 * PathErrors.withParent with the file's parent.
 */
package unnamed

import java.io.FileInputStream
import java.io.FileNotFoundException

class ReadFileCoroutine(
    val holder: ScopeHolder,
    completion: CoroutineFrame?,
) : CoroutineLambda(1, completion), SingleFunction {
    var stream: FileInputStream? = null
    /**
     * 0 before the first read, 1 while the first stream's read is pending, 2 while the second one
     * is pending; any other value raises an illegal-state error.
     */
    var label: Byte = 0

    /**
     * Each invoke starts from a new instance, so label begins at 0 and stream at null.
     */
    override fun invoke(completion: Any?): Any? {
        return ReadFileCoroutine(holder, completion as CoroutineFrame?).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val file = holder.file
        val suspended = SuspendState.COROUTINE_SUSPENDED
        var outcome = result
        val second: FileInputStream?
        if (label.toInt() == 2) {
            // On a resume of the second read, the stream saved before suspending is the one to
            // close.
            second = stream
            try {
                ResultChecks.throwOnFailure(outcome)
            } catch (e: Throwable) {
                try {
                    RuntimeHelpers.closeFinally(second, e)
                    throw e
                } catch (ex: Exception) {
                    throw if (ex is FileNotFoundException) PathErrors.withParent(file.parent, ex) else ex
                }
            }
        } else {
            if (label.toInt() != 0 && label.toInt() != 1) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            if (label.toInt() == 0) {
                ResultChecks.throwOnFailure(outcome)
            }
            try {
                val first: FileInputStream?
                if (label.toInt() == 0) {
                    first = FileInputStream(file)
                    try {
                        stream = first
                        this.label = 1
                        // label and stream are set before the read, so a resume finds the open
                        // stream and takes the label 1 path.
                        outcome = PrefsSerializer.readFrom(first)
                        if (outcome == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        RuntimeHelpers.closeFinally(first, e)
                        throw e
                    }
                } else {
                    first = stream
                    try {
                        ResultChecks.throwOnFailure(outcome)
                    } catch (e: Throwable) {
                        RuntimeHelpers.closeFinally(first, e)
                        throw e
                    }
                }
                RuntimeHelpers.closeFinally(first, null)
                return outcome
            } catch (e: FileNotFoundException) {
                // Retried below only when the file does exist.
            }
            // Example: for a file that was never written, the first FileInputStream throws,
            // exists() is false, and the caller gets LauncherScope(true) with no exception.
            if (!file.exists()) {
                return LauncherScope(true)
            }
            second = try {
                FileInputStream(file)
            } catch (e: Exception) {
                // A file that exists but still cannot be opened fails here, with its parent passed
                // to PathErrors.withParent.
                throw if (e is FileNotFoundException) PathErrors.withParent(file.parent, e) else e
            }
            val read: Any? = try {
                stream = second
                this.label = 2
                PrefsSerializer.readFrom(second)
            } catch (e: Throwable) {
                try {
                    RuntimeHelpers.closeFinally(second, e)
                    throw e
                } catch (ex: Exception) {
                    throw if (ex is FileNotFoundException) PathErrors.withParent(file.parent, ex) else ex
                }
            }
            if (read == suspended) {
                return suspended
            }
            outcome = read
        }
        try {
            RuntimeHelpers.closeFinally(second, null)
            return outcome
        } catch (e: Exception) {
            throw if (e is FileNotFoundException) PathErrors.withParent(file.parent, e) else e
        }
    }
}
