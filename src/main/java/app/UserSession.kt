package app

/** The current-user store (o.ActivityLauncher) under the name that the code of this package uses. */
typealias UserSession = o.ActivityLauncher
