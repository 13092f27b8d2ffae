package shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import o.BackStackNavigationHelper
import o.KPropertyImplAccessor

/** Whether the first-class celebration's animation is still to play or has been seen. */
enum class CelebrationAnimationState { PLAYING, SEEN }

/** The first-class celebration screen's state: whether its animation has been seen. */
data class FirstClassCelebrationState(val animationSeen: Boolean = false)

fun FirstClassCelebrationState.toAnimationState(): CelebrationAnimationState =
    if (animationSeen) CelebrationAnimationState.SEEN else CelebrationAnimationState.PLAYING

/**
 * The first-class celebration screen's view model: the animation plays once (its state survives the
 * view's recreation), and finishing goes back from the screen.
 */
class FirstClassCelebrationViewModel(private val navigator: BackStackNavigationHelper) : KPropertyImplAccessor() {

    private val mutableState = MutableStateFlow(FirstClassCelebrationState())
    val state: StateFlow<FirstClassCelebrationState> = mutableState.asStateFlow()

    fun onAnimationSeen() {
        mutableState.value = mutableState.value.copy(animationSeen = true)
    }

    fun onFinished() {
        navigator.navigateBack()
    }
}

/** The celebration's colours: dark or light. */
@Composable
fun CelebrationTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(), content = content)
}

/** Gives the celebration the window size that [coordinator] measured. */
@Composable
fun ProvideCelebration(coordinator: WindowSizeClassCoordinator, content: @Composable () -> Unit) {
    app.ProvideWindowSizeClass(coordinator, content)
}

/**
 * The celebration: its message and a done button that finishes it; while [state] is still
 * [CelebrationAnimationState.PLAYING], it reports the animation as seen once shown.
 */
@Composable
fun CelebrationAnimation(
    onFinished: () -> Unit,
    state: CelebrationAnimationState,
    onAnimationSeen: () -> Unit,
) {
    LaunchedEffect(state) {
        if (state == CelebrationAnimationState.PLAYING) onAnimationSeen()
    }
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Text(text = "You finished your first class!", style = MaterialTheme.typography.headlineSmall)
            Button(onClick = onFinished, modifier = Modifier.padding(top = 16.dp)) {
                Text(text = "Done")
            }
        }
    }
}
