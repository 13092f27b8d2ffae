/*
 * Static helpers that set a StaticLayout builder's line-break style and word style through one
 * LineBreakConfig, and that read whether a built layout uses fallback line spacing.
 */
package app

import android.graphics.text.LineBreakConfig
import android.text.StaticLayout

private object StaticLayoutSettings {
    @JvmStatic
    fun applyLineBreakConfig(builder: android.text.StaticLayout.Builder, lineBreakStyle: Int,
    lineBreakWordStyle: Int) {
        // Both styles are built into one config and set on the builder in a single call.
        builder.setLineBreakConfig(
            LineBreakConfig.Builder()
            .setLineBreakStyle(lineBreakStyle)
            .setLineBreakWordStyle(lineBreakWordStyle)
            .build())
    }

    @JvmStatic
    fun isFallbackLineSpacing(layout: android.text.StaticLayout): Boolean {
        return layout.isFallbackLineSpacingEnabled
    }
}
