package com.calmevan.social.team.weeklystatssettings.metricselection

import android.content.res.Configuration
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.calmevan.social.common.dto.toAnalyticValue
import shared.R

/**
 * The metric choice for one weekly stats slot: each available metric with the slot's current one
 * marked; a metric another slot already holds can't be picked again. A slot that holds a metric can
 * be cleared.
 */
@Composable
fun MetricSelectionFragmentContent(viewModel: MetricSelectionViewModel) {
    val state by viewModel.uiState.collectAsState()
    val loaded = state as? MetricSelectionUiState.Loaded ?: return
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        loaded.availableMetrics.forEach { metric ->
            val enabled = metric == loaded.currentMetric || metric !in loaded.selectedMetrics
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = enabled) { viewModel.onMetricSelected(metric) }
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = metric == loaded.currentMetric, onClick = null, enabled = enabled)
                Text(metric.toAnalyticValue(), modifier = Modifier.padding(start = 8.dp))
            }
        }
        if (loaded.currentMetric != null) {
            TextButton(onClick = viewModel::onClear, modifier = Modifier.padding(horizontal = 8.dp)) {
                Text("Clear")
            }
        }
    }
}

/** The screen's configuration, which the modal's style is chosen by. */
internal fun Fragment.screenInfo(): Configuration = resources.configuration

/** The width of the window, in dp. */
internal fun Configuration.windowSize(): Int = screenWidthDp

/** Shows an indeterminate progress indicator over the modal's content frame until [stopLoading]. */
internal fun Fragment.startLoadingIndeterminate() {
    val content = view?.findViewById<FrameLayout>(R.id.modal_content) ?: return
    if (content.findViewWithTag<ProgressBar>(LOADING_TAG) != null) return
    content.addView(
        ProgressBar(requireContext()).apply { isIndeterminate = true; tag = LOADING_TAG },
        FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER),
    )
}

/** Removes the indicator [startLoadingIndeterminate] shows. */
internal fun Fragment.stopLoading() {
    val content = view?.findViewById<FrameLayout>(R.id.modal_content) ?: return
    content.findViewWithTag<ProgressBar>(LOADING_TAG)?.let(content::removeView)
}

private const val LOADING_TAG = "metric_selection_loading"
