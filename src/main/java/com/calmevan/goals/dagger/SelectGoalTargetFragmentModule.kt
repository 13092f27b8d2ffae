/*
 * Provides the goal target fragment's child FragmentManager, its view model, and an abstract hook
 * for a child fragment. provideArgs builds a factory that checks the requested class, pulls a new
 * instance from the Provider, passes in the fragment's arguments and calls initialize. The
 * returned LazyValue fetches the model through isV1Bike on each get.
 */
package com.calmevan.goals.dagger

import com.calmevan.goals.selectgoal.SelectGoalTargetFragment
import javax.inject.Provider
import common.ArgumentsConsumer
import common.Initializable
import o.KPropertyImplAccessor
import common.LazyValue
import o.SelectGoalTargetChildFragment
import o.SelectGoalTargetViewModel
import o.isV1Bike
import androidx.fragment.app.FragmentManager

abstract class SelectGoalTargetFragmentModule {

    abstract fun contributeChildFragment(): SelectGoalTargetChildFragment

    companion object {
        fun childFragmentManagerOf(fragment: SelectGoalTargetFragment): FragmentManager = fragment.childFragmentManager

        /**
         * Provides a lazily fetched [SelectGoalTargetViewModel] scoped to [fragment], built from
         * [provider] and handed the fragment's arguments.
         */
        fun provideArgs(
            fragment: SelectGoalTargetFragment,
            provider: Provider<SelectGoalTargetViewModel>,
        ): LazyValue<SelectGoalTargetViewModel> {
            // requireArguments throws IllegalStateException when the fragment has no arguments, so
            // this fails as soon as provideArgs is called, not inside the factory.
            val args = fragment.requireArguments()
            val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    // Fails for any class other than SelectGoalTargetViewModel or a subclass, so
                    // this factory serves only that view model.
                    check(SelectGoalTargetViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${SelectGoalTargetViewModel::class}"
                    }
                    @Suppress("UNCHECKED_CAST")
                    val viewModel = provider.get() as T
                    when (viewModel) {
                        is ArgumentsConsumer -> viewModel
                        else -> null
                    }?.consumeArguments(args)
                    (viewModel as? Initializable)?.initialize()
                    return viewModel
                }
            }
            val viewModelProvider = isV1Bike(fragment, factory)
            // Nothing is fetched until get is called, and every call goes back to
            // viewModelProvider.
            return object : LazyValue<SelectGoalTargetViewModel> {
                override fun get(): SelectGoalTargetViewModel =
                    viewModelProvider.accessgetALLcp(SelectGoalTargetViewModel::class.java)
            }
        }
    }
}
