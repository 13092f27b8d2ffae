/*
 * Records app-launch timing from activity lifecycle callbacks and reports one launch result. Each
 * callback feeds ActivityRegistry's created, resumed and stopped maps. Pause, stop and destroy
 * remove entries from those maps again. The first created activity stamps the session start and
 * its launch details into AppSession. On the first resume, work moves to Background.executor,
 * which classifies the launch and, once the decor view is attached, hands an ErrorReporter value
 * to onResult, with LaunchStore.begin and end around that reporting.
 */
package o

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock

internal class LifecycleTracker(
    private val application: Application,
    private val onSessionTimings: (AppSession.SessionTimings) -> Unit,
    private val onResult: (ErrorReporter) -> Unit
) : Application.ActivityLifecycleCallbacks {
    /**
     * These guards are private and only ever set to true, so session start, first frame and first
     * resume are each recorded once per tracker instance.
     */
    private var sessionStarted = false
    private var idleReported = false
    private var resumeReported = false

    override fun onActivityPreCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
        // Makes the same registry call as onActivityCreated, earlier in the lifecycle, on
        // platforms that deliver pre-callbacks.
        ActivityRegistry.onActivityCreated(activity, savedInstanceState)
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
        ActivityRegistry.onActivityCreated(activity, savedInstanceState)

        // Only the first created activity defines the session origin, so later activities never
        // overwrite these AppSession fields.
        if (!sessionStarted) {
            sessionStarted = true
            AppSession.markSessionStart(SystemClock.uptimeMillis())
            AppSession.localClassName = activity.localClassName
            // With no referrer, Kotlin's nullable toString stores the text "null" rather than a
            // null value.
            AppSession.referrer = activity.referrer.toString()
            AppSession.launchIntent = activity.intent
        }

        if (!idleReported) {
            activity.window?.decorView?.let { decorView ->
                ViewCallbacks.whenAttached(decorView) {
                    // Checked again because several activities may register attach callbacks
                    // before any of them runs; only the first one to run records the frame.
                    if (idleReported) return@whenAttached
                    idleReported = true
                    AppSession.markFirstFrame(SystemClock.uptimeMillis())
                    if (DebugFlags.isEnabled) {
                        onSessionTimings(AppSession.SessionTimings())
                    }
                }
            }
        }
    }

    override fun onActivityPreStarted(activity: Activity) {
        ActivityRegistry.onActivityStarted(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        ActivityRegistry.onActivityStarted(activity)
    }

    override fun onActivityPreResumed(activity: Activity) {
        ActivityRegistry.trackActivity(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        // Keep this key: the background task and its attach callback look up all three registry
        // maps with it.
        val hash = ActivityRegistry.trackActivity(activity)

        if (!resumeReported) {
            resumeReported = true
            AppSession.markFirstResume(SystemClock.uptimeMillis())
        }

        Background.executor.execute {
            // only for the initial launch
            if (ActivityRegistry.resumed.size <= 1 && !AppSession.launchHandled) {
                // Set before any early exit, so later resumes skip this block even if nothing gets
                // reported.
                AppSession.launchHandled = true

                val process = Background.findRunningProcess(activity)
                if (AppSession.processStartedByLaunch) {
                    val crData = ActivityRegistry.created[hash] ?: run {
                        // This path returns before the end call at 139, so it ends LaunchStore
                        // itself.
                        LaunchStore.end(application)
                        return@execute
                    }

                    // Restored with saved state gives CREATED_WITH_STATE, restored without it
                    // gives CREATED_NO_STATE, no stopped entry gives STARTED, a stopped entry with
                    // saved state gives STARTED, and any other stopped entry gives RESUMED.
                    val launchState = when {
                        crData.isRestored -> {
                            if (crData.hasSavedInstanceState) LaunchState.CREATED_WITH_STATE
                            else LaunchState.CREATED_NO_STATE
                        }
                        ActivityRegistry.stopped[hash] == null  -> LaunchState.STARTED
                        ActivityRegistry.stopped[hash]!!.hasSavedInstanceState -> LaunchState.STARTED
                        else -> LaunchState.RESUMED
                    }

                    val launchId = LaunchStore.begin(application)
                    activity.window?.decorView?.let { decorView ->
                        ViewCallbacks.whenAttached(decorView) {
                            // do we still have the data
                            if (!ActivityRegistry.resumed.containsKey(hash)) return@whenAttached
                            // Pause and stop remove these entries, so an activity that leaves
                            // before its view attaches reports nothing.
                            if (!ActivityRegistry.stopped.containsKey(hash)) return@whenAttached

                            // Example: with resumed at 1500, created at 1200, stopped at 1000 and
                            // now 1600, attach is 100, create is 300 and visible is 500. frameTime
                            // stays null if no first frame was stamped.
                            onResult(ErrorReporter.ActivityLaunch(
                                TimeDeltas(
                                    attachTime = SystemClock.uptimeMillis() - ActivityRegistry.resumed[hash]!!.timestamp,
                                    createTime = ActivityRegistry.resumed[hash]!!.timestamp - ActivityRegistry.created.getValue(hash).createdAt,
                                    visibleTime = ActivityRegistry.resumed[hash]!!.timestamp - ActivityRegistry.stopped[hash]!!.stoppedAt
                                ),
                                launchId,
                                launchState,
                                process?.importance,
                                frameTime = AppSession.firstFrameTime?.let { SystemClock.uptimeMillis() - it },
                                activityName = crData.activityName,
                                referrer = crData.referrer,
                                intent = crData.intent
                            ))
                        }
                    }
                } else if (process != null && process.importance == 100) {
                    // Reached only when the process was not started by this launch and
                    // findRunningProcess returned a process whose importance is 100.
                    val launchId = LaunchStore.begin(application)
                    activity.window?.decorView?.let { decorView ->
                        ViewCallbacks.whenAttached(decorView) {
                            // The first frame is stamped here regardless of idleReported.
                            AppSession.markFirstFrame(SystemClock.uptimeMillis())

                            if (DebugFlags.isEnabled) {
                                onResult(ErrorReporter.SessionLaunch(
                                    state = AppSession.SessionTimings(),
                                    launchId = launchId,
                                    referrer = AppSession.referrer,
                                    context = AppSession.callingPackage,
                                    intent = AppSession.launchIntent
                                ))
                            } else {
                                // Without the debug flag, this path reports a failure carrying
                                // DebugFlags.error instead of timings.
                                onResult(ErrorReporter.Failure(IllegalStateException(DebugFlags.error)))
                            }
                        }
                    }
                }
            }
            // Runs on every task except the early return at 81, including resumes after the first
            // launch was handled.
            LaunchStore.end(application)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // Keys are the activity's identity hash in hex, and removing the entry here is what makes
        // the attach callback drop its report.
        ActivityRegistry.resumed.remove(Integer.toHexString(System.identityHashCode(activity)))
        Background.executor.execute { LaunchStore.end(application) }
    }

    override fun onActivityStopped(activity: Activity) {
        // Clears the stopped entry that the launch-state choice and visibleTime read.
        ActivityRegistry.stopped.remove(Integer.toHexString(System.identityHashCode(activity)))
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Destroyed activities are dropped so the created map does not keep entries for them.
        ActivityRegistry.created.remove(Integer.toHexString(System.identityHashCode(activity)))
    }
}
