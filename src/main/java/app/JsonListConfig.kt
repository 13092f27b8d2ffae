/*
 * Every field has a default, so a no-argument instance is disabled and in production mode.
 */
package app

data class JsonListConfig(
    val enabled: Boolean = false,
    val items: ConfigItems? = null,
    val uri: ConfigUri? = null,
    val mode: ConfigMode = ConfigMode.PRODUCTION,
)
