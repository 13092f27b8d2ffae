/*
 * Shows a reservation's status as an icon or a loading indicator, choosing the icon each time a
 * reservation is set. All icon drawables are loaded once when the view is built. For joinable
 * classes it asks the gating helpers whether a tier upgrade applies, and picks the upgrade join
 * icon if it does.
 */
package o

import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import android.widget.ImageView
import com.calmevan.membership.gating.model.ClassTieringInfo
import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView
import kotlin.math.max

class ReservationStatusView @Injected constructor(
    private val themedContext: ThemedContext,
    private val membershipSource: MembershipSource,
    private val tieringCalculator: TieringCalculator
) : BaseReservationView() {

    /**
     * This is resolved on first use, so rootView must already be non-null and a FrameLayout then,
     * or the cast throws.
     */
    private val foregroundLayout: FrameLayout by lazy { rootView()!! as FrameLayout }
    private val classStatusIcon: ImageView by viewBinder().bind(R.id.class_status_image, ImageView::class)
    private val loadingIndicator: ActivityIndicatorView by viewBinder().bind(
        R.id.class_status_loading_indicator,
        ActivityIndicatorView::class
    )

    private val buttonDrawable = (themedContext as ThemedResources).getDrawable(R.drawable.ic_add_button_small)
    private val buttonAddedDrawable = (themedContext as ThemedResources).getDrawable(R.drawable.ic_added_button_small)
    private val joinDrawable = (themedContext as ThemedResources).getDrawable(R.drawable.ic_join_now_small)
    private val joinTierUpgradeDrawable =
        (themedContext as ThemedResources).getDrawable(R.drawable.ic_join_now_tier_upgrade_small)

    /**
     * Runs the base state handling first, then sets the press-state foreground again.
     */
    override fun applyState(state: ViewState) {
        super.applyState(state)
        foregroundLayout.foreground =
            (themedContext as ThemedResources).getDrawable(R.drawable.class_status_button_press_state)
    }

    override fun setReservation(source: ReservationSource) {
        super.setReservation(source)

        when (val status = source.status()) {
            is ReservationStatus.JoinableNow -> {
                // The limit gap is the next tier limit minus the current one, floored at zero.
                // Limits of 10 and 6 give 4, and 5 and 8 give 0. A missing tiering info or limit
                // passes null.
                val canUpgradeTier = GatingChecks.isGranted(
                    GatingUtils.resolveGating(
                        tieringCalculator,
                        ClassTieringInfo(status.contentAvailability(), status.isLimited(), status.isLocked()),
                        membershipSource.currentTieringInfo()?.let { tieringInfo ->
                            tieringInfo.nextTierClassLimit()?.let { nextLimit ->
                                tieringInfo.currentTierClassLimit()?.let { currentTierClassLimit ->
                                    max(nextLimit - currentTierClassLimit, 0)
                                }
                            }
                        },
                        membershipSource.currentTieringInfo()?.tierType()
                    )
                )
                setDrawable(if (canUpgradeTier) joinTierUpgradeDrawable else joinDrawable)
            }
            ReservationStatus.CountedOut -> {
                setDrawable(buttonDrawable)
            }
            is ReservationStatus.CountedIn -> {
                setDrawable(buttonAddedDrawable)
            }
            // While updating, the icon is hidden and only the indicator shows.
            ReservationStatus.Updating -> {
                classStatusIcon.detach()
                loadingIndicator.attach()
            }
            // Hides the whole root and the indicator. A later icon status shows the root again
            // through setDrawable.
            ReservationStatus.Unavailable -> {
                rootView().detach()
                loadingIndicator.detach()
            }
            else -> {}
        }
    }

    /**
     * Attaches the root and the icon before setting the image, which undoes the hiding done by the
     * Updating and Unavailable cases.
     */
    private fun setDrawable(drawable: Drawable) {
        rootView().attach()
        classStatusIcon.attach()
        loadingIndicator.detach()
        classStatusIcon.setImageDrawable(drawable)
    }
}
