package app

/**
 * Opens and closes the home shell (HomeNavFragment) in the activity: HomeNavController does it;
 * o.AuthenticationRouter opens it once the sign-in flow has run all its steps.
 */
interface HomeNavigator {
    fun showHomeNav()
    fun removeHomeNav()
    fun resetScreenState()
}
