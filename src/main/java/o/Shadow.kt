/*
 * Adds an optional graphics-layer shadow to a modifier chain. When elevation is positive or
 * clipping is requested, the chain gains an inspectable graphics layer that carries elevation,
 * shape, clip and both shadow colors. Otherwise the receiver comes back unchanged.
 */
package o

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.platform.inspectable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Clipping defaults to on only for a positive elevation, so shadow(0.dp) adds nothing, while
 * shadow(0.dp, clip = true) still clips to the shape.
 */
fun Modifier.shadow(
    elevation: Dp,
    shape: Shape = RectangleShape,
    clip: Boolean = elevation > 0.dp,
    ambientColor: Color = DefaultShadowColor,
    spotColor: Color = DefaultShadowColor
): Modifier =
    if (elevation > 0.dp || clip) {
        inspectable(
            debugInspectorInfo {
                name = "shadow"
                properties["elevation"] = elevation
                properties["shape"] = shape
                properties["clip"] = clip
                properties["ambientColor"] = ambientColor
                properties["spotColor"] = spotColor
            }
        ) {
            graphicsLayer {
                // The layer scope supplies the density, so a Dp value converts to pixels here.
                shadowElevation = elevation.toPx()
                this.shape = shape
                this.clip = clip
                this.ambientShadowColor = ambientColor
                this.spotShadowColor = spotColor
            }
        }
    } else {
        this
    }
