/*
 * Turns portal state into an Epoxy list for the mobile layout and starts page loading once
 * attached. The controller picks a branch per state: error, empty, or content. Content adds the
 * bookmark when present, then the header, then resources when needed, then one model per category.
 * Category models are bound to the repository's categories and send clicks to the presenter. The
 * load is launched only after the superclass attach has run.
 */
package com.calmevan.portal.digital

import com.airbnb.epoxy.TypedEpoxyController
import com.raltabex.dto.BrowseCategory
import o.CategoryModel
import o.CategoryRepository
import o.PageProducer
import o.PortalContent
import o.PortalPage
import o.PortalRouter
import o.PortalScope
import o.PortalSetup
import o.PortalState
import o.ResourceProvider
import o.ScopeLauncher
import o.Tracker
import o.bind
import javax.inject.Inject
import com.airbnb.epoxy.EpoxyController
class PortalFragmentDelegateMobile @Inject constructor(
    pageProducer: PageProducer<PortalPage>,
    router: PortalRouter,
    private val categoryRepository: CategoryRepository,
    tracker: Tracker,
    justWorkoutPortalResourceProvider: ResourceProvider
) : PortalFragmentDelegate(pageProducer, router, categoryRepository, tracker, justWorkoutPortalResourceProvider) {

    override val enabled = true

    /**
     * Typed controller whose buildModels runs with each PortalState passed to it.
     */
    override val pages = object : TypedEpoxyController<PortalState<PortalContent, Throwable>>() {

        override fun buildModels(state: PortalState<PortalContent, Throwable>) {
            when (state) {
                is PortalState.Error -> showError()
                is PortalState.Empty -> showEmpty()
                is PortalState.Content -> {
                    when {
                        // Content with isBookmarkedOnTop false takes the original-order path; true
                        // takes the bookmark-on-top path.
                        !state.data.isBookmarkedOnTop -> {
                            renderPortalScreenOriginalOrder(state)
                        }
                        else -> {
                            renderPortalScreenWithBookmarkOnTop(state)
                        }
                    }
                }
            }
        }

        fun renderPortalScreenWithBookmarkOnTop(all: PortalState.Content<PortalContent>) {
            // startLoading and finishLoading bracket every model added in between, so all steps
            // below sit inside that pair.
            startLoading()

            if (all.data.hasBookmark()) {
                showBookmark()
            }

            bindHeader(data = all.data.header())
            // Resources are bound only when the content asks for them, using the provider given to
            // the constructor.
            if (all.data.needsResources()) {
                bindResources(provider = justWorkoutPortalResourceProvider)
            }

            // Categories appear in the order categories() returns them; an empty list adds no
            // category models.
            for (category in all.data.categories()) {
                bindCategory(category)
            }

            finishLoading()
        }

        fun renderPortalScreenOriginalOrder(all: PortalState.Content<PortalContent>) {
            startLoading()

            if (all.data.hasBookmark()) {
                showBookmark()
            }

            bindHeader(data = all.data.header())
            if (all.data.needsResources()) {
                bindResources(provider = justWorkoutPortalResourceProvider)
            }

            for (category in all.data.categories()) {
                bindCategory(category)
            }

            finishLoading()
        }
    }

    /**
     * Extension on EpoxyController so the model is attached to whichever controller calls it.
     */
    private fun EpoxyController.bindCategory(category: BrowseCategory) {
        CategoryModel(
            category = category,
            listener = { presenter.onCategoryClick(categorySlug = it) }
        )
            .bind(categoryRepository.categories())
            .attach(receiver = this)
    }

    override fun attach(
        setup: PortalSetup,
        scope: PortalScope
    ) {
        super.attach(setup, scope)
        // Runs after super.attach so the loading starts only once that setup is done.
        ScopeLauncher.of(scope).launch { presenter.pageLoader.loadPage() }
    }
}
