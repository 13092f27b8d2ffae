/*
 * A label style that holds a text label, a count and a float array of per-corner values,
 * configured through a nested Builder that resolves Android color resource ids to color ints.
 * setValues and the builder's setPoints both go through the companion's dispatch, which stores the
 * array on the target. build returns the configured instance and starts a fresh one, so later
 * builder calls never change a style already returned.
 */
package app

import android.content.Context

import androidx.core.content.ContextCompat

class RoundedLabelStyle(size: Float, color: Int, scale: Float) : LabelStyle(size) {

    private var label: String? = null
    private var count: Int = 0
    /**
     * Stays null until setValues or the builder's setPoints runs.
     */
    private var values: FloatArray? = null

    init {
        setColor(color)
        setScale(scale)
    }

    fun setCount(count: Int) {
        this.count = count
    }

    fun setValues(values: FloatArray) {
        // The two integer arguments and the identity hash reach dispatch but are not read there.
        dispatch(arrayOf<Any?>(this, values), -1274183112, 1274183112, Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int)
    }

    override fun getText(): String? {
        // Always null; the text given to setText is read back through getLabel.
        return null
    }

    override fun setText(label: String) {
        this.label = label
    }

    fun getLabel(): String? {
        return this.label
    }

    fun getCount(): Int {
        return this.count
    }

    fun getValues(): FloatArray? {
        return this.values
    }

    class Builder(private val context: Context, label: Float, scale: Float, iconId: Int) {

        /**
         * The label argument becomes the style's size, and iconId is resolved as a color resource.
         */
        private var target: RoundedLabelStyle = RoundedLabelStyle(label, ContextCompat.getColor(this.context, iconId), scale)

        fun setOffset(x: Float, y: Float): Builder {
            this.target.setOffset(x, y, 0.0f)
            return this
        }

        fun build(): RoundedLabelStyle {
            val result = this.target
            // The new target copies only size, color and scale, so text, position, count and
            // values start empty again.
            this.target = RoundedLabelStyle(result.getSize(), result.getColor(), result.getScale())
            return result
        }

        fun setLabel(text: String, color: Int, extra: Int, position: LabelStyle.Position, scale: Int): Builder {
            this.target.setText(text)
            this.target.setPosition(position)
            this.target.setCount(ContextCompat.getColor(this.context, scale))
            this.target.setSecondaryColor(ContextCompat.getColor(this.context, extra))
            StyleResources.applyStyle(this.target as StyledElement, this.context, color)
            return this
        }

        // Each corner uses the same value for its x and y radius.
        fun setPoints(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float): Builder {
            val style = this.target
            // Each radius is written twice, so setPoints(4f, 8f, 0f, 0f) stores [4, 4, 8, 8, 0, 0,
            // 0, 0].
            RoundedLabelStyle.dispatch(arrayOf<Any?>(style, floatArrayOf(topLeft, topLeft, topRight, topRight, bottomLeft, bottomLeft, bottomRight, bottomRight)), -1274183112, 1274183112, Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, style) as Int)
            return this
        }
    }

    companion object {
        // Only the argument array is used: [target, values].
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, hash: Int): Any? {
            return assignValues(args)
        }

        private fun assignValues(args: Array<Any?>): Any? {
            // A wrongly typed or too-short array fails here with a cast or index exception.
            val target = args[0] as RoundedLabelStyle
            val values = args[1] as FloatArray
            target.values = values
            return null
        }
    }

}
