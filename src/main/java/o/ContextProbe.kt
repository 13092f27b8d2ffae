/*
 * Hands the injected Context to ContextValueProvider.valueFor and returns the Int it produces. A
 * companion counter decides which of the two valueFor overloads is called.
 */
package o

import android.content.Context
import javax.inject.Inject

class ContextProbe @Inject constructor(private val context: Context) {
    fun probe(): Int {
        val zero = 2 % 2
        val base = counter
        val next = base + 71
        counterFlag = next % 128
        // An even sum calls the two-argument overload with null, and an odd sum calls the
        // one-argument overload. No code here writes counter, so next is always 0 + 71 = 71, and
        // the one-argument form runs.
        return if (next % 2 == 0)
            ContextValueProvider.valueFor(
                    context,
                    null
            )
        else
            ContextValueProvider.valueFor(
                    context
            )
    }
    companion object {
        private var counterFlag: Int = 1
        private var counter: Int = 0
    }
}
