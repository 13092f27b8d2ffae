/*
 * A zero-argument callback that builds a fixed alert configuration and passes it to the fragment's
 * alert modal to display.
 */
package com.calmevan.dev.menu

import com.calmevan.ui.digital.modal.AlertModalConfiguration
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class DevMenuFragment9(
    private val fragment: DevMenuFragment
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        fragment.getAlertModal().showAlert(
            AlertModalConfiguration(
                buttonText = "My Button",
                message = "This is a pretty short message",
                title = "My Title",
                bulletPoint = "Stuff",
                cancelable = true,
            ),
        )
    }
}
