/*
 * Builds a StaticLayout from StaticLayoutParams by copying each shared setting onto one builder,
 * then adding newer options only on API levels that provide them. The version-specific helper
 * objects hold those newer calls, and hasFallbackLineSpacing reports the fallback spacing state by
 * API level.
 */
package o

import android.os.Build
import android.text.StaticLayout

/**
 * [StaticLayoutFactory] creates [StaticLayout] objects using the [StaticLayout.Builder]
 * class. Appropriate versions of builder APIs will be automatically used to enable the
 * new features.
 */
internal class StaticLayoutFactory : LayoutFactory {
    override fun create(params: StaticLayoutParams): StaticLayout {
        // obtain takes the text range from start to end and the wrapping width, and each chained
        // setter copies one params field.
        val builder = StaticLayout.Builder.obtain(
            params.text,
            params.start,
            params.end,
            params.paint,
            params.width
        )
            .setTextDirection(params.textDir)
            .setAlignment(params.alignment)
            .setMaxLines(params.maxLines)
            .setEllipsize(params.ellipsize)
            .setEllipsizedWidth(params.ellipsizedWidth)
            .setLineSpacing(params.lineSpacingExtra, params.lineSpacingMultiplier)
            .setIncludePad(params.includePadding)
            .setBreakStrategy(params.breakStrategy)
            .setHyphenationFrequency(params.hyphenationFrequency)
            .setIndents(params.leftIndents, params.rightIndents)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            StaticLayoutApi26.setJustificationMode(builder, params.justificationMode)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            StaticLayoutApi28.setUseLineSpacingFromFallbacks(builder, params.useFallbackLineSpacing)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            StaticLayoutApi33.setLineBreakConfig(builder, params.lineBreakStyle, params.lineBreakWordStyle)
        }

        return builder.build()
    }

    /**
     * On API 33 and above the built layout is queried, on 28 to 32 the caller's default is
     * returned, and below 28 the result is false, which matches create setting fallback spacing
     * only from 28.
     */
    override fun hasFallbackLineSpacing(layout: StaticLayout, default: Boolean) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            StaticLayoutApi33.isFallbackLineSpacingEnabled(layout)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            default
        } else {
            false
        }
}
