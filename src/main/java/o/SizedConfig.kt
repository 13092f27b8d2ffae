/*
 * Holds mappings, commands and a discount together with a size kept in a float value created from
 * the initial float.
 */
package o

class SizedConfig (private val mappings: Mappings,
                    private val commands: Commands,
                    f: Float = 0.0f,
                    private var discount: Discount = Discounts.create())
{
	private val sizeValue: FloatValue = FloatValues.create(f)

	/**
	 * The cast throws if the created value does not implement ReadableFloatValue.
	 */
	val size: Float
		get() = (sizeValue as ReadableFloatValue).currentValue()

	val mappingsValue: Mappings
		get() = mappings

	val discountValue: Discount
		get() = discount

	val commandsValue: Commands
		get() = commands
}
