package o

public interface BroadcastTarget {

    public object Primary : BroadcastTarget {
        private var checkBase = 0
        private var checkResult = 1

        /**
         * On first use of Primary, checkResult becomes (0 + 37) % 128 = 37.
         */
        init {
            val check = checkBase + 37
            checkResult = check % 128
            // never true while checkBase keeps its initial value
            if (check % 2 == 0) {
                97 / 0
            }
        }
    }

    public object Secondary : BroadcastTarget {
        private var checkBase = 1
        private var checkResult = 0

        /**
         * On first use of Secondary, checkResult becomes (1 + 5) % 128 = 6.
         */
        init {
            val check = checkBase + 5
            checkResult = check % 128
            // never true while checkBase keeps its initial value
            if (check % 2 != 0) {
                0 / 0
            }
        }
    }

              }
