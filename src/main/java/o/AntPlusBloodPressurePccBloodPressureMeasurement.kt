/*
 * Defines a closed set of four singleton cases that callers can match exhaustively with when. Each
 * object keeps its own private counter pair, which its init block updates once, on that object's
 * first access.
 */
package o

sealed class AntPlusBloodPressurePccBloodPressureMeasurement {

    object Alpha : AntPlusBloodPressurePccBloodPressureMeasurement() {
        private var opaqueCounter: Int = 0
        private var opaqueResult: Int = 1

        init {
            // Starting from 0, seed is 77, so opaqueResult becomes 77.
            val seed = opaqueCounter + 77
            opaqueResult = seed % 128
            val parity = seed % 2
        }
    }

    object Beta : AntPlusBloodPressurePccBloodPressureMeasurement() {
        private var opaqueCounter: Int = 0
        private var opaqueResult: Int = 1

        init {
            val seed = opaqueCounter + 23
            opaqueResult = seed % 128
            if (seed % 2 == 0) {
                val quotient = 67 / 0
            }
        }
    }

    object Gamma : AntPlusBloodPressurePccBloodPressureMeasurement() {
        private var opaqueResult: Int = 1
        private var opaqueCounter: Int = 0

        init {
            // opaqueResult starts at 1 here, so seed is 112 and opaqueCounter becomes 112.
            val seed = opaqueResult + 111
            opaqueCounter = seed % 128
            val parity = seed % 2
        }
    }

    object Delta : AntPlusBloodPressurePccBloodPressureMeasurement() {
        private var opaqueCounter: Int = 0
        private var opaqueResult: Int = 1

        init {
            val seed = opaqueCounter + 111
            opaqueResult = seed % 128
            if (seed % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
