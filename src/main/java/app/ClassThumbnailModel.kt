/*
 * Shows one ride as a ClassThumbnail row. createView builds the view, bind fills it from the ride,
 * the user class info and the membership label, and wires the click and bookmark handlers; unbind
 * clears both handlers. Equality rests only on the values array.
 */
package app

import o.ToolTipPopupStyle
import android.content.Context
import com.calmevan.classthumbnail.platform.digital.thumbnail.ClassThumbnail
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.common.DebouncingClickListener
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.Ride
import com.raltabex.dto.extensions.RideUtils
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import java.io.Serializable

class ClassThumbnailModel(
    private val ride: Ride,
    private val userClassInfo: UserClassInfo,
    private val binder: ClassClickHandler,
    private val colorOwner: BookmarkHandler,
    private val discipline: FocusConfig,
    private val tooltipStyle: ToolTipPopupStyle,
    private val navigationSource: NavigationSource,
    private val collectionInfo: MembershipLabelFactory,
    private val membershipTiering: MembershipTieringInfo?,
    private val analyticsProperties: FeaturedModuleProperties?
) : BaseEpoxyModel<ClassThumbnail>(ride.id ?: "") {

    /**
     * Only these four values decide equality, so a model that differs only in a handler, style,
     * focus config or analytics properties compares equal.
     */
    protected val values: Array<Serializable?> = arrayOf(
        userClassInfo.contentKey(),
        userClassInfo.statusKey(),
        ride.id,
        membershipTiering
    )

    override fun createView(context: Context): ClassThumbnail = ClassThumbnail(context)

    override fun equalityValues(): Array<out Any?> = values

    override fun bind(view: ClassThumbnail) {
        view.setClass(ride)
        view.setUserClassInfo(userClassInfo)
        view.setClassMembershipLabel(membershipLabel(ride))
        view.setMovementTrackerIconVisibility(RideUtils.shouldShowMovementTrackerIcon(ride))

        view.setOnClickListener(
            DebouncingClickListener {
                // The clicked view is handed to the tooltip style before the click is reported.
                tooltipStyle.setView(it)
                binder.onClassClicked(RideUtils.safeId(ride), navigationSource, analyticsProperties)
            }
        )

        view.setBookmarkClickListener {
            // The toggle receives the navigation source's name, not the source itself.
            colorOwner.toggleBookmark(userClassInfo, navigationSource.sourceName())
        }

        view.setupFocus(discipline)
    }

    private fun membershipLabel(ride: Ride): MembershipLabel {
        return collectionInfo.createLabel(ride, membershipTiering)
    }

    override fun unbind(view: ClassThumbnail) {
        // Clearing both listeners keeps the view from calling this model's handlers after unbind.
        view.setOnClickListener(null)
        view.setBookmarkClickListener(null)
    }
}
