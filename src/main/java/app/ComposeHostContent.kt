package app

import androidx.compose.runtime.Composable

/**
 * What the compose host (ComposeHostFragment) shows: the composable that whoever opens the host puts here
 * ([show]) before adding it. No file of the app gives one, so until one is put the host is blank.
 */
object ComposeHostContent {

    @Volatile
    private var screen: @Composable () -> Unit = {}

    fun show(content: @Composable () -> Unit) {
        screen = content
    }

    fun content(): @Composable () -> Unit = screen
}
