/*
 * Loads the instructors of one collection and exposes the outcome as a UI state flow. A refresh
 * takes the collection id from the required parameter and resets the state to Idle. Then, on the
 * io dispatcher, it zips the repository's response with the mapper's source and runs each
 * section's data through the section processor. It combines both into an instructor list and
 * publishes Success, or Error on any failure. Clearing the cache does not reload anything.
 */
package o

import androidx.lifecycle.viewModelScope
import com.calmevan.collections.digital.view.instructorsModal.CollectionInstructorsListParameter
import com.raltabex.dto.Instructor
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class CollectionInstructorsViewModel @Inject constructor(
    private val repository: ClassRepository,
    private val mapper: InstructorResponseMapper,
    private val dispatchers: DispatcherProvider,
    private val responseProcessor: ResponseCombiner,
    private val cache: ResponseCache,
    private val sectionProcessor: SectionProcessor
) : BaseViewModel<CollectionInstructorsListParameter>(), Refreshable {

    // region Data
    private val _instructors = MutableStateFlow<UiState<List<Instructor>, Throwable>>(UiState.Idle)
    /**
     * Read-only view of the state; only this class writes it.
     */
    val instructors: Flow<UiState<List<Instructor>, Throwable>> = _instructors
    // endregion Data

    // region Refreshable
    override fun refresh() = loadInstructors(requireParameter().collectionId)
    // endregion Refreshable

    // region Actions
    fun clearCache() {
        cache.clear()
    }
    // endregion

    private fun loadInstructors(id: String) {
        // Drops the previous result before the new load starts.
        _instructors.value = UiState.Idle
        viewModelScope.launch(dispatchers.io) {
            // Failures from either source, from section processing or from combining are caught
            // here and published as Error instead of escaping the coroutine.
            _instructors.value = try {
                UiState.Success(
                    Single.zip(
                        repository.getInstructors(id),
                        mapper.createSource(),
                        { collectionResponse, builder ->
                            // Every section's data is processed before the response is combined
                            for (section in collectionResponse.sections) {
                                sectionProcessor.process(section.data)
                            }
                            responseProcessor.process(collectionResponse, builder).toInstructorList()
                        }
                    ).await()
                )
            } catch (exception: Throwable) {
                UiState.Error(exception)
            }
        }
    }
}
