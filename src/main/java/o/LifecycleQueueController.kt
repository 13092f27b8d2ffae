package o

import kotlinx.coroutines.Job

/**
 * Lets the queue run only while the lifecycle is at or above minState, and cancels the job and
 * finishes the queue on destroy.
 */
internal class LifecycleQueueController(private val lifecycle: ComponentLifecycle, private val minState: ComponentLifecycle.State, private val callbacks: PausingDispatchQueue, job: Job) {
    companion object {
        /**
         * Cancels [job] and disposes [controller] once [owner] is destroyed; otherwise pauses the queue
         * while the owner's state is below the controller's minimum state and resumes it otherwise.
         */
        private fun onStateChanged(
            controller: LifecycleQueueController,
            job: Job,
            owner: ComponentLifecycleOwner,
            event: ComponentLifecycle.Event
        ) {
            if (owner.lifecycle.currentState === ComponentLifecycle.State.DESTROYED) {
                job.cancel()
                controller.dispose()
            } else if (owner.lifecycle.currentState < controller.minState) {
                controller.callbacks.pause()
            } else {
                controller.callbacks.resume()
            }
        }
    }

    private val observer: StateChangeObserver

    /**
     * Removes the observer from the lifecycle and finishes the queue.
     */
    fun dispose() {
        lifecycle.removeObserver(observer)
        callbacks.finish()
    }

    init {
        // Assigned before the destroyed check because dispose() removes this observer.
        observer = StateChangeObserver { owner, event ->
            onStateChanged(this, job, owner, event)
        }
        // A lifecycle that is already destroyed is never observed; the job is cancelled and the
        // queue finished at once.
        if (lifecycle.currentState === ComponentLifecycle.State.DESTROYED) {
            job.cancel()
            dispose()
        } else {
            lifecycle.addObserver(observer)
        }
    }
}
