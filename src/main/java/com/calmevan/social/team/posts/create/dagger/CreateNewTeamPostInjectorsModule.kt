package com.calmevan.social.team.posts.create.dagger

import androidx.fragment.app.FragmentManager
import com.calmevan.social.team.posts.create.CreateNewTeamPostFragment
import com.calmevan.social.team.posts.create.CreateNewTeamPostViewModel
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import common.BoundViewModelProvider
import common.ViewModelResolver
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider

/**
 * The new team post sheet, injected wherever it opens: over the team homepage's posts tab, and over
 * the activity from the share sheet with teams (SocialTeamsInjectorsModule includes it). Its
 * module, CreateNewTeamPostFragmentModule, is kept out: its team analytics names stand
 * nowhere.
 */
@Module
abstract class CreateNewTeamPostInjectorsModule {

    @ContributesAndroidInjector(modules = [CreateNewTeamPostSheetModule::class])
    abstract fun contributeCreateNewTeamPostFragment(): CreateNewTeamPostFragment
}

@Module
object CreateNewTeamPostSheetModule {

    /** The manager that hosts the sheet, where its answer is handed on. */
    @Provides
    fun provideFragmentManager(fragment: CreateNewTeamPostFragment): FragmentManager = fragment.parentFragmentManager

    @Provides
    fun provideViewModel(
        fragment: CreateNewTeamPostFragment,
        provider: Provider<CreateNewTeamPostViewModel>,
    ): BoundViewModelProvider<CreateNewTeamPostViewModel> {
        val resolver = ViewModelResolver(fragment, CreateNewTeamPostViewModelFactory(provider, fragment.arguments))
        return BoundViewModelProvider { resolver.get(CreateNewTeamPostViewModel::class.java) }
    }
}

/** Makes the sheet's view model from its provider, with the sheet's arguments (its parameter) bound. */
private class CreateNewTeamPostViewModelFactory(
    private val provider: Provider<CreateNewTeamPostViewModel>,
    private val arguments: Bundle?,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        check(CreateNewTeamPostViewModel::class.java.isAssignableFrom(modelClass)) {
            "Cannot process request for $modelClass, this factory only supports ${CreateNewTeamPostViewModel::class}"
        }
        return provider.get().apply { setArguments(arguments) } as T
    }
}
