/*
 * Adapts a single callback to TextWatcher, calling it with the edited text after each change; the
 * before-change and on-change callbacks do nothing.
 */
package com.calmevan.profile.digital.edit.view

import android.text.Editable
import android.text.TextWatcher

class TextChangedWatcher(private val listener: (Editable?) -> Unit) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        listener(s)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Ignore
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Ignore
    }
}
