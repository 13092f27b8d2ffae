/*
 * Holds the throwable of a failed Outcome and returns it.
 */
package app

private class FailedOutcome<T : Any> internal constructor(private val throwable: Throwable) : Outcome<T>() {

    fun error(): Throwable {
        return this.throwable
    }
}
