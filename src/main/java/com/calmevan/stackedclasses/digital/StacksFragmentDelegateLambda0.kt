/*
 * Routes a view click to the delegate's header-click handler, passing along the delegate and the
 * clicked view.
 */
package com.calmevan.stackedclasses.digital

import android.view.View

class StacksFragmentDelegateLambda0(private val delegate: StacksFragmentDelegate) : View.OnClickListener {
    public override fun onClick(view: android.view.View) {
        com.calmevan.stackedclasses.digital.StacksFragmentDelegate.handleHeaderClick(this.delegate, view)
    }
}
