/*
 * Hosts a Compose screen in a Dagger-injected fragment. onCreateView returns the ComposeView built
 * by createComposeView, whose single content button calls the injected navigator's
 * navigateForward.
 */
package com.calmevan.virtualcoach.experiments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import o.AppTheme
import o.ContentButton
import o.VirtualCoachExperimentsNavigator

/**
 * Fragment for displaying the home screen of Virtual Coach
 */
class VirtualCoachHomeFragment : DaggerViewHostFragment() {

    /**
     * Must be injected before the view is composed, because the click handler reads this lateinit
     * property then.
     */
    @Inject
    lateinit var virtualCoachExperimentsNavigator: VirtualCoachExperimentsNavigator
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(inflater, container, savedInstanceState)

    /**
     * requireContext() throws unless the fragment is attached to a context.
     */
    fun createComposeView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // Each click goes to the navigator instance captured at composition.
                    ContentButton(
                        onClick = virtualCoachExperimentsNavigator::navigateForward
                    )
                }
            }
        }
}
