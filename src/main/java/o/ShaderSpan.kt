/*
 * Sets the paint's alpha and a shader derived from the current size: writing size stores it in
 * snapshot state, and the derived state builds the shader from the ShaderSource only when that
 * size is specified and non-empty, otherwise yielding null.
 */
package o

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * Span used to apply shading effect on the text.
 */
class ShaderSpan(private val type: ShaderSource, private val alpha: Float) : CharacterStyle(),
    UpdateAppearance {

    val shaderSource: ShaderSource
        get() = type

    /**
     * Holds the current size
     */
    private val holder: MutableValueState<PackedSize> =
        SnapshotStates.mutableStateOf(PackedSize(PackedSize.Companion.unspecified()))

    /**
     * Holds shader
     */
    private val shader: ValueState<Shader?> =
        SnapshotStates.derivedStateOf<Shader?> {
            // Reading size here makes the derived state depend on holder, so a new shader is built
            // after each size change.
            if (size == PackedSize.Companion.unspecified() || PackedSize.isEmpty(
                    size
                )
            ) null else type.createShader(size)
        }

    /**
     * Synchronize size and [Shader]
     */
    var size: Long
        get() = holder.value.packedValue()
        set(value) {
            holder.value = PackedSize(value)
        }

    override fun updateDrawState(paint: TextPaint) {
        TextPaintExtensions.setAlpha(paint, alpha)
        // Null until a usable size has been set, so the text is then drawn without a shader.
        paint.shader = shader.value
    }
}
