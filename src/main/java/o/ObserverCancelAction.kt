/*
 * Each call fetches a flow via StateObserver.cancel for the held observer and returns its cancel
 * result, passing DescriptionProvider.description.
 */
package o

internal class ObserverCancelAction(private val observer: StateObserver) : () -> Boolean {
    override fun invoke(): Boolean = cancel()

    fun cancel(): Boolean {
        val flow = StateObserver.cancel(observer)
        return flow.cancel(DescriptionProvider.description)
    }
}
