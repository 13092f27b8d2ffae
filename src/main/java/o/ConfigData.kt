package o

/**
 * The overrides that FileConfig reads from its cached config file: each one left null keeps
 * FileConfig's built-in value. A missing or unreadable file gives ConfigData() with all of them
 * null.
 */
data class ConfigData(
    val baseName: String? = null,
    val writeKey: String? = null,
    val notifyKey: String? = null,
    val readKey: String? = null,
    val cancelKey: String? = null
)
