/*
 * Shows a fixed disconnected-state image by loading one asset URL into the view bound to
 * landing_disconnected_image.
 */
package app

import com.facebook.drawee.view.SimpleDraweeView

class LandingDisconnectedComponent @InjectedConstructor constructor() : AbstractSerializerLoader() {
    private val image: SimpleDraweeView by viewFinder().bind(
        R.id.landing_disconnected_image,
        SimpleDraweeView::class
    )

    /**
     * The container is ignored, so every call loads the same LANDING_DISCONNECTED URL.
     */
    override fun configure(container: SerializerContainer) {
        loadImage(
            image,
            ImageAsset.LANDING_DISCONNECTED.url()
        )
    }
}
