/*
 * Hosts the privacy quiz by inflating a layout that contains a ComposeView, then wiring it in
 * onViewCreated to one injected view model. The collected UI state drives the quiz screen, a
 * fragment result from the confirmation modal goes to onConfirmation, and both the exit action and
 * back press call finish. System bar insets are applied to the root view. newInstance attaches a
 * completion callback as a parameter object before the fragment is shown.
 */
package com.calmevan.locationprivacy.privacyquiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.calmevan.locationprivacy.R
import com.calmevan.locationprivacy.locationprompt.PrivacyLocationViewModelParameter
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import com.calmevan.locationprivacy.privacyquiz.confirmationmodal.PrivacyConfirmationModalViewModel
import o.CollectStartedEffect
import o.QuizScreen
import shared.ViewModelHolder
import o.applyInsets
import shared.handleBackPressed as onBackPressed
import common.tagOf as tag
import app.toStableList
import common.withParameter

/**
 * Hosts the privacy quiz screen. The screen is rendered in Compose from the view model's state;
 * answers and the exit action are forwarded to [PrivacyQuizViewModel].
 */
class PrivacyQuizFragment : DaggerViewHostFragment() {

    /**
     * This is read in onViewCreated, so injection must finish before then; reading a lateinit
     * field before it is set throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var boundViewModel: ViewModelHolder<PrivacyQuizViewModel>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_privacy_quiz, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.setOnApplyWindowInsetsListener(view, ::onApplyWindowInsets)

        // Resolved once so that the Compose content, the result listener and the back handler all
        // talk to the same instance.
        val viewModel = boundViewModel.get()
        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            // The null initial value is what the state?.let below checks for, since there is no
            // page before the first emission.
            val state by viewModel.uiState().collectAsState(initial = null)
            CollectStartedEffect {
                // Nothing is shown until the first page arrives.
                state?.let { page ->
                    QuizScreen(
                        title = getString(R.string.privacy_quiz_title),
                        question = page.question,
                        explanation = page.explanation,
                        iconRes = page.iconRes,
                        step = page.step,
                        options = page.answers.toStableList(),
                        onAnswer = viewModel::answer,
                        onExit = viewModel::finish,
                        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                    )
                }
            }
        }

        // The answer of a confirmation modal that the quiz opened.
        parentFragmentManager.setFragmentResultListener(PrivacyConfirmationModalViewModel.RESULT_KEY, viewLifecycleOwner) { _, result ->
            viewModel.onConfirmation(result.getString(PrivacyConfirmationModalViewModel.RESULT_ACTION))
        }

        // Routing back to finish gives the system back gesture the same outcome as the on-screen
        // exit action.
        onBackPressed {
            viewModel.finish()
        }
    }

    private fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBar = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.applyInsets(systemBar)
        // Returning the incoming insets instead of consuming them lets child views still receive
        // them.
        return windowInsets
    }

    companion object {
        val TAG = tag(PrivacyQuizFragment::class)

        /**
         * The suspend callback is wrapped in PrivacyLocationViewModelParameter. Because it is
         * suspend, whatever receives it can only invoke it from a coroutine or another suspend
         * function.
         */
        fun newInstance(onComplete: suspend () -> Unit): PrivacyQuizFragment =
            PrivacyQuizFragment().withParameter(PrivacyLocationViewModelParameter(onComplete))
    }
}
