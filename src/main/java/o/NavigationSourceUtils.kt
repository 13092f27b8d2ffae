/*
 * Extension helpers that turn schedule types and navigation sources into NavigationSource values,
 * NavigationTracker objects and Boolean flags. onStart converts a ScheduleType with
 * onWindowFocusChanged and wraps the result in a tracker. resetMediumTabs sends the source through
 * invokeScheduledClassCheck, which returns Any, and casts the result back to Boolean. The
 * file-level counters are shared by every function here.
 */
@file:JvmName("NavigationSourceUtils")

package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.raltabex.dto.ScheduleType

// Parity counters driving the opaque branch checks; they do not affect the result.
private var evenCounter = 0
private var oddCounter = 1

// Entry point taking packed arguments; the key values are not used.
fun invokeScheduledClassCheck(args: Array<Any?>, firstKey: Int, secondKey: Int, thirdKey: Int): Any {
    // Only args[0] is used, and it must be a NavigationSource. The keys are ignored.
    return checkScheduledClassDetails(args)
}

private fun checkScheduledClassDetails(args: Array<Any?>): Any {
    val navigationSource = args[0] as NavigationSource
    val zero = 2 % 2
    val first = evenCounter + 61
    oddCounter = first % 128
    val isScheduledClassDetails: Boolean
    if (first % 2 == 0) {
        // Both branches compute the same equality test against ScheduledClassDetails.
        isScheduledClassDetails = navigationSource == NavigationSource.ScheduledClassDetails
        val crash = 67 / 0
    } else {
        isScheduledClassDetails = navigationSource == NavigationSource.ScheduledClassDetails
    }
    val second = evenCounter + 17
    oddCounter = second % 128
    val secondParity = second % 2
    return isScheduledClassDetails
}

/**
 * True only for RaltabexSchedule and YourSchedule; every other source gives false.
 */
fun NavigationSource.updateVisibility(): Boolean {
    val zero = 2 % 2
    val first = evenCounter + 43
    oddCounter = first % 128
    val firstParity = first % 2
    // Nested checks: RaltabexSchedule falls straight through to true, YourSchedule reaches true
    // after the inner check, and anything else returns false.
    if (this != NavigationSource.RaltabexSchedule) {
        if (this != NavigationSource.YourSchedule) {
            return false
        }
        val second = oddCounter + 107
        evenCounter = second % 128
        val secondParity = second % 2
    }
    return true
}

fun NavigationSource.setSelectedDate(): NavigationTracker {
    val zero = 2 % 2
    // Each call wraps the receiver in a new tracker.
    val navigationTracker = NavigationTracker(this)
    val first = oddCounter + 25
    evenCounter = first % 128
    val firstParity = first % 2
    return navigationTracker
}

fun ScheduleType.onWindowFocusChanged(): NavigationSource {
    val zero = 2 % 2
    val first = oddCounter + 63
    evenCounter = first % 128
    val firstParity = first % 2
    // This when is an exhaustive expression, so adding a ScheduleType constant stops compilation
    // until the new constant is mapped here.
    val navigationSource: NavigationSource = when (this) {
        ScheduleType.Raltabex -> {
            NavigationSource.RaltabexSchedule
        }

        ScheduleType.YourSchedule -> {
            val second = evenCounter + 21
            oddCounter = second % 128
            val secondParity = second % 2
            NavigationSource.YourSchedule
        }
    }
    return navigationSource
}

fun ScheduleType.onStart(): NavigationTracker {
    val zero = 2 % 2
    val navigationTracker = NavigationTracker(onWindowFocusChanged())
    val first = evenCounter + 113
    oddCounter = first % 128
    if (first % 2 == 0) {
        val crash = 6 / 0
    }
    return navigationTracker
}

fun NavigationSource.resetMediumTabs(): Boolean {
    // The result is true only for ScheduledClassDetails. The current-time key is passed but not
    // read.
    val result = invokeScheduledClassCheck(
        arrayOf<Any?>(this),
        -245749736,
        245749736,
        System.currentTimeMillis().toInt()
    )
    return result as Boolean
}
