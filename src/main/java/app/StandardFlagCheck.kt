/*
 * Reports, as a () -> Boolean, whether the standard flag is enabled.
 */
package app

class StandardFlagCheck(
    private val cache: FlagProvider
) : () -> Boolean {
    override fun invoke(): Boolean = isStandardEnabled()

    fun isStandardEnabled(): Boolean = cache.isEnabled(
       HomescreenFlags.standardFlag() as FileSerializer
    )
}
