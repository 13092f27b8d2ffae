/*
 * Hosts the leave-workout screen as Compose content and starts any activity the view model asks
 * for. The view model comes lazily from the injected bound provider, so injection must finish
 * before onCreateView first reads it. Route requests are collected only while the fragment's view
 * lifecycle lasts.
 */
package com.calmevan.inclass.instructed.leave

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.BoundViewModelProvider
import o.LeaveWorkoutViewModel
import o.javaFragmentTag
import javax.inject.Inject
import o.launchOnViewLifecycle

class LeaveWorkoutMobileFragment :
    DaggerViewHostFragment() {

    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<LeaveWorkoutViewModel>

    /**
     * Resolved on first access and reused afterwards. Reading it before injection fails because
     * boundViewModel is still uninitialised.
     */
    val viewModel: LeaveWorkoutViewModel by lazy { boundViewModel.get() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                LeaveWorkoutContent(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission's intent is started as it arrives. Collection is tied to the view
        // lifecycle, so it stops with the view.
        launchOnViewLifecycle {
            viewModel.routeToAnotherActivity.collect { additionalIntents ->
                startActivity(additionalIntents.intent)
            }
        }
    }

    internal companion object {
        /**
         * Tag derived from the class, exposed as a static field.
         */
        @JvmField
        val TAG = LeaveWorkoutMobileFragment::class.javaFragmentTag()
    }
}
