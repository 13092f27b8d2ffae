package o

import android.content.Context
import com.calmevan.classthumbnail.platform.digital.thumbnail.ClassThumbnail
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.common.DebouncingClickListener
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.Ride
import com.raltabex.dto.extensions.RideUtils

class FeaturedClassThumbnailModel(
    modelId: String,
    private val ride: Ride,
    private val userClassInfo: UserClassInfo,
    private val membershipLabel: MembershipLabel,
    thumbnailWidth: Int,
    private val clickTracker: ClickTracker,
    private val navigator: NavigationHandler,
    private val style: ThumbnailViewHandler,
    private val discipline: ClassDiscipline,
    private val properties: FeaturedModuleProperties
) : ModelBase<ClassThumbnail>(thumbnailWidth, modelId) {

    companion object {
        private val thumbnailWidthPx: Int = Dimens.Featured.featured_thumbnail_width

        const val spanCount: Int = 8

        /**
         * Returns the shared dimension, not this instance's layoutWidth.
         */
        fun thumbnailWidth(): Int {
            return thumbnailWidthPx
        }
    }

    private val layoutWidth: Int = thumbnailWidth
    private val height: Int
    /**
     * Only these two values are returned as hash args. Changes to ride, discipline or the handlers
     * are not reflected in them.
     */
    private val hashArgs: Array<Any?> = arrayOf(userClassInfo, membershipLabel)

    /**
     * Integer division truncates the height: a width of 320 gives 180, and a width of 100 gives 56
     * rather than 56.25.
     */
    init {
        // 16:9 aspect ratio
        this.height = thumbnailWidth * 9 / 16
    }

    override fun createThumbnail(context: Context): ClassThumbnail {
        return ClassThumbnail(context)
    }

    override fun getThumbnailWidth(): Int {
        return layoutWidth
    }

    override fun getThumbnailHeight(): Int {
        return height
    }

    override fun getHashArgs(): Array<Any> {
        return hashArgs as Array<Any>
    }

    override fun bindThumbnail(thumbnail: ClassThumbnail) {
        super.bindThumbnail(thumbnail)
        thumbnail.setClass(ride)
        thumbnail.setUserClassInfo(userClassInfo)
        thumbnail.setClassMembershipLabel(membershipLabel)
        thumbnail.setMovementTrackerIconVisibility(
            RideUtils.shouldShowMovementTrackerIcon(ride)
        )
        thumbnail.setOnClickListener(
            DebouncingClickListener { view ->
                style.setView(view)
                // ride.id!! throws NullPointerException on click, not at bind time, if the ride
                // has no id.
                clickTracker.trackClick(ride.id!!, properties = properties)
            }
        )
        thumbnail.setBookmarkClickListener {
            navigator.open(
                ride.id!!,
                NavigationSource.Featured.value,
                AddToPlaylistArgs(properties)
            )
        }
        thumbnail.setupFocus(discipline)
    }

    /**
     * Clears both listeners so the thumbnail no longer holds this model's ride and handlers after
     * unbinding.
     */
    override fun unbindThumbnail(thumbnail: ClassThumbnail) {
        thumbnail.setOnClickListener(null)
        thumbnail.setBookmarkClickListener(null)
    }
}
