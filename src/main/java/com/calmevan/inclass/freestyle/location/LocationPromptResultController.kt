package com.calmevan.inclass.freestyle.location

import androidx.fragment.app.Fragment
import app.LocationPermissionCoordinator
import o.LocationPromptController

/**
 * Hands the location prompt's answer back to the screen that showed it. That screen shows the
 * prompt through LocationPermissionCoordinator.listenForPermissionResult, in its child fragment
 * manager, so the answer goes through the coordinator of the prompt's parent, which also dismisses
 * the prompt. LocationPromptDelegate calls hide() from the use-location button (and from back)
 * and show() from the not-now button.
 */
class LocationPromptResultController(private val prompt: Fragment) : LocationPromptController {

    override fun hide() = answer(true)

    override fun show() = answer(false)

    private fun answer(granted: Boolean) {
        LocationPermissionCoordinator(prompt.requireParentFragment()).sendPermissionResult(granted)
    }
}
