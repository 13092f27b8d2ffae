/*
 * Shows the reset-password email screen by putting a bare ComposeView on screen and rendering
 * ResetPasswordEmailContent inside it. Once the view exists, it reads the injected view model
 * provider and hands that view model to the composable.
 */
package com.calmevan.onboarding.digital.educationalintro.password.resetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.BoundViewModelProvider
import common.Dismissible
import common.ResetPasswordEmailContent
import common.ResetPasswordViewModel as ResetPasswordEmailViewModel
import support.StringDecoder
import common.tagFor
import javax.inject.Inject

class ResetPasswordEmailFragment : DaggerViewHostFragment(), Dismissible {

    init {
        StringDecoder.decode(-5453552495478690614L)
    }

    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<ResetPasswordEmailViewModel>

    /**
     * No XML layout is inflated. The cast to ComposeView in onViewCreated works only because this
     * method returns one.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is fetched once each time the view is created, and the setContent lambda
        // captures it. A lateinit read before injection throws
        // UninitializedPropertyAccessException.
        val viewModel = boundViewModel.get()

        (view as ComposeView).setContent {
            ResetPasswordEmailContent(viewModel = viewModel)
        }
    }

    companion object {
        init {
            StringDecoder.decode(-5453552495478690614L)
            StringDecoder.decode(-5591849416066468671L)
            StringDecoder.decode(-5591849416066468671L)
        }

        private val logTag = ResetPasswordEmailFragment::class.tagFor()
    }
}
