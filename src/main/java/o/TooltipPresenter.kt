package o

/**
 * Presents a tooltip; hide takes it down and runs the presenter's own hide callbacks
 * (HideTooltipAction).
 */
interface TooltipPresenter {
    fun hide()
}
