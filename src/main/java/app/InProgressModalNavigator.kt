/*
 * Opens confirmation and info modals over an in-progress program screen, finds them again to
 * dismiss or read them, and loads program data into an observable state. Each show method builds a
 * modal through its factory and hands it to showModal, which tags it with the modal's class simple
 * name. The dismiss methods rebuild that same tag and look it up in the host fragment's child
 * fragment manager. The nested loader reads one-shot repository flows and turns each into a load
 * state, an action result or a status, folding any thrown error into a fallback value.
 */
package app

import com.calmevan.trainingprograms.digital.inprogress.InProgressProgramFragment
import com.calmevan.trainingprograms.digital.inprogress.modal.leaveprogram.LeaveProgramConfirmationModalFragment
import com.calmevan.trainingprograms.digital.inprogress.modal.locked.ProgramLockedModalFragment
import com.calmevan.trainingprograms.digital.inprogress.modal.programdetails.JoinedProgramDetailsModalFragment
import com.calmevan.trainingprograms.digital.inprogress.modal.skipclass.SkipClassConfirmationModalFragment
import com.calmevan.trainingprograms.digital.inprogress.modal.takeagain.TakeClassAgainConfirmationModalFragment
import com.calmevan.trainingprograms.digital.inprogress.modal.takeskipped.TakeSkippedClassConfirmationModalFragment
import com.calmevan.ui.common.modal.ModalFragment
import com.raltabex.analytics.core.inclass.TrainingProgramProperties
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single
import org.joda.time.DateTime

/**
 * Every modal is shown against, and looked up in, the injected host fragment.
 */
public class InProgressModalNavigator @Inject constructor(private val fragment: InProgressProgramFragment) {

  public fun showSkipClass(programVersionId: String, classVersionId: String) {
    val modal = SkipClassConfirmationModalFragment.newInstance(programVersionId, classVersionId)
    showModal(modal)
  }

  public fun showLeaveProgram(programVersionId: String, classesNotTaken: Int) {
    val modal = LeaveProgramConfirmationModalFragment.newInstance(programVersionId, classesNotTaken)
    showModal(modal)
  }

  /**
   * Shares its parameter list with showTakeSkipped; the two differ only in which modal class they
   * open.
   */
  public fun showTakeAgain(
    eventStateId: String,
    classVersionId: String,
    seqNumber: String,
    option: TakeClassModalOption,
    modalType: TrainingProgramProperties,
  ) {
    val modal = TakeClassAgainConfirmationModalFragment.newInstance(eventStateId, classVersionId, seqNumber, option, modalType)
    showModal(modal)
  }

  public fun showTakeSkipped(
    eventStateId: String,
    classVersionId: String,
    seqNumber: String,
    option: TakeClassModalOption,
    modalType: TrainingProgramProperties,
  ) {
    val modal = TakeSkippedClassConfirmationModalFragment.newInstance(eventStateId, classVersionId, seqNumber, option, modalType)
    showModal(modal)
  }

  public fun showProgramDetails(programVersionId: String, totalClasses: Int) {
    val modal = JoinedProgramDetailsModalFragment.newInstance(programVersionId, totalClasses)
    showModal(modal)
  }

  public fun showProgramLocked(vodM7id: String, starsLocked: String) {
    val modal = ProgramLockedModalFragment.newInstance(vodM7id, starsLocked)
    showModal(modal)
  }

  /**
   * Does nothing when no modal of this class is currently registered under its tag.
   */
  public fun dismissLeaveProgram() {
    findModal(LeaveProgramConfirmationModalFragment::class.simpleName)?.dismiss()
  }

  public fun dismissSkipClass() {
    findModal(SkipClassConfirmationModalFragment::class.simpleName)?.dismiss()
  }

  public fun describeTakeAgain() {
    findModal(TakeClassAgainConfirmationModalFragment::class.simpleName)?.description
  }

  public fun describeTakeSkipped() {
    findModal(TakeSkippedClassConfirmationModalFragment::class.simpleName)?.description
  }

