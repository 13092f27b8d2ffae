/*
 * Declares six singleton objects implementing SingletonHolders; each object's init runs once, on
 * first access, and only does arithmetic on its two private counters.
 */
package o

public interface SingletonHolders {
    public object FirstHolder : SingletonHolders {
        private var counterA: Int = 0
        private var counterB: Int = 1

        init {
            val i = counterA + 7
            counterB = i % 128
            val parity = i % 2
        }
    }

    public object SecondHolder : SingletonHolders {
        private var counterB: Int = 0
        private var counterC: Int = 1

        init {
            val i = counterB + 87
            counterC = i % 128
            // counterB starts at 0, so i is 87, which is odd, and the throw below is not reached;
            // counterC becomes 87.
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    public object ThirdHolder : SingletonHolders {
        private var counterA: Int = 0
        private var counterC: Int = 1

        init {
            val i = counterA + 69
            counterC = i % 128
            // i is 69 here, which is odd, so the throw is skipped and counterC becomes 69.
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    public object FourthHolder : SingletonHolders {
        private var counterA: Int = 0
        private var counterC: Int = 1

        init {
            // counterC starts at 1, giving i = 36 and counterA = 36.
            val i = counterC + 35
            counterA = i % 128
            val parity = i % 2
        }
    }

    public object FifthHolder : SingletonHolders {
        private var counterA: Int = 1
        private var counterE: Int = 0

        init {
            val i = counterA + 5
            counterE = i % 128
            val parity = i % 2
        }
    }

    public object SixthHolder : SingletonHolders {
        private var counterB: Int = 0
        private var counterD: Int = 1

        init {
            val i = counterB + 69
            counterD = i % 128
            // i is 69, which is odd, so this init completes with counterD = 69.
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
