/*
 * Provides a header resource for a list response of views, built with the value 1L. Its resourceId
 * returns the HeaderR.dimen.header dimension and updates the shared counters around that lookup.
 */
package o

import android.view.View

public class HeaderHeight : CollectionsListResponse<View>(1L) {
    companion object {
        // Counters of opaque predicates; the throwing branch is never taken.
        private var seed: Int = 1
        private var lastIndex: Int = 0
    }

    override fun resourceId(): Int {
        val zero = 2 % 2
        val first = seed + 105
        lastIndex = first % 128
        val firstParity = first % 2
        // The dimension is captured before the second counter update, so the returned value does
        // not depend on the counters.
        val header = HeaderR.dimen.header
        val second = lastIndex + 57
        seed = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return header
    }
}
