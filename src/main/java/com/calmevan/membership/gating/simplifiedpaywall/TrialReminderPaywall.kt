package com.calmevan.membership.gating.simplifiedpaywall

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import common.R

/**
 * The trial reminder paywall: the reminder before the trial ends, when payment starts, the start
 * button for the parameter's trial length, and, when the member may leave, skip ("start later") and
 * close; a refused trial start shows the purchase error.
 */
@Composable
fun TrialReminderPaywall(viewModel: TrialReminderPaywallViewModel) {
    val months = viewModel.parameter.trialMonths
    val failed by viewModel.purchaseFailed.collectAsState()
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        if (viewModel.skipAllowed) {
            TextButton(onClick = { viewModel.send(TrialReminderPaywallViewModel.ViewEvent.Close) }) {
                Text(stringResource(R.string.membership_common_error_modal_close_button))
            }
        }
        Text(stringResource(R.string.membership_gating_simplified_tier_selection_get_reminder_for_trial))
        Text(stringResource(R.string.membership_gating_subtitle_payment_starts_after_free_trial), modifier = Modifier.padding(top = 8.dp))
        if (failed) {
            Text(stringResource(R.string.membership_common_iap_errors_play_service), modifier = Modifier.padding(top = 8.dp))
        }
        Button(onClick = { viewModel.send(TrialReminderPaywallViewModel.ViewEvent.StartTrial) }, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text(pluralStringResource(R.plurals.membership_gating_start_n_month_trial, months, months))
        }
        if (viewModel.skipAllowed) {
            TextButton(onClick = { viewModel.send(TrialReminderPaywallViewModel.ViewEvent.Skip) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.paywall_button_label_start_later))
            }
        }
    }
}
