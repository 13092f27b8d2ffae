/*
 * Builds text selection colors from a palette: the primary color, plus primary at an alpha chosen
 * so text drawn over the selection stays readable. rememberTextSelectionColors finds the text
 * color from the background's content color, or the ambient one. It then caches the
 * SelectionColors in the composer and rebuilds them only when primary, background or text color
 * change. contrastAdjustedColor tests the two alpha bounds and bisects between them only when
 * needed.
 */
package app

/**
 * The selection alpha is always chosen within [0.2, 0.4].
 */
private const val SELECTION_BACKGROUND_ALPHA_MAX: Float = 0.4f
private const val SELECTION_BACKGROUND_ALPHA_MIN: Float = 0.2f
/**
 * An alpha is accepted when contrast lands between 4.5 and 1% above it, about 4.545.
 */
private const val TargetContrastRatio: Float = 4.5f
private const val Tolerance: Float = 0.01f
/**
 * After seven probes the search stops and returns its latest midpoint, even if that is outside
 * tolerance.
 */
private const val MaxIterations: Int = 7

fun rememberTextSelectionColors(
    palette: ColorPalette,
    composer: Composer,
    changed: Int
): SelectionColors {
    // Opens the outer group, closed just before return; the content-color and remember groups nest
    // inside it, and every start must stay paired with its end.
    composer.startGroup(-721696685)
    ComposeTracing.sourceInformation(composer, "C(rememberTextSelectionColors)45@1902L6,47@1930L384:MaterialTextSelectionColors.kt#jmzs0o")
    if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceEventStart(-721696685, changed, -1, "androidx.compose.material.rememberTextSelectionColors (MaterialTextSelectionColors.kt:35)")
    }
    val primaryColor = palette.primary
    val backgroundColor = palette.background
    composer.startGroup(35572910)
    ComposeTracing.sourceInformation(composer, "*43@1845L7")
    var contentColor = ContentColors.contentColorFor(palette, backgroundColor)
    if (contentColor == ColorValue.Unspecified) {
        // No content color for this background: use the ambient one.
        @Suppress("UNCHECKED_CAST")
        val contentColorLocal = ContentColorLocals.localContentColor() as CompositionLocal<ColorValue>
        ComposeTracing.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
        val consumed = composer.consume(contentColorLocal)
        ComposeTracing.sourceInformationMarkerEnd(composer)
        contentColor = consumed
    }
    composer.endGroup()
    // The text color keeps the resolved content color's hue but takes its alpha from ContentAlpha.
    val textColor = contentColor.copy(ContentAlpha.textAlpha(composer, 6))
    composer.startGroup(1618982084)
    ComposeTracing.sourceInformation(composer, "CC(remember)P(1,2,3):Composables.kt#9igjgp")
    // All three changed() checks run before the combined test, so each compares against the value
    // recorded on the previous composition.
    val primaryChanged = composer.changed(primaryColor)
    val backgroundChanged = composer.changed(backgroundColor)
    val textColorChanged = composer.changed(textColor)
    var remembered = composer.rememberedValue()
    if (primaryChanged or backgroundChanged or textColorChanged || remembered === Composer.Empty) {
        remembered = SelectionColors(
            palette.primary,
            contrastAdjustedColor(primaryColor, textColor, backgroundColor)
        )
        composer.updateRememberedValue(remembered)
    }
    composer.endGroup()
    val selectionColors = remembered as SelectionColors
    if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceEventEnd()
    }
    composer.endGroup()
    return selectionColors
}

/**
 * Arguments are passed as (primary, text color, background): foreground is tinted, surface lies
 * beneath it, and the background argument is the text drawn on top.
 */
fun contrastAdjustedColor(foreground: ColorValue, background: ColorValue, surface: ColorValue): ColorValue {
    val contrastWithMaxAlpha = contrastRatioWithAlpha(foreground, SELECTION_BACKGROUND_ALPHA_MAX, background, surface)
    val contrastWithMinAlpha = contrastRatioWithAlpha(foreground, SELECTION_BACKGROUND_ALPHA_MIN, background, surface)
    // Example: if 0.4 already gives at least 4.5 it is used; if even 0.2 gives less than 4.5, 0.2
    // is used; only when 0.4 misses and 0.2 meets does the bisection run.
    val selectionBackgroundAlpha = when {
        contrastWithMaxAlpha >= TargetContrastRatio -> SELECTION_BACKGROUND_ALPHA_MAX
        contrastWithMinAlpha < TargetContrastRatio -> SELECTION_BACKGROUND_ALPHA_MIN
        else -> findMinimumAlpha(foreground, background, surface)
    }
    return foreground.copy(selectionBackgroundAlpha)
}

// Bisects the alpha until the contrast lies within Tolerance above the target ratio.
private fun findMinimumAlpha(foreground: ColorValue, background: ColorValue, surface: ColorValue): Float {
    var minAlpha = SELECTION_BACKGROUND_ALPHA_MIN
    var maxAlpha = SELECTION_BACKGROUND_ALPHA_MAX
    var alpha = maxAlpha
    repeat(MaxIterations) {
        val contrast = contrastRatioWithAlpha(foreground, alpha, background, surface)
        // Relative error, e.g. contrast 4.8 gives delta ≈ 0.067, too high, so the lower bound
        // rises.
        val delta = (contrast / TargetContrastRatio) - 1
        if (delta in 0.0f..Tolerance) {
            return alpha
        }
        // First pass: alpha 0.4 misses, max becomes 0.4 and the next probe is 0.3; if 0.3 yields
        // 4.8, min becomes 0.3 and the next probe is 0.35.
        if (delta < 0) {
            maxAlpha = alpha
        } else {
            minAlpha = alpha
        }
        alpha = (minAlpha + maxAlpha) / 2.0f
    }
    return alpha
}

/**
 * The foreground at this alpha is composited over the surface, the background color is composited
 * over that result, and the two are compared.
 */
private fun contrastRatioWithAlpha(foreground: ColorValue, alpha: Float, background: ColorValue, surface: ColorValue): Float {
    val foregroundWithAlpha = foreground.copy(alpha)
    val surfaceWithPreMultipliedForegroundAlpha = ColorMath.compositeOver(foregroundWithAlpha, surface)
    return contrastRatio(
        ColorMath.compositeOver(background, surfaceWithPreMultipliedForegroundAlpha),
        surfaceWithPreMultipliedForegroundAlpha)
}

/**
 * Adds 0.05 to each luminance and divides the larger by the smaller, so the result is at least 1;
 * white against black gives 1.05 / 0.05 = 21.
 */
fun contrastRatio(foreground: ColorValue, background: ColorValue): Float {
    val l1 = ColorMath.luminance(foreground) + 0.05f
    val l2 = ColorMath.luminance(background) + 0.05f
    return maxOf(l1, l2) / minOf(l1, l2)
}
