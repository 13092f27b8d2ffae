/*
 * Wraps repository flows in adapter flows; the details and ids adapters convert each item with the
 * injected mapper, which their collectors read back through mapperOf.
 */
package o

import kotlinx.coroutines.flow.Flow

/**
 * Exposes repository flows whose items are converted through the mapper.
 */
class PropertyBasedDeserializer @InjectConstructor constructor(
    private val repository: ValueRepository,
    private val mapper: ItemMapper,
    private val keys: KeyResolver,
) {
    /**
     * keys.resolve combines idKey, which may be null, with dataKey before querying.
     */
    fun details(listKey: String, idKey: String?, dataKey: String): Flow<DetailValue> =
        DetailFlow(repository.detailsFor(listKey, keys.resolve(idKey, dataKey)),this)

    fun results(idKeys: List<String>): Flow<ResultValue> =
        ResultFlow(repository.resultsFor(idKeys),this)

    fun ids(): Flow<RemoteId> =
        IdFlow(repository.idEntries(),this)

    fun hasValue(key: String): Flow<Boolean> =
        BooleanMapFlow(repository.itemFor(key))

    internal fun mapperOf() = mapper
}
