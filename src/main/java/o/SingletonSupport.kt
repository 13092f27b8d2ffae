/*
 * Derives this process's start time from the start ticks in /proc/<pid>/stat, and offers a
 * single-thread executor and a lookup of this process's ActivityManager entry. bootTimeMillis
 * calls clockTicksMillis, which parses the stat file through readStatStartTicks.
 */
package o

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.os.SystemClock
import android.system.Os
import android.system.OsConstants
import java.io.BufferedReader
import java.io.FileReader
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object SingletonSupport {

    // Process start time expressed on the SystemClock.uptimeMillis() time base.
    fun bootTimeMillis(): Long {
        val clockTicksAsMillis = clockTicksMillis()
        val uptimeMillis = SystemClock.elapsedRealtime()
        val currentTimeMillis = SystemClock.uptimeMillis()
        // Subtracts the time elapsed since process start from the current reading; with
        // elapsedRealtime 60000, start 50000 and uptimeMillis 58000, the result is 58000 - 10000 =
        // 48000.
        return currentTimeMillis - (uptimeMillis - clockTicksAsMillis)
    }

    private fun clockTicksMillis(): Long {
        val pid = Process.myPid()
        val startTimeSeconds = readStatStartTicks(pid)
        val startTimeMillis = TimeUnit.SECONDS.toMillis(startTimeSeconds)
        val clockTicksPerSecondLong = Os.sysconf(OsConstants._SC_CLK_TCK)
        // Multiplying by 1000 before dividing keeps sub-second precision: 5000 ticks at 100 ticks
        // per second gives 5000000 / 100 = 50000 ms since boot.
        return startTimeMillis / clockTicksPerSecondLong
    }

    // Reads the process start time (field 22 of /proc/<pid>/stat) in clock ticks since boot.
    private fun readStatStartTicks(pid: Int): Long {
        return BufferedReader(FileReader("/proc/$pid/stat")).use {
            val statFileLine = it.readLine()
            // Cutting after the closing parenthesis skips the pid and command name, which may
            // contain spaces, so tokens begin at field 3 and index 19 is field 22.
            val tokens = statFileLine.substringAfter(") ").split(' ')
            val startTicksToken = tokens[19]
            startTicksToken.toLong()
        }
    }

    fun newLaunchTrackerExecutor(): ExecutorService {
        return Executors.newSingleThreadExecutor { runnable ->
            val launchTrackerThread = Thread(runnable)
            launchTrackerThread.name = "app-launch-tracker-executor"
            launchTrackerThread
        }
    }

    fun Context.findRunningProcess(): ActivityManager.RunningAppProcessInfo? {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Returns null when the list is null or no entry has this pid.
        return activityManager.runningAppProcesses?.lastOrNull { it.pid == Process.myPid() }
    }

}
