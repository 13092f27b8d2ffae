/*
 * Applies a fixed size, built from the stored float and cast to Dimension, to each element
 * modifier passed in.
 */
package o

internal class FloatActionFilter(private val amount: Float) : (ElementModifier) -> ElementModifier {
    override fun invoke(action: ElementModifier): ElementModifier {
        return filter(action)
    }

    fun filter(action: ElementModifier): ElementModifier {
        return SizeModifiers.withSize(action, Dimensions.fromFloat(amount) as Dimension)
    }
}
