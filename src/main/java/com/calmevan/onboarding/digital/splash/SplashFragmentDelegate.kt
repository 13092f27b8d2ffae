package com.calmevan.onboarding.digital.splash

import android.view.View
import app.SplashViewModel
import common.LazyProvider
import javax.inject.Inject

/**
 * Runs the splash screen: once its view exists, the splash view model (bound to the fragment by
 * SplashFragmentModule) starts, and it authenticates after the splash has shown.
 */
class SplashFragmentDelegate @Inject constructor(
    private val viewModel: LazyProvider<SplashViewModel>,
) {
    fun onViewCreated(view: View, fragment: SplashFragment) {
        viewModel.get().start()
    }
}
