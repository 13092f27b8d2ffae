package com.calmevan.goals.dagger

import com.calmevan.goals.selectgoal.ManageGoalsFragmentViewModel
import o.ThrottlingProducer
import o.isGroupable

/**
 * [ThrottlingProducer] that resolves [ManageGoalsFragmentViewModel] through [viewModelProvider].
 */
public class ManageGoalsFragmentProvider(private val viewModelProvider: isGroupable) :
    ThrottlingProducer<ManageGoalsFragmentViewModel> {
    /**
     * Returns instance of [ManageGoalsFragmentViewModel] from [viewModel]
     */
    override fun get(): ManageGoalsFragmentViewModel {
        return viewModel()
    }

    /**
     * Returns instance of [ManageGoalsFragmentViewModel]
     */
    fun viewModel(): ManageGoalsFragmentViewModel {
        // Every call goes back to viewModelProvider; this class keeps no instance between calls,
        // so any reuse is decided there.
        return viewModelProvider.values(ManageGoalsFragmentViewModel::class.java)
    }
}
