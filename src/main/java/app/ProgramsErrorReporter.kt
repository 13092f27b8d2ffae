/*
 * Shows the programs error text through the sink on the main dispatcher, suspending the caller
 * until done.
 */
package app

import kotlinx.coroutines.withContext
import o.IntegritySink

class ProgramsErrorReporter @InjectConstructor constructor(private val sink: IntegritySink, private val dispatchers: DispatcherProvider) {
    suspend fun reportError() {
        withContext(dispatchers.main()) { sink.show(o.R.string.programs_error_text) }
    }
}
