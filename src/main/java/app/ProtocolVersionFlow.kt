/*
 * Combines the latest string value and state into one stream, resolving each pair through the
 * resolver and dropping repeated results; reset() is forwarded to the state source.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class ProtocolVersionFlow @InjectConstructor constructor(
    cp: SyvaVanStateSource,
    attributeProvider: SyvaVanResolver,
    value: StringValueSource
) {
    private val flow: Flow<SyvaVanResult>
    private val helper: SyvaVanStateSource = cp

    init {
        // combine emits nothing until both sources have emitted at least once. After that, a
        // change in either source re-resolves the pair using the latest value from the other.
        flow = combine(
            value.values(),
            helper.states()
        ) { key, state ->
            attributeProvider.resolve(state, key)
        }.distinctUntilChanged()
    }

    fun reset() {
        helper.reset()
    }

    fun flow(): Flow<SyvaVanResult> = flow
}
