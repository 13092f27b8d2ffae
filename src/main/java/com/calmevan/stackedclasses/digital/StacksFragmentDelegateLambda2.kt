/*
 * Routes a view click to the delegate's background-click handler along with the delegate and the
 * clicked view.
 */
package com.calmevan.stackedclasses.digital

import android.view.View

class StacksFragmentDelegateLambda2(private val delegate: StacksFragmentDelegate) : View.OnClickListener {
    public override fun onClick(view: android.view.View) {
        com.calmevan.stackedclasses.digital.StacksFragmentDelegate.handleBackgroundClick(this.delegate, view)
    }
}
