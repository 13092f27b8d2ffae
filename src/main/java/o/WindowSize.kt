/*
 * Shares window width and height size classes with composed content through two composition
 * locals. windowSizer collects the sizer's state, uses compact for each dimension while no size is
 * known, and hands both to provideSizes, which installs them around content.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf

/**
 * compositionLocalOf recomposes only the readers when its value changes, and compact applies
 * wherever no provider sits above.
 */
val widthLocal: ProvidableCompositionLocal<WidthSizeClass> = compositionLocalOf { WidthSizeClass.COMPACT }

val heightLocal: ProvidableCompositionLocal<HeightSizeClass> = compositionLocalOf { HeightSizeClass.COMPACT }

/** Provides the width and height size classes of [sizer] to [content], compact while no size is known. */
@Composable
fun windowSizer(
    sizer: WindowSizer,
    content: @Composable () -> Unit,
) {
    // Collecting the state recomposes windowSizer on each new size, which updates both locals.
    val windowSizeState: State<WindowSize?> = sizer.state().collectAsState()
    provideSizes(
        width = currentWindowSize(windowSizeState)?.width ?: WidthSizeClass.COMPACT,
        height = currentWindowSize(windowSizeState)?.height ?: HeightSizeClass.COMPACT,
        content = content,
    )
}

@Composable
private fun provideSizes(
    width: WidthSizeClass,
    height: HeightSizeClass,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        widthLocal provides width,
        heightLocal provides height,
        content = content,
    )
}

/**
 * The value is read during composition, so the caller stays subscribed to later changes.
 */
private fun currentWindowSize(windowSizeState: State<WindowSize?>): WindowSize? {
    return windowSizeState.value
}
