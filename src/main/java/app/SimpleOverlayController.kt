/*
 * Slides the overlay container to zero when controls show and up by the slide offset when they
 * hide; orientation and skip-intro changes do nothing here.
 */
package app

class SimpleOverlayController @InjectedConstructor constructor(resourceResolver: ResourceResolver, config: OverlayConfig, host: OverlayHost) : OverlayController(resourceResolver, config, host) {
    override fun onControlsVisibilityChanged(visible: Boolean) {
        // Hidden means a negative offset, so an offset of 48 gives -48 and moves the container up.
        val translation = if (visible) {
            0f
        } else {
            -slideOffset()
        }
        containerView().animate().translationY(translation)
    }

    override fun onOrientationChanged(orientation: Orientation) {
    }

    override fun onSkipIntroVisibilityChanged(visible: Boolean) {
    }
}
