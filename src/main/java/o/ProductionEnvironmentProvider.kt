/*
 * Always reports the fixed "production" environment name to EnvironmentProvider callers.
 */
package o

class ProductionEnvironmentProvider : EnvironmentProvider {
    override fun environment(): String {
        return "production"
    }
}
