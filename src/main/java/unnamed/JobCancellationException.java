/*
 * A CancellationException that records the job it refers to. Equality, hashing and toString treat
 * a null job as NonCancellableJob.INSTANCE. The stack trace is left empty.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    /**
     * Marked transient, so Java serialization skips the job.
     */
    public final transient Cancellable job;

    public JobCancellationException(String str, Throwable th, Cancellable cancellable) {
        super(str);
        this.job = cancellable;
        // The cause is attached only when one is given.
        if (th != null) {
            initCause(th);
        }
    }

    /**
     * Equal when the messages, the jobs (null read as NonCancellableJob.INSTANCE) and the causes
     * all match.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof JobCancellationException) {
                JobCancellationException jobCancellationException = (JobCancellationException) obj;
                if (Intrinsics.areEqual(jobCancellationException.getMessage(), getMessage())) {
                    Object obj2 = jobCancellationException.job;
                    if (obj2 == null) {
                        obj2 = NonCancellableJob.INSTANCE;
                    }
                    Object obj3 = this.job;
                    if (Intrinsics.areEqual(obj2, obj3 == null ? NonCancellableJob.INSTANCE : obj3) && Intrinsics.areEqual(jobCancellationException.getCause(), getCause())) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // An empty stack is recorded and no frames are captured. The method returns this, as the
        // Throwable contract expects.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // This line calls getMessage().hashCode(), so it needs a non-null message.
        int hashCode = getMessage().hashCode();
        Object obj = this.job;
        if (obj == null) {
            obj = NonCancellableJob.INSTANCE;
        }
        // Combines message, job and cause with the multiplier 31, using the same null-job
        // substitution as equals.
        int hashCode2 = (hashCode * 31) + obj.hashCode();
        Throwable cause = getCause();
        return (hashCode2 * 31) + (cause != null ? cause.hashCode() : 0);
    }

    @Override // java.lang.Throwable, java.lang.Object
    public final String toString() {
        return super.toString() + "; job=" + (this.job == null ? NonCancellableJob.INSTANCE : this.job);
    }
}
