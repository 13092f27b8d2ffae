package o

/**
 * The signed-in user's id (PagesHomescreenFallbackLayoutWorker's getUserId), null when nobody is
 * signed in: the same as [UserIdSource].
 */
typealias UserIdProvider = UserIdSource
