/*
 * Runs a layer session. The first openLayer call marks the state started, builds a SourceLayer
 * holding the current style and a heart-rate component, creates a labelled handle and notifies
 * listeners of the open. Any call after that only notifies them of a close. updateLayerStyle
 * affects only layers built later.
 */
package o

import android.content.Context

open class LayerSessionController(
    private val context: Context,
    layerStyle: LayerStyle,
    listener: LayerListener,
    private val optionsBuilder: ViewportOptionsBuilder
) {
    private var handle: LayerHandle? = null

    private var layerStyle: LayerStyle = layerStyle

    open val layerState = LayerState()

    /**
     * The listener passed to the constructor is the only one this code ever adds.
     */
    private val listeners: ArrayList<LayerListener> = arrayListOf(listener)

    var sourceLayer: SourceLayer? = null
        private set

    fun currentIndex() = handle?.index()

    fun contextName(): String = ShapeHeightOption.resolveName(context)

    fun openLayer(s: String?, map: Map<String, String>) {
        if (!layerState.hasStarted()) {
            layerState.markStarted(true)
            sourceLayer = SourceLayer(optionsBuilder).also {
                // layerStyle must also implement LayerComponent, or this cast throws
                // ClassCastException.
                it.addComponent(layerStyle as LayerComponent)
            }
            sourceLayer?.addComponent(HeartRateSourceType(context) as LayerComponent)

            attach(s, map)
        } else {
            // While the session is started, calling openLayer again acts as a close.
            close(s)
        }
    }

    private fun attach(s: String?, map: Map<String, String>) {
        handle = LayerHandleImpl(context)
        // The label is applied before listeners are told of the open.
        applyHandle()

        listeners.forEach { it.onOpen(s, map) }
    }

    fun close(s: String?) {
        listeners.forEach { it.onClose(s) }
    }

    private fun applyHandle() {
        handle?.applyLabel(contextName())
    }

    fun updateLayerStyle(layerStyle: LayerStyle) {
        this.layerStyle = layerStyle
    }

    interface LayerListener {
        fun onClose(s: String?)

        fun onOpen(s: String?, map: Map<String, String>)
    }
}
