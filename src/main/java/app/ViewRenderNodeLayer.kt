/*
 * Backs a Compose drawing layer with a platform RenderNode. Property setters forward to the node,
 * while the bounds are also mirrored in four fields so width and height come without asking the
 * node. record swaps a recording canvas into the shared canvas container, runs the draw block,
 * then restores the original canvas and ends the recording. drawInto replays the node into a
 * DisplayListCanvas. The first instance runs each RenderNode call once in init, and shadow colors
 * and outline clipping use API-specific helpers chosen by SDK level.
 */
package app

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import androidx.compose.ui.platform.AndroidComposeView

class ViewRenderNodeLayer(
    private val ownerView: AndroidComposeView
) : LayerNode {
    companion object {
        /**
         * This is checked at the end of init, after the node is created, so while it is true every
         * new instance throws NoClassDefFoundError.
         */
        @JvmField
        var failOnCreate: Boolean = false
        /**
         * This flag is shared by all instances and cleared after the first init, so the warm-up
         * calls run only once while the class stays loaded.
         */
        private var needsInit = true
    }

    /**
     * isClipToBounds reads this field rather than the node, so setClipToBounds updates both.
     */
    private var clipToBounds = false
    private var effect: LayerEffect? = null
    /**
     * These edges mirror the node bounds. setPosition and the offset methods keep them in step
     * with the node, updating these fields before the node.
     */
    private var topEdge: Int = 0
    private var leftEdge: Int = 0
    private var rightEdge: Int = 0
    private var bottomEdge: Int = 0

    private val renderNode: RenderNode =
        RenderNode.create("Compose", ownerView)
    private var layerType: Int = LayerCompositing.defaultMode()

    /**
     * Each setter is given the node's current value, so the warm-up leaves properties as they
     * were. The exceptions are clip-to-bounds, layer type and bounds, which are reset to false, 0
     * and an empty rectangle.
     */
    init {
        if (needsInit) {
            // Touches every RenderNode call this class relies on once, up front.
            renderNode.setScaleX(renderNode.scaleX)
            renderNode.setScaleY(renderNode.scaleY)
            renderNode.setTranslationX(renderNode.translationX)
            renderNode.setTranslationY(renderNode.translationY)
            renderNode.setElevation(renderNode.elevation)
            renderNode.setRotation(renderNode.rotation)
            renderNode.setRotationX(renderNode.rotationX)
            renderNode.setRotationY(renderNode.rotationY)
            renderNode.setCameraDistance(renderNode.cameraDistance)
            renderNode.setPivotX(renderNode.pivotX)
            renderNode.setPivotY(renderNode.pivotY)
            renderNode.setClipToOutline(renderNode.clipToOutline)
            renderNode.setClipToBounds(false)
            renderNode.setAlpha(renderNode.alpha)
            renderNode.isValid
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            verifyShadowColors(renderNode)
            applyOutlineClip()
            renderNode.setLayerType(0)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
            needsInit = false
        }
        if (failOnCreate) {
            throw NoClassDefFoundError()
        }
    }

    override fun getLeft(): Int = leftEdge

    fun setLeft(left: Int) {
        leftEdge = left
    }

    fun setTop(top: Int) {
        topEdge = top
    }

    override fun getTop(): Int = topEdge

    override fun getRight(): Int = rightEdge

    fun setRight(right: Int) {
        rightEdge = right
    }

    fun setBottom(bottom: Int) {
        bottomEdge = bottom
    }

    override fun getBottom(): Int = bottomEdge

    /**
     * Width comes from the mirrored edges: left 10 and right 110 give 100. record uses this as the
     * recording width.
     */
    override fun getWidth(): Int = getRight() - getLeft()

    override fun getHeight(): Int = getBottom() - getTop()

    override fun setEffect(effect: LayerEffect?) {
        this.effect = effect
    }

    override fun setScaleX(scaleX: Float) {
        renderNode.setScaleX(scaleX)
    }

    override fun setScaleY(scaleY: Float) {
        renderNode.setScaleY(scaleY)
    }

    override fun setTranslationX(translationX: Float) {
        renderNode.setTranslationX(translationX)
    }

    override fun setTranslationY(translationY: Float) {
        renderNode.setTranslationY(translationY)
    }

    override fun getElevation(): Float = renderNode.elevation

    override fun setElevation(elevation: Float) {
        renderNode.setElevation(elevation)
    }

    /**
     * RenderNode shadow colors exist only from API 28 on, so on older devices this call does
     * nothing.
     */
    override fun setAmbientShadowColor(color: Int) {
        if (Build.VERSION.SDK_INT >= 28) {
            ShadowColorApi28.setAmbientShadowColor(renderNode, color)
        }
    }

    override fun setSpotShadowColor(color: Int) {
        if (Build.VERSION.SDK_INT >= 28) {
            ShadowColorApi28.setSpotShadowColor(renderNode, color)
        }
    }

    override fun setRotation(rotation: Float) {
        renderNode.setRotation(rotation)
    }

    override fun setRotationX(rotationX: Float) {
        renderNode.setRotationX(rotationX)
    }

    override fun setRotationY(rotationY: Float) {
        renderNode.setRotationY(rotationY)
    }

    /**
     * The value is negated before it reaches the node, so a caller passing 8 stores -8.
     */
    override fun setCameraDistance(cameraDistance: Float) {
        renderNode.setCameraDistance(-cameraDistance)
    }

    override fun setPivotX(pivotX: Float) {
        renderNode.setPivotX(pivotX)
    }

    override fun setPivotY(pivotY: Float) {
        renderNode.setPivotY(pivotY)
    }

    override fun isClipToOutline(): Boolean = renderNode.clipToOutline

    override fun setClipToOutline(value: Boolean) {
        renderNode.setClipToOutline(value)
    }

    override fun isClipToBounds(): Boolean = clipToBounds

    override fun setClipToBounds(value: Boolean) {
        this.clipToBounds = value
        renderNode.setClipToBounds(value)
    }

    override fun getAlpha(): Float = renderNode.alpha

    override fun setAlpha(alpha: Float) {
        renderNode.setAlpha(alpha)
    }

    /**
     * Offscreen mode maps to layer type 2 with overlapping rendering on. The no-overlap mode keeps
     * type 0 but turns overlapping off, and any other mode gets type 0 with overlapping on.
     */
    override fun setCompositingMode(layerType: Int) {
        if (LayerCompositing.isSame(layerType, LayerCompositing.offscreenMode())) {
            renderNode.setLayerType(2)
            renderNode.setHasOverlappingRendering(true)
        } else if (LayerCompositing.isSame(layerType, LayerCompositing.noOverlapMode())) {
            renderNode.setLayerType(0)
            renderNode.setHasOverlappingRendering(false)
        } else {
            renderNode.setLayerType(0)
            renderNode.setHasOverlappingRendering(true)
        }
        this.layerType = layerType
    }

    override fun isValid(): Boolean = renderNode.isValid

    override fun setOutline(outline: Outline?) {
        renderNode.setOutline(outline)
    }

    /**
     * The mirrored edges change even when the node reports no change, because the Boolean result
     * comes only from the node.
     */
    override fun setPosition(left: Int, top: Int, right: Int, bottom: Int): Boolean {
        this.setLeft(left)
        this.setTop(top)
        this.setRight(right)
        this.setBottom(bottom)
        return renderNode.setLeftTopRightBottom(left, top, right, bottom)
    }

    /**
     * Both horizontal edges shift by the same offset, so width stays the same: left 10 and right
     * 110 with offset 5 become 15 and 115.
     */
    override fun offsetLeftAndRight(offset: Int) {
        setLeft(getLeft() + offset)
        setRight(getRight() + offset)
        renderNode.offsetLeftAndRight(offset)
    }

    override fun offsetTopAndBottom(offset: Int) {
        setTop(getTop() + offset)
        setBottom(getBottom() + offset)
        renderNode.offsetTopAndBottom(offset)
    }

    /**
     * The recording size comes from the mirrored edges, so bounds should be set before recording.
     * The container's original native canvas is put back before end(), so later drawing through
     * the container does not land in this node.
     */
    override fun record(
        canvasContainer: CanvasContainer,
        clipPath: ClipPath?,
        drawBlock: (DrawCanvas) -> Unit
    ) {
        val recordingCanvas: DisplayListCanvas = renderNode.start(getWidth(), getHeight())
        val originalCanvas = canvasContainer.canvasAdapter().getNativeCanvas()
        canvasContainer.canvasAdapter().setNativeCanvas(recordingCanvas as Canvas)
        val drawCanvas = canvasContainer.canvasAdapter() as DrawCanvas
        // save and restore bracket the optional clip, so it does not outlast the draw block.
        if (clipPath != null) {
            drawCanvas.save()
            drawCanvas.clipToPath(clipPath)
        }
        drawBlock.invoke(drawCanvas)
        if (clipPath != null) {
            drawCanvas.restore()
        }
        canvasContainer.canvasAdapter().setNativeCanvas(originalCanvas)
        renderNode.end(recordingCanvas)
    }

    override fun getMatrix(matrix: Matrix) {
        renderNode.getMatrix(matrix)
    }

    /**
     * The canvas must be a DisplayListCanvas, and any other Canvas type fails the cast with a
     * ClassCastException.
     */
    override fun drawInto(canvas: Canvas) {
        (canvas as DisplayListCanvas).drawRenderNode(renderNode)
    }

    override fun setHasOverlappingRendering(hasOverlappingRendering: Boolean): Boolean {
        return renderNode.setHasOverlappingRendering(hasOverlappingRendering)
    }

    override fun refreshOutlineClip() {
        applyOutlineClip()
    }

    /**
     * OutlineClipApi24 is used from API 24 on and OutlineClipLegacy below that; both init and
     * refreshOutlineClip reach this method.
     */
    private fun applyOutlineClip() {
        if (Build.VERSION.SDK_INT >= 24) {
            OutlineClipApi24.apply(renderNode)
        } else {
            OutlineClipLegacy.apply(renderNode)
        }
    }

    /**
     * Reads each shadow color and writes it back unchanged, so the warm-up runs both getter and
     * setter without altering the node.
     */
    private fun verifyShadowColors(renderNode: RenderNode) {
        if (Build.VERSION.SDK_INT >= 28) {
            ShadowColorApi28.setAmbientShadowColor(renderNode, ShadowColorApi28.getAmbientShadowColor(renderNode))
            ShadowColorApi28.setSpotShadowColor(renderNode, ShadowColorApi28.getSpotShadowColor(renderNode))
        }
    }
}
