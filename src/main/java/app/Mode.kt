/*
 * Declares a closed set of five singleton modes, so a when over Mode can cover every case without
 * an else branch; each object's init block runs once, on first access.
 */
package app

internal sealed class Mode {
    internal object Alpha : Mode() {
        init {
            var seedA = 1
            seedA = seedA + 89
            var seedB = seedA % 128
            if (seedA % 2 != 0) {
            }
        }
    }

    internal object Beta : Mode() {
        init {
            val seedA = 0
            var seedB = seedA
            // 0 + 113 = 113, which is odd, so the throw below is not reached when Beta is first
            // loaded.
            seedB = seedA + 113
            if (seedB % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    internal object Gamma : Mode() {
        init {
            val seedA = 0
            var seedB = seedA
            // 0 + 3 = 3 is odd, so Gamma also initializes without throwing.
            seedB = seedA + 3
            var seedD = seedB % 128
            if (seedB % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    internal object Delta : Mode() {
        init {
            val seedA = 1 + 61
            val seedB = seedA % 128
            val seedC = seedA % 2
        }
    }

    internal object Epsilon : Mode() {
        init {
            val seedA = 1
            val seedD = seedA + 89
            var seedB = seedD % 128
            val seedC = seedD % 2
        }
    }
}
