/*
 * Supplies a fixed environment name, always the string "production".
 */
package app

class EnvironmentProvider : EnvironmentSource {
    override fun getEnvironment(): String {
        return "production"
    }
}
