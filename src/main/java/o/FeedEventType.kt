/*
 * Supplies a SearchEmptyView as the "search_empty_view" component, along with a stored replace id
 * and a fallback of -1. Every method also updates two shared counters in the companion object,
 * each kept in 0..127 by modulo 128. A sum derived from these counters decides by its parity
 * whether newSearchEmptyView or fallbackValue throws, so each outcome depends on earlier calls
 * made from any instance.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.tags.platform.digital.common.search.SearchEmptyView

class FeedEventType : ViewComponent("search_empty_view") {

    private val unsetValue = -1
    /**
     * Read once at construction from the superclass version, not from the override below.
     */
    private val registeredReplaceId: Int = super.registerStringToReplace()

    override fun createView(context: Context): View {
        val internalCounter = callCounter + 1
        callIndex = internalCounter % 128
        // From the initial counters, callIndex becomes 1 and the sum inside is 54, which is even,
        // so no exception is thrown; callCounter then ends at 46.
        val view = newSearchEmptyView(context)
        callCounter = (callIndex + 45) % 128
        return view
    }

    fun newSearchEmptyView(context: Context): SearchEmptyView {
        // The view is built before the parity check, so a throw discards it.
        val view = SearchEmptyView(context)
        val internalCounter = callIndex + 53
        callCounter = internalCounter % 128
        // An odd counter value makes this call fail
        if (internalCounter % 2 != 0) {
            throw NullPointerException()
        }
        return view
    }

    override fun registerStringToReplace(): Int {
        val internalCounter = callIndex + 29
        callCounter = internalCounter % 128
        val iconId = registeredReplaceId
        callIndex = (callCounter + 47) % 128
        return iconId
    }

    override fun fallbackValue(): Int {
        val internalCounter = callCounter
        callIndex = (internalCounter + 9) % 128
        val id = unsetValue
        // With callCounter at 46, this gives 147, which is odd, so -1 is returned.
        val nextCounter = internalCounter + 101
        callIndex = nextCounter % 128
        // An even counter value makes this call fail
        if (nextCounter % 2 == 0) {
            throw NullPointerException()
        }
        return id
    }

    companion object {
        // Call counters shared by all instances
        private var callIndex = 1
        private var callCounter = 0
    }
}
