/*
 * Hands out one cached reporter, looked up by reporterName, to a single holder at a time, and
 * falls back to fresh lookups while it is taken.
 */
package app

import java.util.concurrent.atomic.AtomicBoolean

abstract class ReporterHolder(private val fragment: LandingFragment) {
    private val flag: AtomicBoolean = AtomicBoolean(false)
    private val lazyReporter: Lazy<LandingReporter> = lazy { fragment.fragmentReporter() }

    protected abstract fun reporterName(): String

    protected open fun prepare() {
        fragment.prepareLanding()
    }

    open fun acquireReporter(): LandingReporter {
        prepare()

        // compareAndSet lets only one caller claim the cached reporter until releaseReporter
        // clears the flag; prepare still runs on every call.
        return if (flag.compareAndSet(false, true)) {
            lazyReporter.value
        } else {
            fragment.fragmentReporter()
        }
    }

    open fun releaseReporter(reporter: LandingReporter) {
        if (reporter === lazyReporter.value) {
            flag.set(false)
        }
    }

    private fun LandingFragment.fragmentReporter(): LandingReporter {
        return findFragmentReporter(reporterName())
    } }
