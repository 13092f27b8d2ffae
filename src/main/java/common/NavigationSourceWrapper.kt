/*
 * Wraps a NavigationSource; hashCode returns the wrapped value's hash and equals compares the
 * wrapped values. Accessors update two counters in the companion object, shared by all instances,
 * and these decide the equals result only when the wrapped values differ.
 */
package common

import com.calmevan.navigation.common.NavigationSource

class NavigationSourceWrapper(private val navigationSourceValue: NavigationSource) {
    companion object {
        private var stateCounter = 1
        private var callCounter = 0
    }

    val navigationSource: NavigationSource
        get() {
            val state = stateCounter
            callCounter = (state + 37) % 128
            val source = this.navigationSourceValue
            callCounter = (state + 75) % 128
            return source
        }

    override fun toString(): String {
        val text = ("NioPathSerializer(accessgetALLcp=" + this.navigationSourceValue + ")")
        callCounter = (stateCounter + 47) % 128
        return text
    }

    override fun hashCode(): Int {
        stateCounter = (callCounter + 13) % 128
        val hash = this.navigationSourceValue.hashCode()
        stateCounter = (callCounter + 7) % 128
        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            callCounter = (stateCounter + 99) % 128
            return true
        }
        if (other !is NavigationSourceWrapper) {
            return false
        }
        if (this.navigationSourceValue == other.navigationSourceValue) {
            return true
        }
        // Result of a mismatch follows the counter parity.
        val next = callCounter + 109
        // From callCounter 0 the sum is 109, odd, so unequal sources compare false; after toString
        // with stateCounter 1, callCounter is 48, giving 157, also false.
        stateCounter = next % 128
        return next % 2 == 0
    }
}
