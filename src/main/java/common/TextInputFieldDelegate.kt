/*
 * Drives one text input field: on bind it sets the container's click, focus and back-key handling,
 * then shows or hides an animated error border, caret and message. It also copies labels, the
 * hint, the description and the field position into the edit text's input extras bundle. All
 * extras writes go through putExtras, which writes only while inputState reports active and keeps
 * only Int and String values. setDescription stores its text so hideError can put it back after
 * showError replaced it with currentDescription().
 */
package common

import app.ResourceProvider as StringProvider
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.calmevan.R
import com.calmevan.ui.digital.textinput.EditTextWithPreImeListener
import javax.inject.Inject as InjectConstructor

class TextInputFieldDelegate @InjectConstructor constructor(host: TextInputHost, inputMethodManager: InputMethodManager,
                                   private val inputState: InputState,
                                   private val stringProvider: StringProvider) :
    TextInputDelegateBase(inputMethodManager, host) {

    private val errorBorder: View by viewBinder().bindView(R.id.text_input_error_border, View::class)
    private val errorCaret: View by viewBinder().bindView(R.id.text_input_error_caret, View::class)
    private val errorText: TextView by viewBinder().bindView(R.id.text_input_error_text, TextView::class)
    // Description last set through setDescription; put back into the input extras when the error
    // is hidden again.
    private var description: String? = null

    override fun onBind(config: TextInputConfig) {
        super.onBind(config)
        container().fade {
            it.setFocusedAlpha(1.0f)
            it.setUnfocusedAlpha(1.0f)
        }

        // Tapping the container moves focus into the edit text, then calls hideKeyboard right
        // away.
        container().setOnClickListener {
            editText().requestFocus()
            hideKeyboard()
        }

        (editText() as? EditTextWithPreImeListener)?.setOnKeyPreImeListener(object : KeyEventHandler {
            // Back leaves the edit text and hands the focus back to the container.
            override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    container().requestFocus()
                    this@TextInputFieldDelegate.resetState()
                    // Returning true consumes the back key; every other key returns false and
                    // passes on.
                    return true
                }
                return false
            }
        })

        putExtras(TextFieldKey.BackLabel to stringProvider.getString(
            R.string.text_input_close))
    }

    override fun onEditorAction(actionId: Int) {
        super.onEditorAction(actionId)
        // Only NEXT and DONE change the NextLabel extra; any other action leaves the previous
        // label in place.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            putExtras(TextFieldKey.NextLabel to stringProvider.getString(
                R.string.text_input_next))
        } else if (actionId == EditorInfo.IME_ACTION_DONE) {
            putExtras(TextFieldKey.NextLabel to stringProvider.getString(
                R.string.text_input_done))
        }
    }

    override fun onFocusLost() {
        container().isActivated = false
    }

    override fun onFocusGained() {
        container().isActivated = true
        hideKeyboard()
    }

    override fun hideError() {
        errorBorder.fadeOut(withScale = true)
        errorCaret.fadeOut(withScale = true)
        errorText.fadeOut(withScale = true)

        // If setDescription was never called, description is null and putValue writes nothing, so
        // the text written by showError stays in the extras.
        putExtras(TextFieldKey.Description to description)
    }

    override fun showError() {
        errorText.text = currentDescription()

        errorBorder.fadeIn(withScale = true)
        errorCaret.fadeIn(withScale = true)
        errorText.fadeIn(withScale = true)

        putExtras(TextFieldKey.Description to currentDescription())
    }

    fun resetAndFocus() {
        resetState()
        container().requestFocus()
    }

    fun putFieldNumber(fieldNumber: Int) {
        putExtras(TextFieldKey.FieldNumber to fieldNumber)
    }

    fun putFieldCount(count: Int) {
        putExtras(TextFieldKey.FieldCount to count)
    }

    fun setDescription(text: String) {
        description = text
        putExtras(TextFieldKey.Description to text)
    }

    fun setNextLabel(text: String) {
        putExtras(TextFieldKey.NextLabel to text)
    }

    override fun setHint(text: String) {
        editText().hint = text
        // The same text is stored under both the Hint and the Label keys.
        putExtras(TextFieldKey.Hint to text, TextFieldKey.Label to text)
    }

    private fun putExtras(vararg pairs: Pair<TextFieldKey, Any?>) {
        if (inputState.isActive()) {
            // Passing true asks the edit text to create the extras bundle if it has none, so the
            // writes below always have a bundle.
            val extras = editText().getInputExtras(true)

            pairs.forEach { pair -> putValue(extras, pair.first, pair.second) }
        }
    }

    /**
     * Values of any other type, including null, are dropped without a write, so an existing entry
     * for that key is left unchanged.
     */
    private fun putValue(bundle: Bundle, key: TextFieldKey, value: Any?) {
        if (value is Int) {
            bundle.putInt(key.key(), value)
        } else if (value is String) {
            bundle.putString(key.key(), value)
        }
    }
}
