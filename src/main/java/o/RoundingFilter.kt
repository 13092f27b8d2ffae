/*
 * Passes its injected DataFilter and RoundingHelper to BaseRoundingFilter and adds no behaviour of
 * its own.
 */
package o

class RoundingFilter @InjectConstructor constructor(
    private val filter: DataFilter,
    private val helper: RoundingHelper
) : BaseRoundingFilter(filter, helper)
