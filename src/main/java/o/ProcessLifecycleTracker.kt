/*
 * Merges activity callbacks from the whole app into one process-wide lifecycle held in a registry,
 * by counting started and resumed activities. install must run first. It creates the Handler,
 * emits ON_CREATE and hooks the application's callbacks. On API 29 and up, VisibilityCallbacks
 * registered in the pre-created hook report post-start and post-resume. Below that,
 * ActivityLifecycleReporter reports them. When the resume count falls to zero, pause and stop wait
 * 700 ms, so if another activity resumes within that time the pending check is cancelled and no
 * events are emitted.
 */
package o

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import kotlin.jvm.JvmStatic

class ProcessLifecycleTracker private constructor() : HasLifecycle {

    /**
     * True when the next first resume must emit ON_RESUME; dispatchPauseIfIdle sets it back, and a
     * stop is only emitted while it is true.
     */
    private var firstResume: Boolean = true

    /**
     * Set again after ON_STOP so the next start emits ON_START once more.
     */
    private var firstStart: Boolean = true
    private var startCount: Int = 0
    private var resumeCount: Int = 0
    private var handler: Handler? = null
    private val lifecycleRegistry: ComponentLifecycleRegistry = ComponentLifecycleRegistry(this)

    // Runs after a short delay once no activity is resumed any more.
    private val delayedStateCheck = Runnable {
        dispatchPauseIfIdle()
        dispatchStopIfIdle()
    }

    override val lifecycle: ComponentLifecycle
        get() = lifecycleRegistry

    private val callbacks: ActivityLifecycleReporter.ProcessListener = object : ActivityLifecycleReporter.ProcessListener {
        override fun onStart() {
            this@ProcessLifecycleTracker.onActivityStarted()
        }

        override fun onResume() {
            this@ProcessLifecycleTracker.onActivityResumed()
        }

        override fun onCreate() {
        }
    }

    fun onActivityStarted() {
        // Only the zero-to-one change in started activities emits ON_START, and only once per
        // stop.
        if (++startCount == 1 && firstStart) {
            lifecycleRegistry.handleEvent(ComponentLifecycle.Event.ON_START)
            firstStart = false
        }
    }

    fun onActivityResumed() {
        if (++resumeCount == 1) {
            if (firstResume) {
                lifecycleRegistry.handleEvent(ComponentLifecycle.Event.ON_RESUME)
                firstResume = false
            } else {
                // ON_RESUME is still in effect, so a resume within the delay just cancels the
                // pending pause and stop check.
                handler!!.removeCallbacks(delayedStateCheck)
            }
        }
    }

    fun onActivityPaused() {
        if (--resumeCount == 0) {
            // Activity A pausing posts the check; if B resumes within 700 ms, the check is removed
            // and the process stays resumed.
            handler!!.postDelayed(delayedStateCheck, 700L)
        }
    }

    fun onActivityStopped() {
        // The stop is emitted here only if the pause was already emitted; otherwise the delayed
        // check emits both.
        startCount--
        dispatchStopIfIdle()
    }

    fun dispatchPauseIfIdle() {
        if (resumeCount == 0) {
            firstResume = true
            lifecycleRegistry.handleEvent(ComponentLifecycle.Event.ON_PAUSE)
        }
    }

    fun dispatchStopIfIdle() {
        if (startCount == 0 && firstResume) {
            lifecycleRegistry.handleEvent(ComponentLifecycle.Event.ON_STOP)
            firstStart = true
        }
    }

    fun register(context: Context) {
        // The no-argument Handler binds to the calling thread's Looper, so install must run on a
        // thread that has one.
        handler = Handler()
        lifecycleRegistry.handleEvent(ComponentLifecycle.Event.ON_CREATE)
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(object : EmptyActivityCallbacks() {

            override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
                ActivityCallbackRegistrar.getInstance(activity, VisibilityCallbacks(this@ProcessLifecycleTracker))
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Older platforms report start and resume through the per-activity reporter instead.
                if (Build.VERSION.SDK_INT < 29) {
                    ActivityLifecycleReporter.forActivity(activity).setProcessListener(callbacks)
                }
            }

            override fun onActivityPaused(activity: Activity) {
                this@ProcessLifecycleTracker.onActivityPaused()
            }

            override fun onActivityStopped(activity: Activity) {
                this@ProcessLifecycleTracker.onActivityStopped()
            }
        })
    }

    companion object {
        /**
         * Created eagerly, so every caller shares one tracker and one registry.
         */
        private val instance = ProcessLifecycleTracker()

        @JvmStatic
        fun getInstance(): HasLifecycle {
            return instance
        }

        @JvmStatic
        fun install(context: Context) {
            instance.register(context)
        }
    }

    object ActivityCallbackRegistrar {
        @JvmStatic
        fun getInstance(activity: Activity, callbacks: Application.ActivityLifecycleCallbacks) {
            activity.registerActivityLifecycleCallbacks(callbacks)
        }
    }

}
