package com.calmevan.stackedclasses.digital.dagger

import com.calmevan.stackedclasses.digital.StacksFragment
import com.calmevan.stackedclasses.digital.view.item.StackItem
import com.calmevan.stackedclasses.digital.view.removeall.RemoveAllFooter
import com.calmevan.stackedclasses.digital.view.summary.StackSummary
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import o.InstanceProvider
import o.StacksLaunchMode
import o.StacksViewModel
import o.storedViewModel

/**
 * The stacks modal's injector (the decompiled StacksModule's ContributeStacksFragment), with the
 * injectors of its views (summary, remove-all footer, stack item) and its view model, kept in the
 * fragment and handed the fragment's arguments (its StacksViewModelParameter).
 */
@Module
abstract class StacksInjectorsModule {

    @ContributesAndroidInjector(modules = [StacksFragmentBindings::class])
    abstract fun contributeStacksFragment(): StacksFragment
}

@Module
abstract class StacksFragmentBindings {

    @ContributesAndroidInjector
    abstract fun contributeStackSummary(): StackSummary

    @ContributesAndroidInjector
    abstract fun contributeRemoveAllFooter(): RemoveAllFooter

    @ContributesAndroidInjector
    abstract fun contributeStackItem(): StackItem

    companion object {
        @Provides
        fun provideStacksViewModel(fragment: StacksFragment, provider: Provider<StacksViewModel>): InstanceProvider<StacksViewModel> =
            fragment.storedViewModel(Provider { provider.get().also { it.setArguments(fragment.requireArguments()) } })

        /** StacksNavigator shows the screen as a modal, whose toolbar closes it. */
        @Provides
        fun provideLaunchMode(): StacksLaunchMode = StacksLaunchMode.Modal
    }
}
