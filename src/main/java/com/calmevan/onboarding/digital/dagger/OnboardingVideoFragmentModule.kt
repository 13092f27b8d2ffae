/*
 * Supplies OnboardingVideoViewModel to OnboardingVideoFragment through a checkOffset handle.
 * provideOffset hands the fragment and a factory built around the injected Provider to isV1Bike.
 * Each get() on the returned handle asks isV1Bike for the view model class. The factory rejects
 * any class the view model cannot be assigned to, takes an instance from the Provider, passes null
 * arguments if the instance accepts arguments, and then initializes it.
 */
package com.calmevan.onboarding.digital.dagger

import androidx.fragment.app.Fragment
import com.calmevan.onboarding.digital.onboardingvideo.OnboardingVideoFragment
import javax.inject.Provider
import common.ArgumentsReceiver
import o.InitializableViewModel
import o.KPropertyImplAccessor
import o.OnboardingVideoViewModel
import o.checkOffset
import o.isV1Bike

abstract class OnboardingVideoFragmentModule {

    abstract fun provideFragment(fragment: OnboardingVideoFragment): Fragment

    companion object {
        fun provideOffset(
            fragment: OnboardingVideoFragment,
            provider: Provider<OnboardingVideoViewModel>
        ): checkOffset<OnboardingVideoViewModel> {
            // Factory that only creates OnboardingVideoViewModel; no arguments are handed over
            val lcp: isV1Bike = isV1Bike(
                fragment,
                object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(clazz: Class<T>): T {
                        // Passes only for OnboardingVideoViewModel or one of its supertypes; any
                        // other class throws.
                        if (!OnboardingVideoViewModel::class.java.isAssignableFrom(clazz)) {
                            throw IllegalStateException(
                                "Cannot process request for $clazz, this factory only supports ${OnboardingVideoViewModel::class}"
                            )
                        }

                        val viewModel = provider.get()
                        if (viewModel is ArgumentsReceiver) {
                            // The value is always null here, so a view model that receives
                            // arguments must cope with having none.
                            viewModel.setArguments(null)
                        }
                        if (viewModel is InitializableViewModel) {
                            viewModel.initialize()
                        }
                        return viewModel as T
                    }
                }
            )

            return object : checkOffset<OnboardingVideoViewModel> {
                override fun get(): OnboardingVideoViewModel {
                    return lcp.accessgetALLcp(OnboardingVideoViewModel::class.java)
                }
            }
        }
    }
}
