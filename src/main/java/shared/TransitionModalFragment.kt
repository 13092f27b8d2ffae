package shared

/**
 * The training programs' message modals (the locked-class modal): app.NoDarkMode, the program
 * message modal with its layout (fragment_program_message_modal) and open/close animations, named
 * by the screen each modal is tracked under.
 */
abstract class TransitionModalFragment : app.NoDarkMode() {
    abstract val screenName: o.ScreenName
}
