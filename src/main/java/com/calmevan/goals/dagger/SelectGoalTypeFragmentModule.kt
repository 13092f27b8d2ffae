package com.calmevan.goals.dagger

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.goals.selectgoal.SelectGoalTypeFragment
import com.calmevan.goals.selectgoal.SelectGoalTypeFragmentViewModel
import dagger.Lazy
import javax.inject.Provider
import o.getShouldCreateFile

abstract class SelectGoalTypeFragmentModule {

    abstract fun contributeFragment(): getShouldCreateFile

    companion object {

        fun childFragmentManager(fragment: SelectGoalTypeFragment): FragmentManager {
            return fragment.childFragmentManager
        }

        fun viewModel(
            fragment: SelectGoalTypeFragment,
            viewModelCreator: Provider<SelectGoalTypeFragmentViewModel>,
        ): Lazy<SelectGoalTypeFragmentViewModel> {
            // Creates the view model from the injected provider, scoped to the fragment's ViewModelStore.
            val factory = object : ViewModelProvider.Factory {
                // The factory ignores modelClass and always returns the provider's instance, so
                // requesting another class fails at this cast.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelCreator.get() as T
            }
            val provider = ViewModelProvider(fragment, factory)
            // Nothing is created until the Lazy is read; later reads reuse the instance kept in
            // the fragment's store.
            return Lazy { provider.get(SelectGoalTypeFragmentViewModel::class.java) }
        }
    }
}
