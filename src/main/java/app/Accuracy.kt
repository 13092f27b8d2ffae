/*
 * Tracks the scale, brush and shape that a subclass draws with, and sends a scale or brush to a
 * lazily created Renderer only when the subclass's canSet hook declines it. The setters keep the
 * initialsed flag up to date. The flag decides whether draw calls drawWith directly or wraps it in
 * a canvas layer tied to the renderer. Each draw shifts the canvas matrix by the bounds-to-tile
 * offset and then sets the negated offset when it finishes.
 */
package app

import androidx.compose.ui.graphics.Brush

abstract class Accuracy {

    private var renderer: Renderer? = null
    private var brush: Brush? = null
    /**
     * True while the renderer holds a brush or a scale other than 1, which routes drawing through
     * a layer.
     */
    private var initialsed = false

    private var scale = 1.0f

    /**
     * Last shape seen. It is compared by identity, so an equal but distinct instance still counts
     * as a change.
     */
    private var callback: ShapeKind = ShapeKind.Ltr

    private val drawBlock: (DrawState) -> Unit = { drawWith(it) }

    
    /**
     * The renderer gets the brush only when the subclass rejects it. A null brush clears the
     * renderer's brush and turns off layered drawing unless a non-default scale still needs it. The
     * field is stored either way, so repeating the same brush does nothing.
     */
    private fun setBrush(brush: Brush?) {
        if (this.brush != brush) {
            if (canSetBrush(brush).not()) {
                if (brush == null) {
                    renderer?.setBrush(null)
                    initialsed = this.scale != 1.0f
                } else {
                    ensureRenderer().setBrush(brush)
                    initialsed = true
                }
            }
            this.brush = brush
        }
    }

    /**
     * Creates the renderer on first need and keeps it. A null brush or a scale of 1 only reaches a
     * renderer that already exists.
     */
    private fun ensureRenderer(): Renderer {
        var r = renderer
        if (r == null) {
            r = RendererFactory.create()
            renderer = r
        }
        return r
    }
    
    /**
     * Mirrors setBrush with 1 as the default scale. Returning to 1 keeps layering only if a brush
     * is still set, while any other scale forces a renderer and layering.
     */
    private fun setAccuracyScale(scale: Float) {
        if (this.scale != scale) {
            if ((canSetScale(scale).not())) {
                if (scale == 1.0f) {
                    renderer?.setScale(scale)
                    initialsed = this.brush != null
                } else {
                    ensureRenderer().setScale(scale)
                    initialsed = true
                }
            }
            this.scale = scale
        }
    }
    
    /**
     * The result of canSetShape is ignored, and the shape is stored either way.
     */
    private fun setShape(shape: ShapeKind) {
        if (this.callback !== shape) {
            canSetShape(shape)
            this.callback = shape
        }
    }

    
    /**
     * A subclass returns true to apply the scale itself. This keeps the scale away from the
     * renderer and leaves the layering flag unchanged.
     */
    protected open fun canSetScale(scale: Float): Boolean {
        return false
    }

    
    protected open fun canSetBrush(brush: Brush?): Boolean {
        return false
    }

    
    protected open fun canSetShape(shape: ShapeKind): Boolean {
        return false
    }

    /**
     * Scale and brush are applied first because they set the initialsed flag that is read below.
     */
    fun draw(representation: DrawState, tile: Long, scale: Float, brush: Brush?) {
        this.setAccuracyScale(scale)
        this.setBrush(brush)
        this.setShape(representation.transition())
        // Each offset is bounds minus tile on that axis. For example, a bounds x of 30 and a tile
        // x of 10 give 20.
        val xOffs = TileMath.toX(representation.bounds()) - TileMath.toX(tile)
        val yOffs = TileMath.toY(representation.bounds()) - TileMath.toY(tile)
        representation.canvas().matrix().setRect(0f, 0f, xOffs, yOffs)
        // A non-positive scale or tile size skips drawing, but the negated offset is still set
        // below.
        if (scale > 0f && TileMath.toX(tile) > 0f && TileMath.toY(tile) > 0f) {
            if (initialsed.not()) {
                drawWith(representation)
            } else {
                val injector = BodyCharacteristics.origin()
                val clip = ClipFactory.create(injector, SizeFactory.create(TileMath.toX(tile), TileMath.toY(tile)))
                val layer = representation.canvas().layer()
                val r = ensureRenderer()
                // The finally block ends the layer even if drawWith throws.
                try {
                    layer.begin(clip, r)
                    drawWith(representation)
                } finally {
                    layer.end()
                }
            }
        }
        representation.canvas().matrix().setRect(0f, 0f, -xOffs, -yOffs)
    }
    
    protected abstract fun drawWith(representation: DrawState)

    
    abstract fun radius(): Long
}
