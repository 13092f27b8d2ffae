/*
 * A callback with no arguments: each invocation calls showRateWorkoutBottomSheet on the controller
 * it was built with.
 */
package com.calmevan.inclass.instructed

import shared.RateWorkoutController

internal class ShowRateWorkoutSheetCallback(private val controller: RateWorkoutController) : () -> Unit {

    override fun invoke() {
        controller.showRateWorkoutBottomSheet()
    }
}
