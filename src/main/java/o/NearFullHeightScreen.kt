/*
 * Screen that, after the base bind, sets height fraction 0.95, width fraction 1 and scale 1.
 */
package o

class NearFullHeightScreen @Injectable constructor(dependencies: ScreenDependencies) :
    SizedScreen(dependencies) {
    override fun onBind(view: ScreenView) {
        super.onBind(view)
        sizeController().updateSize { spec ->
            spec.setHeightFraction(0.95f)
            spec.setWidthFraction(1.0f)
            spec.setScale(1.0f)
        }
    }

    companion object
}