  public fun dismissProgramDetails() {
    findModal(JoinedProgramDetailsModalFragment::class.simpleName)?.dismiss()
  }

  public fun dismissProgramLocked() {
    findModal(ProgramLockedModalFragment::class.simpleName)?.dismiss()
  }

  /**
   * Returns null both when no fragment carries the tag and when the fragment found is not a
   * ModalFragment, so callers use a safe call and simply skip the action.
   */
  private fun findModal(tag: String?): ModalFragment? {
    val modalFragment = fragment.childFragmentManager.findFragmentByTag(tag)

    return modalFragment as? ModalFragment
  }

  /**
   * The tag is the runtime class's simple name, which is the same string the dismiss methods get
   * from ::class.simpleName, so every shown modal can be found again.
   */
  private fun showModal(modal: ModalFragment) {
    modal.show(fragment, modal.javaClass.simpleName, R.id.modal_container)
  }

  public data class ProgramTimeline(
    public val id: String,
    public val title: String,
    public val subtitle: String,
    public val startDate: DateTime,
    public val endDate: DateTime,
    public val entries: List<ProgramEntry>,
  ) {
    /**
     * Throws NoSuchElementException when entries is empty, since last() needs at least one
     * element. Otherwise it is true for any last-entry status except PREVIOUS.
     */
    public val isLastEntryNotPrevious: Boolean
      get() = entries.last().status != EntryStatus.PREVIOUS

    /**
     * Concatenates the six properties in declaration order, each after its own fixed label.
     */
    override fun toString(): String =
      "Builder(INotificationSideChannel=" + id + ", values=" + title + ", cancelAll=" + subtitle +
        ", INotificationSideChannel\$Stub=" + startDate + ", valueOf=" + endDate +
        ", INotificationSideChannel\$Default=" + entries + ")"
  }

  public class ProgramLoader @Inject constructor(
    private val repository: ProgramRepository,
    private val source: ProgramSource,
    private val mapper: ProgramMapper,
  ) {
    /**
     * Starts as Loading, so collectors see Loading before any load call finishes. It stays private
     * and is exposed read-only through state.
     */
    private val stateFlow: MutableStateFlow<ProgramLoadState<ProgramSection, Throwable>> =
      MutableStateFlow(ProgramLoadState.Loading)

    public val state: StateFlow<ProgramLoadState<ProgramSection, Throwable>> =
      stateFlow

    /**
     * Sets Loading first so a reload shows progress again. single() needs exactly one emission, so
     * an empty or multi-value flow throws. Null data throws through !!. runCatching turns any such
     * exception into Error.
     */
    public suspend fun load(programId: String) {
      stateFlow.value = ProgramLoadState.Loading
      stateFlow.value = runCatching {
        val flow = repository.getProgram(programId).map {
          val state = it.data!!
          mapper.toProgramSection(state, source.current().value())
        }

        ProgramLoadState.Success(flow.single())
      }.getOrElse { error -> ProgramLoadState.Error(error) }
    }

    /**
     * Any exception, null data or wrong emission count yields Failed. Only a Loaded result writes
     * its program into the shared state, so a successful action refreshes the shown section
     * without a separate load call.
     */
    public suspend fun submitAction(programVersionId: String, actionId: String): ProgramActionResult {
      val result = runCatching {
        repository.submitAction(actionId, programVersionId).map {
          mapper.toActionResult(it.data!!, source.current().value())
        }.single()
      }.getOrNull() ?: ProgramActionResult.Failed

      if (result is ProgramActionResult.Loaded) {
        stateFlow.value = ProgramLoadState.Success(result.program)
      }

      return result
    }

    /**
     * Uses the same one-emission rule, but errors become ProgramStatus.UNKNOWN, and the shared
     * state is left untouched.
     */
    public suspend fun fetchStatus(programVersionId: String): ProgramStatus {
      return runCatching {
        repository.getStatus(programVersionId).map { mapper.toProgramStatus(it.data!!) }.single()
      }.getOrDefault(ProgramStatus.UNKNOWN)
    }
  }
}
