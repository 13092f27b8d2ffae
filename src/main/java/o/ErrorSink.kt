package o

/**
 * Takes the errors that ErrorReporter and the screens hand on for reporting.
 */
interface ErrorSink {
    fun report(throwable: Throwable)
}
