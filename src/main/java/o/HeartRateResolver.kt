package o

import com.raltabex.dto.User

class HeartRateResolver @Injectable constructor() {

    // A customized value of zero falls back to the default maximum.
    fun heartRateFor(user: User): Int {
        counterA = (counterB + 77) % 128

        with(user) {
            // The default is returned when the customized value is null or zero; any other value,
            // including a negative one, is returned as is.
            var maxHeartRate = defaultMaxHeartRate
            val customizedMaxValue = customizedMaxHeartRate
            if (customizedMaxValue != null) {
                counterB = (counterA + 87) % 128
                if (customizedMaxValue != 0) {
                    maxHeartRate = customizedMaxValue
                    counterB = (counterA + 81) % 128
                }
            }
            return maxHeartRate
        }
    }

    companion object {
        // Counters stepped on each call.
        private var counterA: Int = 0
        private var counterB: Int = 1

    }
}
