package unnamed

/**
 * Runs [LauncherLoader.load] with `true`; anything thrown becomes a [ThrowableResult] carrying
 * the loader's current count. The outcome is returned paired with `true`.
 */
internal class SafeCallWrapper(
    private val loader: LauncherLoader,
) : suspend () -> Any {

    override suspend fun invoke(): Any {
        val result: Outcome
        try {
            result = loader.load(true) as Outcome
        } catch (t: Throwable) {
            // The count is read when the failure happens. A failed load still returns normally.
            val ec = loader.counter()
            return CharEntry(
                ThrowableResult(t, ec.currentCount()), true
            )
        }
        return CharEntry(result, true)
    }
}
