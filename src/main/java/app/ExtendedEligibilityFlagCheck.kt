/*
 * Same flag-and-connection test as the eligibility check, but for the extended eligibility flag;
 * isConnected runs only if enabled.
 */
package app

class ExtendedEligibilityFlagCheck(
    private val cache: FlagProvider,
    private val connection: HomescreenFeatureToggles
) : () -> Boolean {
    override fun invoke(): Boolean = compute()

    fun compute(): Boolean = cache.isEnabled(
        HomescreenFlags.extendedEligibilityFlag() as FileSerializer
    ) && HomescreenFeatureToggles.isConnected(this.connection)
}
