/*
 * Drives a confirmation modal that hides one tag. hideTag sets Loading, then, in a view-model
 * coroutine, passes the param's game id, player type and program info id to the tags repository
 * and maps the RequestResult onto the state flow. On success it notifies the hidden-tag listener,
 * invalidates tags, dismisses the modal and shows a success message. On failure it sets Error and
 * shows an error message. The param must be set before hideTag runs, because requireParam is
 * called inside the coroutine.
 */
package o

import com.calmevan.tags.platform.digital.common.hidetagmodal.HideTagConfirmationModalViewModelParam
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class HideTagConfirmationModalViewModel @InjectConstructor public constructor(
  private val tagsRepository: TagsRepository,
  private val modalDismisser: ModalDismisser,
  private val tagsInvalidator: TagsInvalidator,
  private val messagePresenter: MessagePresenter,
  private val tagHiddenListener: TagHiddenListener,
) : ParamViewModel<HideTagConfirmationModalViewModelParam>() {
  /**
   * Starts as Idle. Within this class only hideTag changes it, so Idle means no request has been
   * made yet.
   */
  private val mutableState: MutableStateFlow<HideTagState> =
      MutableStateFlow(HideTagState.Idle)

  /**
   * Exposed as a plain Flow so that observers can read the state but cannot set it.
   */
  public fun state(): Flow<HideTagState> = mutableState

  public fun hideTag() {
    // Set synchronously before launching, so observers see Loading before the request starts. Each
    // call launches its own request.
    mutableState.value = HideTagState.Loading
    ViewModelScopes.scopeOf(this).launch {
      val viewModelParam = this@HideTagConfirmationModalViewModel.requireParam()
      val param : HideTagConfirmationModalViewModelParam = viewModelParam
      val tagsRepository = this@HideTagConfirmationModalViewModel.tagsRepository
      val livePlayerModelSwitchyGameId = param.gameId
      val livePlayerModelSwitchyPlayerType = param.playerType
      val livePlayerModelSwitchyProgramInfoId = param.programInfoId
      // The repository request is reached through a keyed static dispatcher that takes the continuation last.
      val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        TagsRepository.dispatch(
            arrayOf(tagsRepository, livePlayerModelSwitchyGameId, livePlayerModelSwitchyPlayerType, livePlayerModelSwitchyProgramInfoId, continuation),
            456558858, -456558857, System.identityHashCode(tagsRepository))
      } as RequestResult<*>

      when (result) {
          is RequestResult.Success -> {
            result.value
            // State becomes Success first, then the listener is notified and tags are invalidated,
            // then the modal closes and the message appears.
            this@HideTagConfirmationModalViewModel.mutableState.value = HideTagState.Success
            this@HideTagConfirmationModalViewModel.tagHiddenListener.onTagHidden()
            this@HideTagConfirmationModalViewModel.tagsInvalidator.invalidate()
            this@HideTagConfirmationModalViewModel.dismissModal()
            this@HideTagConfirmationModalViewModel.messagePresenter.showMessage(TagsR.string.hide_tag_success_info, MessageStyle.Success)
          }

         is RequestResult.Failure -> {
            result.error
            // The modal is not dismissed on failure, so it stays open with the Error state.
            this@HideTagConfirmationModalViewModel.mutableState.value = HideTagState.Error
            this@HideTagConfirmationModalViewModel.messagePresenter.showMessage(TagsR.string.hide_tag_error_info, MessageStyle.Error)
         }
        }
    }
  }

  private fun dismissModal() {
    this.modalDismisser.dismiss()
  }

  /**
   * Closes the modal without hiding the tag and leaves the state unchanged.
   */
  public fun dismiss() {
    dismissModal()
  }
}
