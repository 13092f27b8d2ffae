/*
 * Forwards any click to the InputFieldView's performClick via InputFieldViewAttributesReader,
 * ignoring which view was clicked.
 */
package com.calmevan.profile.digital.edit.view

import android.view.View

class InputFieldViewClickListener0(
    private val inputFieldView: InputFieldView
) : View.OnClickListener {
    override fun onClick(view: View?) {
        InputFieldViewAttributesReader.performClick(inputFieldView, view)
    }
}
