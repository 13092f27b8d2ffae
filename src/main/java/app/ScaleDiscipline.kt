/*
 * Forwards a FocusBehavior with the fixed value 0.4f to FocusBehavior.dispatch, keyed by a
 * constant pair and the behavior's identity hash. Being a (FocusBehavior) -> Unit, the object
 * serves as a configure function, and invoke routes each call to scale. Two private counters,
 * stepped modulo 128 on each call, choose branches by their parity.
 */
package app

object ScaleDiscipline : (FocusBehavior) -> Unit {
    private var findCounter = 0
    private var invokeCounter = 1

    init {
        val i = findCounter + 107
        invokeCounter = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun scale(discipline: FocusBehavior) {
        val i = 2 % 2
        val i3: Int = findCounter + 39
        invokeCounter = i3 % 128
        if (i3 % 2 == 0) {
            FocusBehavior.dispatch(
                arrayOf(discipline, 0.4f), 1810918665, -1810918663,
                (Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, discipline) as Int)
            )
            val i2 = 3 / 0
        } else {
            FocusBehavior.dispatch(
                arrayOf(discipline, 0.4f), 1810918665, -1810918663,
                (Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, discipline) as Int)
            )
        }

        val i4 = invokeCounter + 59
        findCounter = i4 % 128
        val i5 = i4 % 2
    }

    /**
     * On the first call after init, 0 + 101 is odd, scale finds 39 odd and sets findCounter to 160
     * % 128 = 32, and 32 + 15 = 47 is odd, so nothing is thrown.
     */
    override fun invoke(discipline: FocusBehavior) {
        val i: Int = 2 % 2
        val i3: Int = findCounter + 101
        invokeCounter = i3 % 128
        val i5: Int = i3 % 2
        scale(discipline)
        if (i5 == 0) {
            throw NullPointerException()
        }

        val i6 = findCounter + 15
        invokeCounter = i6 % 128
        if (i6 % 2 == 0) {
            throw NullPointerException()
        }
    }
}
