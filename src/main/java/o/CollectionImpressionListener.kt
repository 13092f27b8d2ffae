/*
 * Interface for callbacks that prepare, cancel, or update with an impression id, a collection and
 * a selection flag.
 */
package o

interface CollectionImpressionListener {
    fun prepare()
    fun cancel()
    fun update(impressionId: String, collection: String, isColonileSelected: Boolean)
}
