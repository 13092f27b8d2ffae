/*
 * Draws the DrawableLayer payloads of a layer list onto a config through a runner bound to the
 * main thread. It records what was drawn so that needsRedraw can detect a changed list. render
 * prepares the target and then submits the drawing task, while pause and dispose forward
 * cancellation to the runner.
 */
package o

import android.os.Handler
import android.os.Looper

internal  class MainThreadDispatcher(
    private val grade: RenderTarget
) : LayerRenderer, RendererLifecycle {

    /**
     * Created on the first submission from another thread and reused after that.
     */
    private var mainHandler: Handler? = null

    // Runs the block directly on the main thread, otherwise posts it to the main looper
    private val runner = TaskRunner { function ->
        if (Looper.myLooper() == Looper.getMainLooper()) {
            function()
        } else {
            (mainHandler ?: Handler(Looper.getMainLooper()).also { newHandler ->
                mainHandler = newHandler
            }).post(function)
        }
    }
    private var needsUpdate = true
    private val onDone: (Unit) -> Unit = { needsUpdate = true }
    /**
     * Holds one entry per layer of the last rendered list, with null for layers that lack a
     * DrawableLayer payload, so its indices match the list.
     */
    private val drawnCreators = mutableListOf<DrawableLayer?>()

    override fun render(config: ConfigBuilder, list: List<RenderLayer>) {
        grade.prepare(config)

        // Cleared before submission, and the task refills it while walking the list.
        drawnCreators.clear()
        runner.submit(Unit, onDone) {
            list.forEach { layer ->
                val creator = layer.payload() as? DrawableLayer
                creator?.also {
                    val drawCanvas = DrawCanvas(it.spec().dimensions())
                    it.drawAction().invoke(drawCanvas)
                    drawCanvas.applyTo(config)
                }
                drawnCreators.add(creator)
            }
        }
        needsUpdate = false
    }

    /**
     * Returns true when the flag is set, when the count changed, or when any position holds an
     * unequal payload; for example, drawn [a, null, b] against new [a, c, b] differs at index 1.
     */
    override fun needsRedraw(list: List<RenderLayer>): Boolean {
        return needsUpdate ||
            list.size != drawnCreators.size ||
            list.indices.any { layer ->
                val creator = list[layer].payload() as? DrawableLayer
                creator != drawnCreators[layer]
            }
    }

    override fun pause() {
        runner.cancelPending()
    }

    override fun dispose() {
        runner.cancelAll()
        runner.shutdown()
    }

    override fun resume() {}
}
