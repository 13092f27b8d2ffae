/*
 * Picks the text for an invite count: counts below 100 are formatted into a string resource, and
 * 100 or more get a fixed label that leaves out the number.
 */
package app

class InviteCountFormatter @AutoInject constructor(private val layout: ResourceProvider) {
    private companion object {
        // Counters whose parity selects between equivalent code paths.
        var primaryCounter = 1
        var secondaryCounter = 0
    }

    fun findLabel(index: Int): String {
        val zero = 2 % 2
        val next = secondaryCounter + 109
        var state = next % 128
        primaryCounter = state
        val parity = next % 2
        val label: String
        // For example, 99 gives the formatted string with 99 in it, while 100 or 250 both give the
        // same fixed label.
        if (index < 100) {
            state += 119
            secondaryCounter = state % 128
            val stateParity = state % 2
            val resId = R.string.invites_less_than_100_without_plus
            label = layout.getString(resId, index)
        } else {
            label = layout.getString(R.string.invites_greater_than_or_equal_to_100_without_plus)
            val after = secondaryCounter + 117
            primaryCounter = after % 128
            val afterParity = after % 2
        }
        return label
    }
}
