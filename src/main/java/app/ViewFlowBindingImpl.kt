/*
 * Holds the last job and view subscription handed to a binding, so callers can later unsubscribe
 * and cancel them together.
 */
package app

import kotlinx.coroutines.Job

class ViewFlowBindingImpl : ViewFlowBinding {
    private var runningJob: Job? = null
    private var subscription: ViewSubscription? = null

    override fun currentJob(): Job? {
        return runningJob
    }

    fun attachJob(job: Job?) {
        runningJob = job
    }

    override fun unsubscribe(): Boolean {
        // Reports false when no subscription was attached.
        return subscription?.unsubscribe() ?: false
    }

    fun attachSubscription(subscription: ViewSubscription?) {
        this.subscription = subscription
    }
}
