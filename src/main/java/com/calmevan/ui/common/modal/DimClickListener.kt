/*
 * Routes each click to ModalFragment.handleDimClick with the held fragment and view.
 */
package com.calmevan.ui.common.modal

import android.view.View

class DimClickListener(
	private val fragment: ModalFragment,
) : View.OnClickListener {
	override fun onClick(view: View) = ModalFragment.handleDimClick(fragment, view)
}
