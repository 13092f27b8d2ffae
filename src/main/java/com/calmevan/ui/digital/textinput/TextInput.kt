/*
 * A FrameLayout text field that inflates its layout, gets an injected delegate, binds that
 * delegate to itself as the root view, then forwards XML attributes and nearly every public call
 * to the delegate. Some calls act only when the delegate also implements ButtonTextInputDelegate
 * or FormFieldTextInputDelegate, and otherwise do nothing. Spell check and focus act directly on
 * the child view with id text_input_edit_text. Init order matters: inflate, then inject, then
 * bind, then read attributes.
 */
package com.calmevan.ui.digital.textinput

import android.content.Context
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import shared.BindableDelegate
import shared.ButtonTextInputDelegate
import shared.FieldValidity
import shared.FormFieldTextInputDelegate
import javax.inject.Inject as Injected
import o.R
import shared.RightButtonType
import shared.RootViewBinding
import shared.TextInputDelegate
import shared.TextWatcherScope
import shared.ViewAttributes
import common.ViewInjector

open class TextInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    /**
     * Outside edit mode this is assigned during init by ViewInjector.inject, and internal set lets
     * same-module code replace it. Reading it before assignment throws, as with any lateinit.
     */
    @Injected
    lateinit var delegate: TextInputDelegate
        internal set

    /**
     * Read in init while the superclass is being built, so an override must not depend on subclass
     * fields, which are not yet initialized.
     */
    open val layoutRes: Int
        get() = R.layout.text_input

    // Runs the block only when the delegate supports the right button and text styling.
    private fun applyToAdapter(block: ButtonTextInputDelegate.() -> Unit) {
        val adapter = delegate as? ButtonTextInputDelegate
        if (adapter != null) block(adapter)
    }

    // Runs the block only when the delegate supports form field details.
    private fun applyToTrace(block: FormFieldTextInputDelegate.() -> Unit) {
        val trace = delegate as? FormFieldTextInputDelegate
        if (trace != null) block(trace)
    }
    init {
        // Passing this as root attaches the inflated views as children, which findViewById relies
        // on later.
        inflate(context, layoutRes, this)
        if (isInEditMode.not()) {
            // Injection must come before the bind cast, and that cast throws ClassCastException if
            // the delegate is not a BindableDelegate.
            ViewInjector.inject(this)
            (delegate as BindableDelegate).bind(RootViewBinding(this))
        }
        if (isInEditMode.not()) {
            // Skipped in edit mode because no delegate is injected there.
            ViewAttributes.withStyledAttributes(this, attrs, R.styleable.TextInput) {
                getString(R.styleable.TextInput_android_hint)?.also {
                    delegate.setHint(it)
                }

                getString(R.styleable.TextInput_hint_error)?.also {
                    delegate.setHintError(it)
                }

                // If the attributes are absent, imeOptions falls back to 0 and inputType falls
                // back to TYPE_CLASS_TEXT.
                delegate.setImeOptions(getInt(R.styleable.TextInput_android_imeOptions, 0))
                delegate.setInputType(getInt(R.styleable.TextInput_inputType, InputType.TYPE_CLASS_TEXT))
                applyToAdapter { setRightButtonType(getInt(R.styleable.TextInput_right_button_type, RightButtonType.Delete.attrValue())) }
                applyToTrace {
                    // -1 marks a missing attribute, so the setter is skipped and the delegate
                    // keeps its own value. For example, field_number="2" calls setFieldNumber(2),
                    // and an explicit -1 is treated the same as absent.
                    getInt(R.styleable.TextInput_field_number, -1).takeIf { it != -1 }?.let { setFieldNumber(it) }
                    getInt(R.styleable.TextInput_field_count, -1).takeIf { it != -1 }?.let { setFieldCount(it) }
                    getString(R.styleable.TextInput_description)?.also { setDescription(it) }
                    getString(R.styleable.TextInput_next_label)?.also { setNextLabel(it) }
                }
            }
        }
    }

    open fun setText(text: String) {
        delegate.setText(text)
    }

    fun setTextColor(color: Int) {
        applyToAdapter { setTextColor(color) }
    }

    fun setTypeface(typeface: Typeface) {
        delegate.setTypeface2(typeface)
    }

    fun setInputEnabled(enabled: Boolean) {
        applyToAdapter { setInputEnabled(enabled) }
    }

    fun setFieldValidity(validity: FieldValidity) {
        delegate.setFieldValidity(validity)
    }

    fun addTextWatcher(listener: TextWatcherScope, textWatcher: TextWatcher) {
        delegate.bindTextWatcher(listener, textWatcher)
    }

    fun setEditorActionListener(listener: TextView.OnEditorActionListener) {
        delegate.addEditorActionListener(listener)
    }

    fun setEnabledState(enabled: Boolean) {
        delegate.setEnabledState(enabled)
    }

    fun setDismissKeyboardOnSubmit(dismiss: Boolean) {
        delegate.setDismissKeyboardOnSubmit(dismiss)
    }

    fun clearText() {
        delegate.clearText()
    }

    /**
     * Does nothing unless the delegate is a FormFieldTextInputDelegate.
     */
    fun refreshFieldInfo() {
        applyToTrace { refresh() }
    }

    fun setHintErrorText(text: String) {
        delegate.setHintError(text)
    }

    /** Whether the hint error may show at all (a search field never shows one). */
    fun setErrorEnabled(enabled: Boolean) = delegate.setErrorEnabled(enabled)

    fun setInputFilter(inputFilter: InputFilter) {
        delegate.addInputFilter(inputFilter)
    }

    fun setFocusListener(focusListener: OnFocusChangeListener) {
        delegate.setFocusListener(focusListener)
    }

    /** Suggestions and autocorrect of the field's text on or off (off for credentials). */
    fun setSpellCheckEnabled(enabled: Boolean) {
        findViewById<TextView>(R.id.text_input_edit_text)?.let {
            // The and/inv form clears only the NO_SUGGESTIONS bit and keeps the others. For
            // example, TYPE_CLASS_TEXT or NO_SUGGESTIONS becomes TYPE_CLASS_TEXT when enabled.
            // Repeating either call changes nothing further.
            it.inputType = if (enabled) it.inputType and InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS.inv() else it.inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        }
    }

    /** Moves the focus into the field's text. */
    fun focus() {
        // If the inflated layout lacks this id, the safe call makes this a no-op.
        findViewById<TextView>(R.id.text_input_edit_text)?.requestFocus()
    }
}
