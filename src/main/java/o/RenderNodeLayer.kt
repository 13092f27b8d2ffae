/*
 * Wraps one platform RenderNode behind LayerImpl, with geometry reads and property setters passing
 * straight to the node. draw records content into the node, and drawInto replays that content onto
 * another canvas. Callers set the position and properties, then call draw to fill the display
 * list, then call drawInto to emit it. discardDisplayList drops the recording.
 */
package o

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.RecordingCanvas
import android.graphics.RenderNode
import android.os.Build
import androidx.compose.ui.platform.AndroidComposeView

/**
 * RenderNode version of Layer holder API.
 */
internal class RenderNodeLayer(@JvmField val ownerView: AndroidComposeView) : LayerImpl {
    /**
     * Created once and owned by this layer; every getter and setter reads or writes this node, so
     * the node's state is the layer's state.
     */
    private val renderNode: RenderNode = RenderNodeFactory.create("Compose")
    private var layerStyle : LayerStyle? = null

    /**
     * Holds the last strategy passed to setCompositingStrategy; it stays
     * CompositingStrategy.initial() until the first call.
     */
    private var compositingStrategy = CompositingStrategy.initial()

    override val left: Int
        get() = renderNode.left

    override val top: Int
        get() = renderNode.top

    override val right: Int
        get() = renderNode.right

    override val bottom: Int
        get() = renderNode.bottom

    override val width: Int
        get() = renderNode.width

    override val height: Int
        get() = renderNode.height

    override fun setScaleX(value: Float) {
        renderNode.setScaleX(value)
    }

    override fun setScaleY(value: Float) {
        renderNode.setScaleY(value)
    }

    override fun setTranslationX(value: Float) {
        renderNode.setTranslationX(value)
    }

    override fun setTranslationY(value: Float) {
        renderNode.setTranslationY(value)
    }

    override val elevation: Float
        get() = renderNode.elevation

    override fun setElevation(value: Float) {
        renderNode.setElevation(value)
    }

    override fun setAmbientShadowColor(value: Int) {
        renderNode.setAmbientShadowColor(value)
    }

    override fun setSpotShadowColor(value: Int) {
        renderNode.setSpotShadowColor(value)
    }

    override fun setRotationZ(value: Float) {
        renderNode.setRotationZ(value)
    }

    override fun setRotationX(value: Float) {
        renderNode.setRotationX(value)
    }

    override fun setRotationY(value: Float) {
        renderNode.setRotationY(value)
    }

    override fun setCameraDistance(value: Float) {
        renderNode.setCameraDistance(value)
    }

    override fun setPivotX(value: Float) {
        renderNode.setPivotX(value)
    }

    override fun setPivotY(value: Float) {
        renderNode.setPivotY(value)
    }

    override val clipToOutline: Boolean
        get() = renderNode.clipToOutline

    override fun setClipToOutline(value: Boolean) {
        renderNode.setClipToOutline(value)
    }

    override val clipToBounds: Boolean
        get() = renderNode.clipToBounds

    override fun setClipToBounds(value: Boolean) {
        renderNode.setClipToBounds(value)
    }

    override val alpha: Float
        get() = renderNode.alpha

    override fun setAlpha(value: Float) {
        renderNode.setAlpha(value)
    }

    override fun setLayerStyle(value: LayerStyle?) {
        layerStyle = value
        // The style is stored on every SDK, but it is handed to the node only on API 31 and up; on
        // older devices it has no effect on rendering.
        if (Build.VERSION.SDK_INT >= 31) {
            RenderNodeVerificationHelper.applyLayerStyle(
                renderNode,
                value
            )
        }
    }

    override val hasDisplayList: Boolean
        get() = renderNode.hasDisplayList()

    override fun setOutline(outline: Outline?) {
        renderNode.setOutline(outline)
    }

    /**
     * Passes on the node's result, which reports whether the bounds actually changed.
     */
    override fun setPosition(left: Int, top: Int, right: Int, bottom: Int): Boolean {
        return renderNode.setPosition(left, top, right, bottom)
    }

    override fun offsetLeftAndRight(offset: Int) {
        renderNode.offsetLeftAndRight(offset)
    }

    override fun offsetTopAndBottom(offset: Int) {
        renderNode.offsetTopAndBottom(offset)
    }

    /**
     * Maps the strategy to two node flags: offScreen forces a compositing layer with overlapping
     * rendering on; modulateAlpha uses no layer and turns overlapping off; any other value,
     * including initial, uses no forced layer and keeps overlapping on.
     */
    override fun setCompositingStrategy(strategy: CompositingStrategy) {
        val isOffScreenBuffer = strategy == CompositingStrategy.offScreen()
        val isModulateAlpha = strategy == CompositingStrategy.modulateAlpha()
        if (isOffScreenBuffer) {
            renderNode.setUseCompositingLayer(true, null)
            renderNode.setHasOverlappingRendering(true)
        } else if (isModulateAlpha) {
            renderNode.setUseCompositingLayer(false, null)
            renderNode.setHasOverlappingRendering(false)
        } else {
            renderNode.setUseCompositingLayer(false, null)
            renderNode.setHasOverlappingRendering(true)
        }
        this.compositingStrategy = strategy
    }

    /**
     * Points the shared drawContext canvas at the node's recording canvas while block runs, so
     * anything drawn through drawContext lands in the display list.
     */
    override fun draw(
        drawContext: DrawContext,
        parentClip: ParentClip?,
        block: (DrawingCanvas) -> Unit
    ) {
        // beginRecording must be paired with the endRecording below; an early exit between them
        // would leave the node recording and the context holding the recording canvas.
        val recordingCanvas: RecordingCanvas = renderNode.beginRecording()
        val originalCanvas: Canvas = drawContext.canvas.nativeCanvas
        drawContext.canvas.nativeCanvas = recordingCanvas
        val drawingCanvas = drawContext.canvas as DrawingCanvas
        // save and restore bracket the parent clip, so the clip affects only block's drawing.
        if (parentClip != null) {
            drawingCanvas.save()
            drawingCanvas.clip(parentClip)
        }
        block.invoke(drawingCanvas)
        if (parentClip != null) {
            drawingCanvas.restore()
        }
        // The original canvas is restored before recording ends, so later drawing goes back to the
        // real target.
        drawContext.canvas.nativeCanvas = originalCanvas
        renderNode.endRecording()
    }

    override fun getMatrix(matrix: Matrix) {
        renderNode.getMatrix(matrix)
    }

    override fun drawInto(canvas: Canvas) {
        canvas.drawRenderNode(renderNode)
    }

    /**
     * Sets only the overlapping flag; the compositing layer and the stored strategy stay
     * unchanged.
     */
    override fun setHasOverlappingRendering(hasOverlappingRendering: Boolean): Boolean {
        return renderNode.setHasOverlappingRendering(hasOverlappingRendering)
    }

    override fun discardDisplayList() {
        renderNode.discardDisplayList()
    }
}
