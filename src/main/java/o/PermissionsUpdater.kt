package o

/**
 * Refreshes the user's permissions after their details change.
 */
interface PermissionsUpdater {
    fun update()
}
