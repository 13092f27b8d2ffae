/*
 * Placement callback that puts the already-measured child at offset 0,0 of the layout scope.
 */
package o

internal class ScaleCallback(private val scale: PlacedChild) : (PlacedChild.Scope) -> Unit {

    override fun invoke(dimensions: PlacedChild.Scope) = applyTo(dimensions)

    fun applyTo(dimensions: PlacedChild.Scope) {
        dimensions.place(scale, 0, 0)
    }
}
