/*
 * Supplies the remaining-workouts sheet view model through ValueProducer, fetching it from the
 * injected host by class instead of constructing it.
 */
package com.calmevan.membership.gating.dagger

import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragmentViewModel
import common.BoundViewModelProvider as ValueProducer
import common.ViewModelProviderHost

class RemainingWorkoutsViewModelProducer(
    private val host: ViewModelProviderHost
) : ValueProducer<RemainingWorkoutsSheetFragmentViewModel> {
    /**
     * Delegates to createViewModel, so both entry points share one lookup path.
     */
    override fun get(): RemainingWorkoutsSheetFragmentViewModel = createViewModel()

    fun createViewModel(): RemainingWorkoutsSheetFragmentViewModel {
        return host.get(RemainingWorkoutsSheetFragmentViewModel::class.java)
    }
}
