/*
 * Keeps sessions in an in-memory map keyed by id and ties each one to unique background work run
 * by the given worker class. register stores the session and cancels any session it displaced. It
 * then enqueues a one-time request whose unique name is the id and whose input carries the id,
 * waits for the enqueue to finish, and makes sure a long-delayed keep-alive request exists.
 * isRunning asks the scheduler first and checks the map only after that. Scheduler futures are
 * awaited by suspending rather than blocking.
 */
package app

import android.content.Context
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

public class WorkerSessionRegistry(
    private val workerClass: Class<out BaseWorker>,
) : SessionRegistry {

    /**
     * Every read and write locks on this map itself.
     */
    private val sessions = mutableMapOf<String, Session>()

    override suspend fun register(
        context: Context,
        session: Session
    ) {
        val previous = synchronized(sessions) {
            sessions.put(session.id(), session)
        }
        // cancel runs after the lock is released, so a slow cancel never holds up other map users.
        previous?.cancel()

        val pair = name() to session.id()
        val dataBuilder = InputData.Builder()
        dataBuilder.put(pair.first, pair.second)
        val request = OneTimeRequest.Builder(workerClass)
            .setInput(dataBuilder.build())
            .build()

        // The session id is the unique work name, so registering the same id again goes through
        // REPLACE. Awaiting result() means register returns only after the enqueue finishes, and a
        // failure is thrown as the future's cause.
        WorkScheduler.getInstance(context)
            .enqueueUnique(
                session.id(),
                UniqueWorkPolicy.REPLACE,
                request,
            )
            .result()
            .awaitFuture()

        // This runs on every register, and its future is not awaited.
        scheduleKeepAlive(context)
    }

    override fun get(id: String): Session? {
        return synchronized(sessions) {
            sessions[id]
        }
    }

    override suspend fun isRunning(
        context: Context,
        id: String
    ): Boolean {
        val statuses = WorkScheduler.getInstance(context)
            .statusesFor(id)
            .awaitFuture()
        // An empty status list counts as not running.
        val anyRunning = statuses.any { it.state() == WorkStatus.State.RUNNING }
        if (!anyRunning) return false

        // A session already removed from the map reports false even while its work still shows
        // RUNNING.
        return synchronized(sessions) {
            sessions.containsKey(id)
        }
    }

    override suspend fun remove(id: String) {
        val previous = synchronized(sessions) {
            sessions.remove(id)
        }
        // Only the in-memory session is cancelled; remove cancels no scheduled work.
        previous?.cancel()
    }

    // Enqueues a request delayed by ten years under a fixed name; an existing one is kept.
    private fun scheduleKeepAlive(context: Context) {
        WorkScheduler.getInstance(context)
            .enqueueUnique(
                "sessionWorkerKeepEnabled",
                UniqueWorkPolicy.KEEP,
                OneTimeRequest.Builder(workerClass)
                    .setDelay(3650L, TimeUnit.DAYS)
                    .setConditions(
                        RunConditions.Builder()
                            .setRequired(true)
                            .build(),
                    )
                    .build(),
            )
    }

    companion object {
        // Suspends until the future completes, rethrowing the cause of a failed execution.
        private suspend fun <T> ListenableFuture<T>.awaitFuture(): T {
            val future = this
            // A future that has already finished is read directly, and no listener is added.
            if (future.isDone) {
                return try {
                    future.get()
                } catch (error: ExecutionException) {
                    // Callers see the original failure thrown by the work, not the
                    // ExecutionException that wraps it.
                    throw (error.cause ?: error)
                }
            }

            return suspendCancellableCoroutine { continuation ->
                future.addListener(
                    {
                        try {
                            continuation.resume(future.get())
                        } catch (error: Throwable) {
                            // A failed future resumes the coroutine with the unwrapped cause,
                            // while a cancelled future cancels the coroutine instead.
                            val cause = error.cause ?: error
                            if (error is CancellationException) {
                                continuation.cancel(cause)
                            } else {
                                continuation.resumeWithException(cause)
                            }
                        }
                    },
                    ListenerExecutor.INSTANCE,
                )
                // Cancelling the waiting coroutine cancels the future, and passing false means a
                // running task is not interrupted.
                continuation.invokeOnCancellation { future.cancel(false) }
            }
        }
    }
}
