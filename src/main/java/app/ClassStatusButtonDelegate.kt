/*
 * Restyles one join button and its root view to match a class's reservation status, as supplied
 * through a status source. bindStatus picks one of three renderers by status, and statuses it does
 * not handle leave the view as it was. On the joinable path, the class's tiering data and the
 * member's remaining allowance go to the gating checker, and its result decides the button's text,
 * icon, style and background. Whenever the kinetic checker reports true, the bound button is cast
 * to KineticButton and styled with a preset instead of a background drawable.
 */
package app

import com.calmevan.membership.gating.model.ClassTieringInfo
import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.button.KineticButton
import com.calmevan.ui.digital.button.KineticButtonStyle
import com.calmevan.ui.digital.button.KineticButtonToggleChecker

/**
 * Delegate for class status button.
 */
open class ClassStatusButtonDelegate @Injected constructor(
    host: ClassStatusHost,
    private val membership: MembershipSource,
    private val gating: GatingChecker,
    private val kineticChecker: KineticButtonToggleChecker
) : StatusDelegateBase(host, membership, gating, kineticChecker) {

    /**
     * Read when the root is clicked rather than when it is bound, so setOnClick may come before or
     * after showCountedIn; a null listener makes the click do nothing.
     */
    private var onClickListener: (() -> Unit)? = null

    private val button by delegatedViewFinder.bindView(R.id.join_class_button, Button::class)

    private val addToCalendarText = host.getStringImpl(R.string.scheduled_class_status_add_to_calendar)
    private val textColor = host.color(UiR.color.white)

    private val iconResource = R.drawable.ic_slim_plus
    private val iconTint = UiR.color.white

    private val backgroundCoreResource = R.drawable.class_status_button_join_large
    private val backgroundKineticResource = R.drawable.class_status_button_join_large
    private val textColorKinetic = host.color(UiR.color.white)
    private val addText = host.getStringImpl(CommonR.string.scheduled_class_status_add)
    private val startClassText = host.getStringImpl(R.string.scheduled_class_status_start_class)
    private val iconTintPlay = host.color(UiR.color.white)
    private val playIconResource = R.drawable.ic_play_button
    private val iconTintPlayColor = UiR.color.white

    private val joinText = host.getStringImpl(CommonR.string.scheduled_class_status_join)

    /**
     * Call this again whenever the status changes, because each renderer overwrites only part of
     * the button's state.
     */
    fun bindStatus(source: StatusSource, context: ClassContext) {
        when (val status = source.status()) {
            is ReservationStatus.CountedIn -> showCountedIn()
            ReservationStatus.CountedOut -> showCountedOut()
            is ReservationStatus.JoinableNow -> applyJoinable(status, context)
            else -> Unit
        }
    }

    private fun showCountedIn() {
        val it = root
        it.showView()
        // Only the counted-in path attaches this handler to the root.
        it.setOnClickListener { onClickListener?.invoke() }
        button.apply {
            if (kineticChecker.shouldUseKineticButtonProgrammatically()) {
                this as KineticButton
                setStyle(KineticButtonStyle.CORE_BOLD_FILLED)
            } else {
                setBackgroundResource(backgroundCoreResource)
            }
            text = addToCalendarText
            setTextColor(textColor)
            setIcon(iconResource)
            setIconTint(iconTint)
            setLoading(false)
        }
    }

    /**
     * Changes only the background or style, the text colour and the text, so the icon, loading
     * state, root visibility and click handler keep whatever an earlier bind left.
     */
    private fun showCountedOut() {
        button.apply {
            if (kineticChecker.shouldUseKineticButtonProgrammatically()) {
                this as KineticButton
                setStyle(KineticButtonStyle.CORE_BOLD_FILLED)
            } else {
                setBackgroundResource(backgroundKineticResource)
            }
            setTextColor(textColorKinetic)
            text = addText
        }
    }

    private fun applyJoinable(status: ReservationStatus.JoinableNow, context: ClassContext) {
        val tieringInfo = ClassTieringInfo(status.availability, status.is_purchased, status.is_trial)
        // Remaining classes: limit minus used, never below zero; null when either value is missing
        val used = membership.tieringInfo()?.let { info ->
            info.limit?.let { limit -> info.used?.let { (limit - it).coerceAtLeast(0) } }
        }
        // For example, a limit of 5 with 2 used passes 3, and a limit of 5 with 7 used passes 0.
        val gatingState = gating.checkGate(
            tieringInfo,
            used,
            membership.tieringInfo()?.tier
        )

        button.apply {
            setIcon(playIconResource)
            setIconTint(iconTintPlayColor)
            // The play icon shows only when the gate neither blocks nor allows.
            setIconVisibleOrGone(!isBlocked(gatingState) && !isAllowed(gatingState))

            // Gated text wins over the in-zone text, which wins over the plain join text.
            text = when {
                isAllowed(gatingState) || isBlocked(gatingState) -> gatedText()
                context.isInZone -> startClassText
                else -> "$joinText"
            }

            setTextColor(iconTintPlay)
            if (kineticChecker.shouldUseKineticButtonProgrammatically()) {
                this as KineticButton
                if (isBlocked(gatingState) || isAllowed(gatingState)) {
                    setStyle(KineticButtonStyle.CONVERSION)
                } else {
                    setStyle(KineticButtonStyle.CORE_BOLD_FILLED)
                }
            } else {
                // Without the kinetic style, only a blocked state gets the blocked background,
                // while an allowed state falls back to the default background.
                setBackgroundResource(
                    if (isBlocked(gatingState)) blockedBackgroundResource() else defaultBackgroundResource()
                )
            }
        }
    }

    /**
     * Replaces any earlier listener.
     */
    fun setOnClick(listener: () -> Unit) {
        onClickListener = listener
    }
}
