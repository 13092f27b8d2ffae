/*
 * Builds and binds a Hero view for one ride. The constructor captures the ride, the user info and
 * an optional preview. bindHero pushes these into the view and wires the bookmark click, and
 * unbindHero releases the view. When the preview info is absent, the preview controls and hero
 * icons are hidden.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.classthumbnail.digital.hero.Hero
import com.raltabex.dto.Ride
import java.io.Serializable

internal class RideHeroModel(
    id: String,
    private val ride: Ride,
    private val userClassInfo: UserClassInfo,
    private val canShowBookmark: Boolean,
    private val canShowTakenIndicator: Boolean,
    private val previewInfo: ClassPreview?,
    private val listener: ClassPreviewListener,
    private val onClick: () -> Unit
) : ClassModelBase(id) {

    /**
     * parcelFields exposes the ride, the state key of the user info and the preview video URL; the
     * URL is null when there is no preview.
     */
    private val parcelData = arrayOf<Serializable?>(
        ride,
        userClassInfo.stateKey(),
        previewInfo?.videoUrl()
    )
    override fun buildView(context: Context): View = createHero(context)

    override fun bind(view: Any) = bindHero(view as Hero)

    override fun parcelFields(): Array<Serializable?> = parcelData

    override fun unbind(view: Any) = unbindHero(view as Hero)

    fun createHero(context: Context): Hero = Hero(context)

    fun bindHero(view: Hero) {
        val hasPreview = previewInfo != null
        view.apply {
            setImportantForAccessibility(
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            )
            setBookmarkClickListener { this@RideHeroModel.onClick() }
            setPlayClassPreviewVisibility(hasPreview, previewInfo?.canPlay() ?: false)
            setCanShowBookmark(canShowBookmark)
            setCanShowTakenIndicator(canShowTakenIndicator)
            setClass(ride)
            setUserClassInfo(userClassInfo)
            setHeroIconsVisibility(hasPreview)
            setClassPreviewListener(listener)
            // Without preview info, autoplay falls back to true, while the play control above
            // falls back to false.
            setShouldAutoplayClassPreviews(previewInfo?.shouldAutoplay() ?: true)
            setVideoUrl(previewInfo?.videoUrl())
        }
    }

    fun unbindHero(view: Hero) {
        view.release()
    }
}
