/*
 * Runs a TV text input row. Clicking the row moves focus into the edit text without opening the
 * keyboard. Back pressed inside the field returns focus to the row. The hint, IME action,
 * description, field number, field count and next-label setters copy their values into the edit
 * text's input extras, and only do so while the feature flag is enabled. Showing an error animates
 * three views in and sets the Description extra to the current text. Hiding it animates them out
 * and puts the stored description back.
 */
package o

import app.ResourceProvider as StringProvider
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.calmevan.ui.digital.textinput.EditTextWithPreImeListener

/**
 * Text input row.
 *
 *
 * Extras
 *
 *
 * - [InputKey.FieldNumber] - `Int`, field number
 * - [InputKey.FieldCount] - `Int`, field count
 * - [InputKey.Description] - `String`, text field description
 * - [InputKey.Hint] - `String`, text field hint
 * - [InputKey.Label] - `String`, text field label
 */
public class TextInputDelegateTv @Injected constructor(
    viewHost: ViewHost,
    inputMethodManager: InputMethodManager,
    private val featureFlags: FeatureFlags,
    private val stringProvider: StringProvider
) : TextInputDelegate(inputMethodManager, viewHost) {

    private val errorBorder: View by delegatedViewFinder.bindView(R.id.text_input_error_border, View::class)
    private val errorCaret: View by delegatedViewFinder.bindView(R.id.text_input_error_caret, View::class)
    private val errorText: TextView by delegatedViewFinder.bindView(R.id.text_input_error_text, TextView::class)
    /**
     * Remembered by setDescription so that hideError can restore it. Until it is set it is null,
     * and putExtraValue skips null values, so hideError then leaves the error text in the
     * Description extra.
     */
    private var description: String? = null

    override fun onViewsBound(boundViews: BoundViews) {
        super.onViewsBound(boundViews)

        root.setupFocusAnimation(configure = TextInputFocusAnimation)
        // The row reacts to the click by focusing the field, and the keyboard is hidden straight
        // after.
        root.setOnClickListener {
            editText.requestFocus()
            hideKeyboard()
        }
        (editText as? EditTextWithPreImeListener)?.setOnKeyPreImeListener(object :
            OnKeyPreImeListener {
            override fun onKeyEvent(keyCode: Int, event: KeyEvent): Boolean {
                // Back moves focus from the text field back to the row.
                return if (keyCode == KeyEvent.KEYCODE_BACK) {
                    root.requestFocus()
                    focusInput()
                    // Returning true consumes Back here, so it does not go on to other handlers.
                    // Every other key returns false and passes through.
                    true
                } else {
                    false
                }
            }
        })
        putExtras(InputKey.BackLabel to stringProvider.getString(R.string.text_input_close))
    }
    override fun setHint(hint: String) {
        editText.hint = hint
        // The same string goes under both Hint and Label, so the Label extra always follows the
        // latest hint.
        putExtras(InputKey.Hint to hint, InputKey.Label to hint)
    }
    override fun setImeAction(value: Int) {
        super.setImeAction(value)
        // Only NEXT and DONE write NextLabel. Any other action leaves an earlier NextLabel, such
        // as one from setNextLabel, in place.
        when (value) {
            EditorInfo.IME_ACTION_NEXT -> putExtras(InputKey.NextLabel to stringProvider.getString(R.string.text_input_next))
            EditorInfo.IME_ACTION_DONE -> putExtras(InputKey.NextLabel to stringProvider.getString(R.string.text_input_done))
            else -> {}
        }
    }
    override fun deactivate() {
        root.isActivated = false
    }

    override fun activate() {
        root.isActivated = true
        hideKeyboard()
    }
    override fun hideError() {
        errorBorder.bindEnterExitAnimator(animate = true)
        errorCaret.bindEnterExitAnimator(animate = true)
        errorText.bindEnterExitAnimator(animate = true)
        putExtras(InputKey.Description to description)
    }
    override fun showError() {
        errorText.text = currentText()
        errorBorder.bindVisibilityAnimator(animate = true)
        errorCaret.bindVisibilityAnimator(animate = true)
        errorText.bindVisibilityAnimator(animate = true)
        // The Description extra now holds the same text as the visible error, until hideError
        // replaces it.
        putExtras(InputKey.Description to currentText())
    }
    fun refocus() {
        focusInput(); root.requestFocus()
    }
    fun putFieldNumber(value: Int) = putExtras(InputKey.FieldNumber to value)
    fun putFieldCount(value: Int) = putExtras(InputKey.FieldCount to value)
    fun setDescription(value: String) {
        description = value
        putExtras(InputKey.Description to value)
    }
    fun setNextLabel(value: String) = putExtras(InputKey.NextLabel to value)
    private fun putExtras(vararg pairs: Pair<InputKey, Any?>) {
        if (featureFlags.isEnabled()) {
            // Passing true makes the edit text create the extras bundle if it has none yet. Each
            // pair is then written into that same bundle.
            val extras = editText.getInputExtras(true)
            for ((card, value) in pairs) {
                putExtraValue(background = extras, card = card, value = value)
            }
        }
    }
    private fun putExtraValue(
        background: Bundle,
        card: InputKey,
        value: Any?
    ) {
        // Only Int and String values are stored. Null or any other type is skipped, so it never
        // removes an existing entry for that key.
        when (value) {
            is Int -> background.putInt(card.key(), value)
            is String -> background.putString(card.key(), value)
        }
    }
    public companion object {
        const val LIMIT: Int = 8
    }
}
