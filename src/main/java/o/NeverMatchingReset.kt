package o

internal object NeverMatchingReset : Resettable {

    override fun reset(target: Resettable.Clearable) {
        target.clear()
    }

    /**
     * Never matches, so any two values compared through this action count as different.
     */
    override fun matches(resettable: Any?, other: Any?) = false
}
