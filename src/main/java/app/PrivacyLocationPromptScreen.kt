package app

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calmevan.locationprivacy.R
import com.raltabex.dto.PrivacyLocationCountry
import o.ScreenSize

/** The app's Material theme, dark or light. */
@Composable
fun AppTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(), content = content)
}

/** The screen's size as the coordinator last measured it (null before it measured), for the content below. */
val LocalScreenSize = staticCompositionLocalOf<ScreenSize?> { null }

@Composable
fun ProvideWindowSizeClass(coordinator: WindowSizeClassCoordinator, content: @Composable () -> Unit) {
    val size by coordinator.stateFlow.collectAsState()
    CompositionLocalProvider(LocalScreenSize provides size, content = content)
}

/**
 * The location-privacy prompt: why the location is asked, the country field ([label]) whose text
 * narrows the countries offered below it, continue (once a country is chosen) and dismiss.
 */
@Composable
fun PrivacyLocationPromptScreen(
    uiState: PrivacyLocationViewModel.UiState,
    onCountrySelected: (PrivacyLocationCountry) -> Unit,
    label: String,
    onQueryChanged: (String) -> Unit,
    onContinue: () -> Unit,
    onDismiss: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.privacy_location_prompt_location_transparency_message))
        OutlinedTextField(
            value = uiState.query,
            onValueChange = onQueryChanged,
            label = { Text(label) },
            modifier = Modifier.fillMaxWidth(),
        )
        if (uiState.failed) {
            Text(stringResource(R.string.something_went_wrong), modifier = Modifier.padding(vertical = 8.dp))
        }
        if (uiState.selected == null) {
            uiState.matches.forEach { country ->
                Text(
                    country.displayName,
                    modifier = Modifier.fillMaxWidth().clickable { onCountrySelected(country) }.padding(vertical = 12.dp),
                )
            }
        }
        Button(onClick = onContinue, enabled = uiState.canContinue, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.privacy_location_prompt_continue))
        }
        if (uiState.showDismissButton) {
            TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.privacy_location_prompt_dismiss_button_initial_text))
            }
        }
    }
}
