/*
 * Adapts a replaceable lambda into a LayoutModifier. measure passes each call, with its
 * MeasureScope receiver, to whichever block is stored at that moment. setMeasureBlock swaps the
 * block so that later measurements use the new one.
 */
package o

internal class LayoutModifierImpl(
    private var measureBlock: (
        MeasureScope.(
            Measurable,
            Constraints
        ) -> MeasureResult
        )
) : Modifiers.ModifierBase(), LayoutModifier {

    internal fun setMeasureBlock(
        measureBlock: MeasureScope.(Measurable, Constraints) -> MeasureResult
    ) {
        this.measureBlock = measureBlock
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ) = measureBlock.invoke(this, measurable, constraints)

    override fun toString(): String = "LayoutModifierImpl(measureBlock=$measureBlock)"
}
