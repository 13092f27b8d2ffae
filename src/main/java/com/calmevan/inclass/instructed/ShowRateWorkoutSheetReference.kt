/*
 * Calls showRateWorkoutBottomSheet on its public receiver each time it is invoked, with no
 * arguments.
 */
package com.calmevan.inclass.instructed

import shared.RateWorkoutController

internal class ShowRateWorkoutSheetReference(val receiver: RateWorkoutController) : () -> Unit {
    override fun invoke() = receiver.showRateWorkoutBottomSheet()
}
