package shared

import android.content.Context
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import java.io.File

// The start-up provider's parts (com.calmevan.diagnostics.startup.RaltabexStartupInitializer and the
// crash reporter's com.calmevan.callisto.startup.CallistoStartupInitializer): its timer, the service
// it schedules, the scheduler and the loader of the crash reporter's native plugins.

/** The process's start-up timer, stamped by the start-up provider before Application.onCreate. */
object StartupTimer {
    /** SystemClock.uptimeMillis() when the process started; 0 until the provider stamps it. */
    @Volatile
    private var stamp = 0L
    val startTime: Long get() = stamp

    /** Whether the timer is running (the provider has marked the start). */
    @Volatile
    var started = false
        private set

    fun setStartTime(uptimeMillis: Long) {
        stamp = uptimeMillis
    }

    fun markStart() {
        started = true
    }
}

/** A service that the start-up provider schedules: its target is the work that starts it. */
interface StartupService {
    fun target(): Runnable
}

/** The default config's service: its start does nothing. */
class NoOpAntService : StartupService {
    override fun target(): Runnable = Runnable { }
}

/** The scheduled start of a service: its name, its target, and when it runs (offset and delay, ms). */
class ServiceIntentBuilder(val name: String) {
    private var work = Runnable { }
    private var offsetMillis = 0L
    private var delayMillis = 0
    val target: Runnable get() = work
    val startOffset: Long get() = offsetMillis
    val delay: Int get() = delayMillis

    fun setTarget(target: Runnable) {
        work = target
    }

    fun setStartOffset(offset: Long) {
        offsetMillis = offset
    }

    fun setDelay(delay: Int) {
        delayMillis = delay
    }

    companion object {
        /** A builder named after the context's package; none where the context has no package. */
        fun fromContext(context: Context): ServiceIntentBuilder? =
            context.packageName?.let { ServiceIntentBuilder(it) }
    }
}

/** Runs a scheduled start on the main thread once its offset and delay have passed. */
object StartupScheduler {
    fun schedule(context: Context, builder: ServiceIntentBuilder) {
        Handler(context.mainLooper).postAtTime(
            builder.target,
            builder.name,
            SystemClock.uptimeMillis() + builder.startOffset + builder.delay
        )
    }
}

/**
 * Loads the crash reporter's native plugins from the app's native libraries. A plugin whose library
 * the app doesn't ship, or that fails to link, is reported (logged) as not loaded; the app goes on.
 */
object PluginLoader {
    private const val TAG = "PluginLoader"

    fun loadPlugin(context: Context, name: String): Boolean {
        val dir = context.applicationInfo.nativeLibraryDir
        val library = dir?.let { File(it, System.mapLibraryName(name)) }
        if (library == null || !library.isFile) {
            Log.w(TAG, "plugin $name not loaded: the app ships no ${System.mapLibraryName(name)}")
            return false
        }
        return try {
            System.load(library.path)
            true
        } catch (e: UnsatisfiedLinkError) {
            Log.w(TAG, "plugin $name not loaded: ${e.message}")
            false
        }
    }
}
