/*
 * Same mapping as BuildOnlyKeyMapper: build becomes App Build, version is dropped, and other keys
 * are kept.
 */
package o

object BuildVersionKeyMapper : (String) -> String? {
    override fun invoke(key: String): String? = when (key) {
        "build" -> "App Build"
        "version" -> null
        else -> key
    }
}
