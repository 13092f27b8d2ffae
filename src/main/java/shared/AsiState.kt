package shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/** The app's Compose theme (o.AppTheme) under the name the Compose screens' fragments use. */
@Composable
fun OnePenComposeTheme(content: @Composable () -> Unit) = o.AppTheme(content = content)

/** The screen's state holder (its view model), which the screen's content reads. */
val LocalAsiState = staticCompositionLocalOf<Any?> { null }

/** Where the screen's content sends its actions. */
val LocalAsiActions = staticCompositionLocalOf<(Any) -> Unit> { {} }

/** Gives [content] the screen's state holder [value] (LocalAsiState). */
@Composable
fun ProvideAsiState(value: Any, content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalAsiState provides value, content = content)

/** Hands the actions that [content] sends (LocalAsiActions) to [actionHandler], the view model's. */
@Composable
fun <A : Any> HandleAsiActions(viewModel: Any, actionHandler: (A) -> Unit, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    CompositionLocalProvider(LocalAsiActions provides { action: Any -> actionHandler(action as A) }, content = content)
}
