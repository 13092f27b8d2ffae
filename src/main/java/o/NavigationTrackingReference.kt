/*
 * Lets a view model's tracking method serve as a suspend (Int) -> Unit callback, forwarding the
 * position and discarding the returned Job.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import kotlin.jvm.internal.AdaptedFunctionReference

// Reference to trackTappedProgramClassNavigation, adapted to a suspend function that returns Unit.
internal class NavigationTrackingReference(receiver: Any?) : AdaptedFunctionReference(
    2,
    receiver,
    InProgressBrileTorViewModel::class.java,
    "trackTappedProgramClassNavigation",
    "trackTappedProgramClassNavigation(I)Lkotlinx/coroutines/Job;",
    12
), suspend (Int) -> Unit {

    /**
     * A receiver that is not the view model throws ClassCastException.
     */
    public override suspend operator fun invoke(position : Int) {
        (receiver as InProgressBrileTorViewModel).trackTappedProgramClassNavigation(position)
    }
}
