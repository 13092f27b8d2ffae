package app

/** Arguments handed to a screen along with its route (see ScreenNavigator, NavigationTarget). */
interface NavigationArgs
