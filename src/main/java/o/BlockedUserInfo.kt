package o

import analytics.AnalyticsEvent

/**
 * "Blocked User" event carrying the blocked user's name, id and the source of the action.
 */
public class BlockedUserInfo(
    @JvmField public val otherUsername: String,
    @JvmField public val source: String,
    @JvmField public val otherUserId: String
) : AnalyticsEvent() {

    /**
     * This state is shared by every instance, so each getName call advances it.
     */
    public companion object {
        private var flag: Int = 1
        private var counter: Int = 0
    }

    init {
        putProperty("Source", source)
        putProperty("Other Username", otherUsername)
        putProperty("Other User ID", otherUserId)
    }

    override public fun getName(): String {
        // Counter arithmetic; the parity check never fails from the initial state.
        val mod = 2 % 2
        // First call: sum 97, next 172, counter 44. The counter stays even, so next is always
        // even.
        val sum = counter + 97
        flag = sum % 128
        val parity = sum % 2
        val next = flag + 75
        counter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return "Blocked User"
    }
}
