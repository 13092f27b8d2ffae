/*
 * Provides a Modifier extension that adds a platform magnifier when the SDK level check passes,
 * and otherwise adds only inspector metadata. The zoom, size, corner, elevation and clipping
 * arguments are forwarded unchanged to MagnifierElement, with the platform factory resolved just
 * before. A semantics key whose value is an Offset-returning lambda is defined alongside.
 */
package app

import android.os.Build
import androidx.compose.foundation.MagnifierElement
import androidx.compose.foundation.PlatformMagnifierFactory
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.inspectableWrapper
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

/**
 * The value is a lambda, so the Offset is computed each time a reader calls it, not when the
 * property is set.
 */
val magnifierPositionInRoot = SemanticsPropertyKey<() -> Offset>("MagnifierPositionInRoot")

fun Modifier.magnifier(
    sourceCenter: Density.() -> Offset,
    magnifierCenter: (Density.() -> Offset)? = null,
    onSizeChanged: ((DpSize) -> Unit)? = null,
    zoom: Float = Float.NaN,
    useTextDefault: Boolean = false,
    size: DpSize = DpSize.Unspecified,
    cornerRadius: Dp = Dp.Unspecified,
    elevation: Dp = Dp.Unspecified,
    clippingEnabled: Boolean = true,
    platformMagnifierFactory: PlatformMagnifierFactory? = null
): Modifier = if (isMagnifierSupported()) {
    // A factory supplied by the caller takes precedence, and null falls back to the factory for
    // the current platform.
    val modifierFactory = platformMagnifierFactory ?: PlatformMagnifierFactory.getForCurrentPlatform()
    // then appends the element after the receiver's existing modifiers, so earlier modifiers in
    // the chain are kept.
    then(
        MagnifierElement(
            sourceCenter = sourceCenter,
            magnifierCenter = magnifierCenter,
            onSizeChanged = onSizeChanged,
            zoom = zoom,
            useTextDefault = useTextDefault,
            size = size,
            cornerRadius = cornerRadius,
            elevation = elevation,
            clippingEnabled = clippingEnabled,
            platformMagnifierFactory = modifierFactory,
        ),
    )
} else {
    // Without platform support only the inspector information is attached.
    inspectableWrapper(
        if (isDebugInspectorInfoEnabled) {
            {
                // The name marks the unsupported path, so inspector tools show that no magnifier
                // is present.
                name = "magnifier (not supported)"
                properties["sourceCenter"] = sourceCenter
                properties["magnifierCenter"] = magnifierCenter
                properties["zoom"] = zoom
                properties["size"] = size
                properties["cornerRadius"] = cornerRadius
                properties["elevation"] = elevation
                properties["clippingEnabled"] = clippingEnabled
            }
        } else {
            // With debug inspector info disabled, NoInspectorInfo is passed and no property map is
            // built.
            NoInspectorInfo
        },
        Modifier,
    )
}

// The platform magnifier is only available from API level 28.
fun isMagnifierSupported(sdkVersion: Int = Build.VERSION.SDK_INT) = sdkVersion >= Build.VERSION_CODES.P
