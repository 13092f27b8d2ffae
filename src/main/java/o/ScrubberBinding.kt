/*
 * Binds the bottom-drawer Scrubber, found by id through delegatedViewFinder, and forwards
 * duration, progress and change-listener calls to it.
 */
package o

import com.calmevan.inclass.instructed.drawer.bottom.Scrubber

class ScrubberBinding @Injected constructor() : BaseBinding() {

    internal val scrubber: Scrubber by delegatedViewFinder.find(InstructedR.id.bottom_drawer_scrubber, Scrubber::class)

    fun setDuration(duration: Int) {
        scrubber.setScrubberDuration(duration)
    }

    fun setProgress(progress: Int) {
        scrubber.setScrubberProgress(progress)
    }

    fun setOnScrubberChange(function: (newPosition: Int, trigger: ScrubberChangeTrigger) -> Unit) {
        scrubber.setOnScrubberChange(function)
    }

    fun hideView() {
        this.scrubber.toGone()
        // Reset runs after hiding, so the scrubber is cleared before it is next shown.
        scrubber.reset()
    }

    companion object {
        const val SCRUBBER_LIMIT: Int = 8
    }
}
