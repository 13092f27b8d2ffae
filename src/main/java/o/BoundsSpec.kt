/*
 * Holds a mutable set of scale, edge, radius, density and timestamp values that can be overwritten
 * from another instance or from a BoundsSource, then compared field by field with sameAs.
 */
package o

internal class BoundsSpec {
    private var scaleX = 1.0f
    private var scaleY = 1.0f
    private var left = 0.0f
    private var top = 0.0f
    private var right = 0.0f
    private var bottom = 0.0f
    private var radius = 0.0f
    private var density = 8.0f
    /**
     * Starts at Timestamp's initial value until one of the copyFrom methods replaces it.
     */
    private var timestamp = Timestamp.Companion.initial()

    fun copyFrom(properties: BoundsSpec) {
        scaleX = properties.scaleX
        scaleY = properties.scaleY
        left = properties.left
        top = properties.top
        right = properties.right
        bottom = properties.bottom
        radius = properties.radius
        density = properties.density
        timestamp = properties.timestamp
    }

    /**
     * Reads each value through the source's accessor, so the result reflects the source at call
     * time.
     */
    fun copyFrom(source: BoundsSource) {
        scaleX = source.scaleX()
        scaleY = source.scaleY()
        left = source.left()
        top = source.top()
        right = source.right()
        bottom = source.bottom()
        radius = source.radius()
        density = source.density()
        timestamp = source.timestamp()
    }

    fun sameAs(properties: BoundsSpec): Boolean {
        // Float fields use ==, so a NaN in any of them makes this false even against itself; the
        // timestamp is compared through Timestamp.areEqual.
        return scaleX == properties.scaleX && scaleY == properties.scaleY && left == properties.left && top == properties.top && right == properties.right && bottom == properties.bottom && radius == properties.radius && density == properties.density && Timestamp.areEqual(
                timestamp,
            properties.timestamp
            )
    }
}
