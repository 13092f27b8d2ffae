package core

import android.app.ActivityManager
import android.content.Context
import android.os.SystemClock
import android.system.Os
import android.system.OsConstants
import java.io.BufferedReader
import java.io.FileReader
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Tool for tracking app startup events
 */
object AppLaunchUtils {
    /**
     * Returns the time at which this process started, on the [SystemClock.uptimeMillis] clock.
     */
    fun processStartTimeMillis(): Long {
        val startTicks = processStartTicksMillis()
        val nowRealtime = SystemClock.elapsedRealtime()
        // Subtracts the process age, measured on elapsedRealtime, from the current uptime. For
        // example, realtime 10000 and start 4000 give an age of 6000, so uptime 8000 yields 2000.
        return SystemClock.uptimeMillis() - (nowRealtime - startTicks)
    }

    /**
     * @return Time since system boot, in milliseconds, at which this process started.
     */
    private fun processStartTicksMillis(): Long {
        val startTimeTicks: Long = readStartTime(android.os.Process.myPid())
        val ticksInSecond: Long = Os.sysconf(OsConstants._SC_CLK_TCK)
        // Multiplying before dividing keeps sub-second ticks. For example, 250 ticks at 100 per
        // second gives 250000 / 100 = 2500 ms.
        return TimeUnit.SECONDS.toMillis(startTimeTicks) / ticksInSecond
    }

    /**
     * @param pid Id of the process to read
     * @return  time in clock ticks since system boot when process started
     */
    private fun readStartTime(pid: Int): Long {
        val stat: String = "/proc/" + pid + "/stat"

        val line: String = BufferedReader(FileReader(stat)).use { reader -> reader.readLine() }

        // The command name in parentheses can contain spaces, so the split starts after it.
        val trimmed = line.substringAfter(") ")
        val columns: List<String> = trimmed.split(' ')

        // With pid and the command name removed, stat field 22 (start time) sits at index 19.
        return columns[19].toLong()
    }

    /**
     * Creates the single-thread executor used for app launch tracking.
     */
    fun createExecutor(): ExecutorService {
        // A single thread runs tracking tasks in the order they are submitted.
        return Executors.newSingleThreadExecutor(::newTrackerThread)
    }

    private fun newTrackerThread(runnable: Runnable): Thread {
        return Thread(runnable).apply { name = "app-launch-tracker-executor" }
    }

    /**
     * Returns the info of the current process, or null if it is not listed
     */
    fun findRunningProcess(context: Context): ActivityManager.RunningAppProcessInfo? {
        val systemService = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val process = systemService
            .runningAppProcesses
            ?.lastOrNull { it.pid == android.os.Process.myPid() }
        return process
    }
}
