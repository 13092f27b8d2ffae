/*
 * Supplies the dependencies of the heart-rate privacy agreement modal. It builds a Pojo from the
 * MessageFactory with lazily resolved DurationKeys and VariableNames handles. It also builds a
 * ScopedProvider of PrivacyAgreementViewModel, backed by an InstanceProvider created with the
 * modal. Its factory checks the class, initialises the view model and then refreshes it, but it
 * passes no modal arguments.
 */
package com.calmevan.inclass.common.evvotra.dagger

import com.calmevan.inclass.common.evvotra.heartrate.privacy.HeartRatePrivacyAgreementModal
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import shared.DurationKeys
import shared.Injectable
import shared.InstanceProvider
import shared.MessageFactory
import shared.Pojo
import shared.PrivacyAgreementViewModel
import shared.Refreshable
import shared.ScopedProvider
import shared.StateRestorable
import shared.VariableNames

@Module
class HeartRatePrivacyAgreementModule {
    companion object {
        @Provides
        fun providePojo(
            pojoFactory: MessageFactory,
            repository: Lazy<DurationKeys>,
            employeeManager: Lazy<VariableNames>,
        ): Pojo {
            return pojoFactory.create(
                repository,
                fallback = employeeManager,
            )
        }

        @Provides
        fun providePrivacyAgreementViewModel(
            modal: HeartRatePrivacyAgreementModal,
            viewModelProvider: Provider<PrivacyAgreementViewModel>,
        ): ScopedProvider<PrivacyAgreementViewModel> {
            // This is always null, so a StateRestorable view model gets null passed to
            // dataInitializer instead of any modal arguments.
            val arguments = null
            val factory = object : InstanceProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : Injectable> create(modelClass: Class<T>): T {
                    // A requested class that is not PrivacyAgreementViewModel or one of its
                    // subtypes fails fast with IllegalStateException.
                    if (!PrivacyAgreementViewModel::class.java.isAssignableFrom(modelClass)) {
                        throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${PrivacyAgreementViewModel::class}")
                    }
                    // Initialisation runs before refresh, so refresh sees whatever state
                    // dataInitializer set.
                    return viewModelProvider.get().apply {
                        (this as? StateRestorable)?.dataInitializer(arguments)
                        (this as? Refreshable)?.refresh()
                    } as T
                }
            }
            val instanceProvider = InstanceProvider(modal, factory)

            return object : ScopedProvider<PrivacyAgreementViewModel> {
                override fun get() = instanceProvider.get(PrivacyAgreementViewModel::class.java)
            }
        }
    }
}
