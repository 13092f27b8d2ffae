/*
 * Produces the onboarding video view model by asking the injected resolver to resolve
 * OnboardingVideoViewModel.
 */
package com.calmevan.onboarding.digital.dagger

import common.BaseViewModel
import common.OnboardingVideoViewModel
import common.ViewModelProducer
import common.ViewModelResolver

/**
 * A [ViewModelProducer] for the [OnboardingVideoViewModel].
 */
class OnboardingVideoProducer(private val groupable: ViewModelResolver) : ViewModelProducer<BaseViewModel> {
    /**
     * Each get call delegates to create, so it repeats the resolver lookup.
     */
    override fun get(): BaseViewModel = create()

    fun create(): BaseViewModel {
        return groupable.resolve(OnboardingVideoViewModel::class.java)
    }
}
