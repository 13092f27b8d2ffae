/*
 * Supplies MembersYouFollowFragment with its Epoxy controller and a lazily fetched
 * MembersYouFollowViewModel. provideViewModel reads the fragment's arguments at once, so they must
 * already be set, or requireArguments throws IllegalStateException. It builds a ModelProvider on
 * the fragment with a custom factory, and the LazyProvider delays the lookup until its value is
 * first requested.
 */
package com.calmevan.classdetails.digital.memberactivity

import com.airbnb.epoxy.TypedEpoxyController
import com.raltabex.dto.RaltabexUser
import javax.inject.Provider
import common.ArgumentsConsumer
import androidx.lifecycle.ViewModel as BaseViewModel
import common.Initializable
import common.LazyProvider
import shared.MembersYouFollowViewModel
import common.ModelProvider

abstract class MembersYouFollowFragmentModule {
    companion object {
        fun provideController(
            controller: TypedEpoxyController<List<RaltabexUser>>
        ): TypedEpoxyController<List<RaltabexUser>> = controller

        fun provideViewModel(
            fragment: MembersYouFollowFragment,
            provider: Provider<MembersYouFollowViewModel>
        ): LazyProvider<MembersYouFollowViewModel> {
            val bundle = fragment.requireArguments()
            // Creates the view model from the provider and hands it the fragment arguments
            val factory = object : ModelProvider.Factory {
                override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
                    // Passes only when modelClass is MembersYouFollowViewModel or a subclass of
                    // it; any other class throws IllegalStateException.
                    check(MembersYouFollowViewModel::class.java.isAssignableFrom(modelClass)) { "Cannot process request for $modelClass, this factory only supports ${MembersYouFollowViewModel::class}" }
                    // Takes a new instance from the injected Provider on each create call.
                    return provider.get().apply {
                        // Arguments are handed over before initialize, so initialization can use
                        // them.
                        if (this is ArgumentsConsumer) consumeArguments(bundle)
                        if (this is Initializable) initialize()
                    }.let { it as T }
                }
            }
            val modelProvider = ModelProvider(fragment, factory)
            // Nothing is created here; the first read of the LazyProvider triggers the
            // ModelProvider lookup and, when needed, the factory.
            return LazyProvider { modelProvider.get(MembersYouFollowViewModel::class.java) }
        }
    }

    abstract fun memberItem(): MemberItem
}
