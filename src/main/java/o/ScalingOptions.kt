/*
 * Holds four flags and an InheritMode, with value equality over all five properties.
 */
package o


import app.InheritMode
class ScalingOptions(
    val flagOne: Boolean = true,
    val flagTwo: Boolean = true,
    val mode: InheritMode = InheritMode.Inherit,
    val flagThree: Boolean = true,
    val flagFour: Boolean = true,
) {
    /**
     * Three-argument form that sets flagThree and flagFour to true.
     */
    constructor(
        flagOne: Boolean = true,
        flagTwo: Boolean = true,
        mode: InheritMode = InheritMode.Inherit,
    ) : this(flagOne, flagTwo, mode, true, true)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScalingOptions) return false
        if (flagOne != other.flagOne) return false
        if (flagTwo != other.flagTwo) return false
        if (mode != other.mode) return false
        if (flagThree != other.flagThree) return false
        return flagFour == other.flagFour
    }

    /**
     * Uses the same five properties as equals, combined with the multiplier 31, so equal instances
     * hash alike.
     */
    override fun hashCode(): Int {
        return (((flagOne.hashCode() * 31 + flagTwo.hashCode()) * 31 + mode.hashCode()) * 31 +
            flagThree.hashCode()) * 31 + flagFour.hashCode()
    }
}
