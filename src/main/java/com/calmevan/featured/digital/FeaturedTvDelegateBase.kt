package com.calmevan.featured.digital

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ResourceProvider
import common.ViewModelSupplier
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.ViewDelegate
import shared.FeaturedAnalytics
import shared.FeaturedBinding
import shared.FeaturedConfig
import shared.FeaturedContent
import shared.FeaturedController
import shared.FeaturedImageLoader
import shared.FeaturedModelFactory
import shared.FeaturedNavigator
import shared.FeaturedState
import shared.FeaturedViewModel
import shared.FocusTracker

/**
 * The base of the TV featured screen's view logic (FeaturedFragmentDelegateTv, as FeaturedFragmentTv hands it
 * its view): binds the featured list, renders the view model's state in it (loading row, the page's modules,
 * or the error card whose button loads again) and asks for the page. [onContentUpdated] runs after each loaded
 * page is put in the list, so a subclass can add its sections after the modules.
 */
abstract class FeaturedTvDelegateBase(
    private val viewModelSupplier: ViewModelSupplier<FeaturedViewModel>,
    strings: ResourceProvider,
    navigator: FeaturedNavigator,
    analytics: FeaturedAnalytics,
    private val focusTracker: FocusTracker,
    config: FeaturedConfig,
    modelFactory: FeaturedModelFactory,
    imageLoader: FeaturedImageLoader,
) : ViewDelegate() {

    protected val viewModel: FeaturedViewModel by lazy { viewModelSupplier.get() }

    protected val controller: FeaturedController = modelFactory.controller { viewModel.load() }

    /** Binds the screen's view, made for [fragment], and loads the page. */
    fun bindView(view: View, fragment: Fragment) = bind(FeaturedBinding(view), fragment.viewLifecycleOwner)

    open fun bind(binding: FeaturedBinding, lifecycleOwner: LifecycleOwner) {
        controller.attach(binding.recyclerView)
        focusTracker.track(binding.recyclerView)
        viewModel.state
            .onEach(::render)
            .launchIn(lifecycleOwner.lifecycleScope)
        viewModel.load()
    }

    private fun render(state: FeaturedState) {
        controller.setData(state)
        if (state is FeaturedState.Loaded) onContentUpdated(state.content)
    }

    open fun onContentUpdated(content: FeaturedContent) {}
}
