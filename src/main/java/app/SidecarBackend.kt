package app

import android.app.Activity
import android.content.Context
import androidx.window.layout.SidecarCompat
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Forwards layout updates from the sidecar extension to the callbacks registered for each
 * activity and keeps the last value delivered to each callback.
 */
internal class SidecarBackend(
    sidecar: LayoutExtension?
) : LayoutBackend {

    var sidecar: LayoutExtension? = sidecar
        private set

    val observers = CopyOnWriteArrayList<ObserverWrapper>()

    init {
        // The listener is attached once, here. With no sidecar, no layout events ever arrive.
        sidecar?.setExtensionCallback(ActivityEventListener())
    }

    override fun registerCallback(
        activity: Activity,
        executor: Executor,
        callback: Receiver<LayoutInfo>
    ) {
        lock.withLock {
            val sidecar = sidecar
            if (sidecar == null) {
                // Without a sidecar, the callback gets an empty layout at once on the calling
                // thread, not on the executor. It is not stored, so unregistering it later does
                // nothing.
                callback.accept(LayoutInfo(emptyList()))
                return
            }
            // This is checked before the new wrapper is added. Otherwise the activity would always
            // count as registered, and the sidecar would never be told about it.
            val hasRegisteredActivity =
                hasRegisteredActivity(activity)
            val wrapper = ObserverWrapper(
                activity, executor, callback
            )
            observers.add(wrapper)

            if (hasRegisteredActivity) {
                // There is already a registered observer for the activity and the current value was
                // already delivered, so emit the cached value
                val cachedValue =
                    observers.firstOrNull { it.activity == activity }?.lastExtensions

                if (cachedValue != null) {
                    wrapper.deliver(cachedValue)
                }
            } else {
                // The sidecar hears about an activity only when its first callback registers.
                sidecar.onActivityResumed(activity)
            }
        }
    }

    private fun hasRegisteredActivity(activity: Activity): Boolean {
        // CopyOnWriteArrayList has snapshot iterator. It is safe to use.
        for (observerWrapper in observers) {
            if (observerWrapper.activity == activity) {
                // Has registered activity, this means sidecar has already known about this
                // activity. We don't need to add it again.
                return true
            }
        }

        return false
    }

    override fun unregisterCallback(callback: Receiver<LayoutInfo>) {
        lock.withLock {
            if (sidecar == null) {
                return
            }

            val removedWrappers = mutableListOf<ObserverWrapper>()
            for (wrapper in observers) {
                // Matched by identity. A callback registered for several activities is removed
                // from all of them.
                if (wrapper.callback === callback) {
                    removedWrappers.add(wrapper)
                }
            }
            // Removes the ObserverWrapper from the list of observers so that it will no longer receive
            // new updates.
            observers.removeAll(removedWrappers)
            // This runs after removal, so each check sees only the callbacks that remain.
            for (wrapper in removedWrappers) {
                // Check if this was the last registered callback in this activity. Sidecar should
                // stop listening if no callback remains
                tearDownActivityIfUnused(wrapper.activity)
            }
        }
    }

    private fun tearDownActivityIfUnused(activity: Activity) {
        var i = 0
        while (i < observers.size) {
            val existingWrapper = observers[i]
            if (existingWrapper.activity == activity) {
                // There is another callback still registered for this activity
                return
            }
            i++
        }
        // There are no more observers associated with this activity. We can tear down it
        // from the sidecar, since no one is listening to updates anyway.
        sidecar?.onActivityPaused(activity)
    }

    /**
     * Wrapper class for [Receiver] to use for comparisons and store other metadata, such as
     * the last value [delivered][deliver] to this callback.
     */
    class ObserverWrapper(
        val activity: Activity,
        private val executor: Executor,
        val callback: Receiver<LayoutInfo>
    ) {
        var lastExtensions: LayoutInfo? = null
            private set

        fun deliver(extensions: LayoutInfo) {
            // Recorded on the calling thread before the executor runs, so later registrations can
            // replay it at once.
            lastExtensions = extensions
            executor.execute {
                callback.accept(extensions)
            }
        }
    }

    inner class ActivityEventListener :
        LayoutExtension.ExtensionCallback {

        override fun onActivityEvent(activity: Activity, extensions: LayoutInfo) {
            observers.forEach { observerWrapper ->
                if (observerWrapper.activity == activity) {
                    observerWrapper.deliver(extensions)
                }
            }
        }
    }

    internal companion object {
        /**
         * The lock lives in the companion, so every instance shares it.
         */
        private val lock = ReentrantLock()
        @Volatile
        private var instance: SidecarBackend? = null

        fun getInstance(context: Context): SidecarBackend {
            // Double-checked locking. The volatile field makes the instance built inside the lock
            // visible to threads that skip it.
            if (instance == null) {
                lock.withLock {
                    if (instance == null) {
                        val sidecarCompat = createSidecar(context)
                        instance = SidecarBackend(sidecarCompat)
                    }
                }
            }
            return instance!!
        }

        /**
         * Creates the sidecar extension if its version is supported and it validates,
         * otherwise returns null.
         */
        fun createSidecar(context: Context): LayoutExtension? = try {
            if (!isVersionSupported(SidecarCompat.accessgetALLcp.accessgetALLcp())) {
                null
            } else {
                val sidecarCompat = SidecarCompat(context)
                if (sidecarCompat.findIgnoreUnknownProperties()) {
                    sidecarCompat
                } else {
                    null
                }
            }
        } catch (e: Throwable) {
            null
        }

        fun isVersionSupported(sidecarVersion: ApiVersion?): Boolean {
            // Supported only if at least the minimum version. A null version is unsupported.
            return sidecarVersion?.compareTo(ApiVersion.minimum())
                ?.let { it >= 0 } ?: false
        }
    }
}
