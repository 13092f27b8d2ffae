package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the [FontState.Loaded] states of [source].
 */
internal class ValidFontFlow(private val source: Flow<FontState>) : Flow<FontState> {
    /**
     * Non-loaded states are dropped, so collectors wait for a loaded one.
     */
    override suspend fun collect(collector: FlowCollector<FontState>) {
        source.collect(ValidFontCollector(collector))
    }
}
