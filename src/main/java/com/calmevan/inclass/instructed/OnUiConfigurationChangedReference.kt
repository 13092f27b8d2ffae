/*
 * A suspending UiConfiguration callback that forwards each value to
 * receiver.onUiConfigurationChanged and completes only once that call returns.
 */
package com.calmevan.inclass.instructed

import shared.UiConfiguration

internal class OnUiConfigurationChangedReference(val receiver: ClassWorkoutFragmentDelegateMobile) :
    suspend (UiConfiguration) -> Unit {
    override suspend fun invoke(uiConfiguration: UiConfiguration) =
        receiver.onUiConfigurationChanged(uiConfiguration)
}
