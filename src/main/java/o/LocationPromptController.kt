package o

/**
 * What the location prompt modal reports its answers to (LocationPromptDelegate, which gets it
 * lazily at construction): the use-location button and the delegate's refresh(), which the modal
 * runs on back press, call hide(); the not-now button calls show(). The screen that shows the
 * prompt provides it (LocationPromptModule provides the prompt's view model).
 */
interface LocationPromptController {
    fun show()

    fun hide()
}
