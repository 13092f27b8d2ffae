/*
 * Supplies the goal warning screen's dependencies: a lazily fetched view model, the fragment's
 * parent FragmentManager, and the screen cast to GoalsDependency. provideWarning wraps the
 * Provider in a factory that checks the requested class, takes a fresh instance from the Provider,
 * hands it the fragment's arguments and then initializes it. That factory and the fragment go to
 * isV1Bike, and the returned LazyValue asks the result for the view model on each get.
 */
package com.calmevan.goals.dagger

import javax.inject.Provider
import common.ArgumentsConsumer
import o.GoalsDependency
import common.Initializable
import o.KPropertyImplAccessor
import common.LazyValue
import o.PersonalizedPlanGoalWarningFragment
import o.PersonalizedPlanGoalWarningScreen
import o.PersonalizedPlanGoalWarningViewModel
import o.isV1Bike
import androidx.fragment.app.FragmentManager

/**
 * Abstract, and every function lives in the companion, so callers use them without an instance.
 */
abstract class PersonalizedPlanGoalWarningModule {
    companion object {
        fun provideWarning(
            fragment: PersonalizedPlanGoalWarningFragment,
            provider: Provider<PersonalizedPlanGoalWarningViewModel>,
        ): LazyValue<PersonalizedPlanGoalWarningViewModel> {
            // Read once, when provideWarning runs, and null if the fragment has no arguments; that
            // null is passed to consumeArguments unchanged.
            val args = fragment.arguments
            // Factory that only builds the warning view model and hands it the fragment's arguments.
            val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    // Throws IllegalStateException unless modelClass is the warning view model
                    // class or a subclass of it, so a request for KPropertyImplAccessor itself
                    // fails here.
                    check(PersonalizedPlanGoalWarningViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${PersonalizedPlanGoalWarningViewModel::class}"
                    }
                    @Suppress("UNCHECKED_CAST")
                    val viewModel = provider.get() as T
                    // Arguments are handed over before initialize runs, and a view model
                    // implementing neither interface is returned unchanged.
                    when (viewModel) {
                        is ArgumentsConsumer -> viewModel
                        else -> null
                    }?.consumeArguments(args)
                    (viewModel as? Initializable)?.initialize()
                    return viewModel
                }
            }
            val viewModelProvider = isV1Bike(fragment, factory)
            return object : LazyValue<PersonalizedPlanGoalWarningViewModel> {
                override fun get(): PersonalizedPlanGoalWarningViewModel =
                    viewModelProvider.accessgetALLcp(PersonalizedPlanGoalWarningViewModel::class.java)
            }
        }

        /**
         * parentFragmentManager throws IllegalStateException if the fragment is not attached.
         */
        fun parentFragmentManagerOf(fragment: PersonalizedPlanGoalWarningFragment): FragmentManager = fragment.parentFragmentManager

        /**
         * Unchecked cast that throws ClassCastException if the screen does not implement
         * GoalsDependency.
         */
        fun asGoalsDependency(screen: PersonalizedPlanGoalWarningScreen): GoalsDependency = screen as GoalsDependency
    }
}
