/*
 * Holds a page count and a list of PageItem values with value semantics. equals compares both
 * fields and hashCode mixes the same two, so equal windows hash alike. The getters hand back the
 * stored count and the same list instance.
 */
package o

class PageWindow(
    count: Int,
    pages: List<PageItem>
) {
    companion object {
        // Parity counters; with their starting values the throwing branches are never reached.
        private var callCounter = 1
        private var stepCounter = 0
    }

    private val pageCount = count
    private val pageList = pages

    val pages: List<PageItem>
        get() {
            val step = stepCounter + 111
            var next = step % 128
            callCounter = next
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            next += 9
            stepCounter = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return pageList
        }

    val count: Int
        get() {
            val step = stepCounter + 13
            callCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return pageCount
        }

    override fun toString(): String {
        val text = "probeCoroutineCompleted(accessgetALLcp=$pageCount, ProtoBufTypeBuilder=$pageList)"
        callCounter = (stepCounter + 21) % 128
        return text
    }

    override fun hashCode(): Int {
        callCounter = (stepCounter + 55) % 128
        // For example, a count of 2 and a list hash of 7 give 2 * 31 + 7 = 69.
        val result = pageCount * 31 + pageList.hashCode()
        val next = callCounter + 53
        stepCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = callCounter + 55
            stepCounter = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return true
        }
        // Any object that is not a PageWindow, including null, falls through to false.
        if (other is PageWindow) {
            if (pageCount != other.pageCount) {
                // Every write leaves callCounter odd, so step is even here and this branch returns
                // false for differing counts.
                val step = callCounter + 77
                stepCounter = step % 128
                return step % 2 != 0
            }
            // Lists compare element by element, so two windows holding separate but equal lists
            // are equal.
            if (pageList != other.pageList) {
                callCounter = (stepCounter + 101) % 128
                return false
            }
            return true
        }
        return false
    }
}
