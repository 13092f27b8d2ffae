package o

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class CancelAllController(var activity: HostActivity) : BaseHolder(), CancelCallback {

    override val disposable: Disposable = Disposables.of(Lifecycles.key() to this)

    override suspend fun onCancel(target: Target, provider: () -> Element?) {
        // Lets the parent run transfer plus attach later; attach is skipped whenever transfer
        // yields null.
        val attachTransferred: () -> Element? = {
            transfer(target, provider)
                ?.let { activity.attach(it) }
        }
        // coroutineScope returns only after both children finish; if one child fails, the other is
        // cancelled and the failure is rethrown here.
        coroutineScope {
            // Let the activity attach the transferred element itself.
            launch {
                activity.attachAsync {
                    transfer(target, provider)
                }
            }
            // Forward to the parent callback, if there is a current target.
            launch {
                // With no current target, this child ends without calling the parent.
                parentCallback().onCancel(currentTarget() ?: return@launch, attachTransferred)
            }
        }
    }

    companion object {
        /**
         * Transfers the provided element from the current target to [target]
         * while [target] is active.
         */
        @JvmStatic
        private fun CancelAllController.transfer(
            target: Target,
            provider: () -> Element?
        ): Element? {
            // The provider is called only when a current target exists and target is active.
            val current = currentTarget() ?: return null
            return target
                .takeIf { it.isActive() }
                ?.let { provider() }
                ?.let { Transfers.transfer(current, target, it) }
        }
    }
}
