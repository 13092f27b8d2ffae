/*
 * Pairs a CompanionDevice with a Float value and splits the pair into the Primary and Secondary
 * kinds. Each kind stores the constructor's device and value in backing fields and returns them
 * from custom getters. Those getters also advance two counters held in that class's own private
 * companion object.
 */
package app

import com.calmevan.common.dto.CompanionDevice

abstract class CompanionDeviceValue : CompanionDeviceHolder {

    /**
     * Each kind overrides this with a getter that returns the value given to its constructor.
     */
    abstract val value: Float

    /**
     * Being sealed, Kind has only Primary and Secondary as direct subclasses, so a when over Kind
     * can be exhaustive.
     */
    sealed class Kind : CompanionDeviceValue() {

        class Primary(
            device: CompanionDevice,
            value: Float
        ) : Kind() {

            /**
             * Overrides the device required by CompanionDeviceHolder, and the getter returns the
             * backing field unchanged.
             */
            override val device: CompanionDevice = device
                get() {
                    val i = stateA + 49
                    stateB = i % 128
                    val result = field
                    val i2 = stateA + 107
                    stateB = i2 % 128
                    return result
                }

            override val value: Float = value
                get() {
                    // With stateB at 1, a first read writes stateA = 22 and then 72, and only the
                    // second write remains.
                    val i = stateB + 21
                    stateA = i % 128
                    val result = field
                    val i2 = stateB + 71
                    stateA = i2 % 128
                    return result
                }

            // Call counters updated by the getters.
            private companion object {
                /**
                 * Shared by every Primary instance, and separate from Secondary's counters.
                 */
                var stateA = 0
                var stateB = 1
            }
        }

        class Secondary(
            device: CompanionDevice,
            value: Float
        ) : Kind() {

            /**
             * Returns the stored device after advancing stateB from stateA. For example, stateA 0
             * gives 61.
             */
            override val device: CompanionDevice = device
                get() {
                    val i = stateA + 61
                    stateB = i % 128
                    val result = field
                    if (i % 2 == 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    return result
                }

            override val value: Float = value
                get() {
                    // With stateB starting at 1, a first read computes 98 and stores stateA = 98.
                    val i = stateB + 97
                    stateA = i % 128
                    val result = field
                    if (i % 2 != 0) {
                        throw NullPointerException()
                    }
                    return result
                }

            // Call counters; their parity steers the branches that throw.
            private companion object {
                /**
                 * Each nested class has its own companion, so these counters do not interact with
                 * Primary's.
                 */
                var stateA = 0
                var stateB = 1
            }
        }
    }
}
