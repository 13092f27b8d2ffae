/*
 * Invoking it calls cancelAll on the ErrorToast passed in at construction.
 */
package com.calmevan.dev.menu

import com.calmevan.errors.notifications.digital.toast.ErrorToast

class ToastCancelAction(private val toast: ErrorToast) : () -> Unit {
    override fun invoke() {
        toast.cancelAll()
    }
}
