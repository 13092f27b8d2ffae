/*
 * Fills a program-class card from a ProgramClassCardState and routes its clicks to the caller's
 * callbacks. bind sets the description, then calls the subclass hooks updateHeader and
 * updateActions around updateButtons, which shows or hides controls by class status and labels
 * both start buttons through labelIdFor and applyButtonState. Button clicks check the card's
 * activation when they happen: a click on an inactive card is passed to the card container, whose
 * listener calls onInactiveClick. labelFor gives subclasses a status-based CardLabel.
 */
package o

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmevan.ui.common.DebouncingClickListener
import com.calmevan.ui.digital.button.Button

public abstract class ProgramClassCard constructor(private val presenter: StringResolver) : DelegatedViewHolder() {
    protected val parentContainer: ConstraintLayout by getDelegatedViewFinder().bindView(R.id.parent_container, ConstraintLayout::class)
    private val classDescription: TextView by getDelegatedViewFinder().bindView(R.id.program_class_description, TextView::class)
    protected val currentStartButton: Button by getDelegatedViewFinder().bindView(R.id.program_class_current_start_button, Button::class)
    protected val skipButton: View by getDelegatedViewFinder().bindView(R.id.program_class_skip_button, View::class)
    protected val previousStartButton: Button by getDelegatedViewFinder().bindView(R.id.program_class_non_current_start_button, Button::class)
    private val lockedIndicator: View by getDelegatedViewFinder().bindView(R.id.program_class_locked_indicator, View::class)

    public fun bind(
        classState: ProgramClassCardState,
        onStartClick: () -> Unit,
        onSkipClick: () -> Unit,
        onRestartClick: () -> Unit,
        onUpcomingClick: () -> Unit,
        onInactiveClick: () -> Unit,
        onTakeAgainClick: () -> Unit,
        onFocusChanged: (ClassCardFocus.State) -> Unit,
        getCurrentCardState: () -> ClassCardFocus.State,
    ) {
        classDescription.text = classState.classInfo.description
        updateHeader(classState)
        updateButtons(classState)
        updateActions(classState, onRestartClick)
        // Activation is read at click time. An activated UPCOMING card calls onUpcomingClick, an
        // activated card with any other status does nothing, and an inactive card calls
        // onInactiveClick.
        parentContainer.setOnClickListener {
            if (parentContainer.isActivated) {
                if (classState.classStatus == ClassCardStatus.UPCOMING) {
                    onUpcomingClick()
                }
            } else {
                onInactiveClick()
            }
        }
        currentStartButton.setOnClickIfInFocus(onStartClick)
        previousStartButton.setOnClickIfInFocus(onStartClick)
        skipButton.setOnClickIfInFocus(onSkipClick)
        (this as? ClassCardHost)?.let { host ->
            host.bindTertiaryClick(onTakeAgainClick)
            host.bindLabelChanged(onFocusChanged)
            host.bindStateProvider(getCurrentCardState)
        }
    }

    /**
     * CURRENT shows the current start button and skip, UPCOMING shows only the lock, and SKIPPED
     * or COMPLETED show the other start button. Any other status shows none of them. Both buttons
     * get a label even when they are hidden.
     */
    protected open fun updateButtons(state: ProgramClassCardState) {
        val classAvailableToSchedule = state.classStatus == ClassCardStatus.CURRENT
        currentStartButton.setShown(classAvailableToSchedule)
        setLabel(currentStartButton, state)
        skipButton.setShown(classAvailableToSchedule)
        lockedIndicator.setShown(state.classStatus == ClassCardStatus.UPCOMING)
        previousStartButton.setShown(
            state.classStatus == ClassCardStatus.SKIPPED || state.classStatus == ClassCardStatus.COMPLETED
        )
        setLabel(previousStartButton, state)
    }

    public abstract fun applyButtonState(
        button: Button,
        state: ProgramClassCardState,
    )

    public abstract fun updateHeader(state: ProgramClassCardState)

    public abstract fun updateActions(
        state: ProgramClassCardState,
        onRestartClick: () -> Unit,
    )

    /**
     * For CURRENT and UPCOMING, dayIndex is both the plural quantity and the format argument, so a
     * dayIndex of 3 picks the quantity-3 form and inserts 3. Statuses without their own branch get
     * no text and no icon.
     */
    protected fun labelFor(state: ProgramClassCardState): CardLabel {
        return when (state.classStatus) {
            ClassCardStatus.CURRENT, ClassCardStatus.UPCOMING -> {
                val dayIndex: Int = state.dayIndex
                CardLabel(
                    presenter.format(R.plurals.program_class_card_recommended_day, dayIndex, dayIndex),
                    null,
                    UiR.color.gray_4,
                )
            }
            ClassCardStatus.SKIPPED -> CardLabel(
                presenter.getString(R.string.program_class_card_skipped),
                R.drawable.ic_programs_skip,
                UiR.color.gray_4,
            )
            ClassCardStatus.COMPLETED -> CardLabel(
                presenter.getString(R.string.program_class_card_completed),
                R.drawable.ic_programs_complete,
                UiR.color.pale_blue,
            )
            else -> CardLabel(null, null, UiR.color.gray_4)
        }
    }

    /**
     * The text is set first so that applyButtonState in the subclass can still change the button
     * afterwards.
     */
    private fun setLabel(button: Button, state: ProgramClassCardState) {
        button.setText(labelIdFor(state))
        applyButtonState(button, state)
    }

    private fun labelIdFor(state: ProgramClassCardState): Int {
        val status: Int
        // The upgrade state is checked before the class status, so an upgradable COMPLETED class
        // shows the upgrade label, not the take-again label.
        if (UpgradeStateUtil.isUpgradable(state.upgradeState)) {
            status = R.string.program_class_card_upgrade
        } else {
            status = when (state.classStatus) {
                ClassCardStatus.SKIPPED -> R.string.program_class_card_take_class
                ClassCardStatus.COMPLETED -> R.string.program_class_card_take_again
                else -> R.string.program_class_card_start_class
            }
        }
        return status
    }

    // Runs onClick only while the card is activated; otherwise the click is forwarded to the card itself.
    protected fun View.setOnClickIfInFocus(
        onClick: () -> Unit,
        inverseActivation: Boolean = false,
    ) {
        // Repeated taps are debounced. When inverseActivation is true, an activated card also
        // forwards the click to the container, so in that case onClick is not run.
        val debouncingClickListener = DebouncingClickListener { _: View ->
            if (parentContainer.isActivated) {
                if (!inverseActivation) {
                    onClick()
                } else {
                    parentContainer.performClick()
                }
            } else {
                parentContainer.performClick()
            }
        }
        setOnClickListener(debouncingClickListener)
    }

    /**
     * By default no key event is consumed, and the caller gets false.
     */
    public open fun onKeyEvent(event: KeyEvent): Boolean {
        return false
    }

    /**
     * iconRes is a drawable resource or null, and textColor is a color resource taken from
     * UiR.color.
     */
    protected data class CardLabel(
        val text: String?,
        val iconRes: Int?,
        val textColor: Int,
    )
}
