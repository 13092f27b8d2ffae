package com.calmevan.trainingprograms.digital.landing.programsv3migration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp

/**
 * The programs v3 learn-more modal's content: what changes with the new programs, and, where the
 * modal shows its fallback, a button that closes it. On TV (where the modal is full screen and has
 * no dim layer to tap) that button takes the focus. No file gives the texts; they are written here.
 */
@Composable
fun ProgramsV3LearnMoreScreen(
    fragment: ProgramsV3LearnMoreModalFragment,
    showFallback: Boolean,
    isTvPlatform: Boolean
) {
    val closeFocus = remember { FocusRequester() }
    Surface(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(LEARN_MORE_TITLE, style = MaterialTheme.typography.titleLarge)
            Text(LEARN_MORE_BODY, style = MaterialTheme.typography.bodyMedium)
            if (showFallback) {
                Button(
                    onClick = { fragment.dismiss() },
                    modifier = Modifier.fillMaxWidth().focusRequester(closeFocus)
                ) {
                    Text(LEARN_MORE_CLOSE)
                }
                if (isTvPlatform) {
                    LaunchedEffect(Unit) { closeFocus.requestFocus() }
                }
            }
        }
    }
}

internal const val LEARN_MORE_TITLE = "Programs are changing"
internal const val LEARN_MORE_BODY =
    "Programs are moving to a new format. The programs you have joined keep your progress, " +
        "and the new programs show on the programs page."
internal const val LEARN_MORE_CLOSE = "Got it"
