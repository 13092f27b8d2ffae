package com.calmevan.membership.gating.tierfeatures

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calmevan.billing.core.dto.BillException
import common.ErrorReporter
import common.R
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.InstanceSource
import o.LoadResult
import o.TierFeatures

/**
 * View logic of the [TierFeaturesSheetFragment] (fragment_tier_features): the upgrade title, the
 * list of the tier's features and the upgrade button. The view model loads the features when the
 * sheet is first shown; upgrading is the host's primary answer, and back or a close request its
 * dismissal, both through the view model.
 */
class TierFeaturesSheetFragmentDelegate @Inject constructor(
    viewModelSource: InstanceSource<TierFeaturesSheetFragmentViewModel>,
    private val errorReporter: ErrorReporter
) {
    /** The [TierFeaturesSheetFragmentViewModel] to subscribe/interact to */
    private val viewModel: TierFeaturesSheetFragmentViewModel = viewModelSource.get()

    /** The container that lists the tier's features; null once the sheet is dismissed. */
    private var featureContainer: LinearLayout? = null

    fun bind(view: View, fragment: Fragment) {
        view.findViewById<TextView>(R.id.membership_gating_tier_features_upgrade_title)
            .setText(R.string.membership_gating_upgrade_to_app_plus_v2_title)
        featureContainer = view.findViewById(R.id.membership_gating_tier_features_list_container)
        view.findViewById<TextView>(R.id.membership_gating_tier_features_upgrade_button).apply {
            setText(R.string.membership_gating_upgrade_to_app_plus_bottom_sheet_upgrade)
            // The click only forwards to the view model; this delegate does not itself act on it.
            setOnClickListener { viewModel.onUpgradeClicked() }
        }
        // The features are loaded once for the sheet (a new view shows the loaded state again).
        if (viewModel.getState().value == LoadResult.Loading) viewModel.loadFeatures()
        // Collection is tied to the view lifecycle's scope, so it stops when the view is destroyed.
        viewModel.getState()
            .onEach { state -> updateFeatureList(state) }
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Shows the loaded features, or reports the error if loading failed
     */
    private fun updateFeatureList(state: LoadResult<TierFeatures, Throwable>) {
        val container = featureContainer ?: return
        when (state) {
            // Loading leaves whatever list is already shown untouched.
            is LoadResult.Success -> {
                container.removeAllViews()
                state.value.disciplines.forEach { discipline ->
                    container.addView(TextView(container.context).apply { text = discipline.displayName() })
                }
            }
            // An error is only reported; the container keeps its previous features.
            is LoadResult.Failure -> errorReporter.report(
                BillException("tierFeatures:updateFeatureList", state.value)
            ) { _, _ -> null }
            else -> Unit
        }
    }

    fun onBackPressed() {
        viewModel.onCloseClicked()
    }

    fun onCloseRequested() {
        viewModel.onCloseClicked()
    }

    fun onActionClicked() {
        viewModel.onUpgradeClicked()
    }

    /** The sheet is gone: its views are no longer written. */
    fun onDismissed() {
        featureContainer = null
    }
}

/** A discipline as a member reads it: "beyond_the_ride" shows as "Beyond the ride". */
private fun com.raltabex.dto.FitnessDiscipline.displayName(): String =
    name.replace('_', ' ').replaceFirstChar { it.uppercase() }
