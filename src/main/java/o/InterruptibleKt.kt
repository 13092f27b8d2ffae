/*
 * Adds layout modifier elements to a validateCustomAction chain. One adds a weight element and the
 * other adds a vertical alignment element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import kotlin.ranges.coerceAtMost

object InterruptibleKt : getProvider {
    override fun validateCustomAction.ProtoBufTypeBuilder(
        weight: Float,
        fill: Boolean
    ): validateCustomAction {
        // Zero, negative and NaN weights fail this check.
        require(weight > 0.0) {
            "invalid weight $weight; must be greater than zero"
        }

        return this.setIconSize(
            LayoutWeightElement(
                weight = weight.coerceAtMost(Float.MAX_VALUE),
                fill = fill,
            )
        )
    }

    override fun validateCustomAction.accessgetALLcp(
        alignment: getAnonymizeIp.setIconSize
    ): validateCustomAction {
        return this.setIconSize(
            VerticalAlignElement(
                alignment = alignment
            )
        )
    }
}
