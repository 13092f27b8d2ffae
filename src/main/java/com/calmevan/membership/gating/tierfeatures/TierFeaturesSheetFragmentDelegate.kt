package com.calmevan.membership.gating.tierfeatures

import android.widget.TextView
import com.calmevan.billing.core.dto.BillException
import com.calmevan.membership.common.ui.features.FeatureContainerView
import com.calmevan.ui.digital.button.Button
import common.BaseFragmentDelegate
import common.BoundViews
import common.ErrorReporter
import common.FeatureList
import javax.inject.Inject
import common.LifecycleOwner
import o.LoadedValue
import common.Provider
import common.R
import common.ResourceProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Shared base for the delegates of the [TierFeaturesSheetFragment]. It extends [BaseFragmentDelegate],
 * which binds the views used here.
 */
abstract class TierFeaturesSheetFragmentDelegate(
    viewModelProvider: Provider<TierFeaturesSheetFragmentViewModel>,
    private val errorReporter: ErrorReporter
) : BaseFragmentDelegate() {
    /** The resources for the tiered features fragment */
    @Inject lateinit var systemResources: ResourceProvider

    /** The [TierFeaturesSheetFragmentViewModel] to subscribe/interact to */
    protected val viewModel: TierFeaturesSheetFragmentViewModel = viewModelProvider.get()

    /** The upgrade button */
    protected val upgradeButton: Button by getRootHolder().findView(
        R.id.membership_gating_tier_features_upgrade_button,
        Button::class
    )

    /** The text view that displays the upgrade title */
    private val upgradeTitle: TextView by getRootHolder().findView(
        R.id.membership_gating_tier_features_upgrade_title,
        TextView::class
    )

    /** The tier feature container view that displays the tiered features list */
    private val featureContainerView: FeatureContainerView by getRootHolder().findView(
        R.id.membership_gating_tier_features_list_container,
        FeatureContainerView::class
    )

    override fun onViewsBound(view: BoundViews, viewLifecycleOwner: LifecycleOwner) {
        super.onViewsBound(view, viewLifecycleOwner)
        // systemResources is lateinit, so injection must happen before views are bound, or this
        // read throws UninitializedPropertyAccessException.
        upgradeTitle.text = systemResources.getString(R.string.membership_gating_upgrade_to_app_plus_v2_title)
        // Collection is tied to the view lifecycle's scope, so it stops when the view is destroyed
        // and starts again on the next bind, never updating a stale container.
        viewModel
            .getFeatureList()
            .onEach { featureList -> updateFeatureList(featureList) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        upgradeButton.text = upgradeButton.resources.getString(R.string.membership_gating_upgrade_to_app_plus_bottom_sheet_upgrade)
        // The click only forwards to the view model; this delegate does not itself act on it.
        upgradeButton.setOnClickListener {
            viewModel.onUpgradeClick()
        }
    }

    /**
     * Shows the loaded features, or reports the error if loading failed
     */
    private fun updateFeatureList(state: LoadedValue<FeatureList, out Throwable>) {
        // An error is only reported, wrapped with a context tag; the container keeps its previous
        // features.
        when (state) {
            // Loading leaves whatever list is already shown untouched.
            LoadedValue.Loading -> return
            is LoadedValue.Error ->
                errorReporter.reportError(
                    BillException(
                        context = "tierFeatures:updateFeatureList",
                        cause = state.throwable
                    )
                )
            is LoadedValue.Loaded -> featureContainerView.setFeatures(state.value)
        }
    }

    /**
     * Only forwards to the view model.
     */
    fun retry() {
        viewModel.onRetry()
    }

    /**
     * Only forwards to the view model.
     */
    fun refresh() {
        viewModel.refresh()
    }

    /** Implemented by the concrete delegate */
    abstract fun onUpgrade()

    /** Implemented by the concrete delegate */
    abstract fun onDismiss()
}
