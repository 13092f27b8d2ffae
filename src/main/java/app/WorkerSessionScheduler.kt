/*
 * Runs each WorkerSession as unique one-time work for one worker class, keyed by the session's id,
 * and keeps live sessions in a lock-guarded map. start registers the session, cancelling any
 * earlier one with the same id. It then enqueues work whose input data carries that id, suspends
 * until the enqueue result is known, and finally enqueues a long-delayed keep-alive request.
 * findSession looks a session up by that id. isRunning needs both a RUNNING work status and a map
 * entry, while stop only drops and cancels the session.
 */
package app

import android.content.Context
import androidx.work.ListenableWorker
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class WorkerSessionScheduler(private val workerClass: Class<out ListenableWorker?>) : SessionScheduler {
    /**
     * Maps session id to session. Every read and write holds this map's own lock.
     */
    private val roles: MutableMap<String, WorkerSession> = LinkedHashMap()
    /**
     * start writes the session id into the work's input data under this key.
     */
    override fun inputDataKey(): String {
        return SessionSchedulerDefaults.inputDataKey(this as SessionScheduler)
    }

    override suspend fun start(context: Context, role: WorkerSession) {
        // put returns the previous session for this id, and that session is cancelled outside the
        // lock. So a repeated id replaces and cancels the old session before new work is enqueued.
        synchronized(roles) {
            roles.put(
                role.sessionId(),
                role
            )
        }?.cancel()
        val id = role.sessionId()
        val dataBuilder = WorkInputData.Builder()
        dataBuilder.put(inputDataKey(), id)
        val inputData = dataBuilder.build()
        val workRequest = OneTimeRequest.Builder(workerClass)
            .setInputData(inputData)
            .build() as OneTimeRequest
        val workManager = WorkQueue.getInstance(context)
        // The session id doubles as the unique work name, so isRunning and stop take the same
        // string.
        val future = workManager.enqueueUnique(id, ExistingWorkMode.REPLACE, workRequest).resultFuture()
        // Wait for the enqueue result without blocking the coroutine
        if (future.isDone) {
            try {
                future.get()
            } catch (e: ExecutionException) {
                throw e.cause ?: e
            }
        } else {
            // Otherwise the listener runs on the completing thread. It resumes with the result or
            // the unwrapped error, and a cancelled future cancels the coroutine instead of failing
            // it.
            suspendCancellableCoroutine<Any?> { continuation ->
                future.addListener({
                    try {
                        continuation.resume(future.get())
                    } catch (e: Throwable) {
                        val cause = e.cause ?: e
                        if (e is CancellationException) {
                            continuation.cancel(cause)
                        } else {
                            continuation.resumeWithException(cause)
                        }
                    }
                }, SameThreadExecutor.INSTANCE)
                // Cancelling the caller's coroutine cancels the future without interrupting it.
                continuation.invokeOnCancellation { future.cancel(false) }
            }
        }
        // Reached only after the enqueue succeeded, because a failure above throws first.
        keepAlive(context)
    }

    /**
     * Returns null for an id that was never started or has already been stopped.
     */
    override fun findSession(key: String): WorkerSession? {
        synchronized(roles) { return roles.get(key) }
    }

    override suspend fun isRunning(context: Context, name: String): Boolean {
        val workManager = WorkQueue.getInstance(context)
        val future = workManager.uniqueWorkStatuses(name)
        // Same wait pattern as start.
        val result: List<WorkStatus> = if (future.isDone) {
            try {
                future.get()
            } catch (e: ExecutionException) {
                throw e.cause ?: e
            }
        } else {
            suspendCancellableCoroutine { continuation ->
                future.addListener({
                    try {
                        continuation.resume(future.get())
                    } catch (e: Throwable) {
                        val cause = e.cause ?: e
                        if (e is CancellationException) {
                            continuation.cancel(cause)
                        } else {
                            continuation.resumeWithException(cause)
                        }
                    }
                }, SameThreadExecutor.INSTANCE)
                continuation.invokeOnCancellation { future.cancel(false) }
            }
        }
        val isRunning = result.any { it.state() == WorkStatus.State.RUNNING }
        // Both checks are needed. After stop(name), this returns false even if a status still
        // reads RUNNING.
        return isRunning && synchronized(roles) { roles.containsKey(name) }
    }

    /**
     * Removing under the lock makes a second stop for the same name a no-op, since remove then
     * returns null.
     */
    override suspend fun stop(name: String) {
        synchronized(roles) {
            roles.remove(name)
        }?.cancel()
    }

    // Long-delayed unique work that is kept if it is already enqueued
    private fun keepAlive(context: Context) {
        // Uses the same worker class but no input data, so this request carries no session id.
        val request = OneTimeRequest.Builder(workerClass)
            .setDelay(3650, TimeUnit.DAYS)
            .setConstraints(
                WorkConstraints.Builder()
                    .setRequirement(true)
                    .build()
            )
            .build() as OneTimeRequest
        // The name is fixed, so all sessions share one keep-alive entry. The returned operation is
        // not awaited, so its failure does not reach start.
        WorkQueue.getInstance(context)
            .enqueueUnique(
                "sessionWorkerKeepEnabled",
                ExistingWorkMode.KEEP,
                request
            )
    }

    companion object
}
