/*
 * Projects each upstream map onto the value stored under one key and emits it through
 * KeyFilteringCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class KeyFilteringFlow(
    private val `$this_unsafeTransform`: Flow<Map<String, PreloadValue>>,
    private val `$key`: String,
) : Flow<PreloadValue> {
    override suspend fun collect(`$this$unsafeFlow`: FlowCollector<PreloadValue>) {
        // A missing key still emits, as PreloadValue.Empty.
        `$this_unsafeTransform`.collect(KeyFilteringCollector(`$this$unsafeFlow`, `$key`))
    }
}
