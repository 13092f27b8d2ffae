/*
 * Adds two extension functions that append an intrinsic-size layout element to a ModifierChain,
 * one for width and one for height, each carrying the given IntrinsicSizeMode. Both build
 * inspector metadata only when debug inspector info is on and otherwise pass the shared no-op, so
 * normal builds pay nothing for it.
 */
package o

import androidx.compose.foundation.layout.IntrinsicHeightElement
import androidx.compose.foundation.layout.IntrinsicWidthElement

fun ModifierChain.intrinsicWidth(intrinsicSize: IntrinsicSizeMode): ModifierChain {
    // Inspector metadata is only built when debug inspector info is enabled.
    val inspectorInfo: (InspectorProperties) -> Unit =
        if (InspectorInfoSupport.isDebugInspectorInfoEnabled()) {
            { info ->
                info.setName("width")
                // The mode is stored under the key "intrinsicSize" so the inspector shows which
                // size was requested beside the name "width".
                info.properties().set("intrinsicSize", intrinsicSize)
            }
        } else {
            InspectorInfoSupport.noInspectorInfo()
        }
    return then(
        IntrinsicWidthElement(intrinsicSize, true, inspectorInfo),
    )
}

fun ModifierChain.intrinsicHeight(intrinsicSize: IntrinsicSizeMode): ModifierChain {
    // Inspector metadata is only built when debug inspector info is enabled.
    val inspectorInfo: (InspectorProperties) -> Unit =
        if (InspectorInfoSupport.isDebugInspectorInfoEnabled()) {
            { info ->
                info.setName("height")
                info.properties().set("intrinsicSize", intrinsicSize)
            }
        } else {
            InspectorInfoSupport.noInspectorInfo()
        }
    // Mirrors intrinsicWidth, differing only in the inspector name and the element type that is
    // appended.
    return then(
        IntrinsicHeightElement(intrinsicSize, true, inspectorInfo),
    )
}
