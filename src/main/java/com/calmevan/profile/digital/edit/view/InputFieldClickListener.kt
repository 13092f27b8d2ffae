/*
 * Reacts to clicks by handing the input field and the clicked view, in that order, to the
 * dispatcher, and discards whatever it returns.
 */
package com.calmevan.profile.digital.edit.view

import android.view.View

class InputFieldClickListener(private val inputField: InputFieldView) : View.OnClickListener {

    override fun onClick(view: View) {
        // Routed through the id-based dispatcher of InputFieldView
        InputFieldView.dispatch(
            arrayOf<Any?>(inputField, view),
            -1949490603,
            1949490606,
            System.currentTimeMillis().toInt()
        )
    }
}
