package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.findActivity

/** The window's size that [WindowSizeCoordinatorContainer] hands to its content (null until measured). */
val LocalScreenSize = staticCompositionLocalOf<ScreenSize?> { null }

/**
 * Measures the hosting activity's window through [coordinator] (again on each configuration
 * change) and hands the size to [content] as [LocalScreenSize].
 */
@Composable
fun WindowSizeCoordinatorContainer(coordinator: WindowSizeCoordinator, content: @Composable () -> Unit) {
    val activity = LocalContext.current.findActivity()
    val configuration = LocalConfiguration.current
    LaunchedEffect(activity, configuration) {
        if (activity != null) coordinator.updateFromActivity(activity)
    }
    val size by coordinator.stateFlow.collectAsState()
    CompositionLocalProvider(LocalScreenSize provides size, content = content)
}
