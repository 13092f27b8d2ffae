/*
 * Cancels the permission handle only when its current status reports it as releasable.
 */
package o

class PermissionReleaser(val permissions: PermissionHandle) : ReleaseCondition {
    override fun shouldRelease(): Boolean {
        return permissions.status().isReleasable()
    }

    companion object {
        val releaseAction: (PermissionReleaser) -> Unit = {
            if (it.shouldRelease()) {
                it.permissions.cancel()
            }
        }
    }
}
