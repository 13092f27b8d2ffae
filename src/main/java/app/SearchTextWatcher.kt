/*
 * After each edit, checks whether the owner's input field is empty and reports cleared or entered
 * text to the owner; in Delete mode it also fades the placeholder in or out.
 */
package app

import android.text.Editable
import android.text.TextWatcher

internal class SearchTextWatcher(private val owner: SearchController) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Reads the owner's field itself, not the edited text passed in.
        if (owner.inputField().text.isEmpty()) {
            if (owner.mode() == InputMode.Delete) {
                owner.placeholderView().fadeIn(updateVisibility = true, resetAlpha = true)
            }
            owner.onTextCleared()
        } else {
            if (owner.mode() == InputMode.Delete) {
                owner.placeholderView().fadeOut(updateVisibility = true)
            }
            owner.onTextEntered()
        }
    }
}
