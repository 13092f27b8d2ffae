/*
 * Builds an android.text.StaticLayout from a spec by copying every spec field onto
 * StaticLayout.Builder. Justification, fallback line spacing and line-break style are applied only
 * on API levels whose helpers can set them.
 */
package o

import android.os.Build
import android.text.StaticLayout

internal class BuilderStaticLayoutCreator : StaticLayoutCreator {
    override fun createStaticLayout(p1: StaticLayoutSpec): StaticLayout {
        val builder = StaticLayout.Builder.obtain(p1.text, p1.start, p1.end, p1.paint, p1.width)
        builder.setTextDirection(p1.textDirectionHeuristic)
        builder.setAlignment(p1.alignment)
        builder.setMaxLines(p1.maxLines)
        builder.setEllipsize(p1.ellipsize)
        builder.setEllipsizedWidth(p1.ellipsizedWidth)
        builder.setLineSpacing(p1.lineSpacingExtra, p1.lineSpacingMultiplier)
        builder.setIncludePad(p1.includePadding)
        builder.setBreakStrategy(p1.breakStrategy)
        builder.setHyphenationFrequency(p1.hyphenationFrequency)
        builder.setIndents(p1.leftIndents, p1.rightIndents)
        // Each version gate keeps newer-API calls off older devices. Below API 26, for example,
        // the spec's justificationMode is simply not applied.
        if (Build.VERSION.SDK_INT >= 26) {
            StaticLayoutApi26.setJustification(builder, p1.justificationMode)
        }
        if (Build.VERSION.SDK_INT >= 28) {
            StaticLayoutApi28.setUseLineSpacingFromFallbacks(builder, p1.useFallbackLineSpacing)
        }
        if (Build.VERSION.SDK_INT >= 33) {
            StaticLayoutApi33.applyLineBreakConfig(builder, p1.lineBreakStyle, p1.lineBreakWordStyle)
        }
        return builder.build()
    }

    /**
     * Reports fallback line spacing. On API 33+ it is read back from the built layout, on 28–32 p2
     * is returned unchanged, and below 28 it is always false.
     */
    override fun applyLayoutFlag(p1: StaticLayout, p2: Boolean): Boolean {
        if (Build.VERSION.SDK_INT >= 33) {
            return StaticLayoutApi33.isFallbackLineSpacing(p1)
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return p2
        }
        return false
    }
}
