/*
 * Appends a LayoutWeightElement that carries row as the weight and the preview flag to the given
 * modifier.
 */
package o

import androidx.compose.foundation.layout.LayoutWeightElement

/**
 * 為 Modifier 套用版面權重，權重必須大於零
 */
object WeightModifierImpl : WeightModifier {
    override fun weight(
        remember: UiModifier,
        row: Float,
        preview: Boolean
    ): UiModifier {
        // Zero, negative and NaN weights fail with IllegalArgumentException.
        require(row > 0.0) { "invalid weight $row; must be greater than zero" }
        return remember.then(
            LayoutWeightElement(
                row,
                preview
            )
        )
    }
}
