/*
 * Lets any no-argument callback serve as a click listener; each click is handed with the callback
 * to invokeOnClick.
 */
package com.calmevan.stackedclasses.digital

class StacksFragmentDelegateLambda3(private val callback: Function0<Unit>) : android.view.View.OnClickListener {
    public override fun onClick(view: android.view.View) {
        com.calmevan.stackedclasses.digital.StacksFragmentDelegate.invokeOnClick(this.callback, view)
    }
}
