/*
 * Holds a serializer and a gating state fixed at construction. Each getter returns its stored
 * field unchanged, but first advances the shared counters, and the parity of a counter sum decides
 * whether the read returns or throws.
 */
package o

import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState

class ClassGatingHolder(
    serializer: GatedClass,
    gatingState: ClassGatingState
) {
    @get:JvmName("serializer")
    val serializer: GatedClass = serializer
        get() {
            val i = stateA + 95
            stateB = i % 128
            val value = field
            val i2 = stateA + 35
            stateB = i2 % 128
            // An even stateA + 35 throws NullPointerException. With stateA at 0 the sum is 35, so
            // the read returns.
            if (i2 % 2 == 0) {
                (null as Array<Any>?)!!.size
                return value
            }
            return value
        }

    @get:JvmName("gatingState")
    val gatingState: ClassGatingState = gatingState
        get() {
            val i = stateB + 125
            stateA = i % 128
            val value: ClassGatingState
            // An odd stateB + 125 throws. From stateB 1 the sum is 126, so the read returns and
            // sets stateA to 126.
            if (i % 2 == 0) {
                value = field
            } else {
                value = field
                (null as Array<Any>?)!!.size
            }
            return value
        }

    companion object {
        // Call counters updated by every method; some parities raise an exception.
        private var stateA = 0
        private var stateB = 1
    }
}
