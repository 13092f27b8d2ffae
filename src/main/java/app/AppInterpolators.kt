/*
 * Exposes the primary, secondary and tertiary interpolators from InterpolatorProvider as top-level
 * functions, which Java calls through the AppInterpolators class.
 */
@file:JvmName("AppInterpolators")

package app

import android.view.animation.Interpolator

public fun primaryInterpolator(): Interpolator {
    return InterpolatorProvider.primary()
}

public fun secondaryInterpolator(): Interpolator {
    return InterpolatorProvider.secondary()
}

public fun tertiaryInterpolator(): Interpolator {
    return InterpolatorProvider.tertiary()
}
