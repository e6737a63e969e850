package unnamed

class ListAppender(
    private val steps: List<Any?>,
    private val cleanups: ArrayList<Any?>
) : suspend (Any?) -> Any? {
    override suspend fun invoke(initialData: Any?): Any? {
        // Only the first step is ever examined, because each branch leaves the loop.
        for (step in steps) {
            if (step != null) {
                CheckUtils.failUnsupported()
                return null
            }
            // A null entry cannot be run against the data.
            throw NullPointerException()
        }
        // Reached only when steps is empty.
        return initialData
    }
}
