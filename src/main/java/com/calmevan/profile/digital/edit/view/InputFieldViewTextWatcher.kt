/*
 * Wraps a callback as a TextWatcher that passes the Editable to it after each text change; the
 * before and during callbacks do nothing.
 */
package com.calmevan.profile.digital.edit.view

import android.text.Editable
import android.text.TextWatcher

class InputFieldViewTextWatcher(private val onChanged: (Editable?) -> Unit) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        onChanged(editable)
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // no-op
    }
}
