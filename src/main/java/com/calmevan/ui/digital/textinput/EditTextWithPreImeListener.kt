package com.calmevan.ui.digital.textinput

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import shared.OnKeyPreImeListener
import shared.StyleR

/**
 * EditText which allows to intercept native onKeyPreIme events.
 */
class EditTextWithPreImeListener : AppCompatEditText {

    private var preImeListener: OnKeyPreImeListener? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = StyleR.attr.editTextStyle
    ) : super(context, attrs, defStyleAttr)

    /**
     * Whenever a listener is set, its result replaces the default handling. super runs only when
     * the safe call yields null, as it does with no listener set.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?) = preImeListener?.onKeyEvent(
            /* keyCode = */ keyCode,
            /* event = */ event
    )
            ?: super.onKeyPreIme(keyCode, event)

    /**
     * Sets a new listener which will be called for all native onKeyPreIme events. The caller can
     * determine if the event should be consumed or passed to the parent ViewGroups by returning
     * true in case the event was handled or false to forward the event.
     *
     * @param listener interface to receive on KeyPreIme events
     */
    fun setOnKeyPreImeListener(listener: OnKeyPreImeListener?) {
        // Passing null restores the default onKeyPreIme behaviour.
        preImeListener = listener
    }
}
