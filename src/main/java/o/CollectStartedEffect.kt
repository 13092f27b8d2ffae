package o

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.graphics.Insets
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.currentStateAsState

/** Shows [content] while the screen's lifecycle is at least started, as a screen's collected state is shown. */
@Composable
fun CollectStartedEffect(content: @Composable () -> Unit) {
    val state = LocalLifecycleOwner.current.lifecycle.currentStateAsState()
    if (state.value.isAtLeast(Lifecycle.State.STARTED)) content()
}

/** Pads the view by the given insets (the system bars' that a screen's insets listener hands on). */
fun View.applyInsets(insets: Insets) = setPadding(insets.left, insets.top, insets.right, insets.bottom)
