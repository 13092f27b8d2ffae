/*
 * Shows a class card's reservation state on its status button as an add, added, join or upgrade
 * icon, or as a loading spinner. For a joinable class, setReservation builds tiering info from the
 * status, derives remaining spots from the shared TieringSource and lets the TieringCalculator and
 * TieringRules choose between join and upgrade.
 */
package schedule

import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import android.widget.ImageView
import com.calmevan.membership.gating.model.ClassTieringInfo
import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView
import kotlin.math.max
import javax.inject.Inject as InjectableConstructor

class ClassStatusBinder @InjectableConstructor constructor(
    private val cardView: ClassCardView,
    private val tieringSource: TieringSource,
    private val calculator: TieringCalculator
) : ClassItemBinder() {

    private val classStatusIcon: ImageView by getDelegatedViewFinder().bind(R.id.class_status_image, ImageView::class)
    private val loadingIndicator: ActivityIndicatorView by getDelegatedViewFinder().bind(R.id.class_status_loading_indicator, ActivityIndicatorView::class)

    private val layout: FrameLayout by lazy { root as FrameLayout }

    /**
     * The icons are loaded once when the binder is built, and cardView must be a BaseCardView or
     * the cast throws.
     */
    private val addDrawable = (cardView as BaseCardView).loadDrawable(R.drawable.ic_add_button_small)
    private val addedDrawable = (cardView as BaseCardView).loadDrawable(R.drawable.ic_added_button_small)
    private val joinDrawable = (cardView as BaseCardView).loadDrawable(R.drawable.ic_join_now_small)
    private val upgradeDrawable = (cardView as BaseCardView).loadDrawable(R.drawable.ic_join_now_tier_upgrade_small)

    override fun onViewsBound(params: ViewBindParams) {
        super.onViewsBound(params)
        with(layout) {
            // A FrameLayout foreground is drawn above its children, so the press state shows over
            // the icon.
            foreground = (cardView as BaseCardView).loadDrawable(R.drawable.class_status_button_press_state)
        }
    }

    override fun setReservation(reservation: Reservation) {
        super.setReservation(reservation)

        val status = reservation.status
        when (status) {
            is ReservationStatus.JoinableNow -> {
                val tier = ClassTieringInfo(
                    status.contentAvailability,
                    status.isMember,
                    status.isPurchased
                )
                // Spots left is limit minus used, floored at zero: limit 5 and used 7 give 0. It
                // is null when tiering info, limit or used is missing.
                val spotsRemaining = tieringSource.membershipTieringInfo?.let { membershipTieringInfo ->
                    val limit = membershipTieringInfo.limit
                    if (limit != null) {
                        val used = membershipTieringInfo.used
                        if (used != null) max(limit - used, 0) else null
                    } else null
                }
                val memberTier = tieringSource.membershipTieringInfo?.tier
                val evaluates = calculator.calculate(tier, spotsRemaining, memberTier)
                val upgradeToJoin = TieringRules.isEligible(evaluates)
                // Shows the upgrade icon when TieringRules.isEligible returns true for the
                // evaluation, otherwise the join icon.
                showStatusIcon(if (upgradeToJoin) upgradeDrawable else joinDrawable)
            }
            ReservationStatus.CountedOut -> showStatusIcon(addDrawable)
            is ReservationStatus.CountedIn -> showStatusIcon(addedDrawable)
            // Swaps the icon for the spinner and leaves root visibility as it was.
            ReservationStatus.Updating -> {
                hideView(classStatusIcon)
                showView(loadingIndicator)
            }
            // Hides the whole status view, leaving the icon's own visibility unchanged.
            ReservationStatus.Unavailable -> {
                hideView(root)
                hideView(loadingIndicator)
            }
            else -> {}
        }
    }

    /**
     * Also shows root, so any icon status after Unavailable makes the button visible again.
     */
    private fun showStatusIcon(drawable: Drawable) {
        showView(root)
        showView(classStatusIcon)
        hideView(loadingIndicator)
        classStatusIcon.setImageDrawable(drawable)
    }

}
