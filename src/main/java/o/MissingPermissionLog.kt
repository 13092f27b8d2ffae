package o

/**
 * Logs a message requesting that the client add the desired [missingPermission] to their app
 * manifest.
 *
 * @property missingPermission The desired permission that is missing from the manifest.
 */
internal class MissingPermissionLog(
  private val missingPermission: String
) : Function0<String> {
  /**
   * The permission string is inserted as given, e.g. "android.permission.INTERNET".
   */
  override fun invoke(): String
      = "The Braze SDK requires the permission $missingPermission. Check your AndroidManifest."
}
