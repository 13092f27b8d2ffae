package app

/** What a link asks of the home navigation's screen state (ScreenStateViewModel.dispatch). */
sealed class ScreenAction {
    /** The screen shown is dismissed (ActivityGoalLinkHandler, before it opens its own). */
    class Dismiss : ScreenAction()
}
