package shared

/** What a sheet's view logic hands its sheet: the close and the sheet's own action. */
interface ModalActionHandler {
    fun onCloseClicked()
    fun onModalAction()
}
