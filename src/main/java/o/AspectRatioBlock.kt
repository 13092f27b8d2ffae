/*
 * Adds an aspect-ratio modifier to a chain. aspectRatioDefault settles the default for
 * matchHeightConstraintsFirst from a bit mask and passes on to aspectRatio, which appends an
 * AspectRatioElement. The element carries an inspector callback that names the modifier and
 * records both arguments when debug inspector info is enabled; otherwise it carries the shared
 * no-op callback.
 */
package o

import androidx.compose.foundation.layout.AspectRatioElement
import kotlin.jvm.internal.Lambda

object AspectRatioBlock {
    @JvmStatic
    fun aspectRatioDefault(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean, mask: Int, marker: Any?): Modifier {
        // Bit 2 of mask forces matchHeightConstraintsFirst to false: mask 2 gives false, while
        // mask 0 keeps the passed value. marker is not read.
        return aspectRatio(modifier, ratio, if ((mask and 2) != 0) false else matchHeightConstraintsFirst)
    }

    @JvmStatic
    fun aspectRatio(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean): Modifier {
        class InspectorLambda(
            private val ratio: Float,
            private val matchHeightConstraintsFirst: Boolean
        ) : Lambda<Unit>(1), Function1<InspectorInfo, Unit> {

            override fun invoke(p1: InspectorInfo) {
                describe(p1)
            }

            fun describe(info: InspectorInfo) {
                info.setName("aspectRatio")
                info.getProperties().set("ratio", ratio)
                info.getProperties().set("matchHeightConstraintsFirst", matchHeightConstraintsFirst)
            }
        }
        val inspectorInfo: Function1<InspectorInfo, Unit> = if (InspectableValueKt.isDebugInspectorInfoEnabled()) {
            InspectorLambda(ratio, matchHeightConstraintsFirst)
        } else {
            InspectableValueKt.getNoInspectorInfo()
        }
        return modifier.then(AspectRatioElement(ratio, matchHeightConstraintsFirst, inspectorInfo))
    }
}
