package o

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single

class MappedItemsStore @InjectConstructor constructor(private val source: FlowSource, private val mapper: Mapper) {
    private val state: MutableStateFlow<Outcome<List<Item>, Throwable>> = MutableStateFlow(Outcome.Empty)
    val items: StateFlow<Outcome<List<Item>, Throwable>>
        get() = state

    suspend fun refresh() {
        state.value = try {
            // single() needs exactly one emission: none, a second one or a null valueOf throws,
            // and the error is logged then stored as Failure.
            Outcome.Success(source.observe()
                .map { mapper.toItems(it.valueOf!!) }
                .single()
            )
        } catch (error: Throwable) {
            Outcome.Failure(error)
        }.onFailure(ErrorLogger)
    }
}
