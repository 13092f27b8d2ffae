/*
 * Emits, for each incoming list, whatever ImageDownloaderRequestKey.accepts returns for that list
 * to the wrapped boolean collector.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ImageRequestCollector<T : List<*>>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val s = ImageDownloaderRequestKey.accepts(value)
        collector.emit(s)
    }
}
