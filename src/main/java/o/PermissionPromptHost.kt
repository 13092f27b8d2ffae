package o

/**
 * What the location permission prompt asks of the screen that shows it: the request for the
 * location permission itself.
 */
fun interface PermissionPromptHost {
    fun requestLocationPermission()
}
