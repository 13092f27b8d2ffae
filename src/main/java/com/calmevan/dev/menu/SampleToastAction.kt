package com.calmevan.dev.menu

import com.calmevan.errors.notifications.digital.toast.ErrorToast

// List item action to display a sample error toast
class SampleToastAction(private val toast: ErrorToast) : () -> Unit {
    override fun invoke() {
        // The long text exercises how the toast lays out a multi-line message.
        toast.showMessage("A sample error toast that can have a message that spans multiple lines...sometimes.")
    }
}
