package common

/** The screens that [ScreenViewEvent] names, with their analytics names. */
enum class Screen(val screenName: String) {
    CompleteAccount("Complete Account"),
    TeamsLandingPage("Teams Landing Page"),
    TeamDiscovery("Team Discovery"),
}
