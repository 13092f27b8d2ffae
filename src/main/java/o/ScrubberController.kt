/*
 * Forwards duration, progress and change-listener calls to the bottom drawer scrubber view found
 * by its resource id.
 */
package o

import com.calmevan.inclass.instructed.drawer.bottom.Scrubber

class ScrubberController @InjectConstructor constructor() : ControllerBase() {
    internal val scrubber: Scrubber by viewBinder().bind(R.id.bottom_drawer_scrubber, Scrubber::class)

    fun setDuration(duration: Int) {
        scrubber.setScrubberDuration(duration)
    }

    fun setProgress(progress: Int) {
        scrubber.setScrubberProgress(progress)
    }

    fun setOnScrubberChange(listener: (Int, ScrubEvent) -> Unit) {
        scrubber.setOnScrubberChange(listener)
    }

    override fun setUp() {
        // ScrubberBinder binds the scrubber before refresh is called on it.
        ScrubberBinder.bind(scrubber)
        scrubber.refresh()
    }
}
