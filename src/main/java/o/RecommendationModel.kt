/*
 * Epoxy-style model that builds and fills one Recommendation card for a ride. bind pushes the
 * ride, membership tier, title placement and user class info onto the view, wires click handlers,
 * and makes bookmark clicks call rules.toggleBookmark. onVisibilityChanged reports full visibility
 * through onFullyVisible. unbind detaches the card and bookmark listeners. getStateValues exposes
 * a fixed array built once at construction.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.recommendations.Recommendation
import com.raltabex.dto.Ride
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo

class RecommendationModel(
    private val ride: Ride,
    private val appContext: AppContext,
    private val rules: UpdateRules,
    private val navigationSource: NavigationSource,
    private val showTitleOnTop: Boolean,
    private val onClickListener: View.OnClickListener,
    private val playClickListener: View.OnClickListener,
    private val onFullyVisible: () -> Unit,
    private val membershipTieringInfo: MembershipTieringInfo?,
) : BaseEpoxyModel<Recommendation>(ride.id ?: "") {

    /**
     * Built once when the model is constructed, so later changes to appContext's values show up
     * only in a newly built model.
     */
    private val state = arrayOf<Any>(
        appContext.primaryStateValue(),
        appContext.secondaryStateValue(),
        showTitleOnTop
    )

    override fun bind(recommendation: Recommendation) {
        recommendation.setClass(ride)
        recommendation.setClassMembershipLabelAndPlayCTAButtonImage(ride, membershipTieringInfo)
        recommendation.setTitleOnTop(showTitleOnTop)
        recommendation.setUserClassInfo(appContext)
        recommendation.setOnClickListener(onClickListener)
        recommendation.setPlayClickListener(playClickListener)
        // navigationSource.source() is read when the bookmark is tapped, not when the card is
        // bound.
        recommendation.setBookmarkClickListener {
            rules.toggleBookmark(appContext, navigationSource.source())
        }
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleTop: Int,
        visibleBottom: Int,
        view: Recommendation,
    ) {
        super.onVisibilityChanged(
            percentVisibleHeight,
            percentVisibleWidth,
            visibleTop,
            visibleBottom,
            view
        )
        // Notify only once the card is (almost) fully on screen in both directions
        if (percentVisibleHeight >= 95.0f && percentVisibleWidth >= 95.0f) {
            // Nothing here limits this to one call; it runs on every visibility update that meets
            // both thresholds.
            onFullyVisible()
        }
    }

    override fun buildView(context: Context): Recommendation {
        return Recommendation(context)
    }

    /**
     * The play listener is left as is here; only the card and bookmark listeners are set to null.
     */
    override fun unbind(recommendation: Recommendation) {
        recommendation.setOnClickListener(null)
        recommendation.setBookmarkClickListener(null)
    }

    override fun getStateValues(): Array<Any> {
        return this.state
    }

    companion object
}
