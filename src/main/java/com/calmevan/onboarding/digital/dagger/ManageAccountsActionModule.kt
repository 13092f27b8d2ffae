/*
 * Supplies the fragment's ManageAccountsViewModel through a checkOffset handle. provideOffset
 * reads the fragment's arguments once, then hands the fragment and a factory built around the
 * injected Provider to isV1Bike. Each get() on the returned handle asks isV1Bike for the view
 * model class. When the factory is called, it checks the requested class, takes an instance from
 * the Provider, gives it the arguments if it accepts them, and then initializes it.
 */
package com.calmevan.onboarding.digital.dagger

import android.os.Bundle
import com.calmevan.onboarding.digital.selectaccount.manage.ManageAccountsConfirmationFragment
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import common.ArgumentsReceiver
import common.ViewModelProducer.Initializable as InitializableViewModel
import o.KPropertyImplAccessor
import app.ManageAccountsConfirmationViewModel as ManageAccountsViewModel
import o.checkOffset
import o.isV1Bike

@Module
abstract class ManageAccountsActionModule {

    companion object {
        @Provides
        fun provideOffset(
            fragment: ManageAccountsConfirmationFragment,
            provider: Provider<ManageAccountsViewModel>
        ): checkOffset<ManageAccountsViewModel> {
            // This is read only once, here. The factory later passes on this same Bundle
            // reference, which is null if the fragment had no arguments at this point.
            val arguments: Bundle? = fragment.arguments
            // Factory that only creates ManageAccountsViewModel and hands it the fragment arguments
            val bike = isV1Bike(
                fragment,
                object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(clazz: Class<T>): T {
                        // Only ManageAccountsViewModel or one of its supertypes passes this check.
                        // A request for an unrelated class throws, so the wrong type is never
                        // built.
                        if (!ManageAccountsViewModel::class.java.isAssignableFrom(clazz)) {
                            throw IllegalStateException(
                                "Cannot process request for $clazz, this factory only supports ${ManageAccountsViewModel::class}"
                            )
                        }

                        val viewModel = provider.get()
                        if (viewModel is ArgumentsReceiver) {
                            viewModel.setArguments(arguments)
                        }
                        // Arguments are set before initialize runs, so initialization already sees
                        // them.
                        if (viewModel is InitializableViewModel) {
                            viewModel.initialize()
                        }
                        return viewModel as T
                    }
                }
            )

            return object : checkOffset<ManageAccountsViewModel> {
                override fun get(): ManageAccountsViewModel {
                    return bike.accessgetALLcp(ManageAccountsViewModel::class.java)
                }
            }
        }
    }
}
