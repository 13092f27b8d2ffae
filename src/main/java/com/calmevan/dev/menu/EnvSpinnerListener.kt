package com.calmevan.dev.menu

import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import app.Environment
import common.R
import common.ViewVisibility

/**
 * 'Dev', aka custom environment option, selection listener that shows the custom environment edit field,
 * and hides it for any other option
 */
class EnvSpinnerListener(
    private val customInput: EditText,
    private val fragment: DevMenuFragment,
    private val spinner: Spinner
) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // No-op
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Spinner positions must follow Environment declaration order, or the custom field appears
        // for the wrong option.
        if (position == Environment.DEV.ordinal) {
            ViewVisibility.show(customInput)
            customInput.requestFocus()
            DevMenuFragment.setEnvInputEnabled(fragment, true)
            // Focus moves down to the custom input only while it is shown, otherwise straight to
            // the update button.
            spinner.nextFocusDownId = R.id.dev_menu_env_custom_input
        } else {
            ViewVisibility.hide(customInput)
            DevMenuFragment.setEnvInputEnabled(fragment, false)
            spinner.nextFocusDownId = R.id.dev_menu_env_update_button
        }
    }
}
