package unnamed

/**
 * Mode 0 runs [LauncherLoader.load] with the flag and pairs the outcome with it; anything thrown
 * becomes a [ThrowableResult]. Any other mode fetches from the loader's source and wraps the
 * value together with its hash. When the flag is set the count comes from the loader's counter,
 * otherwise it is [attempt].
 */
internal class RetryLoader(
    private val loader: LauncherLoader, private val attempt: Int,
    private val _mode: Byte,
) : suspend (Boolean) -> Any {
    override suspend fun invoke(flag: Boolean): Any {
        return when (_mode) {
            0.toByte() -> {
                val result: Outcome
                try {
                    result = loader.load(flag) as Outcome
                } catch (fault: Throwable) {
                    // The count comes from the counter at the moment of failure only when the flag
                    // is set. Otherwise it is the attempt number.
                    val cc: Int = if (flag) loader.counter().currentCount() else attempt
                    return CharEntry(ThrowableResult(fault, cc), flag)
                }
                CharEntry(result, flag)
            }

            else -> {
                val v = loader.source.fetch(SnapshotRequest())
                val cc: Int = if (flag) loader.counter().currentCount() else attempt
                // A null value is stored with hash 0, the same as a value whose hash is 0.
                SnapshotResult(v, v?.hashCode() ?: 0, cc)
            }
        }
    }
}
