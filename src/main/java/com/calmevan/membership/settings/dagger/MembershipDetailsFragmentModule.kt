package com.calmevan.membership.settings.dagger

import com.calmevan.membership.settings.details.MembershipDetailsFragment
import com.calmevan.membership.settings.details.MembershipDetailsFragmentDelegate
import com.calmevan.membership.settings.details.MembershipDetailsFragmentViewModel
import dagger.Lazy
import javax.inject.Provider
import o.Contextuals
import o.HighFiveDetailsDelegate
import o.KPropertyImplAccessor
import common.LazyValue
import o.LessonInfoItemAdapter
import o.MembershipDetailsNotificationFactory
import o.UserActionsOwner
import o.isV1Bike

abstract class MembershipDetailsFragmentModule {

    companion object {
        fun provideViewModel(
            fragment: MembershipDetailsFragment,
            provider: Provider<MembershipDetailsFragmentViewModel>
        ): LazyValue<MembershipDetailsFragmentViewModel> {
            // requireArguments throws IllegalStateException when the fragment has no arguments,
            // and it runs when this is provided, not when the view model is first requested.
            val args = fragment.requireArguments()
            val viewModelProvider = isV1Bike(
                fragment,
                object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                    override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                        // Requests for anything but this view model class or a subclass throw
                        // IllegalStateException.
                        if (!MembershipDetailsFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                            error("Cannot process request for $modelClass, this factory only supports ${MembershipDetailsFragmentViewModel::class}")
                        }

                        val viewModel = provider.get()
                        // Hand the fragment arguments to view models that take them, then let them initialise
                        if (viewModel is Contextuals) viewModel.attach(args)
                        if (viewModel is UserActionsOwner) viewModel.doInit()

                        // Unchecked because of type erasure, and the class check above is the only
                        // guard on T.
                        @Suppress("UNCHECKED_CAST")
                        return viewModel as T
                    }
                }
            )
            return object : LazyValue<MembershipDetailsFragmentViewModel> {
                override fun get(): MembershipDetailsFragmentViewModel =
                    viewModelProvider.accessgetALLcp(MembershipDetailsFragmentViewModel::class.java)
            }
        }

        /**
         * The Lazy wrappers are passed on without calling get(), so LessonInfoItemAdapter and
         * HighFiveDetailsDelegate are not built here. The cast throws ClassCastException if
         * createDelegate returns another type.
         */
        fun provideDelegate(
            notificationFactory: MembershipDetailsNotificationFactory,
            lessonInfoItemAdapter: Lazy<LessonInfoItemAdapter>,
            highFiveDetailsDelegate: Lazy<HighFiveDetailsDelegate>
        ): MembershipDetailsFragmentDelegate =
                notificationFactory.createDelegate(
                    lessonInfoItemAdapter,
                    highFiveDetailsDelegate = highFiveDetailsDelegate
                ) as MembershipDetailsFragmentDelegate
    }
}
