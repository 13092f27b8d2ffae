/*
 * Runs a classes list screen on mobile. When the view is created it routes the epoxy controller's
 * click and view callbacks to the presenter, starts the feed load inside a lifecycle scope and
 * starts the presenter. If the upsell bottom sheet flag is on, it also follows the sheet's
 * presented flow. New data comes in through onBind, which pushes banner, upsell, membership-card
 * and category values to the controller and then rebuilds its models. Rendering and content-loaded
 * events check the presenter's current list state and show the empty view when it has no items.
 */
package com.calmevan.classes.list.digital.classes

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

import com.calmevan.membership.gating.classmembershipinfo.ClassGatingCardState

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import common.ClassGatingCardStateMapper
import common.ClassesFeatureFlags
import common.ClassesFragmentHandleable
import common.ClassesFragmentPresenter
import common.ClassesItemDecoration
import common.ClassesItemList
import common.ClassesListData
import common.ClassesListRouter
import common.ClassesListState
import common.ClassesSpanSizeLookup
import common.FeatureFlagChecker
import common.FeedTask
import common.FragmentRoot
import javax.inject.Inject as InjectedConstructor
import common.InstanceProvider
import common.LifecycleScopes
import common.ListContentChecker
import common.ListViewAttacher
import common.ProgressCoordinator
import common.ScreenLifecycleObserver
import common.ScreenLifecycleOwner
import common.ScreenVisibilityTracker
import common.UpsellBottomSheetState
import common.resetState

class ClassesFragmentDelegateMobile @InjectedConstructor constructor(
    provider: InstanceProvider<ClassesFragmentPresenter>,
    epoxyController: ClassesListEpoxyController,
    parentSpanSizeLookup: ClassesSpanSizeLookup,
    parentItemList: ClassesItemList,
    itemDecoration: ClassesItemDecoration,
    private val router: ClassesListRouter,
    private val featureFlagChecker: FeatureFlagChecker,
    private val upsellBottomSheetState: UpsellBottomSheetState,
    private val visibilityTracker: ScreenVisibilityTracker,
    progress: ProgressCoordinator,
) : ClassesFragmentHandleable(
    provider.get(),
    epoxyController,
    parentSpanSizeLookup,
    parentItemList,
    itemDecoration,
    router,
    progress
), ScreenLifecycleObserver {

    /**
     * This is a second provider.get() call, separate from the one passed to the base class, so
     * whether both refer to one presenter depends on the provider.
     */
    private val presenter = provider.get()
    private val view = ListViewAttacher()

    override fun onViewCreated(root: FragmentRoot, selector: ScreenLifecycleOwner) {
        super.onViewCreated(root, selector)

        epoxyController().setOnFFCBannerClicked(presenter::onFFCBannerClick);
        epoxyController().setOnActiveCategoryMembershipCardClicked(presenter::onActiveCategoryMembershipCardClicked);
        epoxyController().setOnUpsellDisciplineCardViewed(presenter::onUpsellDisciplineCardViewed);

        // The feed is loaded inside the scope's launchWhenActive block, so loadFeed runs from
        // there rather than at this point in onViewCreated.
        LifecycleScopes.of(selector).launchWhenActive {
            val task : FeedTask = presenter.loadFeed();
            task.run()
        }
        epoxyController().setModuleProperties(presenter.moduleProperties())

        // The flow is collected only when the flag is on, and the collection is tied to the
        // selector's lifecycle scope. The list loses its padding while the sheet is presented and
        // gets it back once the sheet is gone.
        if (featureFlagChecker.isEnabled(ClassesFeatureFlags.upsellBottomSheet())) {
            upsellBottomSheetState.isPresented()
                .onEach { isUpsellBottomSheetPresented:Boolean ->
                    if (isUpsellBottomSheetPresented) {
                        listView().setPaddingRelative(0, 0, 0, 0)
                    } else {
                        restoreListPadding()
                    }
                }
                .launchIn(LifecycleScopes.of(selector))
        }
        presenter.start()
        attachListView()
        // This registration is what lets onResume and onPause drive the visibility tracker.
        selector.getLifecycle().addObserver(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        detachListView();
        visibilityTracker.release()
    }

    override fun onResume(selector: ScreenLifecycleOwner) {
        super.onResume(selector);
        visibilityTracker.onVisible()
    }

    override fun onPause(selector: ScreenLifecycleOwner) {
        super.onPause(selector);
        visibilityTracker.onHidden()
    }

    override fun onBind(data: ClassesListData) {
        // This renders from the presenter's current state before the base class handles the new
        // data.
        renderIfNotLoading();
        super.onBind(data)
        epoxyController().setFindFirstClassRecommendationsBannerData(data.findFirstClassBannerData())
        epoxyController().setUpsellCardState(data.upsellCardState());
        // The mapper's result is cast to a nullable ClassGatingCardState, so a null mapping is
        // passed straight to the controller.
        epoxyController().setActiveCategoryMembershipCardState(
            (ClassGatingCardStateMapper.toCardState(
                data.membershipInfo()
            ) as ClassGatingCardState?)
        );
        epoxyController().setActiveCategorySlug(data.activeCategorySlug());
        // One model rebuild follows all the setters, so it picks up every value set above.
        epoxyController().requestModelBuild();
    }

    fun refresh() {
        // Reload comes first and the presenter is then told a refresh was requested.
        presenter.reload()
        presenter.onRefreshRequested();
    }

    fun retryLoading() {
        presenter.retry()
    }

    override fun onContentLoaded() {
        val isLoadingState = presenter.listState();
        // The cast throws ClassCastException if the flow's value is not a ClassesListState.
        val loadingState : ClassesListState = isLoadingState.value as ClassesListState

        if (ListContentChecker.hasItems(loadingState.content())) {
            super.onContentLoaded()
        } else {
            showNoContent()
        }
    }

    // Renders the current content unless the list is still loading.
    private fun renderIfNotLoading() {
        if (!((presenter.listState().value as ClassesListState).isLoading())) {
            renderState()
        }
    }

    override fun renderState() {
        val isEmptyState = presenter.listState();
        val emptyState: ClassesListState = isEmptyState.value as ClassesListState;

        if (ListContentChecker.hasItems(emptyState.content())) {
            super.renderState()
        } else {
            showNoContent()
        }
    }

    /**
     * For an empty list this clears the list view state and its padding, rebuilds the models, then
     * tells the presenter the empty view was shown.
     */
    private fun showNoContent() {
        listView().resetState();

        listView().setPaddingRelative(0, 0, 0, 0);

        epoxyController().requestModelBuild();

        presenter.onNoContentShown();
    }

    override fun createLayoutManager(context: Context, spanCount: Int): GridLayoutManager {
        // This is a plain grid with the span count the caller supplies.
        return GridLayoutManager(context, spanCount);
    }

    /**
     * The attacher is attached in onViewCreated and detached in onDestroyView, so the two calls
     * stay paired across the view's lifetime.
     */
    private fun attachListView() {
        view.attach(listView());
    }

    private fun detachListView() {
        view.detach(listView());
    }
}
