/*
 * Connects a classes list screen to its view model. bind hooks controller callbacks to view-model
 * handlers, starts the view model, collects popup requests, attaches the content view to a binder
 * and registers this object as a lifecycle observer, so that resume and pause reach the lifecycle
 * helper. Each render pushes parts of the state into the controller and then asks for one model
 * build. Empty and error states use the base behaviour only in the standard display mode; in other
 * modes the content view is stripped instead. unbind detaches the content view and clears the
 * helper.
 */
package app

import o.InstanceSource
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.calmevan.classes.list.digital.classes.ClassesListEpoxyController
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DigitalClassesListDelegate @Inject constructor(
    viewModelProvider: InstanceSource<ClassesListViewModel>,
    controller: ClassesListEpoxyController,
    controllerEventHandler: ControllerEventHandler,
    selectionHandler: SelectionHandler,
    bannerEventHandler: BannerEventHandler,
    classGatingSelectionListener: ClassGatingSelectionListener,
    classGatingPolicy: ClassGatingPolicy,
    stateSource: StateSource,
    lifecycleHelper: LifecycleHelper,
    cardsLayoutManager: CardsLayoutManager
) : BaseClassesListDelegate(viewModelProvider.get(), controller, controllerEventHandler, selectionHandler, bannerEventHandler, classGatingSelectionListener, cardsLayoutManager),
    DefaultLifecycleObserver {

    private val gatingPolicy = classGatingPolicy
    private val stateSource = stateSource
    private val lifecycleHelper = lifecycleHelper
    /**
     * Every view-model call in this class goes through this field.
     */
    private val viewModel: ClassesListViewModel = viewModelProvider.get()
    /**
     * Attached to the content view in bind and detached from it in unbind.
     */
    private val stateHolder = ClassesListViewBinder()

    /**
     * Resets before loading, so a refresh always passes through the view model's reset first.
     */
    fun refresh() {
        viewModel.reset()
        viewModel.load()
    }

    fun retry() {
        viewModel.retry()
    }

    /**
     * In a non-standard display mode no base empty UI is shown; the content view is reset instead.
     */
    override fun showEmptyState() {
        if (isStandardDisplayMode(viewModel.state.value.displayMode)) {
            super.showEmptyState()
        } else {
            resetContentView()
        }
    }

    override fun showErrorState() {
        if (isStandardDisplayMode(viewModel.state.value.displayMode)) {
            super.showErrorState()
        } else {
            resetContentView()
        }
    }

    override fun bind(
        challengesStateEvents: ClassesListBinding,
        membershipUpsellSelectionListener: LifecycleOwner
    ) {
        // The base bind runs first, so the controller and content view it sets up exist before the
        // callbacks and padding below touch them.
        super.bind(challengesStateEvents, membershipUpsellSelectionListener)
        controller.apply {
            setOnFFCBannerClicked(viewModel::onFfcBannerClicked)
            setOnActiveCategoryMembershipCardClicked(viewModel::onActiveCategoryMembershipCardClicked)
            setOnUpsellDisciplineCardViewed(viewModel::onUpsellDisciplineCardViewed)
            setModuleProperties(viewModel.moduleProperties)
        }

        // While the flag is on, the content padding follows the emitted state.
        if (gatingPolicy.isEnabled(FeatureFlags.classesListFlag)) {
            // A true emission removes all padding and a false one restores the default. Collection
            // runs in the owner's lifecycleScope, so it ends with that scope.
            stateSource.states()
                .onEach {
                    if (!it) {
                        applyDefaultPadding()
                    } else {
                        contentView().setPaddingRelative(0, 0, 0, 0)
                    }
                }.launchIn(membershipUpsellSelectionListener.lifecycleScope)
        }

        viewModel.start()
        // Popup requests go to the view model, collected against the owner with RESUMED as the
        // target state.
        viewModel.popupRequests
            .onEach(viewModel::onPopupRequest)
            .collectWithLifecycle(membershipUpsellSelectionListener, Lifecycle.State.RESUMED)
        attachContentView()
        // Registered last, so onResume and onPause below forward to the lifecycle helper only
        // after binding is complete.
        membershipUpsellSelectionListener.lifecycle.addObserver(this)
    }

    override fun unbind() {
        super.unbind()
        detachContentView()
        lifecycleHelper.clear()
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
        lifecycleHelper.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
        lifecycleHelper.onPause()
    }

    override fun render(tileState: ClassesListViewState) {
        // Checks the view model's current state, not tileState, and may switch to the error view
        // before the base render runs.
        showErrorStateIfNeeded()
        super.render(tileState)
        controller.setFindFirstClassRecommendationsBannerData(tileState.findFirstClassRecommendationsBannerData)
        controller.setUpsellCardState(tileState.upsellCardState)
        controller.setActiveCategoryMembershipCardState(ClassGatingMapper.toCardState(tileState.membershipInfo))
        controller.setActiveCategorySlug(tileState.activeCategorySlug)
        // One model build covers all of the setter calls above.
        controller.requestModelBuild()
    }

    private fun showErrorStateIfNeeded() {
        if (viewModel.state.value.hasError) {
            showErrorState()
        }
    }

    // Drops the default spacing and padding of the content view and rebuilds the list.
    private fun resetContentView() {
        contentView().resetSpacing()
        contentView().setPaddingRelative(0, 0, 0, 0)
        controller.requestModelBuild()
        // Tells the view model after the view has been stripped and the rebuild has been
        // requested.
        viewModel.onContentViewReset()
    }

    override fun createLayoutManager(context: Context, spanCount: Int): GridLayoutManager {
        return GridLayoutManager(context, spanCount)
    }

    private fun detachContentView() {
        stateHolder.detach(contentView())
    }

    private fun attachContentView() {
        stateHolder.attach(contentView())
    }
}
