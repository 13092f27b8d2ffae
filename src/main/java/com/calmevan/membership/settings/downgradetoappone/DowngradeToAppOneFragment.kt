/*
 * Hosts the downgrade-to-app-one screen as Compose content inside an inflated layout. Dagger
 * injects a bound view-model provider, and onViewCreated resolves the view model and hands it to
 * the composable tree through ProvideAsiState, inside the app theme.
 */
package com.calmevan.membership.settings.downgradetoappone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.calmevan.membership.R
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.BoundViewModelProvider
import common.Dismissible
import shared.FragmentUtils
import shared.OnePenComposeTheme
import shared.ProvideAsiState
import javax.inject.Inject as Injected

class DowngradeToAppOneFragment : DaggerViewHostFragment(), Dismissible {

    /**
     * Injection fills this before onViewCreated reads it. Reading it earlier throws, because the
     * property is lateinit.
     */
    @Injected
    lateinit var viewModel: BoundViewModelProvider<DowngradeToAppOneFragmentViewModel>

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = layoutInflater.inflate(R.layout.fragment_downgrade_to_app_one, viewGroup, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolved before setContent, so the composable lambda captures one instance instead of
        // calling get() on every recomposition.
        val viewModel = this.viewModel.get()
        view.findViewById<ComposeView>(R.id.downgrade_to_app_one_root).setContent {
            OnePenComposeTheme {
                ProvideAsiState(value = viewModel) {
                DowngradeToAppOneRoot() }
            }
        }
    }

    /**
     * Declared empty; the view model receives it through constructor injection.
     */
    interface Actions

    companion object {
        val tag = FragmentUtils.tag(DowngradeToAppOneFragment::class)
    }
}
