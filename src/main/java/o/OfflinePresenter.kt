package o

/**
 * Presents the offline state (retry / track workout buttons) on the delegates that attach to it
 * (see [OfflineButtons]): a delegate attaches when its buttons are set up, detaches on tear-down.
 */
interface OfflinePresenter {
    fun attachView(view: BaseViewDelegate)
    fun detachView(view: BaseViewDelegate)
}
