/*
 * Forwards every view click to the delegate's handleClick, passing the clicked view unchanged.
 */
package com.calmevan.featured.digital

import android.view.View

class HomeFragmentDelegateClickListener(private val `delegate`: HomeFragmentDelegate) :
        View.OnClickListener {
  override fun onClick(view: View) {
    delegate.handleClick(view)
  }
}
