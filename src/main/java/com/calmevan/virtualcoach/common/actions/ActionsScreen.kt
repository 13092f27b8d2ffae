package com.calmevan.virtualcoach.common.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** The modal's actions, a row each with its icon and text; a tap chooses the action. */
@Composable
fun ActionsScreen(viewModel: VirtualCoachActionsViewModel) {
    val state by viewModel.uiState.collectAsState()
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        state.actions.forEach { action ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { viewModel.onActionClicked(action) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ActionIcon(action.icon)
                Text(action.text)
            }
        }
    }
}

@Composable
private fun ActionIcon(icon: ModalActionIcon) {
    when (icon) {
        is ModalActionIcon.Local -> Icon(painterResource(icon.resId), contentDescription = null, modifier = Modifier.size(24.dp))
        // no icon set is packaged: a plain dot stands for the named icon
        is ModalActionIcon.FromSlug ->
            Box(Modifier.size(24.dp).padding(6.dp).background(MaterialTheme.colorScheme.primary, CircleShape))
        ModalActionIcon.None -> Unit
    }
}
