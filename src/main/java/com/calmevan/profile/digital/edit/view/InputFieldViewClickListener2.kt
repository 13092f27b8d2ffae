/*
 * Runs the given function on every click, ignoring which view was clicked.
 */
package com.calmevan.profile.digital.edit.view

import android.view.View
import kotlin.jvm.functions.Function0

class InputFieldViewClickListener2(
    private val function: Function0<Unit>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        function.invoke()
    }
}
