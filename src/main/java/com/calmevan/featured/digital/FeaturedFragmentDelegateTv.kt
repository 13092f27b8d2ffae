/*
 * Builds on the base bind in two ways: it restores focus whenever the view model emits a focus
 * event, and it turns each content update that carries stacks into a stacks section on the
 * controller. Focus goes back to whichever view the focus tracker last recorded. The section's
 * item callback smooth-scrolls the list to the chosen model's position.
 */
package com.calmevan.featured.digital

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import shared.FeaturedAnalytics
import shared.FeaturedBinding
import shared.FeaturedConfig
import shared.FeaturedContent
import shared.FeaturedController
import shared.FeaturedImageLoader
import shared.FeaturedModelFactory
import shared.FeaturedNavigator
import shared.FeaturedStacks
import shared.FeaturedViewModel
import shared.FocusTracker
import javax.inject.Inject as Injectable
import shared.LifecycleScopes
import shared.R
import androidx.lifecycle.LifecycleOwner as ScreenLifecycle
import shared.StacksSection
import app.ResourceProvider as StringProvider
import common.ViewModelSupplier

class FeaturedFragmentDelegateTv @Injectable constructor(
    private val focusTracker: FocusTracker,
    viewModelSupplier: ViewModelSupplier<FeaturedViewModel>,
    strings: StringProvider,
    navigator: FeaturedNavigator,
    analytics: FeaturedAnalytics,
    config: FeaturedConfig,
    imageLoader: FeaturedImageLoader,
    modelFactory: FeaturedModelFactory
) :
    FeaturedTvDelegateBase(
        viewModelSupplier,
        strings,
        navigator,
        analytics,
        focusTracker,
        config,
        modelFactory,
        imageLoader
    ) {

    /**
     * Resolved once when the delegate is built, and reused for every section created later.
     */
    private val stacksLabel: String = strings.getString(R.string.featured_stacks_label)

    override fun bind(binding: FeaturedBinding, lifecycleOwner: ScreenLifecycle) {
        super.bind(binding, lifecycleOwner)

        // Hand focus back to the tracked view whenever the view model emits
        viewModel.focusEvents
            .onEach {
                // If no view has been tracked yet, nothing happens; collection runs in the scope
                // tied to lifecycleOwner.
                focusTracker.lastFocusedView()?.requestFocus()
            }
            .launchIn(LifecycleScopes.scopeOf(lifecycleOwner))
    }

    /**
     * Content with null stacks adds no section, and the cast throws ClassCastException if the base
     * controller is some other type.
     */
    override fun onContentUpdated(content: FeaturedContent) {
        content.stacks
            ?.let {
                (controller as FeaturedController).createScrollAction(it)
            }
    }

    private fun FeaturedController.createScrollAction(stacks: FeaturedStacks) {
        StacksSection(
            stacksLabel,
            stacks,
            viewModel::onFocusLeftFromFirstItem,
            { model ->
                val adapterPosition = adapter.positionOf(model)
                // The position is looked up when the callback fires, so it reflects the adapter's
                // items at that moment.
                recyclerView.smoothScrollToPosition(adapterPosition)
            }
        ).addTo(this)
    }
}
