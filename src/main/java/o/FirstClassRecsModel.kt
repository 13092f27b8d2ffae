/*
 * Shows one recommended class (ride) in a FirstClassRecsView. bindView passes the ride, user class
 * info and membership label to the view, sets the tracker icon visibility and wires taps for
 * details, bookmarking and quick play. Details and bookmark taps do nothing when the ride has no
 * id. Becoming visible in state 2 reports the analytics position and context id through
 * onShowClick. Equality keys hold only userClassInfo and classMembershipLabel.
 */
package o

import android.content.Context
import com.calmevan.featured.digital.firstclassrecs.FirstClassRecsView
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.common.DebouncingClickListener
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.Ride
import com.raltabex.dto.extensions.RideUtils

class FirstClassRecsModel(
    withTag: String,
    private val ride: Ride,
    private val userClassInfo: UserClassInfo,
    private val classMembershipLabel: ClassMembershipLabel,
    private val featuredModuleIndex: Int,
    private val navigator: ClassNavigator,
    private val tracker: ClassTracker,
    private val presenter: FirstClassRecsPresenter,
    private val analyticsProperties: FeaturedModuleProperties,
    private val contextName: String,
    private val contextId: String,
    private val contextValue: String,
    private val onShowClick: (Int, String) -> Unit,
    private val onQuickPlayClicked: () -> Unit
) : BaseEpoxyModel<FirstClassRecsView>(featuredModuleIndex, withTag) {

    companion object {
        /**
         * This is a dimension resource id, not a pixel size, so it must be resolved through
         * resources before use as a width.
         */
        val TARGET_WIDTH: Int = R.dimen.first_class_recs_target_width
    }

    /**
     * Built once at construction, so equalityKeys returns the same array on every call; ride, the
     * callbacks and the context strings are not in it.
     */
    private val equalityKeyArray: Array<Any?> = arrayOf(userClassInfo, classMembershipLabel)

    override fun createView(context: Context): FirstClassRecsView =
        FirstClassRecsView(context)

    override fun bindView(view: FirstClassRecsView) {
        super.bindView(view)
        view.setClass(ride)
        view.setUserClassInfo(userClassInfo)
        view.setClassMembershipLabel(classMembershipLabel)
        view.setMovementTrackerIconVisibility(RideUtils.shouldShowMovementTrackerIcon(ride))
        // The presenter receives the tapped view before navigation to class details starts, with
        // the first-class-recommendation source name attached.
        view.setOnClickListener(DebouncingClickListener { clickedView ->
            ride.id?.let { classId ->
                presenter.setView(clickedView)
                navigator.navigate(classId, NavigationSource.ClassDetails, analyticsProperties, NavigationSource.FirstClassRecommendation.sourceName)
            }
        })
        view.setBookmarkClickListener {
            ride.id?.let { classId ->
                tracker.toggleBookmark(classId, NavigationSource.FirstClassRecommendation.sourceName, BookmarkProperties(analyticsProperties))
            }
        }
        view.setContextInformation(contextName, contextValue)
        view.setOnQuickPlayButtonClicked(onQuickPlayClicked)
    }

    override fun onVisibilityChanged(state: Int, view: FirstClassRecsView) {
        super.onVisibilityChanged(state, view)
        // Only state 2 sends the report; every other state goes only to super.
        if (state == 2) {
            // A missing position is sent as 0, so position null with contextId "x" calls
            // onShowClick(0, "x").
            val position: Int = analyticsProperties.position ?: 0
            onShowClick(position, contextId)
        }
    }

    override fun equalityKeys(): Array<Any?> = equalityKeyArray
}
