package o

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import common.withParameter

// The names that EducationModalFragment (personalized plans) gives the helpers it calls.

/** Sets the fragment's parameter (common.withParameter). */
fun <F : Fragment> F.args(parameter: Parcelable): F = withParameter(parameter)

/** Hosts the screen's analytics; no content of this build reads analytics from the composition. */
@Composable
fun RaltabexAnalyticsProvider(content: @Composable () -> Unit) {
    content()
}

object WindowSizeHelper {
    /** Hands the window's size to [content] ([WindowSizeCoordinatorContainer]). */
    @Composable
    fun wrap(coordinator: WindowSizeCoordinator, content: @Composable () -> Unit) {
        WindowSizeCoordinatorContainer(coordinator, content)
    }
}
