/*
 * Builds a ShimmerAnimation during composition and keeps it in the composer's slot across
 * recompositions, rebuilding it only when the theme passed as children changes. The theme's width
 * is converted to pixels with the current density before the animation is built. The animation and
 * a lambda that starts it are then handed to EffectLauncher. The outer and inner startGroup calls
 * must each be matched by an endGroup, in nested order.
 */
package o

fun rememberShimmerEffect(
    children: ShimmerTheme,
    interpolator: RuntimeComposer,
    maxHeight: Int
): ShimmerAnimation {
    interpolator.startGroup(1265936280)
    if (ComposeTracing.isTracing()) {
        ComposeTracing.traceStart(
            1265936280,
            maxHeight,
            -1,
            "com.valentinilk.shimmer.rememberShimmerEffect (ShimmerEffect.kt:21)"
        )
    }
    val densityLocal = DensityLocals.local()
    ComposeTracing.markerStart(interpolator, 2023513938, "CC:CompositionLocal.kt#9igjgp")
    val density = interpolator.consume(densityLocal)
    ComposeTracing.markerEnd(interpolator)
    // Density is read on every call, but a change in density alone does not rebuild the remembered
    // animation, because only the theme is checked for changes.
    val baseAlpha = density.toPixels(children.width())
    interpolator.startGroup(1157296644)
    val name = "CC(remember)P(1):Composables.kt#9igjgp"
    ComposeTracing.sourceInfo(interpolator, name)
    val inputs = interpolator.changed(children)
    var remembered = interpolator.storedValue()
    if (inputs or (remembered === RuntimeComposer.empty())) {
        val theme = children.themeSpec()
        val effect = children.effect()
        val strength = children.strength()
        val colors = children.colors()
        val stops = children.stops()
        remembered = ShimmerAnimation(
            theme,
            effect,
            strength,
            colors,
            stops,
            baseAlpha,
        )
        interpolator.updateStoredValue(remembered)
    }
    interpolator.endGroup()
    val shimmerEffect = remembered as ShimmerAnimation
    EffectLauncher.launch(
        shimmerEffect,
        { shimmerEffect.startAnimation() },
        interpolator,
        0x48
    )
    if (ComposeTracing.isTracing()) {
        ComposeTracing.traceEnd()
    }
    interpolator.endGroup()
    return shimmerEffect
}
