/*
 * A zero-argument callback that dismisses the error toast it was given at construction; it keeps
 * no reference to the fragment.
 */
package com.calmevan.dev.menu

import com.calmevan.errors.notifications.digital.toast.ErrorToast
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class DevMenuFragment52(
    private val toast: ErrorToast
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        toast.dismiss()
    }
}
