/*
 * Reads the first or second text of a layer whose payload is TitledText, and returns null for any
 * other payload.
 */
package o

object LayerTextExtractor {

    @JvmStatic
    fun firstText(layer: RenderLayer): Any? {
        return (layer.payload() as? TitledText)?.first()
    }

    @JvmStatic
    fun secondText(layer: RenderLayer): Any? {
        return (layer.payload() as? TitledText)?.second()
    }

}
