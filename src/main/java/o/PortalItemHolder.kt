/*
 * Fills a portal tile from a browse category: the title text, a background image with rounded
 * corners, and an audio label whose visibility follows category.isOutdoor. Subclasses may override
 * imageEffect, and the image loader reads it on the first bind.
 */
package o

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.classthumbnail.digital.hero.AudioClassLabel
import com.raltabex.dto.BrowseCategory
import com.raltabex.imagesupport.Radius

internal abstract class PortalItemHolder(
    resources: ResourceProvider
) : BaseViewHolder() {
    protected val backgroundImage: SimpleDraweeView by
        viewBinder().bind(R.id.portal_item_background_image, SimpleDraweeView::class)

    private val title: TextView by viewBinder().bind(R.id.portal_item_title, TextView::class)
    private val audioTag: AudioClassLabel by viewBinder().bind(R.id.portal_item_audio_tag, AudioClassLabel::class)
    private val imageCornerRadius =
        resources.getDimensionPixelSize(R.dimen.portal_item_image_corner_radius)
    open val imageEffect: ImageEffect = ImageEffect.None
    /**
     * Built lazily so that it reads imageEffect at bind time, after any subclass override is set,
     * rather than the base default during construction.
     */
    private val imageLoader by lazy {
        backgroundImage.createImageLoader(
            Radius.DefinedRadius(
                imageCornerRadius
            ), imageEffect
        )
    }

    fun bind(category: BrowseCategory) {
        title.text = category.name
        imageLoader.load(category.portalImageUrl)
        audioTag.setVisible(category.isOutdoor)
    }
}
