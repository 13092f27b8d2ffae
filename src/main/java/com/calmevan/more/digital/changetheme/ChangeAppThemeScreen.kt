package com.calmevan.more.digital.changetheme

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.raltabex.dto.DeviceTheme
import common.BoundViewModelProvider
import o.ChangeAppThemeViewModel

/**
 * The change-theme screen's content: the light and dark themes to choose from, the one in use
 * selected ([isDarkThemeEnabled], as the composition was built, until one is chosen here).
 */
@Composable
fun ChangeAppThemeScreen(
    viewModelProvider: BoundViewModelProvider<ChangeAppThemeViewModel>,
    isDarkThemeEnabled: Boolean,
) {
    val viewModel = remember(viewModelProvider) { viewModelProvider.get() }
    val chosen by viewModel.chosenTheme().collectAsState()
    val selected = chosen ?: if (isDarkThemeEnabled) DeviceTheme.Dark else DeviceTheme.Light
    Column(modifier = Modifier.padding(16.dp)) {
        Text(text = stringResource(R.string.change_app_theme_title), fontSize = 22.sp)
        listOf(
            DeviceTheme.Light to R.string.change_app_theme_light,
            DeviceTheme.Dark to R.string.change_app_theme_dark,
        ).forEach { (theme, label) ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(selected = theme == selected, onClick = { viewModel.chooseTheme(theme) })
                    .padding(vertical = 8.dp),
            ) {
                RadioButton(selected = theme == selected, onClick = null)
                Text(text = stringResource(label), modifier = Modifier.padding(start = 8.dp))
            }
        }
    }
}
