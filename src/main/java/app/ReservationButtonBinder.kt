/*
 * Drives a reservation's join button from its status, where subclasses supply colors, backgrounds
 * and the counted-out text, and this class picks among them for each status. setReservation first
 * runs the parent binding and then switches on the status. For a joinable class it also builds
 * tiering info from the status and the membership, then resolves a gating state to choose an
 * upgrade, start or join label. Most labels are resolved once at construction.
 */
package app

import com.calmevan.membership.gating.model.ClassTieringInfo
import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.api.isOnDemandOrSession
import com.calmevan.ui.digital.button.Button

internal abstract class ReservationButtonBinder(
    stringResolver: StringResolver,
    private val tieringInfoSource: TieringInfoSource,
    private val options: GatingOptions
) : ReservationBinder() {

    private val button: Button by viewFinder().bind(ClassCardR.id.join_class_button, Button::class)

    protected val backgroundGradient =
        DigitalUiR.drawable.button_background_gradient

    abstract val outBackground: Int

    abstract val inBackground: Int

    abstract val outTextColor: Int

    abstract val inTextColor: Int

    abstract val joinTextColor: Int

    // String resource shown on the button once the user has been counted out.
    abstract val countedOutText: Int

    /**
     * Used only while Updating; when null, the button keeps whatever background it already had.
     */
    protected var overrideBackground: Int? = null

    private val startText: String =
        stringResolver.getString(ScheduleR.string.scheduled_class_status_start)
    private val joinText: String =
        stringResolver.getString(ScheduleR.string.scheduled_class_status_join)
    /**
     * Lazy because countedOutText is abstract. Reading it while this superclass is being
     * constructed could see the subclass property before it is initialized, so the lookup is put
     * off until the first counted-out binding.
     */
    private val labelLazy: Lazy<String> = lazy { stringResolver.getString(countedOutText) }

    abstract val joinBackground: Int

    private val addedText: String =
        stringResolver.getString(ScheduleR.string.scheduled_class_status_added)

    private val appContext: String =
        stringResolver.getString(MembershipGatingR.string.membership_gating_upgrade_to_app_plus_button_text)

    /**
     * Subclasses can override this to replace the upgrade label; by default it returns the
     * membership upgrade string resolved at construction.
     */
    protected open fun upgradeText(): String = appContext
    override fun setReservation(reservation: ClassReservation) {
        button.apply {
            super.setReservation(reservation)
            // Statuses not matched below leave the button as it was.
            when (val status = reservation.status) {
                is ReservationStatus.JoinableNow -> applyJoinable(status)
                // Each settled status ends with setLoading(false), which clears the spinner that
                // Updating turns on.
                ReservationStatus.CountedOut -> {
                    showView(containerView())
                    setBackgroundResource(outBackground)
                    text = labelLazy.value
                    setTextColor(outTextColor)
                    refreshStyle()
                    setLoading(false)
                }
                is ReservationStatus.CountedIn -> {
                    showView(containerView())
                    setBackgroundResource(inBackground)
                    text = addedText
                    setTextColor(inTextColor)
                    refreshStyle()
                    setLoading(false)
                }
                // Text and colors stay from the previous status, so only the loading indicator
                // changes.
                ReservationStatus.Updating -> {
                    overrideBackground?.let { setBackgroundResource(it) }
                    setLoading(true)
                }
                ReservationStatus.Unavailable -> {
                    hideView(containerView())
                    setLoading(false)
                }
                else -> {}
            }
        }
    }

    private fun Button.applyJoinable(status: ReservationStatus.JoinableNow) {
        showView(containerView())
        val classTieringInfo = ClassTieringInfo(status.contentAvailability, status.isLimitedAccess, status.isMemberOnly)
        // For example, a limit of 10 with 3 classes consumed gives 7, and 12 consumed gives 0.
        val membershipTieringInfo = tieringInfoSource.membershipTieringInfo
        // Classes left before the overage cap, never below zero; null when either value is missing.
        val classesUntilOverageCap = membershipTieringInfo?.overagePlanLimit?.let { overagePlanLimit ->
            membershipTieringInfo.currentOveragePlanConsumption?.let { currentOveragePlanConsumption ->
                maxOf(overagePlanLimit - currentOveragePlanConsumption, 0)
            }
        }
        val tierType = tieringInfoSource.membershipTieringInfo?.tierType
        val classGatingState = resolveClassGatingState(options, classTieringInfo, classesUntilOverageCap, tierType)
        // The gradient appears only when the upgrade is highlighted; a required but unhighlighted
        // upgrade keeps the normal join background.
        setBackgroundResource(if (isUpgradeHighlighted(classGatingState)) backgroundGradient else joinBackground)
        // The upgrade label wins over start, and start, used for on-demand or session classes,
        // wins over join.
        text = if (isUpgradeRequired(classGatingState) || isUpgradeHighlighted(classGatingState)) {
            upgradeText()
        } else if (status.scheduledClass.isOnDemandOrSession()) {
            startText
        } else {
            joinText
        }
        setTextColor(joinTextColor)
        refreshStyle()
        setLoading(false)
    }
}
