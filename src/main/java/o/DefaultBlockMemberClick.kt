/*
 * Supplies the block member button's callback when the caller omits one. Invoking it runs
 * performBlock between writes to two private counters, and the counters' parity decides whether
 * performBlock returns or throws.
 */
package o

// Default action of the block member button.
internal object DefaultBlockMemberClick : () -> Unit {
    private var blockCounter = 0
    private var blockShadow = 1

    init {
        val initStep = blockCounter + 55
        blockShadow = initStep % 128
        if (initStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke() {
        blockShadow = (blockCounter + 19) % 128
        performBlock()
        blockCounter = (blockShadow + 49) % 128
    }

    fun performBlock() {
        val step = blockShadow + 25
        blockCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }
}
