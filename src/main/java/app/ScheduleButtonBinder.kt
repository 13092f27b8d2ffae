/*
 * Decides which of three schedule-card buttons are visible for a class card, and for a joinable
 * class gated for the user restyles the third button with upgrade text. bind applies the base
 * binding, then the upsell styling, then each button's visibility from the protected predicates.
 */
package app

import app.ResourceProvider as StringProvider
import android.view.View
import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.api.isLiveEncorePremiere
import com.calmevan.schedule.core.common.api.isOnDemandOrSession
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.button.KineticButton
import com.calmevan.ui.digital.button.KineticButtonStyle
import com.calmevan.ui.digital.button.KineticButtonToggleChecker
import com.raltabex.dto.extensions.isExclusiveClassAndGatedForUser

/**
 * Provides logic determining which button to show.
 */
abstract class ScheduleButtonBinder(
    resources: StringProvider,
    private val toggleChecker: KineticButtonToggleChecker,
) : BaseClassBinder() {

    private val cpScheduleButton: String = resources.getString(ClassDetailsR.string.membership_gating_upgrade_button_text_scheduled_class_details)
    private val cpUpsellButtonBackground: Int = ButtonR.drawable.button_background_gradient

    override fun bind(card: ClassCard, flag: Boolean) {
        super.bind(card, flag)

        when (val status = card.reservation.status) {
            is ReservationStatus.JoinableNow -> {
                // Only a JoinableNow status carries contentAvailability; every other status leaves
                // the text and style unchanged here.
                if (status.contentAvailability.isExclusiveClassAndGatedForUser) {
                    updateButton()
                }
            }
            else -> Unit
        }

        viewScheduleButton2.setShown(isAvailable(card))
        viewClassButton2.setShown(isStreamable(card))
        // The third button is resolved through the base class lookup, keyed by this instance's identity hash
        (BaseClassBinder.invokeMember(
            arrayOf<Any?>(this),
            1739909460,
            -1739909460,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as View).setShown(isEligible(card, flag))
    }

    private fun updateButton() {
        // Uses the same lookup as the third button in bind; a null result or a non-Button view
        // returns without changes.
        val button = BaseClassBinder.invokeMember(
            arrayOf<Any?>(this),
            1739909460,
            -1739909460,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as View? as? Button ?: return
        button.setText(cpScheduleButton)

        // When kinetic buttons are not used programmatically, the gradient drawable is set;
        // otherwise the view is cast to KineticButton and given the conversion style.
        if (!toggleChecker.shouldUseKineticButtonProgrammatically()) {
            button.setCustomBackground(cpUpsellButtonBackground)
        } else {
            (button as KineticButton).setStyle(KineticButtonStyle.CONVERSION)
        }
    }

    /**
     * True only for an on-demand or session class with enabled access that is not reserved, and
     * only when the bind flag is false.
     */
    protected fun isEligible(card: ClassCard, allowStreaming: Boolean): Boolean {
        return card.scheduledClass.isOnDemandOrSession &&
            card.access.isEnabled &&
            !card.reservation.status.isReserved && !allowStreaming
    }

    /**
     * && binds tighter than ||, so this holds for an unreserved on-demand or session class with
     * enabled access, for open access, or for a scheduled encore premiere with enabled access.
     */
    protected fun isAvailable(card: ClassCard): Boolean {
        return card.scheduledClass.isOnDemandOrSession &&
            card.access.isEnabled &&
            !card.reservation.status.isReserved ||
            card.access.isOpen ||
            card.scheduledClass.isLiveEncorePremiere() &&
            card.reservation.status.isScheduled() &&
            card.access.isEnabled
    }

    protected fun isStreamable(card: ClassCard): Boolean {
        return card.access.isOpen
    }
}
