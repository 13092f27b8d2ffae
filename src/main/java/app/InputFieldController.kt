/*
 * Abstract base for one text input field that routes its EditText's edits, focus changes and
 * editor actions to subclass hooks and registered listeners. Once views are bound, every text
 * change calls onTextEdited. Gaining focus calls onFocusGained. Losing focus replays the last
 * pending validity through setPendingValue, then calls onFocusLost, then any external focus
 * listener. Editor actions go to a listener list, and the first listener returning true consumes
 * the action; a listener that hides the keyboard is registered by default. Subclasses supply the
 * display hooks and may keep pending and default text.
 */
package app

import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import o.ViewDelegate
import androidx.lifecycle.Lifecycle as TextWatcherFactory
import o.BoundViews as ViewBinder
import shared.FieldValidity as InputState

public abstract class InputFieldController(
    private val inputMethodManager: InputMethodManager,
    editorActionListenerFactory: EditorActionListenerFactory,
) : ViewDelegate() {

    protected val editText: EditText by delegatedViewFinder.bindView(R.id.text_input_edit_text, EditText::class)

    private var focusChangeListener: View.OnFocusChangeListener? = null
    /**
     * Built once so setFocusClearEnabled adds and removes the same instance; the list lookups
     * depend on that identity.
     */
    private val focusClearAction: TextView.OnEditorActionListener =
        editorActionListenerFactory.createEditorActionListener { hideKeyboard() }
    /**
     * Last validity given to setPendingValue, replayed when focus is lost.
     */
    private var pendingValue: InputState = InputState.Empty
    private var pendingText: String = ""
    private var defaultText: String = ""

    /**
     * Replaced with a new list on each add or remove rather than mutated in place.
     */
    private var editorActionListeners = emptyList<TextView.OnEditorActionListener>()

    public fun setSaveEnabled(enabled: Boolean) {
        editText.isSaveEnabled = enabled
    }

    public fun setText(text: String) {
        editText.setText(text)
    }

    public fun setInputTypeCompat(type: Int) {
        // Switching to a text password input type resets the typeface, so the current one is restored.
        if (type == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            val typeface = editText.getTypeface()
            editText.inputType = type
            editText.setTypeface(typeface)
        } else {
            editText.inputType = type
        }
    }

    public fun setTypeface(typeface: Typeface) {
        editText.setTypeface(typeface)
    }

    public fun addEditorActionListener(listener: TextView.OnEditorActionListener) {
        // Duplicates are ignored, so one listener runs at most once per action.
        if (!editorActionListeners.contains(listener)) {
            editorActionListeners += listener
        }
    }

    public fun removeEditorActionListener(listener: TextView.OnEditorActionListener) {
        editorActionListeners -= listener
    }

    public fun addInputFilter(filter: InputFilter) {
        // Keeps the filters already set and appends the new one last.
        editText.filters = editText.getFilters() + filter
    }

    override fun onViewsBound(binder: ViewBinder) {
        super.onViewsBound(binder)

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                onTextEdited()
            }
        })
        editText.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus -> dispatchFocusChangeFromDelegate(view, hasFocus) }
        // any stops at the first listener returning true and reports the action consumed; with no
        // listeners it returns false.
        editText.setOnEditorActionListener { view, actionId, event ->
            editorActionListeners.any { it.onEditorAction(view, actionId, event) }
        }

        // The hide-keyboard listener is on by default; callers can turn it off after binding.
        setFocusClearEnabled(true)
    }

    public open fun setImeOptions(imeOptions: Int) {
        editText.imeOptions = imeOptions
    }

    protected fun showKeyboard() {
        // Fields with TYPE_NULL input never request the soft keyboard.
        if (editText.inputType != InputType.TYPE_NULL) {
            inputMethodManager.showSoftInput(editText, 0)
        }
    }

    protected fun hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    public fun setFocusChangeListener(listener: View.OnFocusChangeListener) {
        focusChangeListener = listener
    }

    /**
     * While focused, the value is only stored. Unfocused, an Invalid value with non-empty text
     * shows the pending state: "abc" with Invalid calls showPendingState, but empty text with
     * Invalid falls through to onTextEdited.
     */
    public fun setPendingValue(value: InputState) {
        if (!editText.hasFocus()) {
            if (value == InputState.Invalid && editText.text.isNotEmpty()) {
                showPendingState()
            } else {
                onTextEdited()
            }
        }

        // Stored after acting, so a later focus loss replays this value.
        pendingValue = value
    }

    public fun setFocusClearEnabled(focusClearEnabled: Boolean) {
        if (!focusClearEnabled) {
            removeEditorActionListener(focusClearAction)
        } else {
            addEditorActionListener(focusClearAction)
        }
    }

    public abstract fun showPendingState()

    public abstract fun onTextEdited()

    protected fun setPendingText(pendingText: String) {
        this.pendingText = pendingText
    }

    protected fun getPendingText(): String {
        return pendingText
    }

    public fun setDefaultText(defaultText: String) {
        this.defaultText = defaultText
    }

    protected fun getDefaultText(): String {
        return defaultText
    }

    public fun postFocusRequest() {
        // Waits 100 ms on the root view's queue before focusing and showing the keyboard.
        root.postDelayed({ requestFocusAndShowKeyboard() }, 100)
    }

    private fun requestFocusAndShowKeyboard() {
        editText.requestFocus()
        showKeyboard()
    }

    public fun bindTextWatcher(watcherFactory: TextWatcherFactory, textWatcher: TextWatcher) {
        o.bindTextWatcher(editText, watcherFactory, textWatcher)
    }

    public abstract fun onFocusGained()

    private fun dispatchFocusChangeFromDelegate(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            onFocusGained()
        } else {
            // The validity display is settled before the subclass handles focus loss.
            setPendingValue(pendingValue)
            onFocusLost()
        }

        // The external listener runs last, after the subclass hooks, for both gain and loss.
        focusChangeListener?.onFocusChange(view, hasFocus)
    }

    public abstract fun applyText(text: String)
    public abstract fun onFocusLost()
}
