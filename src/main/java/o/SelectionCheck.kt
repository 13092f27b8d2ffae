/*
 * Boolean function object that reports whether the owner's parameters are the
 * WithDynamicBrowseCategorySelection variant.
 */
package o

import com.calmevan.filters.digital.screen.FilterFragmentViewModelParameters

internal class SelectionCheck(
    private val owner: FilterAnnotations,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val p = owner.parameters()
        // Any other parameters type, or null, yields false.
        val isDynamic = p is FilterFragmentViewModelParameters.WithDynamicBrowseCategorySelection
        return isDynamic
    }
}
