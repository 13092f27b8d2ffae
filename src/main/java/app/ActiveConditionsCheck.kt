/*
 * Answers, as a () -> Boolean, whether the isCurrent and isBaseline flags are both active.
 */
package app

class ActiveConditionsCheck(
    private val cache: FlagProvider
) : () -> Boolean {
    override fun invoke(): Boolean = isValid()

    fun isValid(): Boolean {
        var flag = false
        if (cache.isActive(HomescreenFlags.isCurrent())) {
            // Only queried once the first flag is active.
            if (cache.isActive(HomescreenFlags.isBaseline())) {
                flag = true
            }
        }
        if (flag) {
            return true
        }
        return false
    }
}
