package com.calmevan.callisto.social.team.bannedusers.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.callisto.social.team.bannedusers.BannedTeamMembersFragment
import com.calmevan.callisto.social.team.bannedusers.BannedTeamMembersViewModel
import androidx.lifecycle.ViewModel as BaseViewModel
import common.BoundViewModelProvider
import common.Clearable
import javax.inject.Provider

abstract class BannedTeamMembersFragmentModule {

    companion object {
        fun provideViewModel(
            fragment: BannedTeamMembersFragment,
            provider: Provider<BannedTeamMembersViewModel>
        ): BoundViewModelProvider<BannedTeamMembersViewModel> {
            // Captured once when the provider is built; a Bundle assigned to the fragment later is
            // not seen by the factory.
            val arguments = fragment.arguments
            // Hands the fragment's arguments to each newly created view model.
            val factory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Only this view model type can be created; any other class fails fast.
                    if (!BannedTeamMembersViewModel::class.java.isAssignableFrom(modelClass)) {
                        throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${BannedTeamMembersViewModel::class}")
                    }
                    val viewModel = provider.get() as T
                    (viewModel as? BaseViewModel)?.initialize(arguments)
                    (viewModel as? Clearable)?.clear()
                    return viewModel
                }
            }
            // Scoped to the fragment, so the factory runs only when no instance is stored yet.
            val viewModelProvider = ViewModelProvider(fragment, factory)
            return object : BoundViewModelProvider<BannedTeamMembersViewModel> {
                override fun get(): BannedTeamMembersViewModel = viewModelProvider.get(BannedTeamMembersViewModel::class.java)
            }
        }
    }
}
