package feed

import kotlin.jvm.internal.Lambda

/**
 * A lambda function that notifies the owner's listener when invoked.
 * 
 * @param owner The FeedController object whose listener is notified.
 * @constructor Creates an OnTransactHandler with a given FeedController object.
 */
internal class OnTransactHandler(private val owner: FeedController) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        notifyDismiss()
    }

    /**
     * Notifies the owner's listener.
     */
    fun notifyDismiss() {
        // No argument is passed, so the listener learns only that a dismiss happened, not what was
        // dismissed.
        owner.listener.onDismiss()
    }
}
