/*
 * Opens and later finds the confirmation, details and locked modals of the in-progress program
 * screen. Each show method builds its modal through that class's create factory and hands it to
 * showModal. showModal shows the modal on the host fragment in modal_container, tagged with the
 * modal class's simple name. Dismiss and reset methods look up that same tag in the host's child
 * fragment manager and act only if a ModalFragment comes back.
 */
package o

import com.calmevan.trainingprograms.digital.inprogress.InProgressProgramFragment
import com.calmevan.trainingprograms.digital.inprogress.modal.leaveprogram.LeaveProgramConfirmationModalFragment
import com.calmevan.trainingprograms.digital.inprogress.modal.locked.ProgramLockedModalFragment
import com.calmevan.trainingprograms.digital.inprogress.modal.programdetails.JoinedProgramDetailsModalFragment
import com.calmevan.trainingprograms.digital.inprogress.modal.skipclass.SkipClassConfirmationModalFragment
import com.calmevan.trainingprograms.digital.inprogress.modal.takeagain.TakeClassAgainConfirmationModalFragment
import com.calmevan.trainingprograms.digital.inprogress.modal.takeskipped.TakeSkippedClassConfirmationModalFragment
import com.calmevan.ui.common.modal.ModalFragment
import com.raltabex.analytics.core.inclass.TrainingProgramProperties

/**
 * A ModalManager is a wrapper around a Fragment to manage modal display and disposal.
 *
 * Each modal that it shows is tagged with its class's simple name, which is how it is found again.
 */
class ModalManager @InjectConstructor constructor(private val host: InProgressProgramFragment) {
    fun showSkipClassModal(programId: String, classId: String) =
        showModal(SkipClassConfirmationModalFragment.create(programId, classId))

    fun showLeaveProgram(programId: String, classCount: Int) =
        showModal(LeaveProgramConfirmationModalFragment.create(programId, classCount))

    fun showTakeAgain(programId: String, scheduleId: String, classId: String, modalExpression: ModalExpression, properties: TrainingProgramProperties) =
        showModal(TakeClassAgainConfirmationModalFragment.create(programId, scheduleId, classId, modalExpression, properties))

    fun showJoinedDetails(badgeId: String, classCount: Int) =
        showModal(JoinedProgramDetailsModalFragment.create(badgeId, classCount))

    fun showLocked(lockedId: String, badgeId: String) =
        showModal(ProgramLockedModalFragment.create(lockedId, badgeId))

    /**
     * The tag comes from the runtime class, so it equals the Kotlin simpleName that the lookups
     * below pass for the same modal class.
     */
    private fun showModal(modal: ModalFragment) {
        modal.show(host, modal.javaClass.simpleName, R.id.modal_container)
    }

    fun dismissLeaveProgram() {
        // The safe call makes this a no-op when no leave-program modal is currently found under
        // its tag.
        findModal(LeaveProgramConfirmationModalFragment::class.simpleName)?.dismiss()
    }

    /**
     * Instead of dismissing, reset methods call setResetBlock on the found modal and leave it in
     * place.
     */
    fun resetTakeClassAgain() {
        findModal(TakeClassAgainConfirmationModalFragment::class.simpleName)?.setResetBlock()
    }

    fun resetTakeSkipped() {
        findModal(TakeSkippedClassConfirmationModalFragment::class.simpleName)?.setResetBlock()
    }

    fun dismissJoinedDetails() {
        findModal(JoinedProgramDetailsModalFragment::class.simpleName)?.dismiss()
    }

    fun dismissLocked() {
        findModal(ProgramLockedModalFragment::class.simpleName)?.dismiss()
    }

    fun showTakeSkipped(programId: String, badgeId: String, classId: String, modalExpression: ModalExpression, properties: TrainingProgramProperties) =
        showModal(TakeSkippedClassConfirmationModalFragment.create(programId, badgeId, classId, modalExpression, properties))

    fun dismissSkipModal() {
        findModal(SkipClassConfirmationModalFragment::class.simpleName)?.dismiss()
    }

    /**
     * The safe cast yields null both when no fragment has the tag and when the tagged fragment is
     * not a ModalFragment.
     */
    private fun findModal(tag: String?): ModalFragment? = host.childFragmentManager.findFragmentByTag(tag) as? ModalFragment
}
