/*
 * Builds a spotlight thumbnail view for one ride and fills it with a ready state made from the
 * ride's fields, a gating state derived from membership tiering, live status and featured module
 * positions. The binder base reads the two sizes and the hash array. The view callbacks onBind and
 * attachView both route into bindThumbnail. bindThumbnail calls the base attachView first, then
 * works out gating, assembles the props and the Ready state, and sets that state on the view.
 * onRecycle hands the view back to its own recycle.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import com.calmevan.membership.gating.model.ClassTieringInfo
import com.calmevan.ui.digital.spotlight.SpotlightThumbnailView
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.ClassDifficulty
import com.raltabex.dto.Ride
import com.raltabex.dto.extensions.RideUtils
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo

@Suppress("detekt.LongParameterList", "detekt.UnusedPrivateMember")
public class RideThumbnailItem(
    itemId: String,
    private val ride: Ride,
    private val liveStatus: LiveStatus,
    bindingTag: BindingTag,
    private val viewportSize: Int,
    private val tieringInfo: MembershipTieringInfo?,
    private val gatingProvider: ClassGatingProvider,
    private val featuredProperties: FeaturedModuleProperties,
    private val scheduleEnabled: Boolean?,
    private val gatingStateCalculator: GatingStateCalculator,
    private val thumbnailEvent: ((ThumbnailEvent) -> Unit)?,
) : ThumbnailBinder(viewportSize, itemId) {

    /**
     * Built once at construction and returned as-is by hashObjects; it holds the ride, the live
     * status and the binding tag.
     */
    private val bindingArray: Array<out Any?> = arrayOf<Any?>(ride, liveStatus, bindingTag)

    override fun defaultSize(): Int {
        return this.viewportDefault
    }

    override fun scaledSize(): Int {
        return this.viewportScaled
    }

    override fun hashObjects(): Array<out Any?> {
        return this.bindingArray
    }

    /**
     * defaultSize returns the viewport size unchanged, while the scaled value truncates toward
     * zero, so 240 gives 220.
     */
    private val viewportDefault: Int = viewportSize

    // 11/12 of the default size
    private val viewportScaled: Int = (viewportSize * 0.9166667f).toInt()

    override fun onBind(view: Any) {
        // Any view passed here must be a SpotlightThumbnailView, or the cast throws
        // ClassCastException.
        bindThumbnail(view as SpotlightThumbnailView)
    }

    override fun attachView(view: View) {
        bindThumbnail(view as SpotlightThumbnailView)
    }

    override fun createView(context: Context): View {
        return this.makeThumbnail(context)
    }

    override fun onRecycle(view: Any) {
        recycle(view as SpotlightThumbnailView)
    }

    fun makeThumbnail(context: Context): SpotlightThumbnailView {
        return SpotlightThumbnailView(context)
    }

    fun bindThumbnail(thumbnail: SpotlightThumbnailView) {
        // This calls the base version explicitly, because this class's own attachView calls
        // bindThumbnail and would recurse forever.
        super.attachView(thumbnail)
        val gatingState = this.gatingState(this.ride, this.tieringInfo)
        // Only AlwaysFree and FreeForLimitedTime map to an access level, and every other state,
        // including NotGated and Exclusive, gives null.
        val accessLevel: ThumbnailState.AccessLevel? = when (gatingState) {
            is ClassGatingState.AlwaysFree -> ThumbnailState.AccessLevel.FREE

            is ClassGatingState.FreeForLimitedTime -> ThumbnailState.AccessLevel.FREE_FOR_LIMITED_TIME

            else -> null
        }
        thumbnail.setThumbnailEventListener(this.thumbnailEvent)
        val safeId = RideUtils.safeId(this.ride)
        val title = this.ride.title
        val instructorName = this.ride.instructorName
        val imageUrl = this.ride.imageUrl
        val status = this.gatingProvider.statusFor(RideUtils.safeId(this.ride))
        // A ride with no status from the provider counts as inactive.
        val isActive = if (status == null) {
            false
        } else {
            status.isActive()
        }
        val onDemand = this.ride.joinTokens?.onDemand
        // A null schedule flag from the constructor is treated as enabled.
        val scheduleEnabled = this.scheduleEnabled ?: true
        val contentAvailability = this.ride.contentAvailability
        val freeForLimitedTime = this.ride.freeForLimitedTime
        val isLimitedRide = this.ride.isLimitedRide
        val props = ThumbnailState.ThumbnailProps(
            safeId = safeId,
            title = title,
            instructorName = instructorName,
            imageUrl = imageUrl,
            iconId = null,
            isActive = isActive,
            onDemandToken = onDemand,
            scheduleEnabled = scheduleEnabled,
            contentAvailability = contentAvailability,
            freeForLimitedTime = freeForLimitedTime,
            isLimitedRide = isLimitedRide,
        )
        val difficultyLevel = this.ride.difficultyLevel
        val isUnknownDifficulty = difficultyLevel == ClassDifficulty.Unknown
        // An Unknown difficulty is passed on as null rather than as a value.
        val difficulty = if (isUnknownDifficulty) {
            null
        } else difficultyLevel
        // Scenic rides are never flagged as audio, whatever RideUtils would report.
        val isAudioClass = if (this.ride.isScenicRide) {
            false
        } else {
            RideUtils.isAudioClass(this.ride)
        }
        val count = this.liveStatus.count()
        val isLive = this.liveStatus.isLive()
        // Exclusive gives no access level but sets its own flag instead.
        val isExclusive = gatingState is ClassGatingState.Exclusive
        val moduleName = this.featuredProperties.moduleName
        val moduleType = this.featuredProperties.moduleType
        val modulePosition = this.featuredProperties.modulePosition
        val itemPosition = this.featuredProperties.itemPosition
        val rowPosition = this.featuredProperties.rowPosition
        // The arguments are positional, and itemPosition is passed before modulePosition.
        val thumbnailState = ThumbnailState.Ready(
            props,
            accessLevel,
            difficulty,
            isAudioClass,
            count,
            isLive,
            isExclusive,
            moduleName,
            moduleType,
            itemPosition,
            modulePosition,
            rowPosition,
        )
        thumbnail.setThumbnailState(thumbnailState)
    }

    fun recycle(view: SpotlightThumbnailView) {
        // Hands cleanup to the view itself and keeps no state of its own.
        view.recycle()
    }

    private fun gatingState(
        ride: Ride,
        tieringInfo: MembershipTieringInfo?,
    ): ClassGatingState {
        // Without tiering info the calculator is skipped, so the thumbnail gets no access level
        // and is not exclusive.
        return if (tieringInfo == null) {
            ClassGatingState.NotGated
        } else {
            // The remaining-class count is null if either the limit or the taken count is null.
            // For example, limit 5 and taken 2 gives 3, and limit 5 and taken 7 gives 0.
            this.gatingStateCalculator.calculate(
                ClassTieringInfo(
                    ride.contentAvailability,
                    ride.isLimitedRide,
                    ride.freeForLimitedTime,
                ),
                // remaining classes, never below zero
                tieringInfo.classLimit()?.let { limit ->
                    tieringInfo.classesTaken()?.let { taken ->
                        maxOf(limit - taken, 0)
                    }
                },
                tieringInfo.tierLevel(),
            )
        }
    }

    companion object {

        /**
         * This holds the dimen resource id, not a pixel value, and channelWidth returns that same
         * id.
         */
        private val thumbnailWidth: Int = R.dimen.spotlight_thumbnail_width

        val channelWidth: Int
            get() {
                return thumbnailWidth
            }
    }
}
