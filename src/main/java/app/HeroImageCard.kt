/*
 * Shows a hero image on a card, loading the stored URL when bindText supplies it and again on
 * every layout after bind.
 */
package app

import com.facebook.drawee.view.SimpleDraweeView

class HeroImageCard @KeepConstructor constructor() : BaseCard() {
    /**
     * Stays null until bindText runs, so layouts before then load with a null URL.
     */
    private var imageUrl: String? = null

    private val image: SimpleDraweeView by viewBinder()
        .bindView(R.id.hero_image, SimpleDraweeView::class)

    override fun bind(view: CardData) {
        super.bind(view)
        // Reload the image each time the callback for the image view fires
        LayoutCallbacks.onLayout(image) { _, _, _, _ ->
            loadImage()
        }
    }

    fun bindText(cta: String?) {
        imageUrl = cta
        loadImage()
    }

    private fun loadImage() {
        DraweeLoader.load(DraweeRequests.of(image), imageUrl)
    }
}
