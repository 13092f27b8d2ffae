/*
 * Builds a new Logger on each invoke, naming it from the session read at that moment.
 */
package o

import javax.inject.Provider as ValueProvider

internal class ListDataSourceFactoryLambda(private val sessionProvider: ValueProvider<InClassSession>) : () -> Any {
    fun createLogger(): Logger {
        return Logger.create("In Class - " + sessionProvider.get().describe())
    }

    override fun invoke(): Any {
        return createLogger()
    }
}
