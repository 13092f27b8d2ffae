/*
 * Declares evaluating a Probe block at an index, plus a Placement value class wrapping one of six
 * fixed codes, 1 to 6.
 */
package app

interface PlacementEvaluator {

    fun <T> evaluate(index: Int, block: Probe.() -> T): T

    interface Probe {

        fun check(): Boolean
    }

    @JvmInline
    value class Placement private constructor(val raw: Int) {

        companion object {

            val Before = Placement(1)
            val After = Placement(2)
            val Left = Placement(3)
            val Right = Placement(4)
            val Above = Placement(5)
            val Below = Placement(6)
        }

        /**
         * Any raw value matching none of the six constants falls to the else text.
         */
        override fun toString(): String = when (this) {
            Before -> "Before"
            After -> "After"
            Left -> "Left"
            Right -> "Right"
            Above -> "Above"
            Below -> "Below"
            else -> "invalid LayoutDirection"
        }
    }
}
