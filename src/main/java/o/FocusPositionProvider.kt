/*
 * Function object whose invoke returns focusPosition's value. That value is 1 when branchSeed plus
 * 3 is odd and 0 otherwise. For example, the initial branchSeed of 1 gives 4, which is even, so 0.
 */
package o

internal object FocusPositionProvider : () -> Int {
    // Counter parity stays fixed, so the throwing branches are never taken.
    private var branchSeed: Int = 1
    private var branchState: Int = 0

    init {
        val i = branchSeed + 121
        branchState = i % 128
        if (i % 2 != 0) {
            val unused = 0 / 0
        }
    }

    override fun invoke(): Int {
        val i = branchSeed + 5
        branchState = i % 128
        val position = focusPosition()
        val j = branchState + 105
        branchSeed = j % 128
        if (j % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return position
    }

    fun focusPosition(): Int {
        val i = branchSeed + 3
        branchState = i % 128
        return if (i % 2 != 0) 1 else 0
    }
}
