/*
 * Epoxy model for one ride recommendation card, keyed by the ride id or an empty string when it is
 * null. Binding pushes ride, tiering, layout and user class info into the view and wires the
 * click, play and bookmark callbacks, while unbinding removes the click and bookmark listeners.
 * The visibility bind invokes onAction once both reported percentages reach 95, and provideArgs
 * exposes tracking values captured at construction.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.recommendations.Recommendation
import com.raltabex.dto.Ride
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo

internal class RecommendationEpoxyModel(
    private val ride: Ride,
    private val delegate: UserClassInfo,
    private val color: BookmarkHandler,
    private val source: NavigationSource,
    private val titleOnTop: Boolean,
    private val onClickListener: View.OnClickListener,
    private val playClickListener: View.OnClickListener,
    private val onAction: () -> Unit,
    private val tiering: MembershipTieringInfo?
) : ViewEpoxyModel<Recommendation>(ride.id.orEmpty()) {

    /**
     * The values are read once when the model is built, and provideArgs returns this same array
     * instead of querying the delegate again.
     */
    private val trackingArgs = arrayOf<Any?>(
        delegate.primaryState(),
        delegate.secondaryState(),
        titleOnTop
    )

    override fun createView(context: Context): Recommendation = createRecommendation(context)

    fun createRecommendation(context: Context) = Recommendation(context)

    override fun bind(view: Recommendation) {
        bindTo(view)
    }

    fun bindTo(recommendationView: Recommendation) {
        with(recommendationView) {
            setClass(ride)
            setClassMembershipLabelAndPlayCTAButtonImage(ride, tiering)
            setTitleOnTop(titleOnTop)
            setUserClassInfo(delegate)
            setOnClickListener(onClickListener)
            setPlayClickListener(playClickListener)
            // Each bookmark tap passes the delegate and the navigation source's name to the
            // bookmark handler.
            setBookmarkClickListener { color.toggleBookmark(delegate, source.sourceName()) }
        }
    }

    override fun unbind(view: Recommendation) {
        clearListeners(view)
    }

    fun clearListeners(view: Recommendation) {
        view.setOnClickListener(null)
        view.setBookmarkClickListener(null)
    }

    override fun bind(leftPct: Float, rightPct: Float, leftPosition: Int, rightPosition: Int, view: Recommendation) {
        bindRecommendation(leftPct, rightPct, leftPosition, rightPosition, view)
    }

    fun bindRecommendation(leftPct: Float, rightPct: Float, leftPosition: Int, rightPosition: Int, view: Recommendation) {
        super<ViewEpoxyModel>.bind(leftPct, rightPct, leftPosition, rightPosition, view)
        // fires once the view is at least 95% visible in both directions
        if (leftPct >= 95 && rightPct >= 95) {
            onAction.invoke()
        }
    }

    override fun provideArgs(): Array<Any?> = trackingArgs
}
