/*
 * Turns one ride and its user class info into a list item: createView builds an empty
 * ClassThumbnail, and bind fills it with the ride, membership label, tracker icon, focus setup and
 * two callbacks. Bookmark taps pass the class id to onDismiss, and debounced item taps pass the
 * ride id to onIdSelected.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.classthumbnail.platform.digital.thumbnail.ClassThumbnail
import com.calmevan.ui.common.DebouncingClickListener
import com.raltabex.dto.Ride
import com.raltabex.dto.extensions.RideUtils

/**
 * The base id joins the class id string with firstValue and then secondValue, so class id "abc"
 * with 1 and 2 gives "abc12".
 */
class CollectionClassEpoxyModel(
    private val ride: Ride,
    private val userClassInfo: UserClassInfo,
    private val membershipLabel: ClassMembershipLabel,
    val firstValue: Int,
    val secondValue: Int,
    val thirdValue: Int,
    val viewportValue: Int,
    private val onIdSelected: (String) -> Unit,
    private val onDismiss: (String) -> Unit,
    private val focusConfig: FocusConfig = FocusConfig()
) : BaseEpoxyModel(userClassInfo.classId + firstValue + secondValue) {
    // Values that identify this model's content
    override val contentFields = arrayOf<Any>(ride, userClassInfo, membershipLabel, firstValue)

    override fun bind(o: Any) {
        // The cast only holds for views made by createView; any other type throws.
        bindThumbnail(o as ClassThumbnail)
    }

    override fun createView(parent: Context): View {
        val bindView = bindView(parent)
        return bindView
    }

    override fun getDefaultLayout(): Int = R.layout.item_program_class

    fun bindView(context: Context): ClassThumbnail {
        val classThumbnail = ClassThumbnail(context)
        return classThumbnail
    }

    fun bindThumbnail(classThumbnail: ClassThumbnail) {
        super.bind(classThumbnail)
        classThumbnail.setClass(ride)
        classThumbnail.setUserClassInfo(userClassInfo)
        classThumbnail.setClassMembershipLabel(membershipLabel)
        classThumbnail.setMovementTrackerIconVisibility(RideUtils.shouldShowMovementTrackerIcon(ride))
        classThumbnail.setBookmarkClickListener {
            onDismiss.invoke(userClassInfo.classId)
        }
        classThumbnail.setupFocus(focusConfig)
        classThumbnail.setOnClickListener(DebouncingClickListener {
            // ride.id must be non-null when the item is tapped, or this throws.
            onIdSelected.invoke(ride.id!!)
        })
    }
}
