/*
 * Maps a screen section to an integer for the span provider interface. ScheduledTab always yields
 * 1. The other three named sections take a path that advances two shared counters, and counter
 * parity decides whether they get a value or an exception. Any section outside the four named ones
 * gets no return value and ends in NoWhenBranchMatchedException.
 */
package o

import kotlin.NoWhenBranchMatchedException

class VisibilityPolicy @Injectable constructor() : SpanProvider {
    override fun spanFor(spanKey: ScreenSection): Int {
        val branch = when (spanKey) {
            ScreenSection.ScheduledTab -> 1
            ScreenSection.ClassDetails -> 2
            ScreenSection.InviteFriends -> 3
            ScreenSection.Premiere -> 4
            else -> 0
        }
        // InviteFriends always gets 2, either at the first check or at the unconditional one after
        // it. ClassDetails gets 2 only when stepA plus 3 is odd, and Premiere gets 1 only when the
        // later sum is even. For example, with stepA at 0 the sum is 3, so ClassDetails returns 2.
        when (branch) {
            1 -> {}
            else -> {
                var counter = stepA
                val next = counter + 3
                stepB = next % 128
                if (next % 2 == 0) {
                    if (branch == 3) return 2
                } else {
                    if (branch == 2) return 2
                }
                counter += 97
                var step = counter % 128
                stepB = step
                if (branch == 3) return 2
                val after = step + 91
                stepA = after % 128
                if (after % 2 != 0) {
                    if (branch == 3) {
                        step += 125
                        stepA = step % 128
                        return 1
                    }
                } else {
                    if (branch == 4) {
                        step += 125
                        stepA = step % 128
                        return 1
                    }
                }
                throw NoWhenBranchMatchedException()
            }
        }
        return 1
    }

    companion object {
        private var stepB: Int = 1
        private var stepA: Int = 0
    }
}
