package o

import android.content.Context
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/**
 * Top level theme for the app. Provides the Raltabex composition locals and a Material theme built
 * from [raltabexColors] around [content].
 */
@Composable
fun RaltabexTheme(
    isDarkMode: Boolean = false,
    content: @Composable () -> Unit
) {
    // Material theme sits inside the provider, so content sees both the Raltabex locals and the
    // Material colors.
    RaltabexCompositionProvider(isDarkMode = isDarkMode) {
        MaterialTheme(colors = raltabexColors(), content = content)
    }
}

/**
 * Provides the theme composition locals. The values of the application's [ThemeComposition] are
 * used when there is one, the defaults otherwise.
 */
@Composable
fun RaltabexCompositionProvider(
    isDarkMode: Boolean,
    content: @Composable () -> Unit
) {
    // Dark mode only changes the image fetcher here; typography, dimensions and shapes are the
    // defaults in both branches.
    val imageFetcher = if (isDarkMode) DarkModeImageFetcher else LightModeImageFetcher
    val composition = getCompositionProvider(contextLocal = LocalContext)
    // The two branches differ only in host style, layout and assets.
    composition?.let {
        CompositionLocalProvider(
            LocalImageFetcher provides imageFetcher,
            LocalThemeTypography provides DefaultThemeTypography,
            LocalThemeDimensions provides DefaultThemeDimensions,
            LocalThemeShapes provides DefaultThemeShapes,
            LocalHostStyle provides it.style,
            LocalHostLayout provides it.layout,
            LocalHostAssets provides it.assets,
            content = content
        )
    } ?: CompositionLocalProvider(
        LocalImageFetcher provides imageFetcher,
        LocalThemeTypography provides DefaultThemeTypography,
        LocalThemeDimensions provides DefaultThemeDimensions,
        LocalThemeShapes provides DefaultThemeShapes,
        LocalHostStyle provides DefaultHostStyle,
        LocalHostLayout provides DefaultHostLayout,
        LocalHostAssets provides DefaultHostAssets,
        content = content
    )
}

/**
 * Material [Colors] with every color set to [color].
 */
fun raltabexColors(
    color: Color = Color.cancelAll()
): Colors {
    // isLight is always true, whatever isDarkMode was passed to the theme.
    return Colors(
        primary = color,
        primaryVariant = color,
        secondary = color,
        secondaryVariant = color,
        background = color,
        surface = color,
        error = color,
        onPrimary = color,
        onSecondary = color,
        onBackground = color,
        onSurface = color,
        onError = color,
        isLight = true
    )
}

/**
 * Returns the [ThemeComposition] of the application context when it implements [AppConfig], null
 * otherwise.
 */
@Composable
private fun getCompositionProvider(
    contextLocal: ProvidableCompositionLocal<Context>
): ThemeComposition? {
    // The application context is read, not the current one, so every screen resolves the same
    // AppConfig; as? gives null instead of throwing.
    return (contextLocal.current.applicationContext as? AppConfig)?.themeComposition
}
