package app

import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.raltabex.dto.Instructor
import com.calmevan.navigation.common.NavigationSource
import core.EducationModalType as EducationModalArgs
import shared.StyleProvider

/**
 * The circuits modals (CircuitsModalNavigator): the education modal, the movement group description and instructor
 * notes, a message modal, the workout's details, and the in-workout movement and movement group detail modals.
 */
interface ModalNavigation {
    fun goBack()
    fun showEducationModal(args: EducationModalArgs, source: NavigationSource)
    fun dismissEducationModal()
    fun showMovementGroupModal(title: String, media: CircuitsWorkoutFullData, styleProvider: StyleProvider)
    fun showInstructorNotes(instructor: Instructor?, notes: String)
    fun showModal(message: String, acceptText: String, cancelText: String, source: NavigationSource)
    fun showTagged(workoutId: String)
    fun showMovementDetail(name: String, imageUrl: String)
    fun showMovementGroupDetail(movementGroupId: String)
    fun dismissMovementDetailModal()
    fun dismissMovementGroupDetailModal()
}
