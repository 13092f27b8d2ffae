/*
 * Routes a view click to the delegate's footer-click handler, passing the delegate and the clicked
 * view unchanged.
 */
package com.calmevan.stackedclasses.digital

import android.view.View

class StacksFragmentDelegateLambda1(private val delegate: StacksFragmentDelegate) : View.OnClickListener {
    public override fun onClick(view: android.view.View) {
        com.calmevan.stackedclasses.digital.StacksFragmentDelegate.handleFooterClick(this.delegate, view)
    }
}
