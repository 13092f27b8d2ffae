/*
 * Drives one join button from a scheduled reservation: setReservation maps each status to a
 * visibility, look, label and loading state, and the joinable case also runs membership gating to
 * pick between an upgrade and a join or start presentation. Subclasses supply colors, backgrounds
 * and the counted-out label through abstract methods, and may set the background used while
 * updating. When the kinetic toggle is on, button styles replace background resources and text
 * colors. For the counted states that style depends on the theme stored by applyTheme, so
 * applyTheme must run before a CountedIn or CountedOut reservation arrives, or an
 * UninitializedPropertyAccessException is thrown.
 */
package o

import com.calmevan.membership.gating.model.ClassTieringInfo
import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.api.isOnDemandOrSession
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.button.KineticButton
import com.calmevan.ui.digital.button.KineticButtonStyle
import com.calmevan.ui.digital.button.KineticButtonToggleChecker
import kotlin.math.max

/**
 * Updates the class join button from the reservation status of a scheduled class.
 */
abstract class ButtonStateController(
    resources: StringResolver,
    private val membershipProvider: TierProvider,
    private val gatingEvaluator: GatingEvaluator,
    private val buttonToggleChecker: KineticButtonToggleChecker
) : BaseReservationButton() {

    private val gradientBackgroundRes = ButtonResources.drawable.button_background_gradient

    /**
     * Wherever the kinetic toggle is on, this view is cast to KineticButton.
     */
    private val button by delegatedViewFinder.findView(ScheduleViewResources.id.join_class_button, Button::class)

    private val startText = resources.getString(ScheduleResources.string.scheduled_class_status_start)
    private val joinText = resources.getString(ScheduleResources.string.scheduled_class_status_join)
    abstract fun countedOutTextRes(): Int
    /**
     * Lazy because countedOutTextRes is abstract and runs on first counted-out display, not during
     * this constructor, before subclass fields are set.
     */
    private val countedOutText by lazy { resources.getString(countedOutTextRes()) }
    abstract fun countedOutBackground(): Int

    // Background applied while the reservation is updating; null leaves the current one.
    private var updatingBackgroundRes: Int? = null
    abstract fun joinBackground(): Int
    private val addedText = resources.getString(ScheduleResources.string.scheduled_class_status_added)
    abstract fun countedInTextColor(): Int
    abstract fun countedOutTextColor(): Int
    private val upgradeText = resources.getString(MembershipGatingResources.string.membership_gating_upgrade_to_app_plus_button_text)
    abstract fun joinTextColor(): Int
    abstract fun countedInBackground(): Int
    private var theme: ButtonTheme? = null

    /**
     * The base class sees the reservation first. Updating changes neither visibility nor label, so
     * the button keeps its previous content with a spinner on top.
     */
    override fun setReservation(reservation: ScheduledReservation) {
        super.setReservation(reservation)
        when (val status = reservation.status) {
            is ReservationStatus.JoinableNow -> showJoinable(status)
            ReservationStatus.CountedOut -> {
                ViewVisibility.show(getRoot())
                if (buttonToggleChecker.shouldUseKineticButtonProgrammatically()) {
                    // The theme picks the overlay style for Dark and the core style for any other
                    // theme.
                    if ((theme ?: throw UninitializedPropertyAccessException("")) == ButtonTheme.Dark) {
                        (button as KineticButton).setStyle(KineticButtonStyle.OVERLAY_BOLD_OUTLINED)
                    } else {
                        (button as KineticButton).setStyle(KineticButtonStyle.CORE_BOLD_OUTLINED)
                    }
                } else {
                    button.setBackgroundResource(countedOutBackground())
                    button.setTextColor(countedOutTextColor())
                }
                button.setText(countedOutText)
                button.hideIcon()
                button.setLoading(false)
            }
            is ReservationStatus.CountedIn -> {
                ViewVisibility.show(getRoot())
                if (buttonToggleChecker.shouldUseKineticButtonProgrammatically()) {
                    if ((theme ?: throw UninitializedPropertyAccessException("")) == ButtonTheme.Dark) {
                        (button as KineticButton).setStyle(KineticButtonStyle.OVERLAY_SUBTLE_OUTLINED)
                    } else {
                        (button as KineticButton).setStyle(KineticButtonStyle.CORE_SUBTLE_OUTLINED)
                    }
                } else {
                    button.setBackgroundResource(countedInBackground())
                    button.setTextColor(countedInTextColor())
                }
                button.setText(addedText)
                button.hideIcon()
                button.setLoading(false)
            }
            // With the kinetic toggle on, the background is left as it is. Without it, a null
            // updatingBackgroundRes also keeps the last background.
            ReservationStatus.Updating -> {
                if (!buttonToggleChecker.shouldUseKineticButtonProgrammatically()) {
                    updatingBackgroundRes?.let { button.setBackgroundResource(it) }
                }
                button.setLoading(true)
            }
            // Hiding the root removes the whole control, but loading is still cleared so a later
            // status does not show a stale spinner.
            ReservationStatus.Unavailable -> {
                ViewVisibility.hide(getRoot())
                button.setLoading(false)
            }
        }
    }

    /**
     * Stores the theme for the counted states, after the base class has applied it.
     */
    override fun applyTheme(buttonTheme: ButtonTheme) {
        super.applyTheme(buttonTheme)
        theme = buttonTheme
    }

    protected open fun upgradeButtonText(): String {
        return upgradeText
    }

    protected fun gradientBackground(): Int {
        return gradientBackgroundRes
    }

    /**
     * Passing null makes later Updating states keep whatever background is already set.
     */
    protected fun setUpdatingBackground(
        backgroundRes: Int?
    ) {
        updatingBackgroundRes = backgroundRes
    }

    private fun showJoinable(status: ReservationStatus.JoinableNow) {
        ViewVisibility.show(getRoot())
        val classTieringInfo = ClassTieringInfo(
            status.contentAvailability,
            status.isIncludedInTier,
            status.isPremium
        )
        // Tier gap example: current 3 and lowest 1 give 2; current 1 and lowest 3 give 0; a
        // missing current or lowest tier, or missing tiering info, gives null.
        val gatingState = gatingEvaluator.evaluate(
            classTieringInfo,
            // Tiers between the member's current and lowest tier, never negative; null when either is unknown.
            membershipProvider.tieringInfo?.let { membershipInfo ->
                val customerTier = membershipInfo.currentTier
                customerTier?.let { current ->
                    membershipInfo.lowestTier?.let { lowest ->
                        max(current - lowest, 0)
                    }
                }
            },
            membershipProvider.tieringInfo?.tierType
        )
        if (buttonToggleChecker.shouldUseKineticButtonProgrammatically()) {
            (button as KineticButton).setStyle(
                when {
                    // Both upgrade-required and tier-locked map to CONVERSION, so only a state
                    // that is neither gets CORE_BOLD_FILLED.
                    GatingStates.isUpgradeRequired(gatingState) -> KineticButtonStyle.CONVERSION
                    !GatingStates.isTierLocked(gatingState) -> KineticButtonStyle.CORE_BOLD_FILLED
                    else -> KineticButtonStyle.CONVERSION
                }
            )
        } else {
            // Without the kinetic toggle only upgrade-required gets the gradient. A tier-locked
            // state keeps the join background but still shows the upgrade label below.
            button.setBackgroundResource(
                if (GatingStates.isUpgradeRequired(gatingState)) {
                    gradientBackgroundRes
                } else {
                    joinBackground()
                }
            )
        }
        button.setText(
            if (GatingStates.isTierLocked(gatingState) || GatingStates.isUpgradeRequired(gatingState)) {
                upgradeButtonText()
            } else {
                val classType = status.classType
                // On-demand and session classes read start, and every other class type reads join.
                if (classType.isOnDemandOrSession()) {
                    startText
                } else {
                    joinText
                }
            }
        )
        // Unlike the counted states, the text color is set here on both the kinetic and the
        // resource path.
        button.setTextColor(joinTextColor())
        button.hideIcon()
        button.setLoading(false)
    }
}
