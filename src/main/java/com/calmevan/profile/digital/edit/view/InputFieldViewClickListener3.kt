/*
 * Passes each click and its view to InputFieldView.handleClick with the held InputFieldView.
 */
package com.calmevan.profile.digital.edit.view

import android.view.View

class InputFieldViewClickListener3(
    private val inputFieldView: InputFieldView
) : View.OnClickListener {
    override fun onClick(view: View?) {
        InputFieldView.handleClick(inputFieldView, view)
    }
}
