package app.core

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import common.AppScope
import common.Logger.Priority
import common.Logger.log
import common.PendingFlags
import common.SessionStatusEvent
import common.StorageFactory
import common.nowMillis
import common.nowSeconds

/**
 * Holds the current session and is responsible for closing sessions after a timeout.
 *
 * @property job The coroutine job that requests a data flush after [sealDelayMillis]
 * unless it is cancelled before then.
 */
class SessionManager(
    applicationContext: Context,
    private val sessionStorage: SessionStorage,
    private val internalPublisher: @JvmSuppressWildcards IEventPublisher,
    private val externalPublisher: @JvmSuppressWildcards IEventPublisher,
    private val alarmManager: AlarmManager,
    private val sessionTimeoutSeconds: Int,
    private val sessionStartBasedTimeoutEnabled: Boolean,
) {
    private val appContext = applicationContext
    /**
     * The current session, if any.
     */
    var currentSession: MutableSession? = null
        set(value) {
            field = value
        }
    // Lock used to ensure only one session operation is being performed at any given time.
    private val lock = ReentrantLock()

    // Local reference to the coroutine job so that it can be cancelled.
    private var job: Job = Job()

    // Broadcast action used by the session seal alarm.
    private val sealIntentAction = "${applicationContext.packageName}.intent.BRAZE_SESSION_SHOULD_SEAL"

    init {
        val sessionSealReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                log(Priority.V) { "Session seal logic executing in broadcast" }
                // goAsync lets the seal run on a coroutine after onReceive returns; finish() below
                // releases the broadcast once the lock is given up, even when sealing failed.
                val pendingResult = goAsync()
                AppScope.launch {
                    // Serializes the alarm-driven seal with the public session methods. The lock
                    // is reentrant, so the nested withLock inside sealExpiredSession does not
                    // block.
                    lock.withLock {
                        try {
                            sealExpiredSession()
                        } catch (e: Exception) {
                            try {
                                // If publishing the error throws as well, it is only logged, so
                                // the coroutine still reaches finish().
                                internalPublisher.publish(e, Throwable::class.java)
                            } catch (pe: Exception) {
                                // Log the original error if we cannot publish the error.
                                log(Priority.E, e) { "Failed to log throwable during seal session." }
                            }
                        }
                    }
                    pendingResult.finish()
                }
            }
        }
        // RECEIVER_NOT_EXPORTED exists from API 33 and stops other apps from sending the seal
        // action to this receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            applicationContext.registerReceiver(
                sessionSealReceiver,
                IntentFilter(sealIntentAction),
                Context.RECEIVER_NOT_EXPORTED,
            )
        } else {
            applicationContext.registerReceiver(sessionSealReceiver, IntentFilter(sealIntentAction))
        }
    }

    /**
     * Ensures there is an open session running.
     *
     * If there is no current session, or the previous session had been sealed,
     * this method will create a new one.
     *
     * @return False if the current session was kept without an end time, true otherwise.
     */
    private fun updateSession(): Boolean {
        // Stays true when a new session is started or a closed one is reopened. It is false only
        // when the current session is not open and has no end time.
        var didOpenNewSession = true
        lock.withLock {
            // Runs first so an expired session is dropped here, and the else branch below then
            // starts a fresh one.
            sealExpiredSession()
            val previousSession = currentSession
            if (previousSession != null && !previousSession.isOpen) {
                if (previousSession.endTime != null) {
                    // Reopen the current session by clearing its end time.
                    previousSession.endTime = null
                } else {
                    didOpenNewSession = false
                }
            } else {
                startNewSession()

                // The replaced session is removed from storage only if it still reports itself as
                // open.
                previousSession?.let { currentPreviousSession ->
                    if (currentPreviousSession.isOpen) {
                        log { "Deleting previous session ${currentPreviousSession.id}" }
                        sessionStorage.deleteSession(currentPreviousSession.id.toString())
                    }
                }
            }
        }
        return didOpenNewSession
    }

    /**
     * Requests a new session be opened and completes the start actions for the session.
     */
    private fun startNewSession() {
        val newSession = MutableSession()
        // Set before publishing so listeners that read currentSession see the new session.
        currentSession = newSession
        log(Priority.I) { "Started new session ${newSession.id}" }
        // Publish the session start event for any modules that may need it.
        internalPublisher.publish(SessionStartedEvent(newSession), SessionStartedEvent::class.java)
        externalPublisher.publish(SessionStatusEvent(
            newSession.id.toString(),
            SessionStatusEvent.SessionStatus.SESSION_STARTED
        ), SessionStatusEvent::class.java)
    }

    /**
     * Ensures any expired session has been closed.
     */
    private fun sealExpiredSession() {
        lock.withLock {
            // With nothing in memory, the session saved by sealSession or closeSession is restored
            // from storage before the expiry check.
            if (currentSession == null) {
                log { "Getting the stored open session" }
                val storedSession = sessionStorage.loadSession()?.toMutableSession()
                // Update in-memory references
                currentSession = storedSession
            }
            val session = currentSession
            if (session != null) {
                log { "Checking whether session ${session.id} has expired" }
                val sessionEndTime = session.endTime
                // Seals only a session that has an end time, is no longer open and whose timeout
                // has passed. A session without an end time is never sealed here.
                if (sessionEndTime != null &&
                    !session.isOpen &&
                    isSessionExpired(
                        session.startTime,
                        sessionEndTime,
                        sessionTimeoutSeconds,
                        sessionStartBasedTimeoutEnabled,
                    )
                ) {
                    log(Priority.I) { "Sealing expired session ${session.id}" }
                    sealCurrentSession()
                    // The sealed session is saved by sealCurrentSession, then deleted from storage
                    // and cleared, so the next updateSession starts a new one.
                    sessionStorage.deleteSession(currentSession?.id.toString())
                    currentSession = null
                }
            }
        }
    }

    /**
     * Gets the ID of the current session.
     */
    fun getSessionId(): FlushEvent? {
        lock.withLock {
            // Sealing first means the id of an expired session is never returned.
            sealExpiredSession()
            return currentSession?.id
        }
    }

    /**
     * Gets whether or not the session is open.
     */
    fun hasOpenSession(): Boolean {
        lock.withLock {
            // Unlike getSessionId, this does not seal an expired session before checking.
            return currentSession?.isOpen ?: false
        }
    }

    /**
     * Closes the session, clearing timers and publishes a session flush request.
     */
    fun closeSession() {
        lock.withLock {
            if (updateSession()) {
                // Persist the updated session immediately
                currentSession?.let {
                    sessionStorage.saveSession(it)
                }
            }
            // Both pending timers are dropped because the flush is requested immediately below.
            cancelFlushJob()
            cancelSealAlarm()
            internalPublisher.publish(SessionFlushRequestedEvent, SessionFlushRequestedEvent::class.java)
        }
    }

    /**
     * Schedules the internal flush job to run, cancelling any previously scheduled jobs.
     */
    fun scheduleFlush() {
        // Only one flush timer is pending at a time, and each call restarts the 10 s delay.
        job.cancel()
        job = AppScope.launch {
            delay(sealDelayMillis)
            log { "Requesting data flush on internal session close flush timer." }
            val storageFactory = StorageFactory
            storageFactory.getInstance(appContext).flush()
        }
    }

    /**
     * Closes the current session and schedules all closing actions to all complete.
     */
    fun sealSession() {
        lock.withLock {
            updateSession()

            currentSession?.let { closingSession ->
                val now = nowSeconds()
                // The end time is in seconds, matching isSessionExpired, which converts it with
                // TimeUnit.SECONDS.
                closingSession.endTime = now
                sessionStorage.saveSession(closingSession)
                scheduleFlush()
                scheduleSealAlarm()
                internalPublisher.publish(SessionSealedEvent, SessionSealedEvent::class.java)
                log { "Closed session ${closingSession.id}" }
            }
        }
    }

    /**
     * Cancels the seal alarm if it is active.
     */
    private fun cancelSealAlarm() {
        log { "Cancelling session seal alarm" }
        try {
            // Same action and request code 0 as scheduleSealAlarm, so this matches that
            // PendingIntent. Extras are not part of intent matching, so the session_id value does
            // not matter here.
            val intent = Intent(sealIntentAction)
            intent.putExtra("session_id", currentSession.toString())
            val pendingIntentFlags = PendingFlags.flags() or PendingIntent.FLAG_ONE_SHOT
            val pendingIntent = PendingIntent.getBroadcast(appContext, 0, intent, pendingIntentFlags)
            alarmManager.cancel(pendingIntent)
        } catch (e: Exception) {
            log(Priority.E, e) { "Failed to cancel session seal alarm" }
        }
    }

    /**
     * Schedules a task to run at a later time through a broadcast intent.
     */
    private fun scheduleSealAlarm() {
        val session = currentSession ?: return
        val sessionTimeoutMillis =
            computeTimeoutMillis(
                session,
                sessionTimeoutSeconds,
                sessionStartBasedTimeoutEnabled,
            )
        log { "Scheduling session seal alarm in $sessionTimeoutMillis ms" }

        try {
            val intent = Intent(sealIntentAction)
            intent.putExtra("session_id", session.toString())
            val pendingIntentFlags = PendingFlags.flags() or PendingIntent.FLAG_ONE_SHOT
            val pendingIntent = PendingIntent.getBroadcast(appContext, 0, intent, pendingIntentFlags)
            // RTC does not wake the device; a sleeping device gets the alarm when it next wakes.
            alarmManager.set(
                // RTC uses the system wall clock time.
                AlarmManager.RTC,
                nowMillis() + sessionTimeoutMillis,
                pendingIntent,
            )
        } catch (e: Exception) {
            log(Priority.E, e) { "Failed to create session seal alarm" }
        }
    }

    /**
     * Cancels any current flush job.
     */
    fun cancelFlushJob() {
        job.cancel()
    }

    /**
     * Closes the current session component, persists it and broadcasts the
     * closure to other components.
     */
    fun sealCurrentSession() {
        // With no session this returns without taking the lock or publishing.
        val session = currentSession ?: return
        lock.withLock {
            session.close()
            sessionStorage.saveSession(session)
            // Publish the session end.
            internalPublisher.publish(SessionEndedEvent(session), SessionEndedEvent::class.java)
            externalPublisher.publish(SessionStatusEvent(
                session.id.toString(),
                SessionStatusEvent.SessionStatus.SESSION_ENDED
            ), SessionStatusEvent::class.java)
        }
    }

    companion object {
        // Delay before the flush job requests a data flush.
        private val sealDelayMillis = TimeUnit.SECONDS.toMillis(10)

        // Extra time added to a start based session timeout, also the minimum seal alarm delay.
        val flushDelayMillis = TimeUnit.SECONDS.toMillis(10)

        /**
         * @param sessionStartTimeMs The session start time in seconds since epoch.
         * @param sessionEndTimeMs The session end time in seconds since epoch.
         * Ensure this value is not null before calling this method.
         * @param sessionTimeoutSeconds The session timeout in seconds.
         * @param sessionStartBasedTimeoutEnabled Set to true if the session timeout should be calculated based on the session start time.
         * @return True if the session has expired and should be closed, false otherwise.
         */
        fun isSessionExpired(
            sessionStartTimeMs: Double,
            sessionEndTimeMs: Double,
            sessionTimeoutSeconds: Int,
            sessionStartBasedTimeoutEnabled: Boolean,
        ): Boolean {
            val now = nowMillis()
            val sessionTimeoutMillis = TimeUnit.SECONDS.toMillis(sessionTimeoutSeconds.toLong())

            return if (sessionStartBasedTimeoutEnabled) {
                // Example with a 1800 s timeout and start at 1000 s: expired once now >= 1,000,000
                // + 1,800,000 + 10,000 = 2,810,000 ms.
                TimeUnit.SECONDS.toMillis(sessionStartTimeMs.toLong()) + sessionTimeoutMillis + flushDelayMillis <= now
            } else {
                // Example with end at 1500 s: expired once now >= 1,500,000 + 1,800,000 =
                // 3,300,000 ms.
                TimeUnit.SECONDS.toMillis(sessionEndTimeMs.toLong()) + sessionTimeoutMillis <= now
            }
        }

        fun computeTimeoutMillis(
            mutableSession: MutableSession,
            sessionTimeoutSeconds: Int,
            sessionStartBasedTimeoutEnabled: Boolean,
        ): Long {
            val baseTimeoutMillis = TimeUnit.SECONDS.toMillis(sessionTimeoutSeconds.toLong())
            return if (sessionStartBasedTimeoutEnabled) {
                val sessionStartTimeMillis = TimeUnit.SECONDS.toMillis(mutableSession.startTime.toLong())
                val now = nowMillis()
                // Example with start at 1000 s, a 1800 s timeout and now = 2,700,000 ms: 100,000
                // ms remain. If the time has already passed, this is never less than 10,000 ms.
                maxOf(flushDelayMillis, sessionStartTimeMillis + baseTimeoutMillis - now)
            } else {
                // The end time was just set to now by sealSession, so the full timeout runs from
                // this moment.
                baseTimeoutMillis
            }
        }
    }
}
