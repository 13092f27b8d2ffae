package o

/** The current-user store ([ActivityLauncher]) under the name that most of its callers use. */
typealias UserSession = ActivityLauncher
