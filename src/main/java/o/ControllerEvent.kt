package o

/** Events that reach the controller from its views. */
sealed class ControllerEvent {

    /** The image's view box changed (see [ViewFlow]). */
    data class IconSizeEvent(val viewBox: SvgImageView) : ControllerEvent()
}
