package o

import kotlinx.coroutines.flow.FlowCollector

/** Emits the value stored under the key, or [PreloadValue.Empty] when the key is absent. */
internal class KeyFilteringCollector(
    private val `$this_unsafeFlow`: FlowCollector<PreloadValue>,
    private val `$key`: String,
) : FlowCollector<Map<String, PreloadValue>> {
    override suspend fun emit(`value`: Map<String, PreloadValue>) {
        // Map values are non-null, so null here means only that the key is absent.
        var `result`: PreloadValue? = `value`.get(`$key`)
        // Every upstream map yields exactly one emission, e.g. key "b" over {"a" -> x} emits
        // Empty.
        if (`result`  == null) {
            `result` = PreloadValue.Empty
        }
        `$this_unsafeFlow`.emit(`result`)
    }
}
