/*
 * Shows one program class as a card and moves a remote-control selection between its buttons.
 * Binding fills the thumbnail, title, instructor name and header, and shows the details button
 * only when a main button is visible. Selection is stored only as the isSelected flag on the views
 * in cards. selectionProvider supplies the target to restore, and selectionListener hears every
 * change. onKey steps the selection up or down and clicks it, while the focus callbacks set up in
 * onCreated restore the selection on focus and clear it on unfocus.
 */
package o

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.trainingprograms.digital.inprogress.epoxy.ProgramClassCard
import com.calmevan.ui.digital.button.Button

internal class ProgramClassHolder @Injectable constructor(
    private val appContext: ResourceProvider,
    private val parent: CardDecorator,
) : CardViewHolder<ProgramClassItem>(appContext) {
    private val thumbnail: SimpleDraweeView by viewBinder.bind(R.id.class_thumbnail, SimpleDraweeView::class)
    private val header: TextView by viewBinder.bind(R.id.program_class_header, TextView::class)
    private val name: TextView by viewBinder.bind(R.id.program_class_name, TextView::class)
    private val instructorName: TextView by viewBinder.bind(R.id.program_class_instructor_name, TextView::class)
    private val classDetailsButton: View by viewBinder.bind(R.id.program_class_details_button, View::class)

    /**
     * Read on focus gain and on rebinding while attached; a null provider or a null result falls
     * back to MAIN_BUTTON.
     */
    var selectionProvider: (() -> ProgramClassFocus.Target?)? = null
    var selectionListener: ((ProgramClassFocus.Target) -> Unit)? = null
    var clickAction: (() -> Unit)? = null

    /**
     * firstOrNull scans in this order, so if several views were selected, the earliest visible one
     * would win.
     */
    private val cards: List<View> by lazy {
        listOf(
            this.primaryButton,
            this.secondaryButton,
            this.classDetailsButton,
            this.skipButton,
        )
    }

    private fun updateSelection() {
        // Example: the provider returns SKIP but the skip button is hidden, so primary is chosen
        // if visible, otherwise secondary.
        when (selectionProvider?.invoke() ?: ProgramClassFocus.Target.MAIN_BUTTON) {
            ProgramClassFocus.Target.SKIP -> {
                selectView(if (skipButton.isVisible) skipButton else buttonOf())
            }
            ProgramClassFocus.Target.CLASS_DETAILS -> selectView(classDetailsButton)
            ProgramClassFocus.Target.MAIN_BUTTON -> selectView(buttonOf())
        }
    }

    /**
     * Clearing every card first keeps at most one selected; a view outside cards is still selected
     * but reports nothing to the listener. It always returns true so key handling can use it as
     * the handled flag.
     */
    private fun selectView(v: View): Boolean {
        cards.forEach { it.isSelected = false }
        v.isSelected = true

        val selection = when (v) {
            primaryButton, secondaryButton -> ProgramClassFocus.Target.MAIN_BUTTON
            classDetailsButton -> ProgramClassFocus.Target.CLASS_DETAILS
            skipButton -> ProgramClassFocus.Target.SKIP
            else -> null
        }

        if (selection != null) {
            selectionListener?.invoke(selection)
        }

        return true
    }

    /**
     * If no visible view is selected, defaultButton is clicked instead.
     */
    private fun clickSelected(): Boolean {
        (cards.firstOrNull { it.isSelected && it.isVisible } ?: defaultButton).performClick()
        return true
    }

    override fun bindClass(model: ProgramClassItem, callback: () -> Unit) {
        thumbnail.setImageURI(model.programClass.imageUrl)
        name.text = model.programClass.title
        instructorName.text = model.programClass.instructorName
        // The extra flag is true only for UPCOMING classes.
        classDetailsButton.bindClick(callback, model.status == ProgramClassStatus.UPCOMING)
    }

    override fun bind(model: ProgramClassItem) {
        super.bind(model)
        // Runs after super.bind, so it reads the button visibility from this bind.
        classDetailsButton.setVisibleOrGone(primaryButton.isVisible || secondaryButton.isVisible)

        // A detached card gets its selection later from the onFocused callback instead.
        if (cardView.isAttachedToWindow) {
            updateSelection()
        }
    }

    override fun bindHeader(model: ProgramClassItem) {
        val recommendedDay = model.recommendedDay

        val classLabel = appContext.getString(
            R.string.program_class_card_class_label,
            model.classNumber
        )

        // Current and upcoming classes also show the recommended day
        header.text = when (model.status) {
            // The class label and the pluralised recommended-day text are joined through the
            // dot-separator string.
            ProgramClassStatus.CURRENT, ProgramClassStatus.UPCOMING -> appContext.getString(
                R.string.strings_with_dot_separator,
                classLabel,
                appContext.getQuantityString(R.plurals.program_class_card_recommended_day, recommendedDay, recommendedDay)
            )
            else -> classLabel
        }
    }

    override fun onKey(event: KeyEvent): Boolean {
        // Only key-down events are handled here; all other actions go to the base class.
        if (event.action != KeyEvent.ACTION_DOWN) return super.onKey(event)

        var handled = false
        val focused = cards.firstOrNull { it.isSelected && it.isVisible }

        when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> {
                // Up moves main button to details to skip; from skip, or with nothing selected,
                // nothing moves.
                if (focused == primaryButton || focused == secondaryButton) {
                    selectView(classDetailsButton)
                } else if (focused == classDetailsButton && skipButton.isVisible) {
                    selectView(skipButton)
                }
                // Up is always consumed, even when the selection does not move
                handled = true
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (focused == primaryButton || focused == secondaryButton) {
                    // Down from a main button stays unhandled so the key can leave the card; with
                    // no selection, handled also stays false.
                    handled = false
                } else if (focused == classDetailsButton) {
                    // Secondary is preferred when visible, otherwise primary.
                    handled = selectView(if (secondaryButton.isVisible) secondaryButton else primaryButton)
                } else if (focused == skipButton) {
                    handled = selectView(classDetailsButton)
                }
            }
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                handled = clickSelected()
            }
            else -> handled = super.onKey(event)
        }

        return handled
    }

    override fun Button.styleButton(model: ProgramClassItem) {
        if (ButtonStates.isPrimary(model.buttonState)) {
            setCustomBackground(UiR.drawable.button_background_gradient_selector)
            textColorStateList = UiR.color.gray_2_60_to_gray_2_on_selected
        } else {
            setCustomBackground(R.drawable.program_class_button_selector)
            textColorStateList = R.color.program_class_button_text
        }

        // The icon shows only for non-primary button states.
        setIconVisibleOrGone(!ButtonStates.isPrimary(model.buttonState))
    }

    override fun onCreated(binding: ItemBinding) {
        super.onCreated(binding)
        // Throws ClassCastException if cardView is not a ProgramClassCard.
        val card = cardView as ProgramClassCard

        parent.decorate(card)
        card.isFocusable = true
        card.id = View.generateViewId()
        card.setUpFocus(true)

        card.animateOnFocus {
            scale(1.08f)
            pivot(0.5f)
            animated(true)
            // Each focus gain restores the selection and then fires clickAction.
            onFocused { view ->
                card.translationZ = 1f
                view.isActivated = true
                updateSelection()
                clickAction?.invoke()
            }
            onUnfocused { _ ->
                card.translationZ = 0f
                // Clears every selection flag on unfocus, so the next focus relies on
                // selectionProvider to restore it.
                cards.forEach { it.isSelected = false }
            }
        }
    }

    /**
     * Falls back to secondary even when it is hidden as well.
     */
    private fun buttonOf(): Button =
        when {
            primaryButton.isVisible -> primaryButton
            else -> secondaryButton
        }
}
