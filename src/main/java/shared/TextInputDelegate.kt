package shared

import android.graphics.Typeface
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

/** What a TextInput hands to its injected delegate (the Mobile or TV one). */
interface TextInputDelegate {
    fun setHint(hint: String)
    fun setHintError(text: String)
    /** false: the hint error never shows, whatever the field's validity. */
    fun setErrorEnabled(enabled: Boolean)
    fun setImeOptions(options: Int)
    fun setInputType(type: Int)
    fun setText(text: String)
    fun setTypeface2(typeface: Typeface)
    fun setFieldValidity(validity: FieldValidity)
    /** The watcher is removed again when the scope's lifecycle is destroyed. */
    fun bindTextWatcher(scope: TextWatcherScope, watcher: TextWatcher)
    fun addEditorActionListener(listener: TextView.OnEditorActionListener)
    fun setEnabledState(enabled: Boolean)
    fun setDismissKeyboardOnSubmit(dismiss: Boolean)
    fun clearText()
    fun addInputFilter(filter: InputFilter)
    fun setFocusListener(listener: View.OnFocusChangeListener)
}

/** A delegate with a right button and text styling (the mobile one). */
interface ButtonTextInputDelegate : TextInputDelegate {
    fun setRightButtonType(type: Int)
    fun setTextColor(color: Int)
    fun setInputEnabled(enabled: Boolean)
}

/** A delegate that shows the field's place in a form (the TV one). */
interface FormFieldTextInputDelegate : TextInputDelegate {
    fun setFieldNumber(number: Int)
    fun setFieldCount(count: Int)
    fun setDescription(description: String)
    fun setNextLabel(label: String)
    fun refresh()
}
