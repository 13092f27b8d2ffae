/*
 * Maps a bounds limit to a shimmer area during composition. JvmName sets the class name that Java
 * callers see.
 */
@file:JvmName("ShimmerBoundsProvider")

package o

import androidx.compose.runtime.Composable

@Composable
fun rememberShimmerBounds(
    shimmerBoundsType: ShimmerBoundsLimit
): ShimmerArea? {
    return when (shimmerBoundsType) {
        ShimmerBoundsLimit.Unbounded ->
            ShimmerArea.unbounded()

        ShimmerBoundsLimit.Local -> shimmerBoundsFrom()
        // None yields no area, so callers must handle a null result.
        ShimmerBoundsLimit.None -> null
    }
}
