/*
 * Reacts to environment spinner selections by toggling the custom input field, recording the
 * choice on the fragment, and changing where focus moves down from the spinner.
 */
package com.calmevan.dev.menu

import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import o.Environment
import o.R
import o.ViewVisibility

class DevMenuFragmentItemSelectedListener constructor(private val text: EditText, private val fragment: DevMenuFragment, private val spinner: Spinner) : AdapterView.OnItemSelectedListener {
     @Override
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Only the DEV environment shows the custom input field.
        if (position != Environment.DEV.ordinal) {
            ViewVisibility.hide(text)
            DevMenuFragment.setCustomEnvironmentSelected(fragment, false)
            spinner.setNextFocusDownId(R.id.dev_menu_env_update_button)
            return
        }
        ViewVisibility.show(text)
        // Focus moves into the field just shown, so typing can start right away.
        text.requestFocus()
        DevMenuFragment.setCustomEnvironmentSelected(fragment, true)
        spinner.setNextFocusDownId(R.id.dev_menu_env_custom_input)
    }

     @Override
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
