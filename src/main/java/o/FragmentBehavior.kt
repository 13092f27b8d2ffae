package o

/**
 * A screen's flags that its host reads. Both default to false, as in the screens' other
 * behaviour interfaces, so a fragment reports neither unless it overrides them.
 */
interface FragmentBehavior {
    fun isEligible(): Boolean = false

    fun isActive(): Boolean = false
}
