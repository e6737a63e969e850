/*
 * Streams a store's values to a collector: one state read under the coordinator's read context
 * picks the first emission, then cached state changes follow until the store closes.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun StoreEngine.emitStoreData(collector: ValueCollector) {
    val startState = withContext(coordinator.readContext()) { readState() }
    // Only a DataState emits a value; a read error is rethrown, a closed store ends without
    // emitting, and the other two states fail.
    when (startState) {
        is DataState -> collector.emit(startState.value)
        is UninitializedState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        is ReadErrorState -> throw startState.error
        is ClosedState -> return
        is UnreadState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
    }
    // Later states skip repeats of the start state so its value is not sent twice, and end at
    // ClosedState.
    val updates = stateCache.states
        .beforeCollect { onCollectorAttached() }
        .continueWhile { it !is ClosedState }
        .skipWhile { it == startState }
        .toValues()
        .afterCollect { onCollectorDetached() }
    // A collector that has already failed rethrows its error instead of collecting
    if (collector is AbortingCollector) {
        throw collector.error
    }
    updates.collect(collector)
}

suspend fun updateDataStore(
    dataStore: Repository,
    block: ValueState,
    initialValue: LauncherState
) {
    dataStore.collect(block)
}
