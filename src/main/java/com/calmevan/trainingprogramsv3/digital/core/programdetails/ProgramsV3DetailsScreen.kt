package com.calmevan.trainingprogramsv3.digital.core.programdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import o.Resource

/** The member's actions as the content hands them on: each goes to [onAction], the latest one given. */
@Composable
internal fun <T> rememberUserInteractor(onAction: (T) -> Unit): (T) -> Unit {
    val current by rememberUpdatedState(onAction)
    return remember { { action: T -> current(action) } }
}

/**
 * The programs v3 details screen's content: a progress indicator while the program loads; the
 * program's name, its number of classes, its description, start and share once loaded; a failed
 * load's text and a button that loads again.
 */
@Composable
fun ProgramsV3DetailsScreen(
    viewState: ProgramsV3DetailsViewState,
    userInteractor: (ProgramsV3UserActions) -> Unit,
) {
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            when (viewState) {
                is Resource.Success -> {
                    val program = viewState.data
                    val count = program.programMetaData.fragments.programMetaDataInfo.totalNumClasses
                    Text(program.name, style = MaterialTheme.typography.titleLarge)
                    Text(pluralStringResource(R.plurals.unjoined_program_info_placeholder_text, count, count))
                    program.description?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                    Button(
                        onClick = { userInteractor(ProgramsV3UserActions.StartProgram) },
                        modifier = Modifier.fillMaxWidth()
                    ) { Text(stringResource(R.string.unjoined_program_start_program)) }
                    OutlinedButton(
                        onClick = { userInteractor(ProgramsV3UserActions.ShareToTeam) },
                        modifier = Modifier.fillMaxWidth()
                    ) { Text(stringResource(com.calmevan.callisto.R.string.socialshare_share_this_program)) }
                }
                is Resource.Error -> {
                    Text(stringResource(R.string.unjoined_program_error_body_text))
                    Button(onClick = { userInteractor(ProgramsV3UserActions.Retry) }) {
                        Text(stringResource(R.string.unjoined_program_error_button_text))
                    }
                }
                else -> CircularProgressIndicator()
            }
        }
    }
}
