/*
 * True only if the eligibility flag is enabled and isConnected holds for the toggles; isConnected
 * runs only after the flag passes.
 */
package app

class EligibilityFlagCheck(
    private val cache: FlagProvider,
    private val connection: HomescreenFeatureToggles
) : () -> Boolean {
    override fun invoke(): Boolean = isEligibilityEnabled()

    fun isEligibilityEnabled(): Boolean = this.cache.isEnabled(
       HomescreenFlags.eligibilityFlag() as FileSerializer
    ) && HomescreenFeatureToggles.isConnected(this.connection)
}
