/*
 * Turns main-phase Begin and End events into paired start and finish emissions on a sink, keeping
 * at most one pending start in job. Begin and End each launch a coroutine; cancel, release and
 * sink swaps close any pending start through clearJob, which uses tryEmit without suspending.
 */
package o

import kotlinx.coroutines.launch

class JobEventObserver(sink: JobEventSink) : Scoped.Element(), EventObserver {

    private var job: JobEvent.Start? = null

    private var typeConstructor: JobEventSink = sink

    fun updateSink(
        sink: JobEventSink
    ) {
        if (typeConstructor != sink) {
            clearJob()
            // Reassigned only after clearJob, so the finish reaches the sink that received its
            // start.
            typeConstructor = sink
        }
    }

    override fun onEvent(
        e: ObservedEvent,
        phase: EventPhase,
        extra: Long,
    ) {
        if (phase == EventPhase.Main) when (e.type()) {
            EventType.Begin ->
                launchScope().launch { ensureJob() }

            EventType.End ->
                launchScope().launch { clearJobSuspend() }
        }
    }

    override fun onCancel() {
        clearJob()
    }

    override fun onRelease() {
        clearJob()
    }

    /**
     * Emits a start event unless one is already pending, then remembers it.
     */
    suspend fun ensureJob() {
        if (job == null) {
            val newJob = JobEvent.Start()
            typeConstructor.emit(newJob)
            // Stored only after emit returns, so a failed emit leaves no pending start.
            job = newJob
        }
    }

    /**
     * Emits the finish event for the pending start event and then forgets it.
     */
    suspend fun clearJobSuspend() {
        job?.let { nonNullJob ->
            typeConstructor.emit(
                JobEvent.Finish(nonNullJob),
            )

            job = null
        }
    }

    fun clearJob() {
        job?.let { nonNullJob ->
            typeConstructor.tryEmit(
                JobEvent.Finish(nonNullJob),
            )

            job = null
        }
    }
}
