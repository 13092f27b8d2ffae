package com.calmevan.goals.dagger

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.goals.selectgoal.SelectGoalTypeFragment
import com.calmevan.goals.selectgoal.SelectGoalTypeFragmentViewModel
import o.checkOffset
import javax.inject.Provider
import app.RemoveGoalModalFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import shared.ConfirmationDelegate
import shared.RemoveGoalModalHandler

/**
 * The select-goal-type screen's view model, on the fragment's store, handed the fragment's arguments; and the
 * remove-goal confirmation that the screen shows over itself.
 */
@Module
abstract class SelectGoalTypeFragmentModule {

    @ContributesAndroidInjector(modules = [RemoveGoalModalDelegateModule::class])
    internal abstract fun contributeRemoveGoalModalFragment(): RemoveGoalModalFragment

    companion object {

        fun childFragmentManager(fragment: SelectGoalTypeFragment): FragmentManager {
            return fragment.childFragmentManager
        }

        @Provides
        fun viewModel(
            fragment: SelectGoalTypeFragment,
            viewModelCreator: Provider<SelectGoalTypeFragmentViewModel>,
        ): checkOffset<SelectGoalTypeFragmentViewModel> {
            // Creates the view model from the injected provider, scoped to the fragment's ViewModelStore.
            val factory = object : ViewModelProvider.Factory {
                // The factory ignores modelClass and always returns the provider's instance, so
                // requesting another class fails at this cast.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelCreator.get().also { it.setArguments(fragment.arguments) } as T
            }
            val provider = ViewModelProvider(fragment, factory)
            // Nothing is created until the provider is read; later reads reuse the instance kept in
            // the fragment's store.
            return checkOffset { provider.get(SelectGoalTypeFragmentViewModel::class.java) }
        }
    }
}

/** The remove-goal confirmation's view logic. */
@Module
abstract class RemoveGoalModalDelegateModule {
    @Binds
    internal abstract fun bindDelegate(delegate: RemoveGoalModalHandler): ConfirmationDelegate
}
