/*
 * Maps keys for Application Updated: build fields get display names, version is dropped, and other
 * keys pass through.
 */
package o

object BuildKeyMapper : (String) -> String? {
    override fun invoke(key: String): String? = when (key) {
        "build" -> "App Build"
        "previous_build" -> "Previous App Build"
        "version" -> null
        "previous_version" -> "Previous App Version"
        else -> key
    }
}
