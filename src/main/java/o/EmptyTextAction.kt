/*
 * Serves as the default action for setTextAndRun. Invoking it leaves every view untouched and only
 * advances two private counters, which stay between 0 and 127 because each update is taken modulo
 * 128.
 */
package o

// Default no-op action for setTextAndRun.
internal object EmptyTextAction : () -> Unit {
    private var counterA: Int = 1
    private var counterB: Int = 0

    init {
        val next = counterA + 5
        counterB = next % 128
    }

    override fun invoke() {
        val next = counterA + 125
        counterB = next % 128
        val parity = next % 2
        tick()
        if (parity != 0) {
            val unused = 46 / 0
        }
        val after = counterB + 101
        counterA = after % 128
    }

    fun tick() {
        val next = counterB + 93
        counterA = next % 128
    }
}
