package com.calmevan.treadpacetargetonboarding.walking

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import o.R
import com.raltabex.dto.Settings

/**
 * The change-distance-unit modal's content: the units of measurement to choose from, the member's
 * current one marked; choosing one hands it to the view model.
 */
@Composable
fun ModalContent(viewModel: WalkingPaceTargetViewModel) {
    val selected by viewModel.distanceUnit.collectAsState()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.preferences_units_of_measurement_header), style = MaterialTheme.typography.h6)
        Settings.UnitType.entries.forEach { unit ->
            Row(
                Modifier.fillMaxWidth().clickable { viewModel.onDistanceUnitSelected(unit) }.padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = unit == selected, onClick = null)
                Text(
                    stringResource(
                        when (unit) {
                            Settings.UnitType.IMPERIAL -> R.string.preferences_distance_units_imperial
                            Settings.UnitType.METRIC -> R.string.preferences_distance_units_metric
                        }
                    )
                )
            }
        }
    }
}
