package com.calmevan.dev.menu.kinetic

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import common.DevMenuNavigator
import common.StateHolder
import common.ToastCreator

/**
 * The dev menu's content (DevMenuFragment sets it): the environment the app runs against, then a
 * row for each developer screen that opens through [devMenuNavigation] (the performance, compose modals, Wear OS,
 * connectivity and second-menu rows through o.DevMenuNavigator), the privacy quiz's row, the feature toggles' row; on Android the test modal's
 * rows follow, dismissible and not.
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
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text("Dev menu")
        Text("Environment: ${stateHolder.environment}")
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
    }
}
