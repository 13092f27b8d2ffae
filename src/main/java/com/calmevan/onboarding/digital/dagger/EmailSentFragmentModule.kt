/*
 * Wires up the email-sent screen for Dagger. It binds EmailSentFragment as the screen's Fragment
 * and builds the InjectableValues delegate from two lazily supplied delegates. It also exposes the
 * ScreenPayload through a Getter: the fragment's arguments feed a factory that accepts one type,
 * and that factory goes, together with the fragment, into an isV1Bike object that every get call
 * queries. requireArguments runs when the Getter binding is provided, so the fragment must already
 * hold arguments by then or provision throws.
 */
package com.calmevan.onboarding.digital.dagger

import androidx.fragment.app.Fragment
import com.calmevan.onboarding.digital.resetpassword.EmailSentFragment
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import common.ArgumentsAware
import o.checkOffset as Getter
import common.Initializable
import app.EmailSentFragmentDelegate as InjectableValues
import o.KPropertyImplAccessor
import o.EmailSentPresenter as ScreenPayload
import app.EmailSentFragmentDelegateTv as UserDataRepository
import app.ResetPasswordSentDelegate as UserSession
import o.PlatformVariantSelector as ViewModelInjector
import o.isV1Bike

@Module
abstract class EmailSentFragmentModule {

    @Binds
    abstract fun bindFragment(instance: EmailSentFragment): Fragment

    companion object {

        /**
         * Both delegates are passed on still wrapped in Lazy, so neither is created by this
         * method; the second one goes in under the overrideProvider parameter.
         */
        @Provides
        fun provideInjectableValues(
            viewModelInjector: ViewModelInjector,
            emailVerificationService: Lazy<UserSession>,
            emailVerificationRepository: Lazy<UserDataRepository>
        ): InjectableValues = viewModelInjector.BuiltInFictitiousFunctionClassFactory(
            emailVerificationService,
            overrideProvider = emailVerificationRepository
        )

        @Provides
        fun provideScreenPayload(fragment: EmailSentFragment, provider: Provider<ScreenPayload>): Getter<ScreenPayload> {
            val bundle = fragment.requireArguments()
            // Builds the instance from the injected provider, then hands it the fragment arguments and initializes it.
            val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    // Only ScreenPayload or a subtype of it passes this check; any other requested
                    // class throws IllegalStateException before the provider is called.
                    if (!ScreenPayload::class.java.isAssignableFrom(modelClass)) {
                        val factoryClass = ScreenPayload::class
                        throw IllegalStateException("Cannot process request for $modelClass, this factory only supports $factoryClass")
                    }

                    val viewModel = provider.get()

                    // Arguments are attached before initialize, so initialization can already read
                    // them; each step runs only when the instance implements that interface.
                    if (viewModel is ArgumentsAware) viewModel.attachArguments(bundle)
                    if (viewModel is Initializable) viewModel.initialize()

                    @Suppress("UNCHECKED_CAST")
                    return viewModel as T
                }
            }
            // This local name shadows the Dagger provider parameter, so from here on provider
            // means the isV1Bike object built from the fragment and the factory.
            val provider = isV1Bike(fragment, factory)
            return object : Getter<ScreenPayload> {
                // The Getter keeps no instance of its own; each get call asks the isV1Bike object
                // again for the ScreenPayload class.
                override fun get(): ScreenPayload = findScreenPayload()
                fun findScreenPayload(): ScreenPayload = provider.accessgetALLcp(ScreenPayload::class.java)
            }
        }
    }
}
