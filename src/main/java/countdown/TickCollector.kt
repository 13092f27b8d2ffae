/*
 * For every emitted count, plays the tick sound and then shows the value as decimal text, so 7
 * displays as "7".
 */
package countdown

import kotlinx.coroutines.flow.FlowCollector

internal class TickCollector(private val callbacks: AlvaRia) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        update(value)
    }

    suspend fun update(value: Long) {
        callbacks.tickView().play(AppResources.Sound.count_down_tick)
        callbacks.countView().text = value.toString()
    }
}
