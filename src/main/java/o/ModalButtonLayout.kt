package o

/**
 * How many buttons the dev-menu terms modal shows (ShowOneButtonModal, ShowTwoButtonModal,
 * ShowThreeButtonModal and their policies/terms variants).
 */
enum class ModalButtonLayout {
    ONE_BUTTON,
    TWO_BUTTONS,
    THREE_BUTTONS
}
