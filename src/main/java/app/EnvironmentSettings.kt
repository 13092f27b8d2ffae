/*
 * Holds process-wide mutable settings in one lazily created instance, reachable only through the
 * companion's instance property.
 */
package app

class EnvironmentSettings private constructor() {
    var flag: Boolean = false
    var converter: JsonConverter? = null
    var mode: BuildEnvironment = BuildEnvironment.PRODUCTION

    companion object {
        val instance: EnvironmentSettings by lazy { EnvironmentSettings() }
    }
}
