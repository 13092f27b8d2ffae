/*
 * Assembles JankTracker objects for a given window and name, filling in a reporter, a tracking
 * config and a tracking scope from providers at build time. Unlike the model factories it does not
 * implement InjectionFactory. Callers pass the per-call window and name to build, and create
 * supplies the factory itself. Its companion counters are shared across instances and stay in
 * 0..127 because each update is taken modulo 128.
 */
package app

import android.view.Window

import javax.inject.Provider

class JankTrackerFactory(
    private val reporterProvider: Provider<JankStatsReporter>,
    private val configProvider: Provider<JankTrackingConfig>,
    private val scopeProvider: Provider<JankTrackingScope>,
) {
    /**
     * Window and name come from the caller, while the other three dependencies are fetched from
     * their providers on each call. Two trackers share a reporter only if the reporter provider
     * returns the same instance.
     */
    fun build(window: Window, name: String): JankTracker {
        val i = valueCounter + 19
        cancelCounter = i % 128
        val tracker: JankTracker
        // Example: with valueCounter at 1, 1 + 19 = 20 is even, so the else branch builds the
        // tracker.
        if (i % 2 != 0) {
            tracker = newInstance(window, name, reporterProvider.get(), configProvider.get(), scopeProvider.get())
            try {
                val i1 = 59 / 0
            } catch (exception: Throwable) {
                throw exception
            }
        } else {
            tracker = newInstance(window, name, reporterProvider.get(), configProvider.get(), scopeProvider.get())
        }
        return tracker
    }

    companion object {
        // Parity counters that steer the branches in this class.
        private var cancelCounter: Int = 0

        private var valueCounter: Int = 1

        @JvmStatic
        fun create(provider: Provider<JankStatsReporter>, provider2: Provider<JankTrackingConfig>, provider3: Provider<JankTrackingScope>): JankTrackerFactory {
            val factory = JankTrackerFactory(provider, provider2, provider3)
            val i = cancelCounter + 5
            valueCounter = i % 128
            if (!(i % 2 == 0)) {
                return factory
            }
            try {
                val length = 95 / 0
                return factory
            } catch (exception: Throwable) {
                throw exception
            }
        }

        @JvmStatic
        fun newInstance(argument2: Window, argument3: String, argument4: JankStatsReporter, argument5: JankTrackingConfig, argument6: JankTrackingScope): JankTracker {
            // The argument order must match the JankTracker constructor: window, name, reporter,
            // config, scope.
            val tracker = JankTracker(argument2, argument3, argument4, argument5, argument6)
            val i2 = cancelCounter + 41
            valueCounter = i2 % 128
            val i3 = i2 % 2
            return tracker
        }
    }
}
