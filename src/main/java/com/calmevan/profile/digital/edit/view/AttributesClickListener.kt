/*
 * Forwards every click on its view to performClick on the wrapped input field.
 */
package com.calmevan.profile.digital.edit.view

import android.view.View

class AttributesClickListener(
    private val inputField: InputFieldView
) : View.OnClickListener {

    override fun onClick(view: View) {
        inputField.performClick()
    }
}
