package o

/**
 * A saturation setting as LeftRightBalance maps it: the default, none, a fixed size, automatic,
 * or a value it does not know.
 */
sealed class SaturationExpression {
    object Default : SaturationExpression()

    object Zero : SaturationExpression()

    data class Fixed(val size: Int) : SaturationExpression()

    object Auto : SaturationExpression()

    class Unknown : SaturationExpression()
}
