package shared

/**
 * How a screen's window presents itself, as the screen's polarisScreenConfig gives it: [Default] fills the
 * screen; [Config] with isModal floats over a dim layer as a modal.
 */
sealed class PolarisViewTreeObserver {

    object Default : PolarisViewTreeObserver()

    data class Config(val isModal: Boolean) : PolarisViewTreeObserver()
}
