/*
 * Keeps startup timestamps in one shared singleton and derives the intervals between them.
 * markAppStart stamps the application start. init moves lifecycle registration onto an executor
 * task, which also stamps the end of onCreate and resolves the process start time. StartupTimes
 * reads the fields through its default arguments, so it reports the values held at the moment it
 * is built.
 */
package o

import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.util.Log

/**
 * Records cold app startup timestamps and the intervals between them.
 */
object AppStartupTracker {

  var enabled = true

  var contentProviderTime = 0L

  var startUptimeMillis: Long = 0
    private set

  var appStartTime = 0L
    private set

  var appOnCreateEndTime = 0L

  var firstActivityCreateTime = 0L

  var firstActivityResumeTime = 0L

  var firstDrawTime = 0L
  var firstActivityName : String? = null
  var processName : String? = null
  var lastStartTime : Long? = null
  var scheduled = false

  fun markAppStart() {
    appStartTime = SystemClock.uptimeMillis()
  }

  fun init(app: Application, report: (StartupReport) -> Unit) {
    StartupInitializer.prepare()
    // The callbacks are registered on the executor thread. appOnCreateEndTime is stamped when this
    // task runs, not when init returns.
    StartupSupport.executor().execute {
      // The first lambda discards its StartupTimes; only report is passed on.
      app.registerActivityLifecycleCallbacks(CaptureTimesLifecycleCallbacks(app, { _: StartupTimes -> }, report))
      AppStartupTracker.appOnCreateEndTime = SystemClock.uptimeMillis()
      recordStartUptime()
    }
  }

  private fun recordStartUptime() {
    startUptimeMillis = when {
      // From API 24 the platform gives the process start in uptime milliseconds. Older versions
      // rely on StartupSupport.
      Build.VERSION.SDK_INT >= 24 -> {
        Process.getStartUptimeMillis()
      }
      else -> {
        StartupSupport.processStartUptimeMillis()
      }
    }
    Log.d("<<<<Diff", "is ${contentProviderTime - startUptimeMillis}")
    // Use the content provider time when the process start lies more than 30s before it
    if (contentProviderTime - startUptimeMillis > 30000) {
      // With a provider time of 95000 and a start of 40000, the 55000 gap exceeds 30000. The start
      // becomes 95000, so processForkToContentProvider reads 0.
      startUptimeMillis = contentProviderTime
    }
  }


  /**
   * Each default subtracts two tracker fields. A firstDrawTime of 1500 and a startUptimeMillis of
   * 900 give a coldStartUpTime of 600. A field still at 0 gives a negative interval.
   */
  data class StartupTimes(
      val coldStartUpTime: Long = (firstDrawTime - startUptimeMillis),
      val processForkToContentProvider: Long = (contentProviderTime - startUptimeMillis),
      val contentProviderToAppStart: Long = (appStartTime - contentProviderTime),
      val appOnCreateTime: Long = (appOnCreateEndTime - appStartTime),
      val appOnCreateEndToFirstActivityCreate: Long = (firstActivityCreateTime - appOnCreateEndTime),
      val firstActivityCreateToResume: Long = (firstActivityResumeTime - firstActivityCreateTime),
      val firstActivityCreateToDraw: Long = (firstDrawTime - firstActivityCreateTime),
      val firstActivityResumeToDraw: Long = (firstDrawTime - firstActivityResumeTime),
      val appOnCreateEndToFirstDraw: Long = (firstDrawTime - appOnCreateEndTime)
  ) {
    override fun toString() = """Cold StartUp Time : $coldStartUpTime
            PROCESS_FORK_TO_CONTENT_PROVIDER  : $processForkToContentProvider
            CONTENT_PROVIDER_TO_APP_START: $contentProviderToAppStart
            APP_ON_CREATE_TIME: $appOnCreateTime
            APP_ON_CREATE_END_TO_FIRST_ACTIVITY_CREATE: $appOnCreateEndToFirstActivityCreate,
            FIRST_ACTIVITY_CREATE_TO_RESUME: $firstActivityCreateToResume,
            FIRST_ACTIVITY_CREATE_TO_DRAW: $firstActivityCreateToDraw,
            FIRST_ACTIVITY_RESUME_TO_DRAW: $firstActivityResumeToDraw,
            APP_ON_CREATE_END_TO_FIRST_DRAW: $appOnCreateEndToFirstDraw,
        """
  }

  var launchIntent: Intent? = null
}
