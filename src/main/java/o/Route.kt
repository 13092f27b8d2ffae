/*
 * Immutable pairing of a path string with a DirectionalLight.
 */
package o

class Route(
    val path: String,
    val light: DirectionalLight
)
