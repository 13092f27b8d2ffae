package com.calmevan.virtualcoach.common.plans.refresh

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calmevan.virtualcoach.R

/** The refresh-plans modal's content: what a refresh does, refresh (waiting while it runs) and cancel. */
@Composable
internal fun VirtualCoachRefreshPlansScreen(onRefresh: () -> Unit, onCancel: () -> Unit, isRefreshing: Boolean) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.virtual_coach_refresh_plans_title))
        Text(stringResource(R.string.virtual_coach_refresh_plans_body), modifier = Modifier.padding(vertical = 8.dp))
        Button(onClick = onRefresh, enabled = !isRefreshing, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(if (isRefreshing) R.string.virtual_coach_loading else R.string.virtual_coach_refresh_plans_confirm))
        }
        TextButton(onClick = onCancel, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.virtual_coach_cancel))
        }
    }
}
