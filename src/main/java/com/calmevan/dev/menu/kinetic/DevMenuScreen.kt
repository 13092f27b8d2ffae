package com.calmevan.dev.menu.kinetic

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ApiEnvironment
import common.DevMenuNavigator
import common.StateHolder
import common.ToastCreator

/**
 * The dev menu's content (DevMenuFragment sets it): the environment the app runs against with a row for each
 * environment to choose (o.DevMenuViewModel's environment items), then a
 * row for each developer screen that opens through [devMenuNavigation] (the performance, compose modals, Wear OS,
 * connectivity and second-menu rows through o.DevMenuNavigator), the privacy quiz's row, the feature toggles' row; on Android the test modal's
 * rows follow, dismissible and not. Once a chosen environment waits for the app's restart, the "Restart required."
 * banner shows, as app.DevMenuScreen shows it, and its "Restart now" restarts the app.
 */
@Composable
fun DevMenuScreen(
    stateHolder: StateHolder,
    toastCreator: ToastCreator,
    devMenuNavigation: DevMenuNavigator,
    isAndroid: Boolean,
    testModalNavigation: (Boolean) -> Unit,
    privacyQuizNavigation: () -> Unit,
    togglesNavigation: () -> Unit,
) {
    val menu = stateHolder.menu
    Column(Modifier.fillMaxWidth().padding(16.dp).verticalScroll(rememberScrollState())) {
        Text("Dev menu")
        Text("Environment: ${stateHolder.environment}")
        if (menu != null) {
            ApiEnvironment.entries.forEach { environment ->
                TextButton(onClick = { menu.onEnvironmentSelected(environment) }) { Text(environment.name) }
            }
        }
        TextButton(onClick = { devMenuNavigation.showUiComponents() }) { Text("UI components") }
        TextButton(onClick = { devMenuNavigation.showWorkoutOfTheDayTestData() }) { Text("Workout of the day test data") }
        TextButton(onClick = { devMenuNavigation.showPerformance() }) { Text("See Perf Metrics Screen") }
        TextButton(onClick = { devMenuNavigation.showComposeModals() }) { Text("Compose modals") }
        TextButton(onClick = { devMenuNavigation.showWearOs() }) { Text("Wear OS") }
        TextButton(onClick = { devMenuNavigation.showConnectivity() }) { Text("Connectivity") }
        TextButton(onClick = { devMenuNavigation.showDevMenuV2() }) { Text("Dev menu v2") }
        TextButton(onClick = privacyQuizNavigation) { Text("Privacy quiz") }
        TextButton(onClick = togglesNavigation) { Text("Feature toggles") }
        if (isAndroid) {
            TextButton(onClick = { testModalNavigation(true) }) { Text("Test modal") }
            TextButton(onClick = { testModalNavigation(false) }) { Text("Test modal (not dismissible)") }
        }
        if (menu != null && menu.restartRequired) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Restart required.")
                TextButton(onClick = menu.onRestart) { Text("Restart now") }
            }
        }
    }
}
