/*
 * Wraps a browse-programs fragment delegate in a Runnable, so running it calls the delegate's
 * onRun callback.
 */
package o

import com.calmevan.trainingprograms.digital.landing.browse.BrowseProgramsFragmentDelegate
import com.calmevan.trainingprograms.digital.landing.browse.BrowseProgramsFragmentDelegateCallbacks

class BrowseProgramsRunnable(@JvmField val delegate: BrowseProgramsFragmentDelegate) : Runnable {
    override fun run() {
        BrowseProgramsFragmentDelegateCallbacks.onRun(delegate)
    }
}
