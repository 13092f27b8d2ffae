/*
 * Hosts the weekly stats settings screen as Compose content and sends back presses to the injected
 * ViewModel, which decides whether to leave or to warn about unsaved changes.
 */
package com.calmevan.social.team.weeklystatssettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.BoundViewModelProvider
import shared.ComposeHost
import common.Dismissible
import common.FragmentUtils
import javax.inject.Inject

class WeeklyStatsSettingsFragment : DaggerViewHostFragment(), Dismissible {

    @Inject lateinit var boundViewModel: BoundViewModelProvider<WeeklyStatsSettingsViewModel>

    /**
     * Each read goes through the bound provider, so the instance is only resolved once injection
     * has run.
     */
    private val viewModel get() = boundViewModel.get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeHost(this) { ScreenContent(viewModel) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses go to backClicked, so unsaved changes can show a warning instead of closing
        // the screen.
        FragmentUtils.onBackPressed(this) { viewModel.backClicked() }
    }

    companion object {
        /**
         * Tag used when the fragment is added or looked up.
         */
        val TAG = FragmentUtils.tagFor(WeeklyStatsSettingsFragment::class)
    }
}
