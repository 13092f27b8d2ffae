/*
 * Holds small, medium and large corner sizes. Small and medium default to valueOf(4), and large
 * defaults to valueOf(0).
 */
package o

public data class Shapes(val small: CornerSize = CornerSizes.of(`ViewCompat$Api26Impl`.valueOf(4)), val medium: CornerSize = CornerSizes.of(`ViewCompat$Api26Impl`.valueOf(4)), @JvmField val large: CornerSize = CornerSizes.of(`ViewCompat$Api26Impl`.valueOf(0)))
