/*
 * Holds one process-wide scale factor that anyone can read but only updateScale can change, always
 * clamped.
 */
package app

import kotlin.math.max
import kotlin.math.min

public object ScaleSetting {
    public var scale: Float = 1.0f
        private set

    public fun updateScale(scale: Float) {
        this.scale = this.clampScale(scale);
    }

    // Keeps the scale between 0.75 and 4.0.
    private fun clampScale(scale: Float): Float {
        // For example, 5.0 becomes 4.0 and 0.5 becomes 0.75.
        return max(min(4.0f, scale), 0.75f);
    }
}
