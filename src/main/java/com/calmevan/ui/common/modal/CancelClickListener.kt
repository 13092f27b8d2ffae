/*
 * Routes view clicks to the fragment's handleClick, passing along the clicked view.
 */
package com.calmevan.ui.common.modal

import android.view.View

class CancelClickListener(private val fragment: ModalFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        fragment.handleClick(view)
    }
}
