package core

import android.view.View

/**
 * A text button delegate that can take focus (the TV variant): the text button's actions set
 * whether it takes focus by itself, what runs when it gains or loses focus, and reset it.
 */
interface FocusableTextButtonDelegate {

    /** Whether the button takes focus by itself when it is shown. */
    fun setAutoFocus(autoFocus: Boolean)

    /** Runs [onFocus] with the button's view when it gains focus. */
    fun setOnFocus(onFocus: (View) -> Unit)

    /** Runs [onBlur] with the button's view when it loses focus. */
    fun setOnBlur(onBlur: (View) -> Unit)

    /** Puts the button's focus settings back to their defaults. */
    fun reset()
}
