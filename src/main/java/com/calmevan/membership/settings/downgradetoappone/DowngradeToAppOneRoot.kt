package com.calmevan.membership.settings.downgradetoappone

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calmevan.callisto.R
import com.calmevan.membership.common.ui.comparisonpaywall.ComparisonPaywallContent
import shared.LocalAsiState
import shared.PaywallAvailability
import shared.ViewState

/**
 * The downgrade-to-App-One screen's content, from the DowngradeToAppOneFragmentViewModel that
 * LocalAsiState holds: a progress indicator while loading, "Something went wrong" when the
 * memberships can't be had, else the member's active memberships and the comparison rows that
 * App One keeps (those whose App One cell isn't hidden), each with its App One cell's text.
 */
@Composable
fun DowngradeToAppOneRoot() {
    val viewModel = LocalAsiState.current as DowngradeToAppOneFragmentViewModel
    val state by viewModel.uiState.collectAsState()
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        when (val current = state) {
            is ViewState.Loading -> CircularProgressIndicator()
            is ViewState.Error -> Text(stringResource(R.string.something_went_wrong))
            is ViewState.Loaded -> {
                val content = current.content as ComparisonPaywallContent
                content.memberships.forEach { Text(it.longName, style = MaterialTheme.typography.titleMedium) }
                content.items.filter { it.isMonthlyAvailable != PaywallAvailability.Hidden }.forEach { item ->
                    Text(item.title, style = MaterialTheme.typography.titleSmall)
                    item.description?.let { Text(it) }
                    when (val cell = item.isMonthlyAvailable) {
                        is PaywallAvailability.Other -> Text(cell.text)
                        is PaywallAvailability.Custom -> Text(cell.text)
                        else -> {}
                    }
                }
            }
        }
    }
}
