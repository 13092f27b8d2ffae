/*
 * Wraps a bound EditText in an abstract component whose subclasses react to text, focus and state
 * changes through abstract hooks. Once attached, finished text edits call onTextChanged, focus
 * changes call the focus hooks and then an optional outside listener, and editor actions are
 * offered to a list of listeners in turn. An InputState target is stored by applyTarget and
 * replayed whenever focus is lost. One editor-action listener, built from the factory, hides the
 * soft keyboard and is registered at attach time.
 */
package app

import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Lifecycle as WatcherOwner

abstract class TextInputComponent(
    private val inputMethodManager: InputMethodManager,
    listenerSource: EditorActionListenerFactory
) : BaseComponent() {

    protected val editText: EditText by viewBinder().bind(R.id.text_input_edit_text, EditText::class)
    /**
     * Built with hideKeyboard as its callback; onAttach adds it to the dispatch list, and
     * setEditorListenerEnabled(false) takes it out again.
     */
    private val editorActionListener = listenerSource.create { hideKeyboard() }
    /**
     * Replayed through applyTarget each time the field loses focus, so a state set while the field
     * has focus takes effect then.
     */
    private var target: InputState = InputState.Default

    protected var textValue: String = ""
    /**
     * Only setHint writes this, and it does not change the EditText's own hint; subclasses read
     * it.
     */
    protected var hintValue: String = ""
        private set
    private var focusListener: View.OnFocusChangeListener? = null
    /**
     * Replaced by a fresh copy on every add or remove, so the list being looped over in
     * dispatchEditorAction is never changed in place.
     */
    private var editorActionListeners: List<TextView.OnEditorActionListener> = emptyList()

    override fun onAttach(page: Page) {
        super.onAttach(page)
        // Every finished edit, including one made through setText, reaches the subclass through
        // onTextChanged.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                this@TextInputComponent.onTextChanged()
            }
        })
        editText.setOnFocusChangeListener { view, hasFocus -> onFocusChanged(view, hasFocus) }
        // These setters replace any listener set earlier on the EditText, so outside code must use
        // setFocusChangeListener and addEditorActionListener instead.
        editText.setOnEditorActionListener { view, actionId, event -> dispatchEditorAction(view, actionId, event) }
        setEditorListenerEnabled(true)
    }

    fun applyTarget(value: InputState) {
        // Hooks run only while the field is unfocused; with focus, the value is just stored and
        // applied on focus loss. For an inactive state, an empty field calls onTextChanged and a
        // non-empty one calls onTextNotEmpty; an active state always calls onTextChanged.
        if (!editText.hasFocus()) {
            if (!value.isActive()) {
                if (editText.text.isEmpty()) {
                    onTextChanged()
                } else {
                    onTextNotEmpty()
                }
            } else {
                onTextChanged()
            }
        }
        target = value
    }

    fun setEditorListenerEnabled(enabled: Boolean) {
        if (enabled) {
            addEditorActionListener(editorActionListener)
        } else {
            removeEditorActionListener(editorActionListener)
        }
    }

    fun bindWatcher(owner: WatcherOwner, watcher: TextWatcher) {
        // Adds the watcher and removes it again when the owner's lifecycle is destroyed.
        o.bindTextWatcher(editText, owner, watcher)
    }

    fun setText(value: String) {
        editText.setText(value)
    }

    fun setHint(value: String) {
        hintValue = value
    }

    abstract fun applyValue(value: String)

    abstract fun onFocusGained()

    abstract fun onFocusLost()

    abstract fun onTextNotEmpty()

    abstract fun onTextChanged()

    fun setInputType(inputType: Int) {
        // A text password input type switches the typeface, so the current one is restored
        if (inputType == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            val typeface = editText.typeface
            editText.inputType = inputType
            editText.typeface = typeface
        } else {
            editText.inputType = inputType
        }
    }

    fun setTypeface(typeface: Typeface) {
        editText.typeface = typeface
    }

    fun setSaveEnabled(enabled: Boolean) {
        editText.isSaveEnabled = enabled
    }

    fun addEditorActionListener(listener: TextView.OnEditorActionListener) {
        // Duplicates are skipped, so a single remove call is enough to unregister a listener.
        if (editorActionListeners.contains(listener)) return
        editorActionListeners = ArrayList(editorActionListeners).apply { add(listener) }
    }

    fun removeEditorActionListener(listener: TextView.OnEditorActionListener) {
        editorActionListeners = ArrayList(editorActionListeners).apply { remove(listener) }
    }

    fun addFilter(filter: InputFilter) {
        // Appends to the existing filter array rather than replacing it.
        editText.filters += filter
    }

    open fun setImeOptions(imeOptions: Int) {
        editText.imeOptions = imeOptions
    }

    fun setFocusChangeListener(listener: View.OnFocusChangeListener) {
        focusListener = listener
    }

    protected fun showKeyboard() {
        // An input type of TYPE_NULL means the field takes no soft keyboard input, so none is
        // requested.
        if (editText.inputType == InputType.TYPE_NULL) {
            return
        }
        inputMethodManager.showSoftInput(editText, 0)
    }

    protected fun hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    private fun focusEditText() {
        editText.requestFocus()
        showKeyboard()
    }

    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            // The stored target is replayed before onFocusLost, and the outside focus listener
            // runs last, after the subclass hooks.
            applyTarget(target)
            onFocusLost()
        } else {
            onFocusGained()
        }
        focusListener?.onFocusChange(view, hasFocus)
    }

    // The action counts as handled when any registered listener handles it
    private fun dispatchEditorAction(
        view: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        if (editorActionListeners.isEmpty()) {
            return false
        }
        // Listeners are asked in registration order, and the first one returning true stops the
        // loop.
        for (listener in editorActionListeners) {
            if (listener.onEditorAction(view, actionId, event)) {
                return true
            }
        }
        return false
    }

    fun postFocus() {
        // Waits 100 milliseconds on the root view's queue before requesting focus and showing the
        // keyboard.
        rootView().postDelayed({ focusEditText() }, 100)
    }
}
