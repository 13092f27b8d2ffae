/*
 * Pairs a list position with a ViewState as a value object. Equality and hashing use both fields,
 * and toString prints them inside a fixed label. The getters and overrides also step two shared
 * counters.
 */
package app

class PositionedViewState(position: Int, viewState: ViewState) {
    private val positionValue: Int = position
    private val viewStateValue: ViewState = viewState

    val position: Int
        get() {
            // Every write in this class keeps evenSeed even and oddSeed odd. So step is odd here,
            // and the getter returns the position without throwing.
            val step = evenSeed + 77
            oddSeed = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return positionValue
        }

    val viewState: ViewState
        get() {
            evenSeed = (oddSeed + 79) % 128
            val value = viewStateValue
            oddSeed = (evenSeed + 61) % 128
            return value
        }

    override fun equals(other: Any?): Boolean {
        oddSeed = (evenSeed + 93) % 128
        if (this === other) return true
        if (other !is PositionedViewState) return false
        if (positionValue != other.positionValue) return false
        if (viewStateValue != other.viewStateValue) return false
        oddSeed = (evenSeed + 81) % 128
        return true
    }

    override fun hashCode(): Int {
        oddSeed = (evenSeed + 93) % 128
        // Matches equals by mixing both fields: position 2 with a view-state hash of 5 gives 67.
        val result = positionValue * 31 + viewStateValue.hashCode()
        val step = oddSeed + 89
        evenSeed = step % 128
        // oddSeed is odd at this point, so step is even and this branch is skipped.
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun toString(): String {
        return ("getValueTypeDeserializer(valueOf=" + positionValue + ", values=" + viewStateValue + ")").also {
            evenSeed = (oddSeed + 43) % 128
        }
    }

    companion object {
        // Branch counters shared by all instances; they pick the paths taken above.
        private var evenSeed: Int = 0
        private var oddSeed: Int = 1
    }
}
