/*
 * Routes touches to the delegate's handleTouch and returns its Boolean unchanged, which Android
 * treats as whether the touch was consumed.
 */
package com.calmevan.stackedclasses.digital

class StacksFragmentDelegateLambda4(private val delegate: StacksFragmentDelegate) : android.view.View.OnTouchListener {
    public override fun onTouch(view: android.view.View, motionEvent: android.view.MotionEvent): Boolean {
        return com.calmevan.stackedclasses.digital.StacksFragmentDelegate.handleTouch(this.delegate, view, motionEvent)
    }
}
