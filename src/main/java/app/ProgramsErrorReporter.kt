package app

import kotlinx.coroutines.withContext

class ProgramsErrorReporter @InjectConstructor constructor(private val sink: IntegritySink, private val dispatchers: DispatcherProvider) {
    suspend fun reportError() {
        // Shows the error on the provided dispatcher and suspends until show returns.
        withContext(dispatchers.dispatcher()) { sink.show(ProgramsR.string.programs_error_text) }
    }
}
