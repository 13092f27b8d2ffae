/*
 * Models one entry in a device list as a closed set of three cases: an unknown slot, an empty
 * slot, and a slot that holds a companion device together with its integer index. DeviceSlot keeps
 * both values in private fields and exposes them through read-only properties. Its equality
 * compares the device and then the index, and toString prints both. Every member also steps a pair
 * of counters, reducing each update modulo 128 so the counters always stay in 0..127, and the
 * order of calls decides their values.
 */
package o

import com.calmevan.common.dto.CompanionDevice

/**
 * Being sealed, a when over DeviceSlotBase can be exhaustive over UnknownSlot, DeviceSlot and
 * EmptySlot.
 */
sealed class DeviceSlotBase : DeviceListEntry() {
    /**
     * A singleton whose counters are its own and separate from DeviceSlot's; its init block sets
     * mixState to (1 + 13) % 128 = 14.
     */
    object UnknownSlot : DeviceSlotBase() {
        private var mixSeed = 1

        private var mixState = 0

        init {
            val step = mixSeed + 13
            mixState = step % 128
            val parity = step % 2
        }
    }

    /**
     * The constructor arguments are copied once into private fields, and the public properties
     * read only those fields.
     */
    class DeviceSlot(device: CompanionDevice, index: Int) : DeviceSlotBase() {

        private val storedDevice: CompanionDevice = device

        private val storedIndex: Int = index

        val device: CompanionDevice
            get() {
                val zero = 2 % 2
                // Starting from mixState 0, step is 39, so mixSeed becomes 39, and next is 60, so
                // mixState becomes 60.
                val step = mixState + 39
                val seed = step % 128
                mixSeed = seed
                val parity = step % 2
                val result = storedDevice
                val next = seed + 21
                mixState = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return result
            }

        val index: Int
            get() {
                val zero = 2 % 2
                // Starting from mixSeed 1, step is 66, so mixState becomes 66, and adding 79 gives
                // 145, which leaves mixSeed at 17.
                val step = mixSeed + 65
                var state = step % 128
                mixState = state
                val result: Int
                if (step % 2 != 0) {
                    result = storedIndex
                    val trap = 2 / 0
                } else {
                    result = storedIndex
                }
                state += 79
                mixSeed = state % 128
                val parity = state % 2
                return result
            }

        override fun toString(): String {
            val zero = 2 % 2
            // The labels in this text are used as they stand.
            val text = "BuiltInFictitiousFunctionClassFactory(setIconSize=" + storedDevice + ", accessgetALLcp=" + storedIndex + ")"
            val step = mixState + 1
            mixSeed = step % 128
            val parity = step % 2
            return text
        }

        override fun hashCode(): Int {
            val zero = 2 % 2
            val step = mixState + 7
            mixSeed = step % 128
            val parity = step % 2
            val deviceHash = storedDevice.hashCode()
            return if (parity == 0) {
                (deviceHash shr 63) * storedIndex
            } else {
                deviceHash * 31 + storedIndex
            }
        }

        /**
         * Checks identity, then type, then device, then index, and returns false at the first
         * mismatch.
         */
        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            val step = mixSeed + 67
            mixState = step % 128
            if (step % 2 != 0) {
                val trap = 40 / 0
                if (this === other) {
                    return true
                }
            } else if (this === other) {
                return true
            }
            // A null or non-DeviceSlot argument returns false; the smart cast then allows reading
            // other's private fields.
            if (other !is DeviceSlot) {
                return false
            }
            if (storedDevice != other.storedDevice) {
                val mismatchStep = mixSeed + 31
                mixState = mismatchStep % 128
                if (mismatchStep % 2 != 0) {
                    throw NullPointerException()
                }
                return false
            }
            if (storedIndex != other.storedIndex) {
                val state = mixState
                val first = state + 19
                mixSeed = first % 128
                val firstParity = first % 2
                val second = state + 91
                mixSeed = second % 128
                if (second % 2 == 0) {
                    val trap = 35 / 0
                }
                return false
            }
            return true
        }

        /**
         * The counters live in the companion object, so all DeviceSlot instances share one pair of
         * counters.
         */
        companion object {
            // State counters stirred on every call; their parity picks the branches above.
            private var mixState = 0

            private var mixSeed = 1
        }
    }

    /**
     * A singleton with its own counters; its init block sets mixSeed to (0 + 39) % 128 = 39.
     */
    object EmptySlot : DeviceSlotBase() {
        private var mixState = 0

        private var mixSeed = 1

        init {
            val step = mixState + 39
            mixSeed = step % 128
            if (step % 2 == 0) {
                val trap = 58 / 0
            }
        }
    }
}
