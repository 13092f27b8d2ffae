/*
 * Holds a compass size and hitbox size as one value, compares and hashes instances by both fields,
 * and builds them from raw floats through the companion factory.
 */
package o

public class CompassPlugin(
    public val size: CompassSize,
    public val hitboxSize: CompassHitboxSize
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompassPlugin) return false

        if (size != other.size) return false
        if (hitboxSize != other.hitboxSize) return false

        return true
    }

    public override fun hashCode(): Int {
        // Combines the hashes as size * 31 + hitboxSize, so objects equal under equals share a
        // hash code.
        val result = size.hashCode() * 31
        return result + hitboxSize.hashCode()
    }

    public override fun toString(): String =
            "createCompassPlugin(setIconSize=${size}, accessgetALLcp=${hitboxSize})"

    public companion object {
        public fun create(size: Float, hitboxSize: Float): CompassPlugin {
            // Each raw float is wrapped through its type's fromValue before construction.
            return CompassPlugin(CompassSize.fromValue(size),
                CompassHitboxSize.fromValue(hitboxSize))
        }
    }
}
