package o

import app.InstructorApi
import com.calmevan.collections.digital.view.instructorsModal.CollectionInstructorsListModalFragment
import com.calmevan.collections.digital.view.instructorsModal.CollectionInstructorsListParameter
import common.BaseViewModel
import com.raltabex.dto.Instructor
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The collection instructors modal's data (o.InstructorListModalDelegate): its collection's class group
 * (o.CollectionsRequester) names the instructors' ids, each of which the instructor service
 * (app.InstructorApi) describes. Each collector sees Loading, then the instructors or the failure.
 * The toolbar's back closes the modal.
 */
class InstructorListViewModel @Inject constructor(
    private val modal: CollectionInstructorsListModalFragment,
    private val requester: CollectionsRequester,
    private val instructorApi: InstructorApi,
) {

    fun observeInstructors(): Flow<LoadedValue<List<Instructor>, Throwable>> = flow {
        emit(LoadedValue.Loading)
        val instructors = runCatching {
            val group = requester.fetchClassGroup(collectionId()).blockingGet()
            group.instructorIds.map { id ->
                val instructor = instructorApi.getInstructor(id)
                Instructor(id = instructor.id, name = instructor.name, imageUrl = instructor.imageUrl)
            }
        }
        emit(instructors.fold({ LoadedValue.Success(it) }, { LoadedValue.Error(it) }))
    }

    fun onNavigationClick() {
        modal.dismiss()
    }

    private fun collectionId(): String =
        modal.requireArguments().getParcelable<CollectionInstructorsListParameter>(BaseViewModel.PARAMETER_KEY)!!.collectionId
}
