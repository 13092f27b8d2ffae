/*
 * Turns the load state of completed programs into Epoxy models by passing the controller itself to
 * the delegate's show methods. Each setData call rebuilds the list from that one state.
 */
package com.calmevan.trainingprograms.digital.landing.completed

import com.airbnb.epoxy.TypedEpoxyController
import common.CompletedPrograms
import o.LoadedValue as LoadState

class CompletedProgramsController constructor(
    private val delegate: CompletedProgramsFragmentDelegate
) : TypedEpoxyController<LoadState<CompletedPrograms, Throwable>>() {

    override fun buildModels(data: LoadState<CompletedPrograms, Throwable>) {
        // A successful load with no programs shows the empty card rather than an empty grid. Any
        // state other than the three handled adds no models.
        when (data) {
            is LoadState.Loading -> {
                delegate.showLoading(this)
            }
            is LoadState.Success -> {
                when {
                    data.value.programs.isNotEmpty() -> {
                        delegate.showPrograms(this, data.value.programs)
                    }
                    else -> {
                        delegate.showEmptyCard(this)
                    }
                }
            }
            is LoadState.Error -> {
                delegate.showErrorCard(this)
            }
            else -> {
            }
        }
    }
}
