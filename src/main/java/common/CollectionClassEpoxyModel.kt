/*
 * Shows one Ride as a ClassThumbnail list item. The constructor fixes the item's size, spacing,
 * focus settings and two callbacks, and bind pushes the ride, user class info and membership label
 * onto the view and routes bookmark taps and whole-item taps to those callbacks.
 */
package common

import android.content.Context
import com.calmevan.classthumbnail.platform.digital.thumbnail.ClassThumbnail
import com.calmevan.ui.common.DebouncingClickListener
import com.raltabex.dto.Ride
import com.raltabex.dto.extensions.RideUtils

/**
 * The id passed to the base is a string concatenation, since classId() is a String. For example,
 * "abc" with width 300 and height 200 becomes "abc300200".
 */
class CollectionClassEpoxyModel(
    private val ride: Ride,
    private val appContext: UserClassInfo,
    private val membershipLabel: MembershipLabel,
    private val width: Int,
    private val height: Int,
    private val padding: Int,
    private val margin: Int,
    private val onRideIdClick: (rideId: String) -> Unit,
    private val onClick: (uuid: String) -> Unit,
    private val focusListener: FocusSettings = FocusSettings()
) : BaseEpoxyModel<ClassThumbnail>(appContext.classId() + width + height) {

    override val items: Array<Any> = arrayOf(ride, appContext, membershipLabel, width)

    override fun getDefaultLayout(): Int = R.layout.item_program_class

    override fun buildView(context: Context): ClassThumbnail = ClassThumbnail(context)

    /**
     * bind calls super first, then sets the data before wiring listeners, so each rebind replaces
     * the previous listeners.
     */
    override fun bind(view: ClassThumbnail) {
        super.bind(view)
        view.setClass(ride)
        view.setUserClassInfo(appContext)
        view.setClassMembershipLabel(membershipLabel)
        view.setMovementTrackerIconVisibility(RideUtils.shouldShowMovementTrackerIcon(ride))
        // The bookmark passes the user info's classId, not the ride id that a whole-item tap
        // passes.
        view.setBookmarkClickListener { onClick(appContext.classId()) }
        view.setupFocus(focusListener)
        // ride.id must be non-null by the time of a tap, or the !! throws inside the click
        // handler.
        view.setOnClickListener(
            DebouncingClickListener(
                onClick = { onRideIdClick(ride.id!!) }
            )
        )
    }

    fun getWidth(): Int = width

    fun getHeight(): Int = height

    fun getPadding(): Int = padding

    fun getMargin(): Int = margin
}
