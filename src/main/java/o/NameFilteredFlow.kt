/*
 * Filters an upstream flow of card views by target name. Each collect wraps the caller's collector
 * in NameFilterCollector, so every value is matched as it arrives while collection runs.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NameFilteredFlow(
    private val flow: Flow<ShortNewsCardView>,
    private val name: String
) : Flow<ShortNewsCardView> {

    override suspend fun collect(
        collector: FlowCollector<ShortNewsCardView>
    ) = flow.collect(
        collector = NameFilterCollector(
            collector = collector,
            name = name
        )
    )
}
