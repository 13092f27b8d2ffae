/*
 * Wraps a bitmap flow so that collecting it passes through FilterEmitter, which forwards only
 * bitmaps whose isPinned() is true.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class Filter(private val source: Flow<PinnedBitmap>) : Flow<PinnedBitmap> {
    override suspend fun collect(collector: FlowCollector<PinnedBitmap>) {
        source.collect(FilterEmitter(collector))
    }
}
