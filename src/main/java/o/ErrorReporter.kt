/*
 * Passes every reported throwable straight to the injected sink, unchanged.
 */
package o

class ErrorReporter @ConstructorInjection constructor(private val sink: ErrorSink) {

    fun report(throwable: Throwable) {
        sink.report(throwable)
    }
}
