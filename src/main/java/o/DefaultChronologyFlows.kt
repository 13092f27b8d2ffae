/*
 * Serves the ChronologyFlows streams from one ReceiverSource. Items and cards relay the source's
 * chronology items and short cards with null values dropped. Every other accessor returns an empty
 * flow that completes without emitting. Each flow is built once at construction, and its accessor
 * hands back that same instance.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull

class DefaultChronologyFlows @InjectConstructor constructor(source : ReceiverSource) : ChronologyFlows {
    private val listenerEventFlow : Flow<ListenerEvent> = emptyFlow()
    
    /**
     * Null items from the source are skipped, so collectors of items() never receive null.
     */
    private val itemFlow : Flow<ChronologyItem> = source.chronologyItems()
        .filterNotNull()
    
    private val secondaryItemFlow : Flow<ChronologyItem> = emptyFlow()
    
    private val otherItemFlow : Flow<ChronologyItem> = emptyFlow()
    
    private val cardFlow : Flow<ShortCard> = source.shortCards()
        .filterNotNull()
    
    private val fontFlow : Flow<FontItem> = emptyFlow()
    
    private val responseFlow : Flow<ResponseEntity> = emptyFlow()
    
    private val stringFlow : Flow<String> = emptyFlow()
    
    override fun responses() : Flow<ResponseEntity> = responseFlow

    override fun cards() : Flow<ShortCard> = cardFlow

    override fun items() : Flow<ChronologyItem> = itemFlow

    override fun otherItems() : Flow<ChronologyItem> = otherItemFlow

    override fun listenerEvents() : Flow<ListenerEvent> = listenerEventFlow

    override fun strings() : Flow<String> = stringFlow

    override fun fonts() : Flow<FontItem> = fontFlow

    override fun secondaryItems() : Flow<ChronologyItem> = secondaryItemFlow
}
