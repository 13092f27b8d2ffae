/*
 * Factory for scaleMap that always returns a scale of 1f.
 */
package o

internal object ScaleSupplier : Function0<Float> {
    override fun invoke(): Float {
        return 1f
    }
}
