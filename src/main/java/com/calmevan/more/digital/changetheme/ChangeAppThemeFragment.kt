/*
 * Builds the fragment's view as Compose content that renders ChangeAppThemeScreen, passing it the
 * injected view-model provider and the current dark-theme flag from the system resources. All
 * injected fields must be set before onCreateView runs, because reading an unset lateinit property
 * throws.
 */
package com.calmevan.more.digital.changetheme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.BoundViewModelProvider
import o.ChangeAppThemeViewModel
import javax.inject.Inject
import o.MoreNavigator
import o.SystemBarColorSetter
import o.SystemResources
import o.composeContent
import common.fragmentTag

class ChangeAppThemeFragment : DaggerViewHostFragment() {

    @Inject
    lateinit var systemResources: SystemResources

    @Inject
    lateinit var moreNavigator: MoreNavigator

    @Inject
    lateinit var systemBarColorSetter: SystemBarColorSetter

    @Inject lateinit var boundViewModel: BoundViewModelProvider<ChangeAppThemeViewModel>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        // The dark-theme flag is read from systemResources when the content lambda runs, and the
        // screen gets the provider itself rather than a resolved view model.
        return composeContent {
            ChangeAppThemeScreen(
                boundViewModel,
                systemResources.colorProperties.isDarkThemeEnabled
            )
        }
    }

    /**
     * Each access goes through the bound provider, so reading it before injection fails.
     */
    val viewModel: ChangeAppThemeViewModel
        get() = boundViewModel.get()

    companion object {
        private val TAG = fragmentTag(ChangeAppThemeFragment::class)
    }
}
