package o

class FlagSetting(private val enabled: Boolean = defaultEnabled(),
                  private val level: Int = defaultLevel()) {
    companion object {
        // Rolling counters updated by every member; some parities make a member throw.
        private var counterA: Int = 0
        private var counterB: Int = 1

        /**
         * Both counters are shared by every instance. They stay within 0..127 because each update
         * takes a non-negative sum modulo 128.
         */
        private fun defaultEnabled(): Boolean {
            // The result follows counterB's parity. With counterB at 1, the sum is 34, which is
            // even, so the first default is false unless counterB has moved.
            val next = counterB + 33
            counterA = next % 128
            return next % 2 != 0
        }

        private fun defaultLevel(): Int {
            val next = counterB + 31
            counterA = next % 128
            // The default level is always 0. Only counterA changes.
            return 0
        }
    }

    override fun toString(): String {
        val x = 2 % 2
        val s = "AFa1bSDK(accessgetALLcp=$enabled, setIconSize=$level)"
        val next = counterB + 71
        counterA = next % 128
        if (next % 2 != 0) {
            null!!.hashCode()
            throw NullPointerException()
        }
        return s
    }

    override fun hashCode(): Int {
        val x = 2 % 2
        val first = counterB + 93
        counterA = first % 128
        // Boolean.hashCode gives 1231 for true and 1237 for false, so true with level 0 gives 1231
        // * 31 = 38161.
        val result = enabled.hashCode() * 31 + level
        val second = counterA + 37
        counterB = second % 128
        if (second % 2 == 0) {
            val x1 = 40 / 0
        }
        return result
    }

    fun currentLevel(): Int {
        val x = 2 % 2
        counterB = (counterA + 41) % 128
        val i = counterB
        val v = 47
        val currentValue = level
        counterA = (i + v) % 128
        if (((i + v) % 2 != 0)) {
            null!!.hashCode()
            throw NullPointerException()
        }
        return currentValue
    }

    fun isEnabled(): Boolean {
        val x = 2 % 2
        val i = counterB
        val sum = i + 21
        counterA = sum % 128
        if (sum % 2 == 0) {
            val earlyResult = enabled
            counterA = (i + 11) % 128
            return earlyResult
        }
        val result = enabled
        counterA = (i + 11) % 128
        if (((i + 11) % 2 != 0)) {
            val x1 = 71 / 0
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        val x = 2 % 2
        counterB = (counterA + 27) % 128
        if ((counterA + 27) % 2 == 0) {
            val x1 = 60 / 0
            if (this === other) {
                return true
            }
        } else {
            if (this === other) return true
        }
        if (other !is FlagSetting) {
            return false
        }
        if (enabled != other.enabled) {
            counterA = (counterB + 61) % 128
            return false
        }
        if (level != other.level) {
            counterA = (counterB + 77) % 128
            return (counterB + 77) % 2 != 0
        }
        return true
    }


}
