package com.calmevan.goals.dagger

import o.SelectGoalTargetViewModel
import o.ThrottlingProducer
import o.isGroupable

/**
 * [ThrottlingProducer] that resolves [SelectGoalTargetViewModel] through [viewModelProvider].
 *
 */
public class SelectGoalTargetViewModelProvider(private val viewModelProvider: isGroupable) :
    ThrottlingProducer<SelectGoalTargetViewModel> {
    /**
     * Returns instance of [SelectGoalTargetViewModel] from [viewModel]
     */
    override fun get(): SelectGoalTargetViewModel {
        return viewModel()
    }

    /**
     * Returns instance of [SelectGoalTargetViewModel]
     */
    fun viewModel(): SelectGoalTargetViewModel {
        // Each call asks viewModelProvider again; this class holds no instance of its own between
        // calls.
        return viewModelProvider.values(SelectGoalTargetViewModel::class.java)
    }
}
