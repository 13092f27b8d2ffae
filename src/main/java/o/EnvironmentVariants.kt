/*
 * Exposes a fixed map from two Environment values to their AppVariant through one static accessor.
 */
package o

object EnvironmentVariants {
    private val variantsByEnvironment = mapOf(
        Environment.CALLISTO__PROD to AppVariant.CALLISTO,
        Environment.YELLOW_SUBMARINE__TEST_APP to AppVariant.YELLOW_SUBMARINE
    )

    @JvmStatic
    fun variants(): Map<Environment, AppVariant> {
        return variantsByEnvironment
    }
}
