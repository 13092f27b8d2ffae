/*
 * Acts as a String-to-String function that hands back its argument unchanged; invoke calls
 * identity, and both methods update the shared counterA and counterB fields as they go.
 */
package o

internal object IdentityStringMapper : (String) -> String {
    private var counterA = 1
    private var counterB = 0

    init {
        val i = counterA + 13
        counterB = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(str: String): String {
        val i = 2 % 2
        val i2 = counterB + 103
        counterA = i2 % 128
        val i3 = i2 % 2
        val result = identity(str)
        if (i3 == 0) {
            val i4 = 30 / 0
        }
        return result
    }

    fun identity(str: String): String {
        val i = 2 % 2
        val i2 = counterA + 7
        counterB = i2 % 128
        val i3 = i2 % 2
        if (i3 != 0) {
            throw NullPointerException()
        }
        val i4 = counterB + 27
        counterA = i4 % 128
        val i5 = i4 % 2
        // The same reference is returned, so no copy or trimming happens.
        return str
    }
}
