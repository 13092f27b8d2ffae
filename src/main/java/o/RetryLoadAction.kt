/*
 * Used as the error card's button action after a failed load; it calls retry.
 */
package o

internal class RetryLoadAction(private val graphs: StacksFragmentDelegate) : () -> Unit {

    override operator fun invoke() {
        graphs.lifecycles.retry()
    }
}
