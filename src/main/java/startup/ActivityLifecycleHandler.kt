/*
 * Implements the Activity lifecycle callbacks to keep ActivityTracker's created, started and
 * resumed records current and to turn the first launch into timing reports. Create and resume
 * callbacks store one-time timestamps in StartupState on the main thread. The resume then hands
 * off to a background executor, which picks a StartType and registers a FirstDrawHook callback;
 * that callback emits a ProfileUpdate through onEvent. Pause, stop and destroy remove the
 * activity's entry under a hex key computed by a method resolved through reflection. Separately,
 * the first draw of a created activity sends a StartupSnapshot through onSnapshot, gated by
 * StartupCheck.isValid().
 */
package startup

import android.app.Activity
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.Application
import android.os.Bundle
import android.os.SystemClock

/**
 * Tracks Activity lifecycle transitions and reports launch timing.
 * Reports a startup snapshot once, when the first created activity draws,
 * and a launch report once, when the first resumed activity draws.
 */
class ActivityLifecycleHandler(
    private val application: Application,
    private val onSnapshot: (StartupState.StartupSnapshot) -> Unit,
    private val onEvent: (ProfileUpdate) -> Unit,
) : Application.ActivityLifecycleCallbacks {

    /** Tracks whether the first resume time has been recorded. */
    private var startedReported = false
    /** Tracks whether first created activity has been reported. */
    private var createdReported = false
    /** Tracks whether first frame draw has been reported. */
    private var firstDrawReported = false

    /**
     * Records the resume in the pre-resume phase, so the tracker already has an entry before
     * onActivityResumed runs; the platform dispatches this callback only on versions that support
     * pre-lifecycle callbacks.
     */
    override fun onActivityPreResumed(activity: Activity) {
        ActivityTracker.onResumed(activity)
    }

    /**
     * Records the resume and, off the main thread, reports the launch
     * when this is the only resumed activity.
     */
    override fun onActivityResumed(activity: Activity) {
        // The returned key is the one reportResumed later looks up in the created and started
        // maps, so it must match the keys those maps use.
        val key = ActivityTracker.onResumed(activity)
        if (!startedReported) {
            startedReported = true
            StartupState.recordFirstResume(SystemClock.uptimeMillis())
        }
        // The activity and key are captured for the task, which may run after the activity has
        // moved on; reportDetails rechecks the maps for that reason.
        ProcessHelper.backgroundExecutor().execute {
            reportResumed(activity, key, this)
        }
    }

    /**
     * Removes resume bookkeeping for one Activity
     * and updates the session store off the main thread.
     */
    override fun onActivityPaused(activity: Activity) {
        val resumed = ActivityTracker.resumedActivities()
        // The class and method names are decoded from ENCODED and resolved by reflection, then the
        // static method is called with the activity as its only argument; its Int result, in hex,
        // is the tracker key.
        val keyValue: Int = try {
            val args = arrayOf<Any?>(activity)
            val classSeed = (ENCODED[5] - 1).toByte()
            val classIndex = classSeed
            val className = arrayOfNulls<Any>(1)
            decode(classSeed.toInt(), classIndex.toInt(), classIndex.toShort(), className)
            val holder = Class.forName(className[0] as String)
            val methodSeed = ENCODED[5]
            val methodIndex = methodSeed
            val methodName = arrayOfNulls<Any>(1)
            decode(methodSeed.toInt(), methodIndex.toInt(), (methodIndex - 1).toByte().toShort(), methodName)
            holder.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
        } catch (e: Throwable) {
            // Unwrapping the cause rethrows an exception raised inside the invoked method as
            // itself rather than wrapped by reflection; lookup failures have no cause and are
            // rethrown unchanged.
            throw e.cause ?: e
        }
        // Integer.toHexString adds no sign or padding, so 255 becomes "ff" and -1 becomes
        // "ffffffff"; an absent key leaves the map unchanged.
        resumed.remove(Integer.toHexString(keyValue))

        // The session store update runs after the removal, on the executor from
        // ProcessHelper.backgroundExecutor(), like the resume report.
        ProcessHelper.backgroundExecutor().execute {
            clearResumed(this)
        }
    }

    /** Records the started activity in the tracker. */
    override fun onActivityStarted(activity: Activity) {
        ActivityTracker.onStarted(activity)
    }

    override fun onActivityPreStarted(activity: Activity) {
        ActivityTracker.onStarted(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        val started = ActivityTracker.startedActivities()
        // Same reflective key lookup as onActivityPaused; only the map being cleaned differs.
        val keyValue: Int = try {
            val args = arrayOf<Any?>(activity)
            val classSeed = (ENCODED[5] - 1).toByte()
            val classIndex = classSeed
            val className = arrayOfNulls<Any>(1)
            decode(classSeed.toInt(), classIndex.toInt(), classIndex.toShort(), className)
            val holder = Class.forName(className[0] as String)
            val methodSeed = ENCODED[5]
            val methodIndex = methodSeed
            val methodName = arrayOfNulls<Any>(1)
            decode(methodSeed.toInt(), methodIndex.toInt(), (methodIndex - 1).toByte().toShort(), methodName)
            holder.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        started.remove(Integer.toHexString(keyValue))
    }

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityTracker.onCreated(activity, savedInstanceState)
    }

    /**
     * Records the creation; the first created activity also records the launch
     * details, and its first draw reports the startup snapshot.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityTracker.onCreated(activity, savedInstanceState)

        // Only the first created activity's time, class name, referrer and intent are stored;
        // later activities never overwrite them.
        if (!createdReported) {
            createdReported = true
            StartupState.recordFirstCreate(SystemClock.uptimeMillis())
            StartupState.recordActivityName(activity.localClassName)
            StartupState.recordReferrer("${activity.referrer}")
            StartupState.recordIntent(activity.intent)
        }
        // Every created activity registers a draw hook until the first draw is reported, so
        // whichever one draws first triggers reportFirstDraw.
        if (!firstDrawReported) {
            val decorView = activity.window?.decorView
            decorView?.let {
                FirstDrawHook.instance.register(it) {
                    reportFirstDraw()
                }
            }
        }
    }

    /**
     * Runs when the decor view of a created activity draws.
     * Reports the startup snapshot only once.
     */
    private fun reportFirstDraw() {
        // Several hooks can be pending at once; this flag makes the snapshot go out only on the
        // first call.
        if (firstDrawReported) {
            return
        }
        firstDrawReported = true

        StartupState.recordFirstDraw(SystemClock.uptimeMillis())
        // When the check fails, the draw time is still recorded but no snapshot is sent.
        if (StartupCheck.isValid()) {
            onSnapshot(StartupState.StartupSnapshot())
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Do nothing.
    }

    override fun onActivityDestroyed(activity: Activity) {
        val created = ActivityTracker.createdActivities()
        // Same reflective key lookup as onActivityPaused, applied to the created map.
        val keyValue: Int = try {
            val args = arrayOf<Any?>(activity)
            val classSeed = (ENCODED[5] - 1).toByte()
            val classIndex = classSeed
            val className = arrayOfNulls<Any>(1)
            decode(classSeed.toInt(), classIndex.toInt(), classIndex.toShort(), className)
            val holder = Class.forName(className[0] as String)
            val methodSeed = ENCODED[5]
            val methodIndex = methodSeed
            val methodName = arrayOfNulls<Any>(1)
            decode(methodSeed.toInt(), methodIndex.toInt(), (methodIndex - 1).toByte().toShort(), methodName)
            holder.getMethod(methodName[0] as String, Any::class.java).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        created.remove(Integer.toHexString(keyValue))
    }

    private fun clearResumed(handler: ActivityLifecycleHandler) {
        SessionStore.instance.update(handler.application)
    }

    private fun reportResumed(
        activity: Activity,
        key: String,
        handler: ActivityLifecycleHandler
    ) {
        // A launch counts only when at most one activity is resumed and no launch was handled yet;
        // any other call goes straight to the session update.
        val size = ActivityTracker.resumedActivities().size
        if (
            size <= 1 &&
            !StartupState.isLaunchHandled()
        ) {
            // this the first activity
            StartupState.setLaunchHandled(true)

            val processInfo = ProcessHelper.processInfo(activity)

            if (StartupState.isColdStart()) {
                // No creation record for this activity: nothing to report
                if (!ActivityTracker.createdActivities().containsKey(key)) {
                    SessionStore.instance.update(handler.application)
                    return
                }

                val created = ActivityTracker.createdActivities().getValue(key)

                // Created during this launch, or brought back from the started or resumed state
                val startType = when {
                    // Example: a newly created activity restored from a bundle gives
                    // CREATED_WITH_STATE. One not newly created, with no started record or a newly
                    // started one, gives STARTED. All others give RESUMED.
                    created.isNewlyCreated() -> when {
                        created.hasSavedState() -> StartType.CREATED_WITH_STATE
                        else -> StartType.CREATED_NO_STATE
                    }

                    !ActivityTracker.startedActivities().containsKey(key) -> StartType.STARTED

                    ActivityTracker.startedActivities().getValue(key).isNewlyStarted() -> StartType.STARTED

                    else -> StartType.RESUMED
                }

                // The session info is read before the update at the end of this method, so the
                // report carries what was stored before it.
                val sessionInfo = SessionStore.instance.read(handler.application)
                activity.window?.decorView?.let { decor ->
                    FirstDrawHook.instance.register(decor) {
                        reportDetails(key, processInfo, created, sessionInfo, startType, handler)
                    }
                }
            } else if (processInfo != null && processInfo.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                // The warm path reports only when the process has foreground importance; a null
                // processInfo skips the report.
                val sessionInfo = SessionStore.instance.read(handler.application)
                activity.window?.decorView?.let { decor ->
                    FirstDrawHook.instance.register(decor) {
                        reportBasic(sessionInfo, handler)
                    }
                }
            }
        }

        // Runs on every call, including the launch case, after any draw hook has been registered.
        SessionStore.instance.update(handler.application)
    }

    private fun reportDetails(
        key: String,
        processInfo: RunningAppProcessInfo?,
        created: ActivityTracker.CreatedRecord,
        sessionInfo: SessionInfo,
        startType: StartType,
        handler: ActivityLifecycleHandler
    ) {
        val valueMap = ActivityTracker.resumedActivities()
        // If the activity left the resumed or started state before its first draw, the report is
        // dropped.
        if (!valueMap.containsKey(key)) return

        val stateRecord = ActivityTracker.startedActivities()
        if (!stateRecord.containsKey(key)) return

        val now = SystemClock.uptimeMillis()

        val resumed = valueMap.getValue(key)
        // Example: created at 1000, started at 1100, resumed at 1200 and drawn at 1500 give 300,
        // 200 and 100.
        val detailSnapshot = ActivityTimings(
            (now - resumed.resumedAtMs()),
            (resumed.resumedAtMs() - ActivityTracker.createdActivities().getValue(key).createdAtMs()),
            (resumed.resumedAtMs() - stateRecord.getValue(key).startedAtMs())
        )

        // With a launch start of 800 and uptime 1500, sinceLaunchMs is 700; with no recorded start
        // it stays null.
        val launchStartMs = StartupState.launchStartMs()
        var sinceLaunchMs: Long? = null
        if (launchStartMs != null) {
            sinceLaunchMs = SystemClock.uptimeMillis() - launchStartMs
        }

        handler.onEvent(
            ProfileUpdate.Detailed(
                detailSnapshot,
                sessionInfo,
                startType,
                processInfo?.importance,
                sinceLaunchMs,
                created.activityName(),
                created.referrer(),
                created.intent()
            )
        )
    }

    private fun reportBasic(
        sessionInfo: SessionInfo,
        handler: ActivityLifecycleHandler
    ) {
        // The draw time is recorded before the check, so it is stored whether the event is Basic
        // or Failed.
        StartupState.recordFirstDraw(SystemClock.uptimeMillis())
        if (StartupCheck.isValid()) {
            handler.onEvent(
                ProfileUpdate.Basic(
                    StartupState.StartupSnapshot(),
                    sessionInfo,
                    StartupState.activityName(),
                    StartupState.referrer(),
                    StartupState.launchIntent()
                )
            )
        } else {
            // An invalid state becomes a Failed event carrying StartupCheck's message instead of
            // being dropped.
            handler.onEvent(
                ProfileUpdate.Failed(
                    IllegalStateException(
                        StartupCheck.errorMessage()
                    )
                )
            )
        }
    }

    companion object {
        /** Encoded string table read by [decode]. */
        @JvmField
        val ENCODED = byteArrayOf(
            54, 120, -7, 107, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1,
            11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6
        )

        @JvmField
        val MARKER = 237

        /** Decodes a string from [ENCODED] into out[0]. */
        private fun decode(seed: Int, tableIndex: Int, lengthUnits: Short, out: Array<Any?>) {
            // Output length is lengthUnits * 3 + 16, so 2 gives 22 bytes. The first byte is 106 -
            // seed, and each later byte subtracts the next table entry and adds 2, starting after
            // index 18 - tableIndex * 15.
            val length = lengthUnits * 3 + 16
            var current = 106 - seed
            val table = ENCODED
            var index = 18 - tableIndex * 15
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                current = last + -index + 2
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = current.toByte()
                if (position == last) {
                    // Each value is truncated to 8 bits and read as ISO-8859-1, so every byte maps
                    // to exactly one character.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // The index advances before the read, so the first table entry used is one past
                // the starting index.
                index++
                position++
                current = current + -table[index] + 2
            }
        }
    }
}
