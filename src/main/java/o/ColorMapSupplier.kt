/*
 * Always throws IllegalStateException through error(); it is the factory behind colorMapsField.
 */
package o

internal object ColorMapSupplier : Function0<HeartRateColorMaps> {
    override fun invoke(): HeartRateColorMaps = error("No color maps found")
}
