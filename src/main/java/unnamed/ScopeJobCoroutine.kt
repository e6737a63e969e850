package unnamed

import kotlinx.coroutines.withContext

private suspend fun scopeJobOnError(loader: LauncherLoader) {
                loader.load()
            }

// Runs the scope's work on its context unless the scope was already closed.
private suspend fun runInScope(scope: ClosableScope): Any? {
                // A closed scope throws IllegalStateException here before switching context, so
                // execute never runs.
                if (scope.closed.get()) {
                    error("This scope has already been closed.")
                }
                return withContext(scope.context) { scope.execute() }
            }
