package app

/**
 * What the permissions-request screen's view model asks of the permission being requested:
 * [refresh] takes it up again (the request), [reset] sets it back (the screen is left without it).
 */
interface PermissionsRepository {
    suspend fun refresh()

    suspend fun reset()
}
