/*
 * Static helpers that each throw one exception, building its message by concatenating their
 * arguments. The class also acts as a ResultCallback2 whose onResult only casts its argument.
 * Every helper is declared void yet never returns normally. Callers therefore still need their own
 * return after the call, as ListenerHolder has after throwNullPointer.
 */
package unnamed;


public final class ThrowHelper implements ResultCallback2 {
    public static void throwClassCast() {
        throw new ClassCastException();
    }

    /**
     * The number follows the text: ("index ", 3) gives "index 3".
     */
    public static void throwIllegalArgumentAt(int i, String str) {
        throw new IllegalArgumentException(str + i);
    }

    /**
     * obj must be non-null, or toString throws NullPointerException instead.
     */
    public static void throwIllegalArgumentFor(Object obj) {
        throw new IllegalArgumentException(obj.toString());
    }

    /**
     * Concatenating onto "" turns null arguments into the text "null" instead of failing.
     */
    public static void throwIllegalStateWithCause(Object obj, Object obj2, Object obj3, Throwable th) {
        throw new IllegalStateException("" + obj + obj2 + obj3, th);
    }

    /**
     * The String parameter comes second but leads the message, so (5, "bad: ") gives "bad: 5".
     * throwIllegalStateWithPrefix, throwIllegalStateConcat and throwIllegalStatePrefixed use the
     * same order.
     */
    public static void throwIllegalArgumentPrefixed(Object obj, String str) {
        throw new IllegalArgumentException(str + obj);
    }

    public static void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }

    public static void throwIllegalArgumentFormatted(String str, int i, Object obj, Object obj2, Object obj3) {
        throw new IllegalArgumentException((str + i + obj + obj2 + obj3).toString());
    }

    public static void throwIllegalArgumentConcat(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalArgumentException(str + obj + obj2 + obj3 + obj4);
    }

    public static void throwRuntimeWithCause(String str, Object obj, Throwable th) {
        throw new RuntimeException(str + obj, th);
    }

    /**
     * Appends obj to the caller's builder, so sb itself is changed before the throw.
     */
    public static void throwIllegalArgumentAppended(StringBuilder sb, Object obj) {
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwInvalidState() {
        throw new AppRuntimeException((byte) 2);
    }

    public static void throwIllegalStateWithPrefix(Object obj, String str) {
        throw new IllegalStateException(str + obj);
    }

    public static void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static void throwIllegalStateConcat(Object obj, String str) {
        throw new IllegalStateException((str + obj).toString());
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    public static void throwIllegalStatePrefixed(Object obj, String str) {
        throw new IllegalStateException((str + obj).toString());
    }

    public static void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    @Override // unnamed.ResultCallback2
    public void onResult(Object obj) {
        // obj must be an ActivityResult or this throws ClassCastException. Apart from that check,
        // the callback has no effect.
        androidx.activity.result.ActivityResult pinRequestResult = (androidx.activity.result.ActivityResult) obj;
    }

    /** Throws: no branch of an exhaustive when matched (kotlin.NoWhenBranchMatchedException). */
    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Same as noWhenBranch. */
    public static void noWhenBranchMatched() {
        noWhenBranch();
    }

    /** Same as noWhenBranch. */
    public static void throwNoWhenBranchMatched() {
        noWhenBranch();
    }

    /** Throws IllegalArgumentException with message (a failed require). */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
