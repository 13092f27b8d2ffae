package app

import android.graphics.Typeface
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import javax.inject.Inject
import o.BoundViews
import o.R
import shared.ButtonTextInputDelegate
import shared.FieldValidity
import shared.RightButtonType

/**
 * The phone's text input: a hint above the field, a delete button at its right end while it holds
 * text, and the hint error (border, caret and text) while its value is invalid.
 */
class TextInputDelegateMobile @Inject constructor(
    inputMethodManager: InputMethodManager,
    editorActionListenerFactory: EditorActionListenerFactory
) : InputFieldController(inputMethodManager, editorActionListenerFactory), ButtonTextInputDelegate {

    private val hintText: TextView by delegatedViewFinder.bindView(R.id.text_input_hint, TextView::class)
    private val deleteButton: View by delegatedViewFinder.bindView(R.id.text_input_delete, View::class)
    private val errorBorder: View by delegatedViewFinder.bindView(R.id.text_input_error_border, View::class)
    private val errorCaret: View by delegatedViewFinder.bindView(R.id.text_input_error_caret, View::class)
    private val errorText: TextView by delegatedViewFinder.bindView(R.id.text_input_error_text, TextView::class)

    private var rightButtonType = RightButtonType.Delete.attrValue()
    private var errorEnabled = true

    override fun onViewsBound(binder: BoundViews) {
        super.onViewsBound(binder)
        deleteButton.setOnClickListener { onPrimaryClick(this, it) }
        updateDeleteButton()
    }

    override fun setHint(hint: String) {
        hintText.text = hint
        editText.hint = hint
    }

    override fun setHintError(text: String) {
        errorText.text = text
    }

    override fun setErrorEnabled(enabled: Boolean) {
        errorEnabled = enabled
        if (!enabled) showError(false)
    }

    override fun setInputType(type: Int) = setInputTypeCompat(type)

    override fun setTypeface2(typeface: Typeface) = setTypeface(typeface)

    override fun setFieldValidity(validity: FieldValidity) = setPendingValue(validity)

    /**
     * Auto-correct and suggestions on or off: the create-account form turns them off on its email
     * and password, so the keyboard can't change what is typed (the input stays editable).
     */
    override fun setEnabledState(enabled: Boolean) {
        editText.inputType = if (enabled) {
            editText.inputType and InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS.inv() or InputType.TYPE_TEXT_FLAG_AUTO_CORRECT
        } else {
            editText.inputType and InputType.TYPE_TEXT_FLAG_AUTO_CORRECT.inv() or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        }
    }

    override fun setDismissKeyboardOnSubmit(dismiss: Boolean) = setFocusClearEnabled(dismiss)

    override fun clearText() {
        editText.text.clear()
    }

    override fun setFocusListener(listener: View.OnFocusChangeListener) = setFocusChangeListener(listener)

    override fun setRightButtonType(type: Int) {
        rightButtonType = type
        updateDeleteButton()
    }

    override fun setTextColor(color: Int) {
        editText.setTextColor(color)
    }

    override fun setInputEnabled(enabled: Boolean) {
        editText.isFocusable = enabled
        editText.isFocusableInTouchMode = enabled
    }

    /** The value is invalid and the field is not focused: the hint error shows. */
    override fun showPendingState() = showError(errorEnabled)

    override fun onTextEdited() {
        showError(false)
        updateDeleteButton()
    }

    override fun onFocusGained() = updateDeleteButton()

    override fun onFocusLost() = updateDeleteButton()

    override fun applyText(text: String) = setText(text)

    private fun showError(shown: Boolean) {
        val visibility = if (shown) View.VISIBLE else View.GONE
        errorBorder.visibility = visibility
        errorCaret.visibility = visibility
        errorText.visibility = visibility
    }

    private fun updateDeleteButton() {
        val shown = rightButtonType == RightButtonType.Delete.attrValue() && editText.hasFocus() && editText.text.isNotEmpty()
        deleteButton.visibility = if (shown) View.VISIBLE else View.GONE
    }

    companion object {
        /** The delete button's click: the text is cleared. */
        @JvmStatic
        fun onPrimaryClick(delegate: TextInputDelegateMobile, view: View) = delegate.clearText()
    }
}
