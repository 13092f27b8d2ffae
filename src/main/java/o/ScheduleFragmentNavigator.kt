/*
 * Opens and closes the schedule screen inside a FragmentHost. navigateTo first posts a
 * ResponseTimeEvent for ScheduleType.YourSchedule through the EventDispatcher, carrying a
 * NavigationTracker built from the source. It then calls showFragment, which asks the host to show
 * a new ScheduleFragment built from the same source and optional extra. hide passes control back
 * to the host.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.digital.schedulescreen.ScheduleFragment
import com.raltabex.dto.ScheduleType

private var currentSlot = 1

private var previousSlot = 0

/**
 * Both collaborators come from the injected constructor and are held for the navigator's lifetime.
 */
class ScheduleFragmentNavigator @InjectConstructor constructor(private val dispatcher: EventDispatcher, private val host: FragmentHost) {

    fun navigateTo(source: NavigationSource, extra: String? = null) {
        val s: Int? = 2 % 2
        // Posting happens before showFragment, so the event reaches the dispatcher before the
        // host's show call runs.
        dispatcher.post(ResponseTimeEvent(ScheduleType.YourSchedule, NavigationTracker(source)))
        showFragment(source, extra)
        val i: Int = previousSlot + 41
        currentSlot = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun showFragment(source: NavigationSource, extra: String? = null) {
        val z: Int = 2 % 2
        var i: Int = previousSlot + 125
        currentSlot = i % 128
        var i2: Int = i % 2
        // The second newInstance argument is always null here; only source and extra vary between
        // calls.
        host.show(ScheduleFragment.newInstance(source, null, extra))
        i = currentSlot + 13
        previousSlot = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Hiding is delegated to the host.
     */
    fun hide() {
        val s: Int? = 2 % 2
        val i: Int = previousSlot + 113
        currentSlot = i % 128
        if (i % 2 == 0) {
            host.hide()
            93 / 0
        } else {
            host.hide()
        }
    }
}
