/*
 * Contract for something that can be cancelled, completed or reset.
 */
package o

interface NotCompleted {

    fun cancel()

    fun complete()

    fun reset()
}
