/*
 * Renames build to App Build, drops version, and keeps every other key unchanged.
 */
package o

object BuildOnlyKeyMapper : (String) -> String? {
    override fun invoke(key: String): String? = when (key) {
        "build" -> "App Build"
        "version" -> null
        else -> key
    }
}
