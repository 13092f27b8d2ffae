package com.calmevan.profile.digital.edit.view

import android.view.View

/**
 * Click listener that passes the wrapped action and the clicked view to
 * [InputFieldView.runOnClick].
 */
class OnClickRunner(private val action: () -> Unit) : View.OnClickListener {

    override fun onClick(view: View) {
        // The action is not invoked here; InputFieldView.runOnClick also receives the clicked
        // view.
        InputFieldView.runOnClick(action, view)
    }
}
