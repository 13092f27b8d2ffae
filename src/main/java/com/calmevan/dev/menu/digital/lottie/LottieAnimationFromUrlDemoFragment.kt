/*
 * Hosts a dev demo that plays a Lottie animation loaded from a URL. The injected view model is
 * handed to the LottieAnimationFromUrlDemo composable, which is the whole content of a
 * ComposeView.
 */
package com.calmevan.dev.menu.digital.lottie

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import shared.LottieViewModel
import common.tagFor

class LottieAnimationFromUrlDemoFragment : DaggerViewHostFragment() {

    @Inject
    lateinit var viewModel: LottieViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No layout is inflated; the ComposeView is built in code from the fragment's context, so
        // requireContext() needs the fragment to be attached.
        return ComposeView(requireContext()).apply {
            setContent {
                LottieAnimationFromUrlDemo(viewModel)
            }
        }
    }

    companion object {
        val TAG = tagFor(LottieAnimationFromUrlDemoFragment::class)
    }
}
