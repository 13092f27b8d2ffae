/*
 * Ignores every queue; attach swaps it in after a notifier loses its parent.
 */
package o

object NoOpQueueListener : Function1<SideChannelQueue?, Unit> {

    override fun invoke(queue: SideChannelQueue?) {

    }
}
