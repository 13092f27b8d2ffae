/*
 * Binds a program class card model to its thumbnail, header, title and instructor text, and styles
 * its buttons by access type. Within the card, one of four buttons is marked through `isSelected`,
 * and D-pad keys move that mark between them. Each change is reported through `onTargetSelected`.
 * `targetProvider` supplies the target to restore when the card is selected or its buttons are
 * rebound. Callbacks must be set before the card is selected to take part.
 */
package app

import o.FocusHelper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import app.CardSelection.DetailsTarget
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.trainingprograms.digital.inprogress.epoxy.ProgramClassCard
import com.calmevan.ui.digital.button.Button
import o.setShown

// Binds a program class card and moves the selection between its buttons on D-pad keys,
// so that ENTER can call `performClick` on the selected one.
class ClassCardBinder @InjectConstructor constructor(
    private val stringResolver: StringResolver,
    private val focusHelper: FocusHelper,
) : BaseCardBinder(stringResolver) {

    private val thumbnail: SimpleDraweeView by delegatedViewFinder.bindView(R.id.class_thumbnail, SimpleDraweeView::class)
    private val header: TextView by delegatedViewFinder.bindView(R.id.program_class_header, TextView::class)
    private val name: TextView by delegatedViewFinder.bindView(R.id.program_class_name, TextView::class)
    private val instructorName: TextView by delegatedViewFinder.bindView(R.id.program_class_instructor_name, TextView::class)
    private val classDetailsButton: View by delegatedViewFinder.bindView(R.id.program_class_details_button, View::class)

    /**
     * The list order sets which button `onKeyEvent` finds first with `firstOrNull`, and `lazy`
     * defers reading the buttons until first use.
     */
    private val cardViews by lazy {
        listOf(
            mainButton,
            secondaryButton,
            classDetailsButton,
            skipButton,
        )
    }

    private var onSkipClick: (() -> Unit)? = null
    private var targetProvider: (() -> DetailsTarget?)? = null
    private var onTargetSelected: ((DetailsTarget) -> Unit)? = null

    /**
     * Returns `mainButton` when visible, otherwise `secondaryButton` without checking whether that
     * one is visible.
     */
    private fun selectedButtonOrFirstVisible() =
        if (mainButton.visibility == View.VISIBLE) mainButton else secondaryButton

    private fun updateSelection() {
        // A missing provider or a null target both fall back to `MAIN_BUTTON`.
        val target = targetProvider?.invoke() ?: DetailsTarget.MAIN_BUTTON
        val view =
            when (target) {
                DetailsTarget.SKIP -> {
                    // A stored `SKIP` target falls back to the main or secondary button when the
                    // skip button is hidden. `CLASS_DETAILS` is selected whether or not that
                    // button is shown.
                    if (skipButton.visibility == View.VISIBLE) {
                        skipButton
                    } else {
                        selectedButtonOrFirstVisible()
                    }
                }
                DetailsTarget.CLASS_DETAILS -> classDetailsButton
                DetailsTarget.MAIN_BUTTON -> {
                    selectedButtonOrFirstVisible()
                }
            }
        // `selectView` also reports the target through `onTargetSelected`, so restoring a target
        // echoes it back to the caller.
        selectView(view)
    }

    override fun onViewsBound(holder: ViewsHolder) {
        super.onViewsBound(holder)
        with(root as ProgramClassCard) {
            focusHelper.applyTo(this)
            isFocusable = true
            // A new id is generated each time views are bound.
            id = View.generateViewId()
            configureFocus(true)
            selectableLayout { selector ->
                selector.focusScale = 1.08f
                selector.setElevation(0.5f)
                selector.bringToFrontOnSelection = true
                // On selection the card is raised above its neighbours, and the button selection
                // is restored from `targetProvider`.
                selector.onSelected {
                    this.translationZ = 1f
                    it.isActivated = true
                    updateSelection()
                    onSkipClick?.invoke()
                }
                selector.onUnselected {
                    this.translationZ = 0f
                    // Clearing every button here leaves nothing selected, so an ENTER before the
                    // next selection goes to `defaultButton`.
                    cardViews.forEach { it.isSelected = false }
                }
            }
        }
    }

    override fun bindButtons(model: ProgramClassCardModel) {
        super.bindButtons(model)
        // The details button is shown only when the main or secondary button is visible.
        classDetailsButton.setShown(mainButton.visibility == View.VISIBLE || secondaryButton.visibility == View.VISIBLE)
        // This is skipped while detached; `onSelected` restores the selection the next time the
        // card is selected.
        if (root.isAttachedToWindow) updateSelection()
    }

    override fun bind(model: ProgramClassCardModel, onClick: () -> Unit) {
        thumbnail.setImageURI(model.content.imageUrl)
        name.text = model.content.title
        instructorName.text = model.content.instructorName
        // The second argument is true only for upcoming cards.
        classDetailsButton.setOnClickIfInFocus(onClick, model.state == CardState.UPCOMING)
    }

    override fun updateState(model: ProgramClassCardModel) {
        val day = model.recommendedDay
        val classLabel = stringResolver.getString(R.string.program_class_card_class_label, model.classNumber())
        when (model.state) {
            // For current or upcoming cards, the recommended day joins the class label. For
            // example, with `day` 3, 3 is passed both as the plural quantity and as the format
            // argument. Other states show the label alone.
            CardState.CURRENT, CardState.UPCOMING ->
                header.text = stringResolver.getString(
                    R.string.strings_with_dot_separator,
                    classLabel,
                    stringResolver.getQuantityString(
                        R.plurals.program_class_card_recommended_day,
                        day,
                        day
                    )
                )
            else -> header.text = classLabel
        }
    }

    private fun selectView(target: View): Boolean {
        cardViews.forEach { it.isSelected = false }
        target.isSelected = true
        val t =
            when (target) {
                // Both bottom buttons map to `MAIN_BUTTON`, so which one is restored is decided by
                // `selectedButtonOrFirstVisible`.
                mainButton, secondaryButton -> DetailsTarget.MAIN_BUTTON
                classDetailsButton -> DetailsTarget.CLASS_DETAILS
                skipButton -> DetailsTarget.SKIP
                else -> null
            }
        t?.let { onTargetSelected?.invoke(it) }
        // Always true, so the key branches can return it as "consumed".
        return true
    }

    override fun onKeyEvent(event: KeyEvent): Boolean {
        // Only key-down events move the selection; all others go to the base class.
        if (event.action != KeyEvent.ACTION_DOWN) return super.onKeyEvent(event)
        // A selected but hidden view counts as no selection.
        val selected = cardViews.firstOrNull { it.isSelected && it.visibility == View.VISIBLE }
        return when (event.keyCode) {
            // UP climbs from the main or secondary button to details, then to skip if visible. The
            // event is consumed even when nothing moves.
            KeyEvent.KEYCODE_DPAD_UP -> {
                if (selected == mainButton || selected == secondaryButton) {
                    selectView(classDetailsButton)
                } else if (selected == classDetailsButton && skipButton.visibility == View.VISIBLE) {
                    selectView(skipButton)
                }
                true
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                // Returning false from the bottom buttons lets the event leave the card.
                if (selected == mainButton || selected == secondaryButton) return false
                if (selected == classDetailsButton) {
                    // From details, DOWN prefers the secondary button when it is visible.
                    selectView(
                        if (secondaryButton.visibility == View.VISIBLE) secondaryButton else mainButton
                    )
                } else if (selected == skipButton) {
                    selectView(classDetailsButton)
                } else false
            }
            KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER -> {
                // With nothing selected, the default button gets the click.
                (selected ?: defaultButton).performClick()
                true
            }
            else -> super.onKeyEvent(event)
        }
    }

    override fun styleButton(button: Button, model: ProgramClassCardModel) {
        with (button) {
            // Premium access gets the gradient background and, at `setIconVisibleOrGone`, a hidden
            // icon.
            if (isPremium(model.accessType())) {
                setCustomBackground(UiR.drawable.button_background_gradient_selector)
                setTextColorStateList(UiR.color.gray_2_60_to_gray_2_on_selected)
            } else {
                setCustomBackground(R.drawable.program_class_button_selector)
                setTextColorStateList(R.color.program_class_button_text)
            }
            setIconVisibleOrGone(!isPremium(model.accessType()))
        }
    }

    fun getOnSkipClick(): (() -> Unit)? = onSkipClick

    fun setOnSkipClick(onSkipClick: (() -> Unit)?) {
        this.onSkipClick = onSkipClick
    }

    fun setOnTargetSelected(function: ((DetailsTarget) -> Unit)?) {
        onTargetSelected = function
    }

    /**
     * Together with `setOnTargetSelected`, this lets the selected target be kept outside the
     * binder and restored across rebinds.
     */
    fun setTargetProvider(targetProvider: (() -> DetailsTarget?)?) {
        this.targetProvider = targetProvider
    }
}
