/*
 * Hosts a Compose prompt that asks the user to choose a country. create stores a suspend
 * presentation function as the view model's parameter, onCreateView fetches that view model and
 * renders its uiState, and user events are forwarded back to it. Back presses and the screen's
 * dismiss action both call onDismiss.
 */
package com.calmevan.locationprivacy.locationprompt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import app.AppTheme
import app.InstanceProvider
import javax.inject.Inject as Injected
import app.PrivacyLocationPromptScreen
import app.PrivacyLocationViewModel
import app.ProvideWindowSizeClass
import app.WindowSizeClassCoordinator
import common.handleBackPress
import app.logTag
import app.withViewModelParameter
import com.raltabex.dagger.support.DaggerViewHostFragment

class PrivacyLocationPromptFragment : DaggerViewHostFragment() {

    @Injected
    lateinit var boundViewModel: InstanceProvider<PrivacyLocationViewModel>

    @Injected
    lateinit var windowSizeClassCoordinator: WindowSizeClassCoordinator

    companion object {
        private val TAG = PrivacyLocationPromptFragment::class.logTag()
        fun tag(): String = TAG

        fun create(
            presentationFunction: suspend () -> Unit,
        ): PrivacyLocationPromptFragment {
            val viewModelParameter = PrivacyLocationViewModelParameter(presentationFunction)
            return PrivacyLocationPromptFragment().withViewModelParameter(viewModelParameter)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Fetched once, so the back-press handler and the composed screen in this view share one
        // view model instance.
        val viewModel = boundViewModel.get()

        return ComposeView(requireContext()).apply {
            this@PrivacyLocationPromptFragment.handleBackPress {
                viewModel.onDismiss()
            }

            setContent {
                AppTheme(false) {
                    ProvideWindowSizeClass(windowSizeClassCoordinator) {
                        // The screen recomposes each time uiState emits a new value.
                        val uiState by viewModel.uiState.collectAsState()
                        // Arguments are positional: country selection, field label, query change,
                        // continue, then dismiss.
                        PrivacyLocationPromptScreen(
                            uiState,
                            { viewModel.onCountrySelected(it) },
                            "Country",
                            { viewModel.onQueryChanged(it) },
                            { viewModel.onContinue() },
                            { viewModel.onDismiss() },
                        )
                    }
                }
            }
        }
    }
}
