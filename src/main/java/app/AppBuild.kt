/*
 * Holds a build's name, path and a map of untyped properties.
 */
package app

data class AppBuild(
    val name: String,
    val path: String,
    val properties: Map<String, Any>
)
