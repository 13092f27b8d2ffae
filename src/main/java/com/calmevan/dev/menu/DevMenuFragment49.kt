package com.calmevan.dev.menu

import com.calmevan.errors.notifications.digital.toast.ErrorToast
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * A zero-argument callback that shows the error toast it was given at construction, with a fixed
 * sample message long enough to wrap onto several lines.
 */
internal class DevMenuFragment49(
    private val toast: ErrorToast
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        toast.show("A sample error toast that can have a message that spans multiple lines...sometimes.")
    }
}
