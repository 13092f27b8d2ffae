package app

import android.graphics.Shader

/**
 * A [Brush] that fills with a [Shader] and caches that shader for the size it was created for.
 */
abstract class ShaderBrush : Brush() {

    private var shader: Shader? = null
    private var cachedSize: Long = PackedSize.Unspecified

    final override fun applyTo(size: Long, pen: Pen, alpha: Float) {
        var shader = this.shader
        // A new shader is created only when none is cached or the size differs from cachedSize.
        if (shader == null || !PackedSize.sameSize(cachedSize, size)) {
            // An empty size clears the cache and leaves the pen without a shader, so the next
            // non-empty size creates one.
            if (PackedSize.isEmpty(size)) {
                this.shader = null
                this.cachedSize = PackedSize.Unspecified
                shader = null
            } else {
                shader = createShader(size)
                this.shader = shader
                this.cachedSize = size
            }
        }
        // Pen color is forced to Default on every apply.
        if (!PackedColor.sameColor(pen.color, PackedColor.Default)) {
            pen.color = PackedColor.Default
        }
        // Pen fields are written only when they differ.
        if (pen.shader != shader) {
            pen.shader = shader
        }
        if (pen.alpha != alpha) {
            pen.alpha = alpha
        }
    }

    /**
     * Create a [Shader] that will be used to fill the given size. Note that the shader instance
     * will be cached and if the size changes after creation new Shader instances are created.
     * @param size The size of the bounding region to apply the shader to.
     */
    abstract fun createShader(size: Long): Shader
}
