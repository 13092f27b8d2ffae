/*
 * Keeps process-wide startup timestamps in the companion object of a subscribable interface and
 * turns them into phase durations. register cancels ContentProviderTime and hands
 * registerCallbacks to the StartupSupport executor. That task attaches
 * StartupTimeLifeCycleCallbacks, stamps activityCreateTime and then fixes startUptime.
 * StartupTimes reads the shared fields as default values when it is constructed, so an instance
 * reflects only the timestamps set before that point.
 */
package app

import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.util.Log

/**
 * Analytics class to track the startup time of  Android Application
 */
internal interface Subscribable<T> {

    companion object {

        var packageName : String? = null
        var processName: String? = null

        var launchIntent: Intent? = null

        /**
         * Written only by recordAppCreate, in uptime milliseconds, the same clock as the other
         * stamps.
         */
        var appCreateTime = 0L
            private set
        var activityCreateTime = 0L

        /**
         * Written only by computeStartUptime, so it stays 0 until registerCallbacks has run.
         */
        var startUptime = 0L
            private set

        var appStartTime = 0L
        var resumeTime = 0L

        var processForkTime = 0L
        var forkTime = 0L
        var cachedTime: Long ?= null
        var enabled = true

        var hasRunOnce = false


        fun recordAppCreate() {
            appCreateTime = SystemClock.uptimeMillis()
        }


        fun register(
            app: Application,
            consumer: (StartupResult) -> Unit
        ) {
            ContentProviderTime.cancel()

            // Registration, the activityCreateTime stamp and the start-uptime computation run on
            // the executor thread, not the caller's, so activityCreateTime marks when that task
            // runs.
            StartupSupport.executor().execute {
                registerCallbacks(app, consumer)
            }
        }

        private fun registerCallbacks(
            app: Application,
            consumer: (StartupResult) -> Unit
        ) {
            app.registerActivityLifecycleCallbacks(StartupTimeLifeCycleCallbacks(app, {}, consumer))
            activityCreateTime = SystemClock.uptimeMillis()
            computeStartUptime()
        }

        private fun computeStartUptime() {
            // API 24 and up reads the process start from the platform; older versions use the
            // StartupSupport fallback.
            startUptime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Process.getStartUptimeMillis()
            } else {
                StartupSupport.fallbackStartUptime()
            }
            Log.d("<<<<Diff","is ${appStartTime-startUptime}")
            // A process start more than 30 s before the app start is not trusted
            if(appStartTime - startUptime > 30000){
                // For example, appStartTime 45000 and startUptime 10000 give 35000, so startUptime
                // becomes 45000 and processForkToProvider reads 0.
                startUptime = appStartTime
            }
        }

        /**
         * This class represents the Android Application startup time from various points of application's start
         */
        internal data class StartupTimes(
            val coldStart: Long = processForkTime - startUptime,
            val processForkToProvider: Long = appStartTime - startUptime,
            val providerToAppStart: Long = appCreateTime - appStartTime,
            val appOnCreate: Long = activityCreateTime - appCreateTime,
            val createToFirstActivity: Long = resumeTime - activityCreateTime,
            val activityCreateToResume: Long = forkTime - resumeTime,
            val activityCreateToDraw: Long = processForkTime - resumeTime,
            val activityResumeToDraw: Long = processForkTime - forkTime,
            val appCreateToFirstDraw: Long = processForkTime -activityCreateTime
        ) {

            /**
             * The raw string keeps its leading spaces and trailing commas, since no trimIndent is
             * applied.
             */
            override fun toString(): String {
                return """Cold StartUp Time : $coldStart
            PROCESS_FORK_TO_CONTENT_PROVIDER  : $processForkToProvider
            CONTENT_PROVIDER_TO_APP_START: $providerToAppStart
            APP_ON_CREATE_TIME: $appOnCreate
            APP_ON_CREATE_END_TO_FIRST_ACTIVITY_CREATE: $createToFirstActivity,
            FIRST_ACTIVITY_CREATE_TO_RESUME: $activityCreateToResume,
            FIRST_ACTIVITY_CREATE_TO_DRAW: $activityCreateToDraw,
            FIRST_ACTIVITY_RESUME_TO_DRAW: $activityResumeToDraw,
            APP_ON_CREATE_END_TO_FIRST_DRAW: $appCreateToFirstDraw,
        """
            }
        }


    }

    fun subscribe(consumer: ValueListener<in T>)
}
