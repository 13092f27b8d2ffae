package com.calmevan.social.flagging

import android.content.res.Configuration
import android.content.res.Resources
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.calmevan.social.R

/**
 * The flagged content is deleted: says so, and asks whether its author is also removed and banned
 * (the ban result) or not (the dismissed-without-ban result).
 */
@Composable
internal fun ContentDeletionContent(viewModel: ContentDeletionConfirmationViewModel) {
    val state by viewModel.state.collectAsState()
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        if (state.titleRes != 0) {
            Text(stringResource(state.titleRes))
        }
        Text(stringResource(R.string.flag_content_ban_author_question, state.userName))
        Button(onClick = { viewModel.reportBanResult(true) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.flag_content_remove_and_ban))
        }
        TextButton(onClick = { viewModel.reportBanResult(false) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.flag_content_done))
        }
    }
}

/** The screen's device facts: its resources, whose configuration tells the display's orientation. */
internal fun Fragment.deviceInfo(): Resources = resources

internal fun Resources.displayProperties(): Configuration = configuration
