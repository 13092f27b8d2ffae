/*
 * Binds a program class item to a card view: it fills the description, lets subclasses style the
 * card and wire an action, then shows the start, skip, previous-start or locked views by the
 * item's status. Start and skip buttons use a debounced listener that runs their callback only
 * while the container is activated, and otherwise forwards the click to the container. The
 * container's handler picks the focus callback. labelFor turns the status into label text, icon
 * and color through the host's string lookups.
 */
package app

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmevan.ui.common.DebouncingClickListener
import com.calmevan.ui.digital.button.Button
import o.ViewVisibility

/**
 * host resolves the plain and plural strings used by labelFor.
 */
public abstract class ProgramClassCardBase(
  private val host: StringResolver,
) : BindingHolder() {
  protected val parentContainer: ConstraintLayout
    by viewBinder().bind(R.id.parent_container, ConstraintLayout::class)

  private val classDescription: TextView
    by viewBinder().bind(R.id.program_class_description, TextView::class)

  protected val currentStartButton: Button
    by viewBinder().bind(R.id.program_class_current_start_button, Button::class)

  protected val skipButton: View
    by viewBinder().bind(R.id.program_class_skip_button, View::class)

  protected val previousStartButton: Button
    by viewBinder().bind(R.id.program_class_non_current_start_button, Button::class)

  private val lockedIndicator: View
    by viewBinder().bind(R.id.program_class_locked_indicator, View::class)

  fun bindCard(
    item: ProgramClassItem,
    onStartClick: () -> Unit,
    onSkipClick: () -> Unit,
    onAction: () -> Unit,
    onFocused: () -> Unit,
    onUnfocused: () -> Unit,
    onPrimary: () -> Unit,
    onUtilA: (CardSelection.State) -> Unit,
    onUtilB: () -> CardSelection.State,
  ) {
    classDescription.text = item.classInfo().description

    // styleCard runs before updateState and bindAction, so each bind applies subclass styling
    // first and then the status visibility.
    styleCard(item)

    updateState(item)

    bindAction(item, onAction)

    parentContainer.setOnClickListener { v -> handleClick(item, onFocused, onUnfocused, v) }

    currentStartButton.setOnClickIfInFocus(onStartClick)
    previousStartButton.setOnClickIfInFocus(onStartClick)
    skipButton.setOnClickIfInFocus(onSkipClick)

    // Only cards that are also SelectableProgramClassCard receive onPrimary, onUtilA and onUtilB;
    // for other cards these callbacks are dropped.
    if (this is SelectableProgramClassCard) {
      bindPrimaryAction(onPrimary)
      bindStateListener(onUtilA)
      bindStateProvider(onUtilB)
    }
  }

  /**
   * CURRENT shows the current start and skip buttons, UPCOMING shows the lock, and SKIPPED or
   * COMPLETED shows the previous start button; any other status hides all four. Both buttons get
   * their text even while hidden.
   */
  protected open fun updateState(item: ProgramClassItem) {
    val isActive = item.status() == ProgramClassStatus.CURRENT
    ViewVisibility.setVisible(currentStartButton, isActive)
    currentStartButton.bindStartText(item)
    ViewVisibility.setVisible(skipButton, isActive)

    val isLocked = item.status() == ProgramClassStatus.UPCOMING
    ViewVisibility.setVisible(lockedIndicator, isLocked)

    val isStartable = item.status() == ProgramClassStatus.SKIPPED || item.status() == ProgramClassStatus.COMPLETED
    ViewVisibility.setVisible(previousStartButton, isStartable)
    previousStartButton.bindStartText(item)
  }

  private fun handleClick(
    item: ProgramClassItem,
    onFocused: () -> Unit,
    onUnfocused: () -> Unit,
    v: View,
  ): Unit {
    // Not activated calls onUnfocused; activated and UPCOMING calls onFocused; an activated card
    // with any other status does nothing.
    if (!parentContainer.isActivated) {
      onUnfocused()
    } else if (item.status() == ProgramClassStatus.UPCOMING) {
      onFocused()
    }
  }

  /**
   * Runs [onUnfocused] only while the card container is activated and [performActionAlways] is false;
   * otherwise the click is forwarded to the card container.
   */
  protected fun View.setOnClickIfInFocus(
    onUnfocused: () -> Unit,
    performActionAlways: Boolean = false,
  ) {
    // A forwarded click runs the container listener set in bindCard, so on an inactive card
    // handleClick calls onUnfocused instead of the button's callback.
    setOnClickListener(DebouncingClickListener { _ ->
      if (parentContainer.isActivated && !performActionAlways) {
        onUnfocused()
      } else {
        parentContainer.performClick()
      }
    })
  }

  private fun Button.bindStartText(item: ProgramClassItem) {
    setText(getStartTextRes(item))
    styleStartButton(this, item)
  }

  /**
   * The upgrade check comes first, so a COMPLETED item whose access level needs an upgrade shows
   * the upgrade text, not the take-again text.
   */
  private fun getStartTextRes(item: ProgramClassItem): Int = when {
    UpgradeRules.requiresUpgrade(item.accessLevel()) -> R.string.program_class_card_upgrade
    item.status() == ProgramClassStatus.SKIPPED -> R.string.program_class_card_take_class
    item.status() == ProgramClassStatus.COMPLETED -> R.string.program_class_card_take_again
    else -> R.string.program_class_card_start_class
  }

  /**
   * Returns false, meaning the key is not handled, unless a subclass overrides it.
   */
  open fun onKeyEvent(event: KeyEvent): Boolean = false

  /**
   * Returns the label directly from each branch; the text, icon and color locals are only set
   * along the way.
   */
  protected fun labelFor(item: ProgramClassItem): CardLabel {
    val formattedDay = item.recommendedDay()
    val textRes: Int
    val iconRes: Int?
    @ColorRes val color: Int

    when (item.status()) {
      ProgramClassStatus.CURRENT, ProgramClassStatus.UPCOMING -> {
        textRes = R.plurals.program_class_card_recommended_day
        iconRes = null
        color = UiR.color.gray_4
        // recommendedDay is both the plural quantity and the format argument, so a day of 3 picks
        // the plural form for 3 and inserts 3.
        val text = host.getQuantityString(textRes, formattedDay, formattedDay)
        return CardLabel(text, iconRes, color)
      }

      ProgramClassStatus.SKIPPED -> {
        textRes = R.string.program_class_card_skipped
        iconRes = R.drawable.ic_programs_skip
        color = UiR.color.gray_4
        val text = host.getString(textRes)
        return CardLabel(text, iconRes, color)
      }

      ProgramClassStatus.COMPLETED -> {
        textRes = R.string.program_class_card_completed
        iconRes = R.drawable.ic_programs_complete
        color = UiR.color.pale_blue
        val text = host.getString(textRes)
        return CardLabel(text, iconRes, color)
      }

      else -> return CardLabel(null, null, UiR.color.gray_4)
    }
  }

  protected data class CardLabel(
    /**
     * Label text.
     *
     * `null` if there is no label to display.
     */
    val text: String?,
    /**
     * Icon. `null` if there is no icon to display.
     */
    @DrawableRes
    public val iconRes: Int?,
    /**
     * Color resource.
     */
    @ColorRes
    public val colorRes: Int,
  )

  /**
   * bindCard calls styleCard, then updateState, then bindAction; updateState calls
   * styleStartButton for each start button after setting its text.
   */
  abstract fun styleCard(item: ProgramClassItem)

  abstract fun styleStartButton(button: Button, item: ProgramClassItem)

  abstract fun bindAction(
    item: ProgramClassItem,
    onAction: () -> Unit,
  )
}
