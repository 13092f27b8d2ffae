/*
 * Builds TextView.OnEditorActionListener objects that run a caller's callback when the user
 * submits from a text field. The main variant fires on IME_ACTION_DONE or an Enter key event, and
 * the Alt variant on IME_ACTION_NEXT or an Enter key event. The static onEditorAction methods hand
 * off to private helpers that check the key event and action id, and both helpers return false, so
 * the event is never reported as consumed.
 */
package core

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import javax.inject.Inject as InjectableConstructor

class EnterKeyListener @InjectableConstructor constructor() {
    companion object {
        /**
         * Shared counters that every method here advances by adding a constant to the other
         * counter and keeping the remainder modulo 128. For example, stateB 0 plus 69 sets stateA
         * to 69.
         */
        private var stateA = 1
        private var stateB = 0

        /**
         * Always returns false. The callback runs when the action id is IME_ACTION_DONE, or for a
         * non-null Enter key event when stateB + 99 is odd.
         */
        private fun invokeOnEnter(function: () -> Unit, view: TextView?, i: Int, event: KeyEvent?): Boolean {
            val i2 = stateB + 69
            stateA = i2 % 128
            val i1 = i2 % 2
            val i3: Boolean = run l1@{
                if (i1 == 0) {
                    val zero = 0
                    62 / zero
                }
                if (event == null) return@l1 false
                val i4 = if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    val i5 = stateB + 99
                    stateA = i5 % 128
                    val i3b = if (i5 % 2 == 0) {
                        false
                    } else {
                        true
                    }
                    val i6 = stateB + 11
                    stateA = i6 % 128
                    val i7 = i6 % 2
                    i3b
                } else {
                    false
                }
                i4
            }
            // The action id is checked even when the key test fails, so a DONE action fires the
            // callback without any key event.
            if (i3 || i == EditorInfo.IME_ACTION_DONE) {
                function()
            }
            val i4 = stateA + 109
            stateB = i4 % 128
            val i5 = i4 % 2
            return false
        }

        /**
         * Runs the callback for a non-null Enter key event, or otherwise only when the action id
         * is IME_ACTION_NEXT, and returns false either way.
         */
        private fun invokeOnEnterAlt(function: () -> Unit, view: TextView?, i: Int, event: KeyEvent?): Boolean {
            val i1 = stateA + 17
            stateB = i1 % 128
            val i2 = i1 % 2
            val i4: Boolean = run l1@{
                if (i2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                if (event == null) return@l1 false
                val i3b = if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    val i3 = stateB + 35
                    stateA = i3 % 128
                    val i5 = i3 % 2
                    true
                } else {
                    false
                }
                i3b
            }
            if (!i4) {
                val i3 = stateB + 117
                stateA = i3 % 128
                val i5 = i3 % 2
                if (i != EditorInfo.IME_ACTION_NEXT) {
                    return false
                }
            }
            function()
            val i3 = stateB + 1
            stateA = i3 % 128
            val i5 = i3 % 2
            return false
        }

        /**
         * Static entry point for the DONE variant that passes its arguments to invokeOnEnter and
         * returns its result.
         */
        @JvmStatic
        fun onEditorAction(function: () -> Unit, view: TextView?, i: Int, event: KeyEvent?): Boolean {
            val i1 = stateA + 111
            stateB = i1 % 128
            val i4: Boolean
            val i2 = i1 % 2
            i4 = invokeOnEnter(function, view, i, event)
            val i3 = stateA + 101
            stateB = i3 % 128
            if (i3 % 2 != 0) {
                val zero = 0
                24 / zero
            }
            return i4
        }

        /**
         * Static entry point for the NEXT variant that delegates to invokeOnEnterAlt.
         */
        @JvmStatic
        fun onEditorActionAlt(function: () -> Unit, view: TextView?, i: Int, event: KeyEvent?): Boolean {
            val i1 = stateA + 5
            stateB = i1 % 128
            val values = invokeOnEnterAlt(function, view, i, event)
            if (i1 % 2 != 0) {
                val zero = 0
                27 / zero
            }
            return values
        }
    }

    /**
     * Each call wraps the callback in a new EditorActionListener.
     */
    fun makeListener(function: () -> Unit): TextView.OnEditorActionListener {
        val setter: TextView.OnEditorActionListener = EditorActionListener(function)
        val i = stateA + 61
        stateB = i % 128
        val i1 = i % 2
        return setter
    }

    /**
     * Builds an EditorActionListenerAlt, and both return branches yield the same object.
     */
    fun makeListenerAlt(function: () -> Unit): TextView.OnEditorActionListener {
        val type: TextView.OnEditorActionListener = EditorActionListenerAlt(function)
        val i = stateA
        val i1 = i + 99
        stateB = i1 % 128
        if (i1 % 2 == 0) {
            return type
        }
        return type
    }
}
